/*
 * Routes MainActivity's activity results and navigation-menu taps, with the int variant given at
 * construction choosing what each callback does. In onActivityResult, variant 0 reads the result
 * as a Boolean and, when it is true, schedules the server notification sync and reminders and
 * launches MainStartupTask; any other variant shows a farewell toast and closes the app's
 * activities. Both menu-listener methods funnel into onMenuItemSelected, where variant 2 handles
 * the side drawer and every other variant handles the bottom bar. Many destinations are gated by
 * AuthManager section permissions, showing a short toast instead of opening the screen when access
 * is denied.
 */
package app.core;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.LifecycleOwnerKt;

import android.content.Intent;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.activity.result.ActivityResultCallback;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;

import com.google.android.material.navigation.NavigationBarView;
import com.google.android.material.navigation.NavigationView;

import com.qaq.account.R;
import com.yourname.qaqaccounting.data.local.entity.UserEntity;
import com.yourname.qaqaccounting.ui.MainActivity;
import com.yourname.qaqaccounting.ui.accounts.AccountsHubActivity;
import com.yourname.qaqaccounting.ui.accounts.AccountsListActivity;
import com.yourname.qaqaccounting.ui.backup.BackupManagementActivity;
import com.yourname.qaqaccounting.ui.dashboard.MainDashboardFragment;
import com.yourname.qaqaccounting.ui.exchange.CurrenciesManagementActivity;
import com.yourname.qaqaccounting.ui.inventory.WarehousesActivity;
import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity;
import com.yourname.qaqaccounting.ui.more.AccountSwitcherBottomSheet;
import com.yourname.qaqaccounting.ui.more.DatabaseTroubleshootActivity;
import com.yourname.qaqaccounting.ui.more.ExcelImportActivity;
import com.yourname.qaqaccounting.ui.more.MoreModulesFragment;
import com.yourname.qaqaccounting.ui.notifications.NotificationsBottomSheet;
import com.yourname.qaqaccounting.ui.orders.OrdersListActivity;
import com.yourname.qaqaccounting.ui.products.ProductCatalogFeedActivity;
import com.yourname.qaqaccounting.ui.products.ProductsListActivity;
import com.yourname.qaqaccounting.ui.recyclebin.RecycleBinActivity;
import com.yourname.qaqaccounting.ui.reports.ReportsHubActivity;
import com.yourname.qaqaccounting.ui.security.AboutAppActivity;
import com.yourname.qaqaccounting.ui.security.DeviceProfileActivity;
import com.yourname.qaqaccounting.ui.security.GeneralSettingsActivity;
import com.yourname.qaqaccounting.ui.security.LoginActivity;
import com.yourname.qaqaccounting.ui.security.MessageTemplatesActivity;
import com.yourname.qaqaccounting.ui.support.CustomerSupportBottomSheet;
import com.yourname.qaqaccounting.ui.transfer.WarehouseTransferActivity;
import com.yourname.qaqaccounting.ui.users.UsersManagementActivity;

import java.util.ArrayList;

public final class NavigationMenuListener implements ActivityResultCallback, NavigationView.OnNavigationItemSelectedListener, NavigationBarView.OnItemSelectedListener {
    // Selects which of the callbacks below this instance performs
    public final int variant;
    /**
     * Host activity, used as the Context for intents and toasts, as the lifecycle owner for
     * coroutines, and as the source of the fragment manager and drawer.
     */
    public final MainActivity activity;

    public NavigationMenuListener(MainActivity mainActivity, int i) {
        this.variant = i;
        this.activity = mainActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = this.variant;
        MainActivity mainActivity = this.activity;
        // Only variant 0 has its own case; every other variant falls to default.
        switch (i) {
            case 0:
                // The cast requires a Boolean result; a null would throw NullPointerException at
                // booleanValue.
                Boolean bool = (Boolean) obj;
                if (bool.booleanValue()) {
                    AccountingStore.scheduleServerNotificationSync(mainActivity);
                    ReminderScheduler.schedule(mainActivity);
                    // Runs on the activity's lifecycleScope under ServiceLocator.DEFAULT_SINK,
                    // after the two schedulers have been set up.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), ServiceLocator.DEFAULT_SINK, CoroutineStart.DEFAULT, new MainStartupTask(mainActivity, null));
                    return;
                }
                // A false result does nothing: no sync, no reminders and no startup task.
                return;
            default:
                // Toast length 1 is Toast.LENGTH_LONG.
                Toast.makeText(mainActivity, "تم حفظ النسخة السحابية. شكراً لاستخدام المحاسب بلاس 👋", 1).show();
                // finishAffinity closes this activity and every activity below it in the task that
                // shares its affinity.
                mainActivity.finishAffinity();
                return;
        }
    }

