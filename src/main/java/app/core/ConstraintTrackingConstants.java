/*
 * At class load, passes "ConstraintTrkngWrkr" to LogTagHelper.truncateLogTag and throws if it
 * returns null; the result is discarded and DEFAULT_VALUE stays 0.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public abstract class ConstraintTrackingConstants {

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        Intrinsics.checkNotNullExpressionValue(LogTagHelper.truncateLogTag("ConstraintTrkngWrkr"), "tagWithPrefix(\"ConstraintTrkngWrkr\")");
    }
}
