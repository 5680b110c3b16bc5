package app.core;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects the view model providers by class name, in the order they are put.
 */
public final class ProviderMapBuilder {
    public final Map entries = new LinkedHashMap();
}
