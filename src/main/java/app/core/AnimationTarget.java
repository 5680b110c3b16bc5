package app.core;

/**
 * The AnimationBase a ViewAnimatorUpdater is built for.
 */
public abstract class AnimationTarget extends AnimationBase {
}
