package app.core

import android.accounts.Account
import android.content.Context
import com.google.android.gms.auth.GoogleAuthUtil

/**
 * OAuth tokens for Google Drive (scope drive.file) of a Google account on the device. The tokens come from
 * Google Play services (GoogleAuthUtil); a token that needs the user's consent first throws
 * UserRecoverableAuthException, whose intent asks for it.
 */
object TokenStore {
    const val DRIVE_SCOPE = "oauth2:https://www.googleapis.com/auth/drive.file"

    /** Where tokens come from: Google Play services on a device; a sign-in stand-in where there are none. */
    interface Source {
        fun getToken(context: Context, account: Account, scope: String): String?
        fun clearToken(context: Context, token: String)
    }

    object PlayServices : Source {
        override fun getToken(context: Context, account: Account, scope: String): String? =
            GoogleAuthUtil.getToken(context, account, scope)

        override fun clearToken(context: Context, token: String) {
            GoogleAuthUtil.clearToken(context, token)
        }
    }

    @JvmField
    var source: Source = PlayServices

    @JvmStatic
    fun getToken(context: Context, account: Account): String? = source.getToken(context, account, DRIVE_SCOPE)

    @JvmStatic
    fun invalidateToken(context: Context, token: String) {
        source.clearToken(context, token)
    }

    /** Asks for the account's Drive token once, so the consent (if any) is requested now. */
    @JvmStatic
    fun authorize(context: Context, account: Account) {
        getToken(context, account)
    }
}
