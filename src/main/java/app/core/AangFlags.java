/*
 * Creates Aang's flags once, at class load, from one FlagFactory built on the flag content URI,
 * and exposes the create-auth-exception-with-pending-intent flag, default false, as a static final
 * field.
 */
package app.core;

import android.net.Uri;

/**
 * Flags for Aang.
 */
public final class AangFlags implements FlagsProvider {
    public static final Flag createAuthExceptionWithPendingIntentFlag;

    static {
        Uri uri = FlagContentUris.contentUri();
        FlagFactory factory = new FlagFactory(uri, true, true);
    Flag flag = factory.createFlag("Aang__create_auth_exception_with_pending_intent",
                               false);
        /* unused */ factory.createFlag("Aang__enable_add_account_restrictions", false);
        /* unused */ factory.createFlag("Aang__log_missing_gaia_id_event", true);
        /* unused */ factory.createFlag("Aang__log_obfuscated_gaiaid_status", true);
        /* unused */ factory.createFlag("Aang__switch_clear_token_to_aang", false);
        // As a static final field, it gets its single assignment here, inside the static block.
        createAuthExceptionWithPendingIntentFlag = flag;
    }
}
