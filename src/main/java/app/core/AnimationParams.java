package app.core;

/**
 * The tracker of a client's pending results that ApiResultCallback.onConnected is handed, with
 * the flag saying whether they are tracked. (Other listed files use the name AnimationParams for
 * unrelated things.)
 */
public class AnimationParams {
}
