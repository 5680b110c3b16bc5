package app.core;

/**
 * The context a BaseValueProvider reads its flag for; callers only pass it along. (FallbackFontSpec
 * used ApkInstaller.instance for the coroutine interceptor's key, another thing.)
 */
public final class ApkInstaller {
}
