package app.core;

/**
 * The settings a ServiceClient is made with (as Play services' GoogleApi.Settings).
 */
public class ServiceSettings {
}
