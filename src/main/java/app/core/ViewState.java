/*
 * Plain mutable holder of two flags and two ints with no logic; a new instance starts with false
 * and 0.
 */
package app.core;

public final class ViewState {

    public boolean active;

    public int index;

    public int count;

    public boolean dirty;
}
