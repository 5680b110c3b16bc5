/*
 * Gathers many small interface implementations in one class, most of which do nothing or pass
 * their input through. A few members do real work: they build a fully granted permission set,
 * rebuild a key-value map from saved bundles, combine two permission checks into one access
 * result, run a WorkSpec SQL update, and create a Cipher or MessageDigest. The variant field, set
 * by the constructors, decides the branch in getCryptoInstance and unwrap. The companion keeps one
 * shared instance, created lazily.
 */
package app.core

import com.google.common.util.concurrent.ListenableFuture

import androidx.sqlite.db.SupportSQLiteDatabase

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.os.Parcelable
import android.text.InputFilter
import android.text.Spannable
import android.text.method.TransformationMethod
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.Provider
import javax.crypto.Cipher
import javax.crypto.NoSuchPaddingException

open class CompatibilityDelegate : Interceptor, ResultCallback5, ResultTransformer3, PermissionChecker, Observer2, Lifecycle, Presenter, FailureCallback {
    constructor(i: Int) {
        variant = i
    }
    /**
     * With no arguments the variant is 21, so getCryptoInstance takes the MessageDigest branch.
     */
    constructor() : this(21)
    /**
     * The second argument is ignored: the variant becomes 1 only when i is 1 and 0 otherwise, so
     * (1, 5) gives 1 and (2, 5) gives 0.
     */
    constructor(i: Int, i1: Int) : this(if (i != 1) 0 else 1)
    var variant: Int = 0

    companion object {
        /**
         * Набор прав, в котором разрешено всё
         */
        fun checkAllPermissionsGiven(): UserPermissions {
            // Builds nine groups with four flags each, and every flag is true.
            return UserPermissions(
                PermissionGroup(true, true, true, true),
                PermissionGroup(true, true, true, true),
                PermissionGroup(true, true, true, true),
                PermissionGroup(true, true, true, true),
                PermissionGroup(true, true, true, true),
                PermissionGroup(true, true, true, true),
                PermissionGroup(true, true, true, true),
                PermissionGroup(true, true, true, true),
                PermissionGroup(true, true, true, true)
            )
        }

        /**
         * When bundle1 is null, the entries of bundle2 are copied as they are, and an empty
         * factory is returned if both are null.
         */
        fun extractStateMapOrEmpty(bundle1: Bundle?, bundle2: Bundle?): BundleFactory {
            if (bundle1 == null) {
                if (bundle2 == null) return BundleFactory()
                val map = HashMap<String, Any?>()
                for (k in (bundle2).keySet()) {
                    map[k] = bundle2.get(k)
                }
                return BundleFactory(map)
            }

            // Otherwise bundle1 must hold two parallel lists, where the entry at position n of
            // "values" belongs to the entry at position n of "keys".
            val keys: ArrayList<*>? = bundle1.getParcelableArrayList<Parcelable>("keys") as ArrayList<*>?
            val vals: ArrayList<*>? = bundle1.getParcelableArrayList<Parcelable>("values") as ArrayList<*>?
            if (keys == null || vals == null || keys.size != vals.size) {
                // Throws if either list is missing or the sizes differ, for example 3 keys with 2
                // values.
                throw IllegalStateException("Invalid bundle passed as restored state".toString())
            }

            // Insertion order follows the key list, so keys ["a","b"] with values [x,y] give {a=x,
            // b=y} in that order.
            val map = LinkedHashMap<String, Any?>()
            val n = keys.size
            for (idx in 0 until n) {
                // Any key that is not a String makes this cast throw.
                val k = keys[idx] as String
                map[k] = vals[idx]
            }

            return BundleFactory(map)
        }

        @JvmField
        var sharedInstance: CompatibilityDelegate? = null

        /**
         * Synchronized so that concurrent callers create at most one instance, whose variant is 0.
         */
        @Synchronized
        fun getSharedInstance() {
            if (sharedInstance == null) {
                sharedInstance = CompatibilityDelegate(0)
            }
        }
    }

    override fun onAttach(i: app.camera.util.Size?) {}

    override fun createEmptyFuture(z: Boolean): ListenableFuture<*> {
        // Returns an already completed future whose value is null, whatever the flag says.
        return FutureUtils.immediateFuture(null)
    }

    override fun onMetaChanged(hc: Monitor1?) {}

    fun isDisabled(): Boolean {
        return false
    }

    override fun getFallbackTarget(): app.camera.util.Size? {
        return null
    }

    override fun getEmptyBounds(): Rect {
        return Rect()
    }

    override fun checkPermissionFor(context: Context?, permissionId: String?, z: Boolean): Int {
        return PermissionHelper.query(
            context,
            permissionId,
            z
        )
    }

    override fun checkSelfPermission(context: Context?, cc: String?): Int {
        return PermissionHelper.query(context, cc)
    }

    override fun dispatch(db: SupportSQLiteDatabase) {
        // Rewrites every WorkSpec row whose last_enqueue_time is 0 so that it holds -1 instead.
        db.execSQL(
            "UPDATE WorkSpec SET `last_enqueue_time` = -1 WHERE `last_enqueue_time` = 0"
        )
    }

    override fun clearCache() {}

    override fun resolveAccess(context: Context?, permissionId: String?, checker: PermissionChecker?): AccessResult {
        val si: AccessResult = AccessResult()
        // The checker must not be null, because the non-null assertion throws here before any work
        // is done.
        val j = checker!!.checkSelfPermission(context, permissionId)
        si.permission = j

        // The app-op check receives true only when the permission result is 0. For example, j=0
        // and i=0 give access 0, j=-1 and i=0 give access 1, and j=0 and i=-1 give access -1.
        val i = if (j != 0) {
            checker.checkPermissionFor(context, permissionId, false)
        } else {
            checker.checkPermissionFor(context, permissionId, true)
        }

        si.appOp = i
        // 0 when both results are 0, otherwise -1 if the permission result is not below the app-op result, else 1
        si.access = if (j == 0 && i == 0) {
            0
        } else if (j >= i) {
            -1
        } else {
            1
        }

        return si
    }

    override fun onFailure(e: Exception?) {}

    override fun onStatusChanged(i: Int) {}

    fun setVisible(z: Boolean) {}

    fun setEnabledFlag(z: Boolean) {}

    fun containsSpans(spannable: Spannable?): Boolean {
        return false
    }

    @Throws(NoSuchAlgorithmException::class, NoSuchPaddingException::class)
    override fun getCryptoInstance(cs: String?, cipherProvider: Provider?): Any {
        // Only variant 22 yields a Cipher, while every other variant yields a MessageDigest. In
        // both cases the named provider is used when one is given.
        return when (variant) {
            22 -> if (cipherProvider == null) Cipher.getInstance(cs!!)
                  else Cipher.getInstance(cs!!, cipherProvider)
            else -> if (cipherProvider == null) MessageDigest.getInstance(cs!!)
                    else MessageDigest.getInstance(cs!!, cipherProvider)
        }
    }

    fun wrapTransformationMethod(method: TransformationMethod?): TransformationMethod? {
        return method
    }

    fun wrapInputFilters(filters: Array<InputFilter?>?): Array<InputFilter?>? {
        return filters
    }

    override fun transform(o: HasStatus?): Any? {
        // Throws ClassCastException unless o is a TypedByteSupplier.
        return (o as TypedByteSupplier).value
    }

    override fun unwrap(o: Any?): Any? {
        when (variant) {
            3 -> {
                (o as AccessorBuilder2).javaClass
                throw NullPointerException()
            }
            else -> return o as ByteArray?
        }
    }
}
