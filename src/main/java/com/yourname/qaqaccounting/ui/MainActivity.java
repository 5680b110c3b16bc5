/*
 * Hosts the app's main screen: a navigation drawer, a bottom bar, toolbar buttons and two floating
 * buttons around one fragment container. Startup first passes a lock gate, which may send the user
 * to a login or PIN screen and finish this activity. It then binds views and listeners and starts
 * background coroutines. It also runs one-time prompts and schedules notification sync,
 * auto-backup and license checks. `updateMenuVisibility` hides each menu item and button the
 * current user's permissions don't allow, and runs on every create and resume. Screens are swapped
 * into the container either as a root via `showFragment` or as a back-stack entry via
 * `showFragmentWithBackStack`.
 */
package com.yourname.qaqaccounting.ui;

import androidx.activity.result.contract.ActivityResultContracts;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.qaq.account.R;
import com.yourname.qaqaccounting.data.local.entity.UserEntity;
import com.yourname.qaqaccounting.ui.dashboard.MainDashboardFragment;
import com.yourname.qaqaccounting.ui.notifications.NotificationsBottomSheet;
import com.yourname.qaqaccounting.ui.security.AppLockActivity;
import com.yourname.qaqaccounting.ui.security.LoginActivity;
import com.yourname.qaqaccounting.workers.AutoBackupWorker;

import java.util.concurrent.TimeUnit;

import app.core.AccountProfile;
import app.core.AccountingStore;
import app.core.AccountingWorkerFactory;
import app.core.AuthManager;
import app.core.DismissClickListener;
import androidx.appcompat.app.ActionBarDrawerToggle;
import app.core.IntentResultContract;
import app.core.LicenseCheckTask;
import app.core.LicenseHelper;
import app.core.LicenseResultCallback;
import app.core.MainActivityInitTask;
import app.core.MainBackPressedCallback;
import app.core.MainBackStackListener;
import app.core.MainInitContinuation;
import app.core.MainMenuClickListener;
import app.core.NavigationMenuListener;
import app.core.PinLockManager;
import app.core.ProfileManager;
import app.core.SeedDefaultAccountsCoroutine;
import app.core.SetupPromptClickListener;
import app.core.TermsDialogHelper;
import app.core.ThemeToggleClickListener;
import app.core.WindowInsetsMarginAdjuster;
import dagger.hilt.android.AndroidEntryPoint;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

@AndroidEntryPoint
public final class MainActivity extends Hilt_MainActivity {

    public static boolean setupPromptShown;
    public static boolean termsPromptShown;
    /** Set once the empty default book has been offered a backup, for the rest of the process. */
    public static boolean seededToday;
    /**
     * Injected instance, not read anywhere in this class.
     */
    public app.core.LedgerRepository repository;
    public ActionBarDrawerToggle drawerToggle;
    public DrawerLayout drawerLayout;
    public NavigationView navigationView;
    public BottomNavigationView bottomNavigationView;
    public TextView titleView;
    public FloatingActionButton fabRobot;
    public com.google.android.material.floatingactionbutton.FloatingActionButton fabAddMain;

