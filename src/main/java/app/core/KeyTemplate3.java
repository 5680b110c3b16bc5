package app.core;

/**
 * The identifier of one key type, as KeyTemplateFactory.fromTypeUrl makes it from a type URL;
 * ServiceHolder keeps it as the identifier its keys are serialized under.
 */
public final class KeyTemplate3 {
}
