/*
 * Holds an account with its requested scopes, type, token and sign-in options, plus a derived set
 * of locked scopes; every field is final except userId, which stays null until set.
 */
package app.core;

import android.accounts.Account;

import androidx.collection.ArraySet;

import com.google.android.gms.signin.SignInOptions;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class AccountConfig {

    public final Account account;

    public final Set scopes;

    public final Map extras;

    public final String type;
    public final String token;
    public final SignInOptions policy;
    public final Set lockedScopes;

    public Integer userId;

    public AccountConfig(Account account, ArraySet requestedScopes, String type, String token, SignInOptions policy) {
        this.account = account;
        // A null request becomes the empty set; otherwise scopes is a read-only view of the
        // caller's ArraySet, not a copy, so later changes to that set show through.
        this.scopes = requestedScopes == null ? Collections.emptySet() : Collections.unmodifiableSet(requestedScopes);
        this.extras = Collections.emptyMap();
        this.type = type;
        this.token = token;
        // A null policy falls back to SignInOptions.zaa, so policy is never null after
        // construction.
        this.policy = policy == null ? SignInOptions.zaa : policy;
        HashSet lockedScopes = new HashSet<>(scopes);
        // extras is always the empty map here, so this loop body never runs and lockedScopes ends
        // up a separate copy of scopes.
        for (Object extra : this.extras.values()) {
            Preconditions2.consume(extra);
            throw null;
        }
        this.lockedScopes = Collections.unmodifiableSet(lockedScopes);
    }
}
