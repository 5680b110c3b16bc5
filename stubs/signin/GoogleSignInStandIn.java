/*
 * STAND-IN, NOT GOOGLE PLAY SERVICES. A plain sign-in stand-in for tests and runs without Play services: it hands
 * back a Drive token for any Google account (TokenStore.Source), so the app's Drive code (DriveUploadTask) runs its
 * part against the Drive stand-in (stubs/server/DriveServerStub). Install it with install(); the token is
 * "standin-token-<account name>". Cleared tokens are recorded (clearedTokens()).
 */
package signin;

import android.accounts.Account;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import app.core.TokenStore;

public final class GoogleSignInStandIn implements TokenStore.Source {
    private final List<String> cleared = new ArrayList<>();

    public static GoogleSignInStandIn install() {
        GoogleSignInStandIn standIn = new GoogleSignInStandIn();
        TokenStore.source = standIn;
        return standIn;
    }

    public static void uninstall() {
        TokenStore.source = TokenStore.PlayServices.INSTANCE;
    }

    public static String tokenFor(String accountName) {
        return "standin-token-" + accountName;
    }

    @Override
    public String getToken(Context context, Account account, String scope) {
        return tokenFor(account.name);
    }

    @Override
    public void clearToken(Context context, String token) {
        synchronized (cleared) {
            cleared.add(token);
        }
    }

    public List<String> clearedTokens() {
        synchronized (cleared) {
            return new ArrayList<>(cleared);
        }
    }
}