    /**
     * Order matters here: the lock gate returns before any view exists, and WorkManager is
     * initialized before anything is scheduled on it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        // Started before the lock gate, so this coroutine is launched even when the activity
        // redirects and finishes below. Being in the lifecycle scope, it is cancelled once the
        // activity is destroyed.
        BuildersKt.launch(lifecycleScope, Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new MainInitContinuation(this, null));

        // `PinLockManager.unlocked` is a process-wide flag, so the gate runs only until something
        // sets it. Multi-user mode wins over the PIN lock. A PIN lock applies only when it is
        // enabled and a PIN exists. With neither, the flag is set here and later activity
        // creations skip the check.
        if (!PinLockManager.unlocked) {
            boolean multiUserEnabled = PinLockManager.isMultiUserEnabled(this);
            boolean locked = PinLockManager.isAppLockEnabled(this) && PinLockManager.hasPin(this);

            if (multiUserEnabled) {
                startActivity(new Intent(this, LoginActivity.class));
                finish();
                return;
            } else if (locked) {
                startActivity(new Intent(this, AppLockActivity.class));
                finish();
                return;
            } else {
                PinLockManager.unlocked = true;
            }
        }

        // Redirected instances returned above, so none of the view fields below are set for them.
        setContentView(R.layout.activity_main);

        drawerLayout = findViewById(R.id.drawerLayout);
        navigationView = findViewById(R.id.navigationView);
        bottomNavigationView = findViewById(R.id.bottomNavigationView);
        titleView = findViewById(R.id.tvMainTitle);
        fabRobot = findViewById(R.id.fabRobot);
        fabAddMain = findViewById(R.id.fabAddMain);

        // Light status and navigation bar appearance
        Window window = getWindow();
        // Light status and navigation bars mean dark icons, which fits a light background behind
        // the system bars.
        WindowInsetsControllerCompat insetsController =
                new WindowInsetsControllerCompat(window, getWindow().getDecorView());
        insetsController.setAppearanceLightStatusBars(true);
        insetsController.setAppearanceLightNavigationBars(true);

        // Apply window insets to the main views
        View drawerRoot = findViewById(R.id.drawerLayout);
        if (drawerRoot != null) {
            View topAppBar = findViewById(R.id.appBarLayout);
            View bottomMenu = findViewById(R.id.bottomNavigationView);
            View contentContainer = findViewById(R.id.fragmentContainer);
            View robotFab = findViewById(R.id.fabRobot);
            View addFab = findViewById(R.id.fabAddMain);

            float density = getResources().getDisplayMetrics().density;
            // Attached to the drawer root so the whole hierarchy's insets pass through one
            // listener. The screen density is handed over along with the app bar, bottom bar,
            // container and both floating buttons.
            ViewCompat.setOnApplyWindowInsetsListener(drawerRoot, new WindowInsetsMarginAdjuster(
                topAppBar, density, bottomMenu, contentContainer, robotFab, addFab
            ));
        }
        
        // Every lookup in the drawer header is null-guarded, so a missing header or button leaves
        // that feature unbound instead of crashing.
        android.view.View headerView0 = navigationView.getHeaderView(0);
        com.google.android.material.button.MaterialButtonToggleGroup themeGroup = headerView0 != null ? headerView0.findViewById(R.id.themeToggleGroup) : null;
        com.google.android.material.button.MaterialButton btnLightMode = headerView0 != null ? headerView0.findViewById(R.id.btnLightMode) : null;
        com.google.android.material.button.MaterialButton btnDarkMode = headerView0 != null ? headerView0.findViewById(R.id.btnDarkMode) : null;
        
        android.content.SharedPreferences themePrefs = getSharedPreferences("qaq_theme_prefs", android.content.Context.MODE_PRIVATE);
        // Defaults to light mode, so a fresh install checks the light button.
        boolean isDarkMode = themePrefs.getBoolean("is_dark_mode", false);
        if (isDarkMode) {
            if (themeGroup != null) themeGroup.check(R.id.btnDarkMode);
        } else {
            if (themeGroup != null) themeGroup.check(R.id.btnLightMode);
        }

        if (btnLightMode != null) {
            // Both theme buttons share one listener class and differ only in the last argument: 0
            // for light, 1 for dark.
            btnLightMode.setOnClickListener(new ThemeToggleClickListener(this, themeGroup, 0));
        }
        if (btnDarkMode != null) {
            btnDarkMode.setOnClickListener(new ThemeToggleClickListener(this, themeGroup, 1));
        }

        AccountProfile activeProfile = ProfileManager.getActiveProfile(this);
        TextView companyNameTextView = headerView0 != null ? headerView0.findViewById(R.id.tvNavHeaderCompanyName) : null;
        // The profile's name feeds both the header title and the switch badge below.
        String currentCompanyName = activeProfile.name;
        if (companyNameTextView != null) {
            companyNameTextView.setText(currentCompanyName);
        }
        
        TextView tvNavHeaderProfileBadge = headerView0 != null ? headerView0.findViewById(R.id.tvNavHeaderProfileBadge) : null;
        if (tvNavHeaderProfileBadge != null) {
            // The badge shows the active business name and doubles as the tap target for switching
            // profiles.
            tvNavHeaderProfileBadge.setText("النشاط: " + currentCompanyName + " 🔄 (تبديل)");
        }
        if (tvNavHeaderProfileBadge != null) {
            tvNavHeaderProfileBadge.setOnClickListener(new MainMenuClickListener(this, 0));
        }

        // The drawer uses selector 2 and the bottom bar selector 3 of the same listener class.
        // Selectors 0 and 1 belong to the result launchers at the end of the class.
        navigationView.setNavigationItemSelectedListener(new NavigationMenuListener(this, 2));

        bottomNavigationView.setOnItemSelectedListener(new NavigationMenuListener(this, 3));

        // Every toolbar and floating button gets a `MainMenuClickListener` with its own integer,
        // from 0 for the badge up to 8 for the add button.
        fabRobot.setOnClickListener(new MainMenuClickListener(this, 7));

        fabAddMain.setOnClickListener(new MainMenuClickListener(this, 8));

        android.view.View btnMainBack = (ImageButton) findViewById(R.id.btnMainBack);
        if (btnMainBack != null) {
            btnMainBack.setOnClickListener(new MainMenuClickListener(this, 1));
        }

        android.widget.ImageButton btnOpenDrawer = findViewById(R.id.btnOpenDrawer);
        btnOpenDrawer.setOnClickListener(new MainMenuClickListener(this, 2));

        android.widget.ImageButton btnTopAdd = findViewById(R.id.btnTopAdd);
        btnTopAdd.setOnClickListener(new MainMenuClickListener(this, 3));

        android.widget.ImageButton btnTopSearch = findViewById(R.id.btnTopSearch);
        btnTopSearch.setOnClickListener(new MainMenuClickListener(this, 4));

        android.widget.ImageButton btnNotifications = findViewById(R.id.btnNotifications);
        btnNotifications.setOnClickListener(new MainMenuClickListener(this, 5));

        android.widget.ImageButton btnSupport = findViewById(R.id.btnSupport);
        btnSupport.setOnClickListener(new MainMenuClickListener(this, 6));

        // Initialized before the notification sync and the auto-backup work are enqueued: the
        // manifest starts no WorkManager initializer, so scheduling would find it uninitialized.
        AccountingWorkerFactory.initialize(this);

        // The notification channel is ensured before the server sync is scheduled.
        LicenseHelper.ensureNotificationChannel(this);
        AccountingStore.scheduleServerNotificationSync(this);

        // The notification permission is a runtime permission only from API 33; below that it is
        // granted at install. The result goes to `permissionLauncher`'s callback.
        if (Build.VERSION.SDK_INT >= 33) {
            if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                permissionLauncher.launch(android.Manifest.permission.POST_NOTIFICATIONS);
            }
        }

        // This coroutine and the seeding one below run concurrently on the IO pool. Launch order
        // does not fix which one finishes first.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new MainActivityInitTask(this, null));

        // Open the notifications sheet if the launch intent asks for it
        showNotificationsSheetFromIntent(getIntent());

        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                new SeedDefaultAccountsCoroutine(this, null));

        // Only on first creation. After a configuration change the fragment manager restores the
        // current fragment, and a second replace would throw it away.
        if (savedInstanceState == null) {
            showFragment(new MainDashboardFragment(), "القائمة الرئيسية");
        }

        SharedPreferences prefs = AccountingStore.getSettingsPreferences(this);
        // Once the flag is true, this whole block is skipped on later launches.
        boolean isConfigured = prefs.getBoolean("is_business_profile_configured", false);
        if (!isConfigured) {
            String name = prefs.getString("company_name", "");
            if (name == null) name = "";
            // The stored name is trimmed before the blank test. For example, "  " becomes "" and
            // counts as blank, so the setup dialog is shown. "Shop 1 " is non-blank and marks the
            // profile configured without asking.
            name = StringsKt.trim((CharSequence) name).toString();
            if (!StringsKt.isBlank(name)) {
                // Company name already set, mark the profile as configured
                AccountingStore.markBusinessProfileConfigured(this);
            } else if (!setupPromptShown) {
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
                builder.setTitle("إكمال البيانات الأساسية للمنشأة 🏢");
                builder.setMessage("مرحباً بك في نظام المحاسبة QAQ!\n\nيرجى استكمال بيانات منشأتك (اسم المنشأة / المحل، رقم الهاتف، والعنوان) لتظهر بشكل رسمي وموثق على جميع السندات والفواتير والتقارير.");
                builder.setPositiveButton("متابعة", new SetupPromptClickListener(this, 2));
                builder.setNegativeButton("لاحقاً", new DismissClickListener());
                // Not cancelable: the user must choose continue or later rather than tapping
                // outside.
                builder.setCancelable(false);
                builder.show();
            }
        }

        // Shown on every launch until the accepted flag is stored as true.
        if (!getSharedPreferences("qaq_app_settings", android.content.Context.MODE_PRIVATE).getBoolean("terms_of_use_accepted_v1", false)) {
            TermsDialogHelper.showTermsDialog(this, true);
        }

        // Schedule periodic auto-backups
        android.content.SharedPreferences backupPrefs = getSharedPreferences("qaq_backup_prefs", android.content.Context.MODE_PRIVATE);
        // Auto-backup is on by default, with a default interval of 24 hours.
        boolean isAutoBackupEnabled = backupPrefs.getBoolean("auto_backup_enabled", true);
        if (isAutoBackupEnabled) {
            long backupIntervalHours = backupPrefs.getLong("backup_interval_hours", 24L);
            
            // The effective values are written back, so the stored preferences hold explicit
            // settings even on first run.
            backupPrefs.edit()
                .putBoolean("auto_backup_enabled", true)
                .putLong("backup_interval_hours", backupIntervalHours)
                .apply();
                
            // The 15-minute flex window lets a run fall anywhere in the last 15 minutes of each
            // interval. With 24 hours that means between hour 23:45 and 24:00.
            PeriodicWorkRequest backupWork = new PeriodicWorkRequest.Builder(
                AutoBackupWorker.class, backupIntervalHours, TimeUnit.HOURS, 15L, TimeUnit.MINUTES)
                .build();
            // The unique name keeps at most one such job. `UPDATE` rewrites an existing job with
            // the current interval instead of adding a second one. When auto-backup is disabled,
            // this block neither enqueues nor cancels anything.
            WorkManager.getInstance(this).enqueueUniquePeriodicWork(
                "QAQ_AUTO_BACKUP_WORK",
                ExistingPeriodicWorkPolicy.UPDATE,
                backupWork
            );
        }

        // Check for updates on startup
        LicenseHelper.checkForUpdate(this, false);

        // Validate the license in the background
        LicenseHelper licenseHelper = LicenseHelper.INSTANCE;
        LicenseResultCallback licenseCallback = new LicenseResultCallback(this, 0);
        // Read on the main thread before launch and passed into the task as a fixed value.
        boolean licenseActivated = licenseHelper.isLicenseActivated(this);
        // This coroutine runs in a standalone IO scope, not the lifecycle scope, so it keeps going
        // after the activity is destroyed.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new LicenseCheckTask(this, null, licenseCallback, licenseActivated));

        // Registered with the activity as lifecycle owner, so the callback is active only while
        // the activity is at least started.
        getOnBackPressedDispatcher().addCallback(this, new MainBackPressedCallback(this, 1));

        // The back-stack listener is the hook that reacts when entries pushed by
        // `showFragmentWithBackStack` are popped.
        getSupportFragmentManager().addOnBackStackChangedListener(new MainBackStackListener(this));

        // Applies the permission rules right away, so the first frame shows only what the current
        // user may use.
        updateMenuVisibility();
    }

    @Override
    public final void onResume() {
        super.onResume();
        updateMenuVisibility();
        LicenseHelper.installPendingApk(this);
        // Checked on each resume, so an expired trial brings the activation dialog back every time
        // the user returns.
        if (LicenseHelper.INSTANCE.isTrialExpired(this, 0)) {
            LicenseHelper.showActivationDialog(this);
        }
    }

    /**
     * Relies on the fields set in `onCreate`, so it must not run on an instance that left the lock
     * gate early. Each item is null-checked, and a menu missing an id just skips that rule.
     */
    public final void updateMenuVisibility() {
        boolean isAdmin = AuthManager.INSTANCE.isAdmin();

        MenuItem navCustomers = bottomNavigationView.getMenu().findItem(R.id.nav_clients);
        if (navCustomers != null) navCustomers.setVisible(AuthManager.INSTANCE.canViewSection("customers"));

        MenuItem navInvoice = bottomNavigationView.getMenu().findItem(R.id.nav_invoice);
        if (navInvoice != null) navInvoice.setVisible(AuthManager.INSTANCE.canViewSection("sales"));

        MenuItem navSuppliers = bottomNavigationView.getMenu().findItem(R.id.nav_suppliers);
        if (navSuppliers != null) navSuppliers.setVisible(AuthManager.INSTANCE.canViewSection("suppliers"));

        Menu menu = navigationView.getMenu();
        
        // Reports
        MenuItem navReports = menu.findItem(R.id.nav_reports);
        if (navReports != null) navReports.setVisible(AuthManager.INSTANCE.canViewSection("reports"));

        // Quotations & Orders
        MenuItem navQuotations = menu.findItem(R.id.nav_quotations);
        if (navQuotations != null) navQuotations.setVisible(AuthManager.INSTANCE.canViewSection("sales"));

        MenuItem navOrders = menu.findItem(R.id.nav_orders);
        if (navOrders != null) navOrders.setVisible(AuthManager.INSTANCE.canViewSection("sales"));

        // Recycle Bin
        MenuItem navRecycleBin = menu.findItem(R.id.nav_recycle_bin);
        if (navRecycleBin != null) {
            // With no current user, the recycle bin stays visible. User management instead falls
            // back to the admin check below.
            UserEntity currentUser = (UserEntity) AuthManager.currentUser.getValue();
            boolean canDelete = (currentUser != null) ? currentUser.getCanDeleteRecords() : true;
            navRecycleBin.setVisible(canDelete);
        }

        // Settings
        MenuItem navSettings = menu.findItem(R.id.nav_settings);
        if (navSettings != null) navSettings.setVisible(AuthManager.INSTANCE.canManageSettings());

        // Users Management
        MenuItem navUsersManagement = menu.findItem(R.id.nav_users_management);
        if (navUsersManagement != null) {
            UserEntity user = (UserEntity) AuthManager.currentUser.getValue();
            boolean canManage = (user != null) ? user.getCanManageUsers() : AuthManager.INSTANCE.isAdmin();
            navUsersManagement.setVisible(canManage);
        }

        // Switch Account
        MenuItem navSwitchAccount = menu.findItem(R.id.nav_switch_account);
        if (navSwitchAccount != null) navSwitchAccount.setVisible(isAdmin);

        // Warehouses & Stock Transfers
        MenuItem navWarehouses = menu.findItem(R.id.nav_warehouses);
        if (navWarehouses != null) navWarehouses.setVisible(AuthManager.INSTANCE.canViewSection("inventory"));

        MenuItem navStockTransfers = menu.findItem(R.id.nav_stock_transfers);
        // Stock transfers need both the inventory view right and the transfer right. Product
        // import from a spreadsheet likewise needs both view and edit rights on inventory.
        if (navStockTransfers != null) navStockTransfers.setVisible(AuthManager.INSTANCE.canViewSection("inventory") && AuthManager.INSTANCE.canProcessTransfers());

        // Products & Imports
        MenuItem navProducts = menu.findItem(R.id.nav_products);
        if (navProducts != null) navProducts.setVisible(AuthManager.INSTANCE.canViewSection("inventory"));

        MenuItem navProductCatalogFeed = menu.findItem(R.id.nav_product_catalog_feed);
        if (navProductCatalogFeed != null) navProductCatalogFeed.setVisible(AuthManager.INSTANCE.canViewSection("inventory"));

        MenuItem navImportProductsExcel = menu.findItem(R.id.nav_import_products_excel);
        if (navImportProductsExcel != null) navImportProductsExcel.setVisible(AuthManager.INSTANCE.canViewSection("inventory") && AuthManager.INSTANCE.canEditSection("inventory"));

        MenuItem navAccountsChart = menu.findItem(R.id.nav_accounts_chart);
        // The chart of accounts shows if either the customers or the suppliers section is
        // viewable.
        if (navAccountsChart != null) navAccountsChart.setVisible(AuthManager.INSTANCE.canViewSection("customers") || AuthManager.INSTANCE.canViewSection("suppliers"));

        MenuItem navImportAccountsExcel = menu.findItem(R.id.nav_import_accounts_excel);
        if (navImportAccountsExcel != null) navImportAccountsExcel.setVisible(isAdmin);

        MenuItem navCurrencies = menu.findItem(R.id.nav_currencies);
        if (navCurrencies != null) navCurrencies.setVisible(AuthManager.INSTANCE.canManageSettings());

        // Backups & Diagnostics
        MenuItem navBackupPhone = menu.findItem(R.id.nav_backup_phone);
        if (navBackupPhone != null) navBackupPhone.setVisible(AuthManager.INSTANCE.canManageSettings());

        MenuItem navRestoreBackup = menu.findItem(R.id.nav_restore_backup);
        if (navRestoreBackup != null) navRestoreBackup.setVisible(AuthManager.INSTANCE.canManageSettings());

        MenuItem navGdriveMain = menu.findItem(R.id.nav_gdrive_main);
        if (navGdriveMain != null) navGdriveMain.setVisible(AuthManager.INSTANCE.canManageSettings());

        MenuItem navGdriveSettings = menu.findItem(R.id.nav_gdrive_settings);
        if (navGdriveSettings != null) navGdriveSettings.setVisible(AuthManager.INSTANCE.canManageSettings());

        MenuItem navGdriveRestore = menu.findItem(R.id.nav_gdrive_restore);
        if (navGdriveRestore != null) navGdriveRestore.setVisible(AuthManager.INSTANCE.canManageSettings());

        MenuItem navBackupTelegram = menu.findItem(R.id.nav_backup_telegram);
        if (navBackupTelegram != null) navBackupTelegram.setVisible(AuthManager.INSTANCE.canManageSettings());

        MenuItem navRestoreImagesGdrive = menu.findItem(R.id.nav_restore_images_gdrive);
        if (navRestoreImagesGdrive != null) navRestoreImagesGdrive.setVisible(AuthManager.INSTANCE.canManageSettings());

        MenuItem navTroubleshoot = menu.findItem(R.id.nav_troubleshoot);
        if (navTroubleshoot != null) navTroubleshoot.setVisible(AuthManager.INSTANCE.canManageSettings());

        // License Activation
        MenuItem navActivateApp = menu.findItem(R.id.nav_activate_app);
        if (navActivateApp != null) navActivateApp.setVisible(AuthManager.INSTANCE.canManageSettings());

        // Toolbar Buttons Visibility
        boolean canEditAnySection = AuthManager.INSTANCE.canEditSection("sales") || 
                                   AuthManager.INSTANCE.canEditSection("purchases") || 
                                   AuthManager.INSTANCE.canEditSection("customers") || 
                                   AuthManager.INSTANCE.canEditSection("suppliers") || 
                                   AuthManager.INSTANCE.canEditSection("cashbox") || 
                                   AuthManager.INSTANCE.canEditSection("expenses");
        
        android.view.View btnTopAdd = findViewById(R.id.btnTopAdd);
        if (btnTopAdd != null) btnTopAdd.setVisibility(canEditAnySection ? android.view.View.VISIBLE : android.view.View.GONE);

        // This local shadows the field of the same name but finds the same view by id.
        android.view.View fabAddMain = findViewById(R.id.fabAddMain);
        if (fabAddMain != null) {
            boolean canEditBookSection = AuthManager.INSTANCE.canEditSection("customers") || AuthManager.INSTANCE.canEditSection("suppliers");
            fabAddMain.setVisibility(canEditBookSection ? android.view.View.VISIBLE : android.view.View.GONE);
        }
    }

