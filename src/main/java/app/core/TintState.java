package app.core;

/**
 * The tint state a TintedDrawableState keeps in mTintState.
 */
public class TintState {
}
