package app.core

import android.content.Context

/**
 * The 400-operation trial. The stored count only grows with saves (a restore sets it through
 * LicenseHelper.setTrialOpsCount); callers pass the database's operation count where they have it,
 * and the larger of the two is judged. A server licence lifts the limit.
 */
object OperationCounter {

    @JvmStatic
    fun isActivated(context: Context): Boolean = LicenseHelper.isLicensed(context)

    @JvmStatic
    fun isLimitReached(context: Context, currentCount: Int): Boolean =
        LicenseHelper.isTrialExpired(context, currentCount)

    @JvmStatic
    fun isTrialExpired(context: Context, operationLimit: Int): Boolean =
        LicenseHelper.isTrialExpired(context, operationLimit)

    @JvmStatic
    fun requiresPrompt(context: Context, currentCount: Int): Boolean = isLimitReached(context, currentCount)

    @JvmStatic
    fun isLocked(context: Context, currentCount: Int): Boolean = isLimitReached(context, currentCount)

    /** Records one more saved operation: the stored count becomes the larger of count + 1 and the caller's count. */
    @JvmStatic
    fun increment(context: Context, currentCount: Int) {
        val next = maxOf(LicenseHelper.getTrialOpsCount(context) + 1, currentCount)
        LicenseHelper.setTrialOpsCount(context, next)
    }

    @JvmStatic
    fun saveRecordCount(context: Context, count: Int) = LicenseHelper.setTrialOpsCount(context, count)

    @JvmStatic
    fun getMaxUsers(context: Context): Int = LicenseHelper.getMaxUsers(context)

    @JvmStatic
    fun verify(context: Context, onResult: (Boolean, String) -> Unit) = LicenseHelper.checkServerLicense(context, onResult)
}
