package app.core;

/**
 * The options a ServiceClient's API is used with (as Play services' Api.ApiOptions).
 */
public class ServiceOptions {
}
