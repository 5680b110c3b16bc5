/*
 * Screen that lists users, shows the signed-in user and edits one user's permissions in a dialog.
 * onCreate binds four views and installs a UsersAdapter whose four row callbacks are
 * UserActionHandler instances tagged 0 to 3. It then launches two coroutines, UsersLoader and
 * UsersRefresher, in the lifecycle scope. The toolbar, the add button and the fast-switch button
 * each get a UsersManagementClickListener, tagged 0, 1 and 2. showPermissionsDialog builds nine
 * four-box permission groups and passes all 36 boxes to PermissionSaveListener. userDao is written
 * by UsersManagementActivity_MembersInjector and read through getUserDao.
 */
package com.yourname.qaqaccounting.ui.users;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.qaq.account.R;
import com.yourname.qaqaccounting.data.local.dao.UserDao;
import com.yourname.qaqaccounting.data.local.entity.UserEntity;

import app.core.ActionCallback;
import app.core.AuthManager;
import app.core.DialogDismissListener;
import kotlin.jvm.internal.Intrinsics;
import androidx.appcompat.app.ActionBar;
import app.core.PermissionSaveListener;
import app.core.UserActionHandler;
import app.core.UserEditState;
import app.core.UserPermissions;
import app.core.UsersAdapter;
import app.core.UsersLoader;
import app.core.UsersManagementClickListener;
import app.core.UsersRefresher;

public final class UsersManagementActivity extends Hilt_UsersManagementActivity {

    public static final int STABILITY;

    /**
     * Stays null until the members injector runs; getUserDao throws instead of returning null.
     */
    public UserDao userDao;
    /**
     * These four views are bound in onCreate right after setContentView. Every later read
     * null-checks the field and throws UninitializedPropertyAccessException naming the view id, so
     * using them before onCreate fails loudly.
     */
    public RecyclerView usersRecyclerView;
    public TextView currentSessionUserText;
    public MaterialButton fastSwitchUserButton;
    public ExtendedFloatingActionButton addUserButton;
    public UsersAdapter adapter;

    static {
        STABILITY = 0;
    }

