package app.core;

/**
 * The module result ModuleStatusCallbacks.onModuleResult receives with its status.
 */
public class ModuleResult {
}
