package app.core;

/**
 * Root of the string-conversion helper chain (BaseTask, AbstractBaseTask, StringNumberParser):
 * the helpers are static, so it carries no members.
 */
public abstract class BaseTask {
}
