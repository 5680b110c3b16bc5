package app.core;

/**
 * Extends BaseKey with access to the object's ElementKey.
 */
public interface KeyProvider extends BaseKey {
    ElementKey getKey();
}