    /**
     * Drawer and bottom-bar callbacks share one implementation; which menu's IDs are checked
     * depends on variant, not on which callback fired.
     */
    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        return onMenuItemSelected(menuItem);
    }

    public final boolean onItemSelected(MenuItem menuItem) {
        return onMenuItemSelected(menuItem);
    }

    /**
     * Returns true to have the tapped item shown as selected. In the bottom-bar branch only Home
     * and More return true, because they swap a fragment inside this activity. Items that start
     * another activity, denied items and unknown IDs return false, so the highlight stays on the
     * current section.
     */
    public final boolean onMenuItemSelected(MenuItem menuItem) {
        int i = this.variant;
        boolean handled = false;
        MainActivity mainActivity = this.activity;
        switch (i) {
            // Any variant other than 2, including 0 and 1, lands here as the bottom-bar handler.
            default:
                FragmentManager supportFragmentManager = mainActivity.getSupportFragmentManager();
                // Clear the back stack before switching sections
                if (supportFragmentManager.getBackStackEntryCount() > 0) {
                    // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE; with a null name it pops
                    // every entry on the stack, not just the top one.
                    supportFragmentManager.popBackStack(null, 1);
                }
                int itemId = menuItem.getItemId();
                if (itemId == R.id.nav_home) {
                    mainActivity.showFragment(new MainDashboardFragment(), "القائمة الرئيسية");
                    handled = true;
                } else if (itemId == R.id.nav_clients) {
                    AuthManager authManager = AuthManager.INSTANCE;
                    if (AuthManager.canViewSection("customers")) {
                        // Customers and suppliers open the same AccountsHubActivity; only the
                        // ACCOUNT_TYPE extra string tells them apart.
                        Intent intent = new Intent(mainActivity, AccountsHubActivity.class);
                        intent.putExtra("ACCOUNT_TYPE", "عميل");
                        mainActivity.startActivity(intent);
                    } else {
                        // Toast length 0 is Toast.LENGTH_SHORT. handled stays false, so the denied
                        // item is not selected.
                        Toast.makeText(mainActivity, "ليس لديك صلاحية الوصول إلى العملاء ⚠️", 0).show();
                    }
                } else if (itemId == R.id.nav_invoice) {
                    AuthManager authManager2 = AuthManager.INSTANCE;
                    if (AuthManager.canViewSection("sales")) {
                        MessageFormatter.openActivity(mainActivity, InvoiceActivity.class);
                    } else {
                        Toast.makeText(mainActivity, "ليس لديك صلاحية الوصول للمبيعات ⚠️", 0).show();
                    }
                } else if (itemId == R.id.nav_suppliers) {
                    AuthManager authManager3 = AuthManager.INSTANCE;
                    if (AuthManager.canViewSection("suppliers")) {
                        Intent intent2 = new Intent(mainActivity, AccountsHubActivity.class);
                        intent2.putExtra("ACCOUNT_TYPE", "مورد");
                        mainActivity.startActivity(intent2);
                    } else {
                        Toast.makeText(mainActivity, "ليس لديك صلاحية الوصول إلى الموردين ⚠️", 0).show();
                    }
                } else if (itemId == R.id.nav_more) {
                    mainActivity.showFragment(new MoreModulesFragment(), "القائمة الإضافية");
                    handled = true;
                }
                return handled;
            case 2:
                // The drawer closes before the tap is handled, so it is shut even when the action
                // is only a toast or a denied permission.
                DrawerLayout drawerLayout = mainActivity.drawerLayout;
                drawerLayout.closeDrawers();
                int itemId2 = menuItem.getItemId();
                MainActivity appContainer = mainActivity;
                if (itemId2 == R.id.nav_notifications) {
                    new NotificationsBottomSheet().show(appContainer.getSupportFragmentManager(), "NotificationsBottomSheet");
                } else if (itemId2 == R.id.nav_reports) {
                    AuthManager authManager4 = AuthManager.INSTANCE;
                    if (AuthManager.canViewSection("reports")) {
                        MessageFormatter.openActivity(mainActivity, ReportsHubActivity.class);
                    } else {
                        Toast.makeText(mainActivity, "ليس لديك صلاحية الوصول للتقارير ⚠️", 0).show();
                    }
                } else if (itemId2 == R.id.nav_quotations || itemId2 == R.id.nav_orders) {
                    AuthManager authManager5 = AuthManager.INSTANCE;
                    if (AuthManager.canViewSection("sales")) {
                        MessageFormatter.openActivity(mainActivity, OrdersListActivity.class);
                    } else {
                        Toast.makeText(mainActivity, "ليس لديك صلاحية الوصول للمبيعات والطلبيات ⚠️", 0).show();
                    }
                } else if (itemId2 == R.id.nav_recycle_bin) {
                    MessageFormatter.openActivity(mainActivity, RecycleBinActivity.class);
                } else if (itemId2 == R.id.nav_settings) {
                    MessageFormatter.openActivity(mainActivity, GeneralSettingsActivity.class);
                } else if (itemId2 == R.id.nav_users_management) {
                    AuthManager authManager6 = AuthManager.INSTANCE;
                    // Prefers the loaded user's own canManageUsers flag; only when no current user
                    // is set does it fall back to AuthManager.isAdmin().
                    UserEntity currentUser = (UserEntity) AuthManager.currentUser.getValue();
                    if (!(currentUser != null ? currentUser.getCanManageUsers() : AuthManager.isAdmin())) {
                        Toast.makeText(mainActivity, "شاشة إدارة المستخدمين مخصصة لمدير النظام فقط 🛡️", 0).show();
                    } else {
                        MessageFormatter.openActivity(mainActivity, UsersManagementActivity.class);
                    }
                } else if (itemId2 == R.id.nav_logout_user) {
                    // Logout applies only in multi-user mode; otherwise the toast explains that
                    // the app runs in direct administration mode and nothing else changes.
                    if (!PinLockManager.isMultiUserEnabled(mainActivity)) {
                        Toast.makeText(mainActivity, "ميزة تعدد المستخدمين غير مفعلة، التطبيق يعمل بنمط الإدارة المباشرة 🛡️", 0).show();
                    } else {
                        AuthManager authManager7 = AuthManager.INSTANCE;
                        PinLockManager.unlocked = false;
                        Intent intent3 = new Intent(mainActivity, LoginActivity.class);
                        // 268468224 is FLAG_ACTIVITY_NEW_TASK (0x10000000) plus
                        // FLAG_ACTIVITY_CLEAR_TASK (0x8000), so LoginActivity starts in a fresh
                        // task with the existing activities removed, and finish() ends this one as
                        // well.
                        intent3.setFlags(268468224);
                        mainActivity.startActivity(intent3);
                        mainActivity.finish();
                    }
                } else if (itemId2 == R.id.nav_switch_account) {
                    new AccountSwitcherBottomSheet().show(appContainer.getSupportFragmentManager(), "AccountSwitcherBottomSheet");
                } else if (itemId2 == R.id.nav_warehouses) {
                    AuthManager authManager8 = AuthManager.INSTANCE;
                    if (AuthManager.canViewSection("inventory")) {
                        MessageFormatter.openActivity(mainActivity, WarehousesActivity.class);
                    } else {
                        Toast.makeText(mainActivity, "ليس لديك صلاحية الوصول للمخازن ⚠️", 0).show();
                    }
                } else if (itemId2 == R.id.nav_stock_transfers) {
                    AuthManager authManager9 = AuthManager.INSTANCE;
                    // Stock transfers need two checks, the inventory section and
                    // canProcessTransfers; failing either one shows the same toast.
                    if (AuthManager.canViewSection("inventory") && AuthManager.canProcessTransfers()) {
                        MessageFormatter.openActivity(mainActivity, WarehouseTransferActivity.class);
                    } else {
                        Toast.makeText(mainActivity, "ليس لديك صلاحية التحويلات المخزنية ⚠️", 0).show();
                    }
                } else if (itemId2 == R.id.nav_products) {
                    AuthManager authManager10 = AuthManager.INSTANCE;
                    if (AuthManager.canViewSection("inventory")) {
                        MessageFormatter.openActivity(mainActivity, ProductsListActivity.class);
                    } else {
                        Toast.makeText(mainActivity, "ليس لديك صلاحية الوصول للأصناف والمخزون ⚠️", 0).show();
                    }
                } else if (itemId2 == R.id.nav_product_catalog_feed) {
                    MessageFormatter.openActivity(mainActivity, ProductCatalogFeedActivity.class);
                } else if (itemId2 == R.id.nav_import_products_excel || itemId2 == R.id.nav_import_accounts_excel) {
                    MessageFormatter.openActivity(mainActivity, ExcelImportActivity.class);
                } else if (itemId2 == R.id.nav_accounts_chart) {
                    MessageFormatter.openActivity(mainActivity, AccountsListActivity.class);
                } else if (itemId2 == R.id.nav_currencies) {
                    MessageFormatter.openActivity(mainActivity, CurrenciesManagementActivity.class);
                } else if (itemId2 == R.id.nav_instant_sms || itemId2 == R.id.nav_instant_whatsapp) {
                    MessageFormatter.openActivity(mainActivity, MessageTemplatesActivity.class);
                } else if (itemId2 == R.id.nav_backup_phone || itemId2 == R.id.nav_restore_backup || itemId2 == R.id.nav_gdrive_main) {
                    MessageFormatter.openActivity(mainActivity, BackupManagementActivity.class);
                } else if (itemId2 == R.id.nav_gdrive_settings) {
                    Intent intent4 = new Intent(mainActivity, BackupManagementActivity.class);
                    intent4.putExtra("EXTRA_BACKUP_ACTION", "ACTION_GDRIVE_LINK");
                    mainActivity.startActivity(intent4);
                } else if (itemId2 == R.id.nav_gdrive_restore) {
                    Intent intent5 = new Intent(mainActivity, BackupManagementActivity.class);
                    intent5.putExtra("EXTRA_BACKUP_ACTION", "ACTION_GDRIVE_RESTORE");
                    mainActivity.startActivity(intent5);
                } else if (itemId2 == R.id.nav_backup_telegram) {
                    Toast.makeText(mainActivity, "جاري إعداد النسخة السحابية وتوجيهها لتليجرام... ✈️", 0).show();
                    // The toast is shown first; the backup work then runs as a coroutine on
                    // lifecycleScope under ServiceLocator.DEFAULT_SINK and finishes after this
                    // method has returned.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), ServiceLocator.DEFAULT_SINK, CoroutineStart.DEFAULT, new BackupSharer(mainActivity, null));
                } else if (itemId2 == R.id.nav_restore_images_gdrive) {
                    Intent intent6 = new Intent(mainActivity, BackupManagementActivity.class);
                    // Image restore sends the same ACTION_GDRIVE_RESTORE action as the Drive
                    // restore item, so both reach the same screen flow.
                    intent6.putExtra("EXTRA_BACKUP_ACTION", "ACTION_GDRIVE_RESTORE");
                    mainActivity.startActivity(intent6);
                } else if (itemId2 == R.id.nav_share_backup) {
                    // EmptyCoroutineContext adds nothing, so ShareBackupJob keeps lifecycleScope's
                    // own context, unlike the Telegram job, which adds DEFAULT_SINK.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ShareBackupJob(mainActivity, null));
                } else if (itemId2 == R.id.nav_troubleshoot) {
                    MessageFormatter.openActivity(mainActivity, DatabaseTroubleshootActivity.class);
                } else if (itemId2 == R.id.nav_activate_app) {
                    MessageFormatter.openActivity(mainActivity, DeviceProfileActivity.class);
                } else if (itemId2 == R.id.nav_about_app) {
                    MessageFormatter.openActivity(mainActivity, AboutAppActivity.class);
                } else if (itemId2 == R.id.nav_terms) {
                    TermsDialogHelper.showTermsDialog(mainActivity, false);
                } else if (itemId2 == R.id.nav_privacy) {
                    byte[] bytes = PrivacyConstants.DATA;
                    mainActivity.openUrl("https://vendor.example/app/privacy_policy");
                } else if (itemId2 == R.id.nav_suggestions) {
                    // Suggestions and contact-us both show CustomerSupportBottomSheet under the
                    // same fragment tag.
                    new CustomerSupportBottomSheet().show(appContainer.getSupportFragmentManager(), "CustomerSupportBottomSheet");
                } else if (itemId2 == R.id.nav_yt_tutorials) {
                    mainActivity.openUrl("https://youtube.com");
                } else if (itemId2 == R.id.nav_contact_us) {
                    new CustomerSupportBottomSheet().show(appContainer.getSupportFragmentManager(), "CustomerSupportBottomSheet");
                } else if (itemId2 == R.id.nav_app_update) {
                    LicenseHelper.checkForUpdate(mainActivity, true);
                } else if (itemId2 == R.id.nav_share_app) {
                    Intent intent7 = new Intent("android.intent.action.SEND");
                    intent7.setType("text/plain");
                    intent7.putExtra("android.intent.extra.SUBJECT", "تطبيق Nova Ledger ERP");
                    intent7.putExtra("android.intent.extra.TEXT", "قم بتحميل أقوى نظام محاسبي ونقاط بيع متكامل: Nova Ledger");
                    // createChooser makes the system show an app picker for the plain-text share
                    // instead of going straight to a remembered default app.
                    mainActivity.startActivity(Intent.createChooser(intent7, "مشاركة التطبيق"));
                } else if (itemId2 == R.id.nav_rate_app) {
                    // Rate-app only shows a long thank-you toast; it starts no activity.
                    Toast.makeText(mainActivity, "شكراً لتقييمكم وثقتكم بنظام Nova Ledger! ⭐⭐⭐⭐⭐", 1).show();
                }
                // Drawer taps always report handled, including unmatched IDs, so the tapped drawer
                // item is marked as selected.
                return true;
        }
    }
}
