package app.core;

/**
 * A preference store of ServiceDependencies (it holds a primary and a secondary one).
 */
public class PreferenceStore {
}
