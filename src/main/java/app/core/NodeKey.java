package app.core;

/**
 * Key of one option in a Node, compared by identity.
 */
public final class NodeKey {
}
