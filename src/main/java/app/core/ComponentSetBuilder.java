package app.core;

/**
 * Collects the seven parts a ComponentSet is built from.
 */
public final class ComponentSetBuilder {
    public Object firstPart;
    public Object secondPart;
    public Object thirdPart;
    public Object fourthPart;
    public Object fifthPart;
    public Object sixthPart;
    public Object seventhPart;
}
