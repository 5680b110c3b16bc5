/*
 * Single click listener shared by the main screen's menu controls, where the int passed to the
 * constructor picks which control this instance serves. onClick switches on that value to open a
 * bottom sheet, route a back press, toggle the navigation drawer, start the search activity, or
 * build a permission-filtered list of new operations. Every branch first requires a non-null
 * activity. The operations branch also checks the license usage limit before offering anything.
 */
package app.core;

import androidx.appcompat.app.AlertDialog;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.drawerlayout.widget.DrawerLayout;

import com.yourname.qaqaccounting.ui.MainActivity;
import com.yourname.qaqaccounting.ui.accounts.CreateAccountBottomSheet;
import com.yourname.qaqaccounting.ui.assistant.GeminiAssistantBottomSheet;
import com.yourname.qaqaccounting.ui.more.AccountSwitcherBottomSheet;
import com.yourname.qaqaccounting.ui.notifications.NotificationsBottomSheet;
import com.yourname.qaqaccounting.ui.search.GlobalSearchActivity;
import com.yourname.qaqaccounting.ui.support.CustomerSupportBottomSheet;

import java.util.ArrayList;

public final class MainMenuClickListener implements
        View.OnClickListener {

    public final MainActivity activity;
    /**
     * Chooses the branch in onClick: 0 to 7 each have their own case, and any other value falls to
     * the default, which opens the create-account sheet.
     */
    public final int action;

    public MainMenuClickListener(MainActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }



    @Override
    public final void onClick(View view) {
        final int action = this.action;
        final MainActivity activity = this.activity;

        // Each case reads the activity's static setupPromptShown flag and null-checks the activity
        // before acting.
        switch (action) {
            case 0: {
                boolean promptShown = MainActivity.setupPromptShown;
                NullChecks.checkNotNullParameter(activity, "");
                new AccountSwitcherBottomSheet().show(activity.getSupportFragmentManager(), "AccountSwitcherBottomSheet");
                break;
            }

            case 1: {
                boolean promptShown = MainActivity.setupPromptShown;
                NullChecks.checkNotNullParameter(activity, "");
                // Routes the click through the back-press dispatcher rather than finishing
                // directly, so any registered back callbacks run first.
                activity.getOnBackPressedDispatcher().onBackPressed();
                break;
            }

            case 2: {
                boolean promptShown = MainActivity.setupPromptShown;
                NullChecks.checkNotNullParameter(activity, "");
                // The drawer field is read again and null-checked before every use. A null value
                // raises the uninitialized-property error instead of a plain NullPointerException.
                DrawerLayout drawerLayout = activity.drawerLayout;
                if (drawerLayout == null) {
                    NullChecks.throwUninitializedProperty("drawerLayout");
                    throw null;
                }

                // Toggles the drawer: if the drawer at this gravity is open, all drawers close;
                // otherwise the drawer at the same gravity value opens.
                if (drawerLayout.isDrawerOpen(8388611)) {
                    drawerLayout = activity.drawerLayout;
                    if (drawerLayout == null) {
                        NullChecks.throwUninitializedProperty("drawerLayout");
                        throw null;
                    }
                    drawerLayout.closeDrawers();
                } else {
                    drawerLayout = activity.drawerLayout;
                    if (drawerLayout == null) {
                        NullChecks.throwUninitializedProperty("drawerLayout");
                        throw null;
                    }
                    drawerLayout.openDrawer(8388611);
                }
                break;
            }

            case 3: {
                boolean promptShown = MainActivity.setupPromptShown;
                NullChecks.checkNotNullParameter(activity, "");
                // When the operation limit is reached the activation dialog replaces the menu
                // entirely, and no permission checks are made.
                if (LicenseHelper.operationCounter.isLimitReached(activity, 0)) {
                    LicenseHelper.showActivationDialog(activity);
                } else {
                    // labels and actions are filled in step, so the item at position n in the
                    // dialog runs the MenuAction at position n. Adding one without the other would
                    // shift every later item.
                    ArrayList labels = new ArrayList();
                    ArrayList actions = new ArrayList();
                    AuthManager authManager = AuthManager.INSTANCE;
                    // Each permission block adds its entries only when its check passes. A user
                    // with cashbox or expenses access gets actions 1 to 3; transfers need both the
                    // transfer permission and cashbox access.
                    if (AuthManager.canViewSection("cashbox") || AuthManager.canViewSection("expenses")) {
                        labels.add("تسجيل مصروف جديد \uD83D\uDCB8 (إيجار، كهرباء، رواتب...)");
                        actions.add(new MenuAction(activity, 1));
                        labels.add("تسجيل إيراد جديد \uD83D\uDCB0 (خدمات، عمولات، إيجارات...)");
                        actions.add(new MenuAction(activity, 2));
                        labels.add("سند قبض / صرف عام \uD83D\uDCB5");
                        actions.add(new MenuAction(activity, 3));
                    }

                    if (AuthManager.canViewSection("sales")) {
                        labels.add("فاتورة مبيعات جديدة \uD83E\uDDFE");
                        actions.add(new MenuAction(activity, 4));
                    }


                    if (AuthManager.canProcessTransfers() && AuthManager.canViewSection("cashbox")) {
                        labels.add("حوالة وتحويل نقدية \uD83D\uDCB8");
                        actions.add(new MenuAction(activity, 5));
                    }

                    if (AuthManager.canEditSection("customers") || AuthManager.canEditSection("suppliers")) {

                        labels.add("حساب جديد في الدليل \uD83D\uDC64");
                        actions.add(new MenuAction(activity, 6));
                    }

                    // Currency exchange needs both cashbox access and settings permission, so view
                    // access alone does not show it.
                    if (AuthManager.canViewSection("cashbox") && AuthManager.canManageSettings()) {

                        labels.add("صرف وتحويل عملات \uD83D\uDCB1");
                        actions.add(new MenuAction(activity, 7));
                    }

                    // If every permission check failed, a short toast is shown and no dialog
                    // opens.
                    if (labels.isEmpty()) {
                        Toast.makeText(activity, "ليس لديك صلاحية لإجراء عمليات جديدة \u26a0\ufe0f", Toast.LENGTH_SHORT).show();
                    } else {
                        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                        builder.setTitle("إجراء عملية جديدة");
                        // The listener receives the actions list, so the tapped index selects the
                        // action; the list's order is what connects each label to its action.
                        builder.setItems((CharSequence[]) labels.toArray(new String[0]), new DialogActionListener2(0, actions));
                        // Negative button with empty text and no listener; tapping it only closes
                        // the dialog.
                        builder.setNegativeButton("", null);
                        builder.show();
                    }
                }
                break;
            }

            case 4: {
                boolean promptShown = MainActivity.setupPromptShown;
                NullChecks.checkNotNullParameter(activity, "");
                // Unlike the other branches, this starts a separate activity rather than showing a
                // bottom sheet.
                activity.startActivity(new Intent(activity, GlobalSearchActivity.class));
                break;
            }

            case 5: {
                boolean promptShown = MainActivity.setupPromptShown;
                NullChecks.checkNotNullParameter(activity, "");
                new NotificationsBottomSheet().show(activity.getSupportFragmentManager(), "NotificationsBottomSheet");
                break;
            }

            case 6: {
                boolean promptShown = MainActivity.setupPromptShown;
                NullChecks.checkNotNullParameter(activity, "");
                new CustomerSupportBottomSheet().show(activity.getSupportFragmentManager(), "CustomerSupportBottomSheet");
                break;
            }

            case 7: {
                boolean promptShown = MainActivity.setupPromptShown;
                NullChecks.checkNotNullParameter(activity, "");
                new GeminiAssistantBottomSheet().show(activity.getSupportFragmentManager(), "GeminiAssistantBottomSheet");
                break;
            }

            // Catches every action value not matched above, not just one specific value.
            default: {
                boolean promptShown = MainActivity.setupPromptShown;
                NullChecks.checkNotNullParameter(activity, "");
                (new CreateAccountBottomSheet()).show(activity.getSupportFragmentManager(), "CreateAccountBottomSheet");
            }
        }
    }
}
