package app.core;

/**
 * An accessibility action registered in a view's action tag: its id, the command run when the action
 * is performed, and the class of the command's arguments (null when it takes none).
 */
public final class AccessibilityActionCompat {
    public final Object action;
    private final int id;
    public final CharSequence label;
    public final AccessibilityActionCallback command;
    public final Class argumentsClass;

    public AccessibilityActionCompat(Object action, int id, CharSequence label, AccessibilityActionCallback command, Class argumentsClass) {
        this.action = action;
        this.id = id;
        this.label = label;
        this.command = command;
        this.argumentsClass = argumentsClass;
    }

    public int getId() {
        return id;
    }
}
