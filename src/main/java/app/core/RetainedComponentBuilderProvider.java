/*
 * Supplies a ViewModelComponentBuilder2 through its single method.
 */
package app.core;

public interface RetainedComponentBuilderProvider {
    ViewModelComponentBuilder2 retainedComponentBuilder();
}
