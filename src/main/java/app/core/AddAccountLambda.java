/*
 * Runs when the user asks to add an account on the accounts hub: with permission it picks an
 * account type from the hub's current filter and opens the create-account bottom sheet, otherwise
 * it shows a short toast naming the filter. The filter string goes through a hash-then-equals
 * switch with two labelled exits, so each filter lands in one of three assignments before the
 * sheet is created.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import android.widget.Toast;

import com.yourname.qaqaccounting.ui.accounts.AccountsHubActivity;
import com.yourname.qaqaccounting.ui.accounts.CreateAccountBottomSheet;

import kotlin.Unit;

public final class AddAccountLambda extends Lambda implements Function0 {
    /**
     * Permission is fixed when the lambda is built; invoke reads this flag and makes no other
     * check.
     */
    public final boolean canAdd;
    public final AccountsHubActivity activity;

    public AddAccountLambda(boolean canAdd, AccountsHubActivity accountsHubActivity) {
        super(0);
        this.canAdd = canAdd;
        this.activity = accountsHubActivity;
    }

    @Override // app.core.DateSetCallback
    public final Object invoke() {
        boolean allowed = this.canAdd;
        AccountsHubActivity accountsHubActivity = this.activity;
        if (allowed) {
            String filterType = accountsHubActivity.filterType;
            String accountType = "";
            resolved:
            {
                groupedType:
                {
                    // Hash codes only narrow the choice. Each case still confirms with equals, and
                    // a mismatch breaks out of the switch to the fallback assignment below it.
                    switch (filterType.hashCode()) {
                        case -1725379907:
                            if (!filterType.equals("")) {
                                break;
                            }
                            break groupedType;
                        // In this case and the cases for 49410796 and 1516891928, accountType is
                        // set before the equals check, so a failed check discards it at the
                        // fallback line.
                        case 49410561:
                            accountType = "";
                            if (!filterType.equals("")) {
                                break;
                            }
                            break resolved;
                        case 49410796:
                            accountType = "";
                            if (!filterType.equals("")) {
                                break;
                            }
                            break resolved;
                        case 80609694:
                            // The income-and-expenses filter joins two other cases on the grouped
                            // exit.
                            if (!filterType.equals("إيرادات ومصروفات")) {
                                break;
                            }
                            break groupedType;
                        // Here and in case 1502235636, a match leaves accountType at its initial
                        // value.
                        case 539485143:
                            if (!filterType.equals("")) {
                                break;
                            }
                            break resolved;
                        case 1502235636:
                            if (!filterType.equals("")) {
                                break;
                            }
                            break resolved;
                        case 1516891928:
                            accountType = "";
                            if (!filterType.equals("")) {
                                break;
                            }
                            break resolved;
                        case 1531163738:
                            if (!filterType.equals("")) {
                                break;
                            }
                            break groupedType;
                        default:
                            break;
                    }
                    // Reached by the default case and by any failed equals check.
                    accountType = "";
                    break resolved;
                }
                // Reached only through break groupedType.
                accountType = "";
            }
            int sheetMode = CreateAccountBottomSheet.$stable;
            // The tag lets the fragment manager find this sheet again later.
            CreateAccountBottomSheet.newCreateAccountSheet(accountType).show(accountsHubActivity.getSupportFragmentManager(), "CreateAccountBottomSheet");
        } else {
            // Duration 0 is Toast.LENGTH_SHORT, and the message embeds the raw filterType.
            Toast.makeText(accountsHubActivity, "ليس لديك صلاحية إضافة حسابات جديدة في قسم " + accountsHubActivity.filterType + "", 0).show();
        }
        // Function0 requires a return value, and Unit.INSTANCE marks that there is no result.
        return Unit.INSTANCE;
    }
}
