/*
 * A plain mutable holder for the values of a sync request, with no methods, defaults or checks.
 */
package app.core;

import android.accounts.Account;
import android.os.Bundle;

import java.util.ArrayList;

public final class SyncParams {
    public Account account;
    public ArrayList items;
    public String authority;
    public boolean expedited;
    public ArrayList entries;
    public Bundle extras;
}