    /** The screen's primary action is the main add button's (fabAddMain): the menu's action 0 runs it. */
    public final void handlePrimaryAction() {
        fabAddMain.performClick();
    }

    public final void showNotificationsSheetFromIntent(Intent intent) {
        // Opens the sheet only when the boolean extra is present and true. The fixed tag lets the
        // fragment manager identify the sheet.
        if (intent != null && intent.getBooleanExtra("extra_open_notifications_sheet", false)) {
            new NotificationsBottomSheet().show(
                    getSupportFragmentManager(),
                    "NotificationsBottomSheet"
            );
        }
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // `setIntent` makes later `getIntent()` calls return this new intent rather than the one
        // that first created the activity.
        setIntent(intent);
        showNotificationsSheetFromIntent(intent);
    }

    public final void openUrl(String url) {
        // Any failure, such as no installed app handling the URI, is shown as a short toast
        // instead of crashing.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            startActivity(intent);
        } catch (Exception e) {
            Toast.makeText(this, "تعذر فتح الرابط", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Replaces the container content without a back-stack entry, so Back does not return to the
     * previous screen from here. The title is set before the swap.
     */
    public final void showFragment(Fragment fragment, String title) {
        titleView.setText(title);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(R.id.fragmentContainer, fragment);
        transaction.commit();
    }

    /**
     * Registered as a field initializer, which runs during construction and so before the activity
     * starts, as the result API requires. `onCreate` can then launch it directly.
     */
    public final ActivityResultLauncher<String> permissionLauncher =
            registerForActivityResult(new ActivityResultContracts.RequestPermission(), new NavigationMenuListener(this, 0));

    /**
     * Same timing as above. The callback is `NavigationMenuListener` selector 1, and
     * `IntentResultContract` defines the input and output.
     */
    public final ActivityResultLauncher<Intent> intentLauncher =
            registerForActivityResult(new IntentResultContract(), new NavigationMenuListener(this, 1));

    /**
     * Switches the toolbar to "back" mode by showing the back button and hiding the drawer button.
     * Nothing in this method switches them back.
     */
    public final void showFragmentWithBackStack(Fragment fragment, String title) {
        titleView.setText(title);
        android.view.View backBtn = findViewById(R.id.btnMainBack);
        if (backBtn != null) backBtn.setVisibility(android.view.View.VISIBLE);
        android.view.View drawerBtn = findViewById(R.id.btnOpenDrawer);
        if (drawerBtn != null) drawerBtn.setVisibility(android.view.View.GONE);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Fades are given for enter, exit, pop-enter and pop-exit, so going back animates the same
        // way in reverse.
        transaction.setCustomAnimations(android.R.anim.fade_in, android.R.anim.fade_out,
                android.R.anim.fade_in, android.R.anim.fade_out);
        transaction.replace(R.id.fragmentContainer, fragment);
        // The back-stack entry is named after the title, so each entry keeps the screen title it
        // was opened with.
        transaction.addToBackStack(title);
        transaction.commit();
    }
}
