package app.core;

import java.util.ArrayList;

/**
 * The registry of device-wide entries that ExecutorConfig reads; it starts empty.
 */
public final class RegistryHolder {
    public static final ComponentRegistry registry = new ComponentRegistry(new ArrayList());
}
