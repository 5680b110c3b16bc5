/*
 * Checks a package's signing certificate against known certificate data. getInstance creates one
 * instance lazily, bound to the application context. isValidSignature picks which certificate set
 * applies and passes the package to matchSignature, which digests its single signature and returns
 * the first entry equal to it. getInstance also fills the shared AppContextHolder context the
 * first time it builds the instance.
 */
package app.core;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

/**
 * Moved out of AppSettings, where the first commit had these members: a signature verifier of
 * Play services (single instance, package signature checks), not a settings accessor. Nothing
 * calls them.
 */
public final class SignatureVerifier {
    public Context appContext;
    public static SignatureVerifier instance;

    public SignatureVerifier() {}

    public static SignatureVerifier getInstance(Context context) {
        ContextChecks.checkContext(context);
        // The class lock makes the null check and the assignment one step, so concurrent first
        // calls build a single instance.
        synchronized (SignatureVerifier.class) {
            if (instance == null) {
                synchronized (AppContextHolder.class) {
                    // AppContextHolder's context is set only while it is still empty and is never
                    // overwritten here.
                    if (AppContextHolder.applicationContext == null) {
                        AppContextHolder.applicationContext = context.getApplicationContext();
                    }
                }
                SignatureVerifier settings = new SignatureVerifier();
                settings.appContext = context.getApplicationContext();
                instance = settings;
            }
        }
        return instance;
    }

    public static final boolean isValidSignature(PackageInfo packageInfo, boolean isPlayStore) {
        PackageInfo verifiedInfo = packageInfo;
        
        // Only the Play Store or Play services package can keep isPlayStore true, and only when
        // installed as a system or updated system app. For any other package name, the caller's
        // flag stands.
        if (isPlayStore && packageInfo != null) {
            if ("com.android.vending".equals(packageInfo.packageName) ||
                "com.google.android.gms".equals(packageInfo.packageName)) {
                ApplicationInfo appInfo = packageInfo.applicationInfo;
                if (appInfo != null) {
                    int systemMask = ApplicationInfo.FLAG_UPDATED_SYSTEM_APP | ApplicationInfo.FLAG_SYSTEM;
                    if ((appInfo.flags & systemMask) != 0) {
                        isPlayStore = true;
                    } else {
                        isPlayStore = false;
                    }
                } else {
                    isPlayStore = false;
                }
            }
        }

        if (verifiedInfo == null || verifiedInfo.signatures == null) {
            return false;
        }

        // True compares against every entry of SIGNATURES, false only against the first. For
        // example, a Play services package without system flags is checked against entry 0 alone.
        CertificateData localCert = isPlayStore ? 
            matchSignature(verifiedInfo, SignatureConstants.SIGNATURES) :
            matchSignature(verifiedInfo, SignatureConstants.SIGNATURES[0]);

        return localCert != null;
    }

    public static final CertificateData matchSignature(PackageInfo packageInfo, CertificateData... dataArray) {
        Signature[] sigs = packageInfo.signatures;
        // A package with no signatures or more than one yields null, so it never matches.
        if (sigs == null || sigs.length != 1) return null;
        
        final byte[] sigRaw = packageInfo.signatures[0].toByteArray();
        final SignatureDigest digest = new SignatureDigest(sigRaw);
        
        for (int length = dataArray.length, i = 0; i < length; ++i) {
            // The order of dataArray decides which equal entry is returned.
            if (dataArray[i].equals(digest)) {
                return dataArray[i];
            }
        }
        return null;
    }
}