    /**
     * Opens a modal dialog for one user's permissions. UserEditState holds the context, the user
     * and an ActionCallback tagged 11 that is bound to the same user. The dialog reads its context
     * and user back from dialogUi, not from this activity, so whatever UserEditState holds is what
     * gets shown.
     */
    public final void showPermissionsDialog(UserEntity user) {
        final UserEditState dialogUi = new UserEditState(this, user, new ActionCallback(this, 11, user));

        final Dialog dialog = new Dialog((Context) dialogUi.context);
        // requestWindowFeature must run before setContentView, because Android rejects feature
        // requests once the content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        // Inflated with a null parent, so the root's layout params are not applied; the window
        // size is set explicitly below instead.
        final View dialogView = LayoutInflater.from((Context) dialogUi.context).inflate(R.layout.dialog_user_permissions, null);
        dialog.setContentView(dialogView);

        if (dialog.getWindow() != null) {
            // A transparent window background means only the inflated layout's own background is
            // drawn, not the default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        }
        if (dialog.getWindow() != null) {
            // The width is 92% of the screen width, truncated by the int cast. For example, a
            // screen 1080 px wide gives 993.6, which becomes 993 px; the height wraps the content.
            final int widthPixels = (int) (((Context) dialogUi.context).getResources().getDisplayMetrics().widthPixels * 0.92);
            dialog.getWindow().setLayout(widthPixels, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        final TextView tvPermissionsTitle = dialogView.findViewById(R.id.tvPermissionsTitle);
        // The title is a fixed prefix followed by the user's full name.
        tvPermissionsTitle.setText("صلاحيات: " + ((UserEntity) dialogUi.user).getFullName());

        // Read once; each group below is bound to its own field of this same object.
        final UserPermissions permissions = ((UserEntity) dialogUi.user).getPermissions();

        // SALES
        final CheckBox cbSalesMain = dialogView.findViewById(R.id.cbSalesMain);
        final CheckBox cbSalesAdd = dialogView.findViewById(R.id.cbSalesAdd);
        final CheckBox cbSalesEdit = dialogView.findViewById(R.id.cbSalesEdit);
        final CheckBox cbSalesDelete = dialogView.findViewById(R.id.cbSalesDelete);
        // bindGroup ties a main box and its add, edit and delete boxes to one field of
        // permissions. The same four-box pattern repeats for nine groups, and each group's ids and
        // field must match, or one section's boxes would show another section's state.
        dialogUi.bindGroup(cbSalesMain, cbSalesAdd, cbSalesEdit, cbSalesDelete, permissions.sales);

        // PURCHASES
        final CheckBox cbPurchasesMain = dialogView.findViewById(R.id.cbPurchasesMain);
        final CheckBox cbPurchasesAdd = dialogView.findViewById(R.id.cbPurchasesAdd);
        final CheckBox cbPurchasesEdit = dialogView.findViewById(R.id.cbPurchasesEdit);
        final CheckBox cbPurchasesDelete = dialogView.findViewById(R.id.cbPurchasesDelete);
        dialogUi.bindGroup(cbPurchasesMain, cbPurchasesAdd, cbPurchasesEdit, cbPurchasesDelete, permissions.purchases);

        // CUSTOMERS
        final CheckBox cbCustomersMain = dialogView.findViewById(R.id.cbCustomersMain);
        final CheckBox cbCustomersAdd = dialogView.findViewById(R.id.cbCustomersAdd);
        final CheckBox cbCustomersEdit = dialogView.findViewById(R.id.cbCustomersEdit);
        final CheckBox cbCustomersDelete = dialogView.findViewById(R.id.cbCustomersDelete);
        dialogUi.bindGroup(cbCustomersMain, cbCustomersAdd, cbCustomersEdit, cbCustomersDelete, permissions.customers);

        // SUPPLIERS
        final CheckBox cbSuppliersMain = dialogView.findViewById(R.id.cbSuppliersMain);
        final CheckBox cbSuppliersAdd = dialogView.findViewById(R.id.cbSuppliersAdd);
        final CheckBox cbSuppliersEdit = dialogView.findViewById(R.id.cbSuppliersEdit);
        final CheckBox cbSuppliersDelete = dialogView.findViewById(R.id.cbSuppliersDelete);
        dialogUi.bindGroup(cbSuppliersMain, cbSuppliersAdd, cbSuppliersEdit, cbSuppliersDelete, permissions.suppliers);

        // CASHBOX
        final CheckBox cbCashboxMain = dialogView.findViewById(R.id.cbCashboxMain);
        final CheckBox cbCashboxAdd = dialogView.findViewById(R.id.cbCashboxAdd);
        final CheckBox cbCashboxEdit = dialogView.findViewById(R.id.cbCashboxEdit);
        final CheckBox cbCashboxDelete = dialogView.findViewById(R.id.cbCashboxDelete);
        dialogUi.bindGroup(cbCashboxMain, cbCashboxAdd, cbCashboxEdit, cbCashboxDelete, permissions.cashbox);

        // EXPENSES
        final CheckBox cbExpensesMain = dialogView.findViewById(R.id.cbExpensesMain);
        final CheckBox cbExpensesAdd = dialogView.findViewById(R.id.cbExpensesAdd);
        final CheckBox cbExpensesEdit = dialogView.findViewById(R.id.cbExpensesEdit);
        final CheckBox cbExpensesDelete = dialogView.findViewById(R.id.cbExpensesDelete);
        dialogUi.bindGroup(cbExpensesMain, cbExpensesAdd, cbExpensesEdit, cbExpensesDelete, permissions.expenses);

        // INVENTORY
        final CheckBox cbInventoryMain = dialogView.findViewById(R.id.cbInventoryMain);
        final CheckBox cbInventoryAdd = dialogView.findViewById(R.id.cbInventoryAdd);
        final CheckBox cbInventoryEdit = dialogView.findViewById(R.id.cbInventoryEdit);
        final CheckBox cbInventoryDelete = dialogView.findViewById(R.id.cbInventoryDelete);
        dialogUi.bindGroup(cbInventoryMain, cbInventoryAdd, cbInventoryEdit, cbInventoryDelete, permissions.inventory);

        // REPORTS
        final CheckBox cbReportsMain = dialogView.findViewById(R.id.cbReportsMain);
        final CheckBox cbReportsAdd = dialogView.findViewById(R.id.cbReportsAdd);
        final CheckBox cbReportsEdit = dialogView.findViewById(R.id.cbReportsEdit);
        final CheckBox cbReportsDelete = dialogView.findViewById(R.id.cbReportsDelete);
        dialogUi.bindGroup(cbReportsMain, cbReportsAdd, cbReportsEdit, cbReportsDelete, permissions.reports);

        // WORKSHOPS
        final CheckBox cbWorkshopsMain = dialogView.findViewById(R.id.cbWorkshopsMain);
        final CheckBox cbWorkshopsAdd = dialogView.findViewById(R.id.cbWorkshopsAdd);
        final CheckBox cbWorkshopsEdit = dialogView.findViewById(R.id.cbWorkshopsEdit);
        final CheckBox cbWorkshopsDelete = dialogView.findViewById(R.id.cbWorkshopsDelete);
        dialogUi.bindGroup(cbWorkshopsMain, cbWorkshopsAdd, cbWorkshopsEdit, cbWorkshopsDelete, permissions.workshops);

        final MaterialButton btnCancelPermissions = dialogView.findViewById(R.id.btnCancelPermissions);
        final MaterialButton btnSavePermissions = dialogView.findViewById(R.id.btnSavePermissions);

        // Cancel gets a DialogDismissListener bound to this dialog.
        btnCancelPermissions.setOnClickListener(new DialogDismissListener(dialog, 3));
        // The 36 boxes are passed by position: four per group in main, add, edit, delete order,
        // and the groups in the same order they are bound above. Every argument is a CheckBox, so
        // a swapped pair still compiles. Keep this list in step with the constructor's parameters.
        btnSavePermissions.setOnClickListener(
            new PermissionSaveListener(
                cbSalesMain, cbSalesAdd, cbSalesEdit, cbSalesDelete,
                cbPurchasesMain, cbPurchasesAdd, cbPurchasesEdit, cbPurchasesDelete,
                cbCustomersMain, cbCustomersAdd, cbCustomersEdit, cbCustomersDelete,
                cbSuppliersMain, cbSuppliersAdd, cbSuppliersEdit, cbSuppliersDelete,
                cbCashboxMain, cbCashboxAdd, cbCashboxEdit, cbCashboxDelete,
                cbExpensesMain, cbExpensesAdd, cbExpensesEdit, cbExpensesDelete,
                cbInventoryMain, cbInventoryAdd, cbInventoryEdit, cbInventoryDelete,
                cbReportsMain, cbReportsAdd, cbReportsEdit, cbReportsDelete,
                cbWorkshopsMain, cbWorkshopsAdd, cbWorkshopsEdit, cbWorkshopsDelete,
                dialogUi, dialog
            )
        );

        // Shown only after all groups and both buttons are wired, so the user never sees unbound
        // boxes.
        dialog.show();
    }

    /**
     * Returns the injected DAO, or throws UninitializedPropertyAccessException if injection has
     * not set it. The throw null after that call is never reached; it only satisfies Java's rule
     * that the method cannot end without returning.
     */
    public final UserDao getUserDao() {
        final UserDao dao = this.userDao;
        if (dao != null) {
            return dao;
        }
        Intrinsics.throwUninitializedPropertyAccessException("userDao");
        throw null;
    }

    /**
     * Takes a one-time snapshot of AuthManager.currentUser and writes "full name (role)" into the
     * header; for full name "A B" and role "admin" the text is "A B (admin)". With no user signed
     * in, the text is left as it was.
     */
    public final void showCurrentSessionUser() {
        final UserEntity currentUser = (UserEntity) AuthManager.currentUser.getValue();
        if (currentUser != null) {
            final TextView textView = this.currentSessionUserText;
            if (textView != null) {
                textView.setText(currentUser.getFullName() + " (" + currentUser.getRole() + ")");
            } else {
                // Reached only if this runs before onCreate has bound the header view.
                Intrinsics.throwUninitializedPropertyAccessException("tvCurrentSessionUser");
                throw null;
            }
        }
    }

    /**
     * Order matters here. setContentView must come before every findViewById call. The views must
     * be bound before showCurrentSessionUser and the click listeners read them.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_users_management);

        View viewById = findViewById(R.id.tvCurrentSessionUser);
        // Throws NullPointerException right here if the layout lacks this id, not later at first
        // use.
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.currentSessionUserText = (TextView) viewById;

        viewById = findViewById(R.id.btnFastSwitchUser);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.fastSwitchUserButton = (MaterialButton) viewById;

        viewById = findViewById(R.id.rvUsersList);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.usersRecyclerView = (RecyclerView) viewById;

        viewById = findViewById(R.id.fabAddUser);
        Intrinsics.checkNotNullExpressionValue(viewById, "findViewById(...)");
        this.addUserButton = (ExtendedFloatingActionButton) viewById;

        RecyclerView recyclerView = this.usersRecyclerView;
        // Cannot be null at this point, since the field was just assigned from a checked non-null
        // view; the check mirrors the guarded access used everywhere else.
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvUsersList");
            throw null;
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Four distinct UserActionHandler instances, each bound to this activity and told apart
        // only by its integer tag, fill the adapter's four callback slots. The adapter is kept in
        // a field as well as set on the list.
        final UsersAdapter usersAdapter = this.adapter = new UsersAdapter(new UserActionHandler(this, 0), new UserActionHandler(this, 1), new UserActionHandler(this, 2), new UserActionHandler(this, 3));
        recyclerView = this.usersRecyclerView;
        if (recyclerView == null) {
            Intrinsics.throwUninitializedPropertyAccessException("rvUsersList");
            throw null;
        }
        recyclerView.setAdapter(usersAdapter);
        // Runs after the header view is bound, which is the precondition showCurrentSessionUser
        // checks.
        this.showCurrentSessionUser();

        // This view is cast without a null check, so the layout must contain
        // toolbarUsersManagement or the listener call below throws.
        MaterialToolbar toolbar = (MaterialToolbar) this.findViewById(R.id.toolbarUsersManagement);
        this.setSupportActionBar(toolbar);
        ActionBar actionBar = this.getSupportActionBar();
        if (actionBar != null) {
            // Only shows the up arrow; what a tap does is decided by the navigation listener set
            // on the toolbar next.
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationOnClickListener(new UsersManagementClickListener(this, 0));
        // Both coroutines run in lifecycleScope, which uses the main dispatcher because
        // EmptyCoroutineContext adds nothing. They start at once under CoroutineStart.DEFAULT and
        // are cancelled when the activity is destroyed. Their completion order is not fixed
        // relative to each other.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UsersLoader(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new UsersRefresher(this, null));

        View addButton = this.addUserButton;
        if (addButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("fabAddUser");
            throw null;
        }
        // The add button and the fast-switch button share the listener class and differ only by
        // tags 1 and 2.
        addButton.setOnClickListener(new UsersManagementClickListener(this, 1));

        View switchButton = this.fastSwitchUserButton;
        if (switchButton == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnFastSwitchUser");
            throw null;
        }
        switchButton.setOnClickListener(new UsersManagementClickListener(this, 2));
    }
}
