package app.core;

/**
 * An accessibility action registered in a view's action tag: its id, the command run when the action
 * is performed, and the class of the command's arguments (null when it takes none).
 */
public final class AccessibilityActionCompat {
    private final int id;
    public final AccessibilityViewCommand command;
    public final Class argumentsClass;

    public AccessibilityActionCompat(int id, AccessibilityViewCommand command, Class argumentsClass) {
        this.id = id;
        this.command = command;
        this.argumentsClass = argumentsClass;
    }

    public int getId() {
        return id;
    }
}
