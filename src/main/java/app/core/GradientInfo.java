package app.core;

/**
 * The gradient a ShapeDrawableState may share with its copies; none is set when a state is
 * created from a shape.
 */
public class GradientInfo {
}
