package app.core;

/**
 * What an ItemRef points into, together with the item's index; it declares no members of its own.
 */
public interface ItemTarget {
}
