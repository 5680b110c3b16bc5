/*
 * Keeps app-lock, biometric and multi-user switches and a salted PIN hash in shared preferences.
 * getSecurePrefs prefers an encrypted store keyed by a master key and falls back to a plain
 * preferences file if building it throws. Readers return false on any failure, and setters print
 * the exception and return. setPin and verifyPin share hashPin and the pin_hash and pin_salt
 * entries, so both must trim the PIN and encode Base64 the same way.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.appcompat.app.AppCompatActivity;


import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public abstract class PinLockManager {
    public static boolean unlocked;


    /**
     * Defaults to false when the key is absent, and also when opening preferences throws.
     */
    public static boolean isMultiUserEnabled(Context context) {
        NullChecks.checkParam(context, "context");
        try {
            return getSecurePrefs(context).getBoolean("multi_user_enabled", false);
        } catch (Throwable unused) {
            return false;
        }
    }

    public static void setAppLockEnabled(AppCompatActivity context, boolean value) {
        try {
            getSecurePrefs(context).edit().putBoolean("app_lock_enabled", value).apply();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public static void setBiometricEnabled(AppCompatActivity context, boolean value) {
        try {
            getSecurePrefs(context).edit().putBoolean("biometric_enabled", value).apply();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    public static boolean isAppLockEnabled(Context context) {
        NullChecks.checkParam(context, "context");
        try {
            return getSecurePrefs(context).getBoolean("app_lock_enabled", false);
        } catch (Throwable unused) {
            return false;
        }
    }

    public static void setMultiUserEnabled(AppCompatActivity context, boolean enabled) {
        NullChecks.checkParam(context, "context");
        try {
            getSecurePrefs(context).edit().putBoolean("multi_user_enabled", enabled).apply();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * A PIN exists only when pin_hash is present and non-blank. An empty or whitespace hash counts
     * as no PIN.
     */
    public static boolean hasPin(Context context) {
        NullChecks.checkParam(context, "context");
        try {
            String string = getSecurePrefs(context).getString("pin_hash", null);
            return !(string == null || TextChecks.isBlankText(string));
        } catch (Throwable unused) {
            return false;
        }
    }
    /**
     * Trims the PIN, draws a fresh 16-byte random salt, hashes with it and stores both hash and
     * salt in one apply. Base64 flag 2 is NO_WRAP, so there are no line breaks. Each call replaces
     * the salt, so older hashes stop matching.
     */
    public static void setPin(AppCompatActivity context, String pin) {
        NullChecks.checkParam(context, "context");
        NullChecks.checkParam(pin, "pin");
        try {
            String string = TextChecks.trimText(pin).toString();
            byte[] bArr = new byte[16];
            new SecureRandom().nextBytes(bArr);
            String strHashPin = hashPin(string, bArr);
            getSecurePrefs(context).edit().putString("pin_hash", strHashPin).putString("pin_salt", Base64.encodeToString(bArr, 2)).apply();
        } catch (Exception e2) {
            e2.printStackTrace();
        }
    }

    /**
     * Derives a 256-bit key with PBKDF2-HMAC-SHA256 over 120000 iterations. NO_WRAP Base64 of
     * those 32 bytes gives a 44-character string. Iterations, length and algorithm must stay
     * fixed, or stored hashes stop verifying.
     */
    public static String hashPin(String str, byte[] bArr) throws NoSuchAlgorithmException, InvalidKeySpecException {
        char[] charArray = str.toCharArray();
        NullChecks.checkResult(charArray, "toCharArray(...)");
        PBEKeySpec pBEKeySpec = new PBEKeySpec(charArray, bArr, 120000, 256);
        byte[] encoded = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(pBEKeySpec).getEncoded();
        String strEncodeToString = Base64.encodeToString(encoded, 2);
        NullChecks.checkResult(strEncodeToString, "encodeToString(...)");
        return strEncodeToString;
    }

    /**
     * Trims the input exactly as setPin does, so "1234 " matches a PIN set as "1234". Any
     * exception, including a bad salt, yields false.
     */
    public static boolean verifyPin(AppCompatActivity context, String str) {
        NullChecks.checkParam(str, "pin");
        try {
            String string = TextChecks.trimText(str).toString();
            SharedPreferences securePrefs = getSecurePrefs(context);
            String string2 = securePrefs.getString("pin_hash", null);
            // With no stored hash there is nothing to match, so verification fails.
            if (string2 == null) {
                return false;
            }
            String string3 = securePrefs.getString("pin_salt", null);
            if (string3 == null || TextChecks.isBlankText(string3)) {
                // No salt stored: compare directly and re-store the PIN as a salted hash on success
                if (!NullChecks.valuesEqual(string2, string)) {
                    return false;
                }

                // setPin catches its own exceptions, so true is returned even if rewriting the
                // entry fails.
                setPin(context, string);
                return true;
            }
            // The salt is decoded with the same NO_WRAP flag used when it was stored.
            byte[] bArrDecode = Base64.decode(string3, 2);
            NullChecks.checkValue(bArrDecode);

            String strHashPin = hashPin(string, bArrDecode);
            Charset charset = CharsetConstants.UTF_8;

            byte[] bytes = string2.getBytes(charset);
            NullChecks.checkResult(bytes, "getBytes(...)");
            byte[] bytes2 = strHashPin.getBytes(charset);
            NullChecks.checkResult(bytes2, "getBytes(...)");
            // Compares the Base64 texts as UTF-8 bytes with MessageDigest.isEqual. Strings of
            // different lengths compare unequal.
            return MessageDigest.isEqual(bytes, bytes2);
        } catch (Throwable unused) {
            return false;
        }
    }

    /**
     * Builds a new master key helper on every call. If key preparation or encrypted-store creation
     * throws, it returns the private qaq_fallback_prefs file instead, so values written to one
     * store are not visible in the other.
     */
    public static SharedPreferences getSecurePrefs(Context context) {
        try {
            MasterKeyHelper masterKeyHelper = new MasterKeyHelper(context);
            masterKeyHelper.prepare();
            return SecurePrefsFactory.create(context, "qaq_secure_prefs", masterKeyHelper.getKey());
        } catch (Throwable unused) {
            // Mode 0 is MODE_PRIVATE.
            SharedPreferences sharedPreferences = context.getSharedPreferences("qaq_fallback_prefs", 0);
            NullChecks.checkValue(sharedPreferences);
            return sharedPreferences;
        }
    }
}
