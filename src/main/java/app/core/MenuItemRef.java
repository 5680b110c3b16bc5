package app.core;

/**
 * A menu item, as a hover reports it.
 */
public class MenuItemRef {
}
