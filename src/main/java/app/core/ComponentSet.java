/*
 * Immutable holder that copies six parts out of a builder and casts each one to its expected type.
 * If a builder slot holds the wrong type, construction fails with ClassCastException.
 */
package app.core;

public final class ComponentSet {
    public final PrimaryComponent firstPart;
    public final EventType secondPart;
    public final ImageType thirdPart;
    public final ComponentOptions fourthPart;
    public final ComponentExtras fifthPart;
    public final ComponentMetadata sixthPart;

    public ComponentSet(ComponentSetBuilder builder) {
        this.firstPart = (PrimaryComponent) builder.firstPart;
        this.secondPart = (EventType) builder.secondPart;
        this.thirdPart = (ImageType) builder.thirdPart;
        this.fourthPart = (ComponentOptions) builder.fourthPart;
        this.fifthPart = (ComponentExtras) builder.fifthPart;
        this.sixthPart = (ComponentMetadata) builder.sixthPart;
        Object seventhPart = builder.seventhPart;
    }
}
