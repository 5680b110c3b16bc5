/*
 * Checks that the inflated account statement layout holds every view the screen needs. It looks
 * each one up by id in a fixed order and stops at the first id that is absent. A missing view ends
 * in a NullPointerException whose message carries the resource name of that id, so the failure
 * points at the exact view. The inflate overloads create the layout from the
 * activity_account_statement resource, optionally add it to a parent, and then pass the new root
 * to bind, so both entry points go through the same checks.
 */
package app.core;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.qaq.account.R;

/**
 * Instances come from bind, which constructs one after every required view lookup has succeeded.
 */
public final class AccountStatementBinding {
  /**
   * Returns a binding for rootView or throws; it never returns null. Each lookup uses
   * ViewBindings.findChildViewById, which searches inside the children of rootView. The declared
   * local type of each result acts as a cast, so a view with the right id but a different widget
   * class fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public static AccountStatementBinding bind(@NonNull View rootView) {
    // id is set before each lookup so that, after a break, the code below the block reports
    // exactly the view that was not found.
    int id = R.id.btnBottomDrawer;
    // Each failed lookup breaks out of this labeled block, skipping the return at its end and
    // falling through to the error path. For example, if the first two buttons exist but
    // btnDateNext does not, the break happens with id equal to R.id.btnDateNext and the exception
    // names that id.
    missingId: {
      ImageView btnBottomDrawer = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomDrawer == null) {
        break missingId;
      }
      id = R.id.btnBottomTransfer;
      ImageView btnBottomTransfer = ViewBindings.findChildViewById(rootView, id);
      if (btnBottomTransfer == null) {
        break missingId;
      }
      id = R.id.btnDateNext;
      ImageView btnDateNext = ViewBindings.findChildViewById(rootView, id);
      if (btnDateNext == null) {
        break missingId;
      }
      id = R.id.btnDatePrev;
      ImageView btnDatePrev = ViewBindings.findChildViewById(rootView, id);
      if (btnDatePrev == null) {
        break missingId;
      }
      id = R.id.btnStatementBack;
      ImageView btnStatementBack = ViewBindings.findChildViewById(rootView, id);
      if (btnStatementBack == null) {
        break missingId;
      }
      id = R.id.btnStatementEditAccount;
      ImageView btnStatementEditAccount = ViewBindings.findChildViewById(rootView, id);
      if (btnStatementEditAccount == null) {
        break missingId;
      }
      id = R.id.btnStatementFilter;
      ImageView btnStatementFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnStatementFilter == null) {
        break missingId;
      }
      id = R.id.btnStatementPrint;
      ImageView btnStatementPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnStatementPrint == null) {
        break missingId;
      }
      id = R.id.btnStatementSearch;
      ImageView btnStatementSearch = ViewBindings.findChildViewById(rootView, id);
      if (btnStatementSearch == null) {
        break missingId;
      }
      id = R.id.btnToggleFilterIcon;
      ImageView btnToggleFilterIcon = ViewBindings.findChildViewById(rootView, id);
      if (btnToggleFilterIcon == null) {
        break missingId;
      }
      // This is the first widget that is not an ImageView; from here the required type changes
      // with the id, and the same null check and break follow each lookup.
      id = R.id.cbPreviousBalance;
      CheckBox cbPreviousBalance = ViewBindings.findChildViewById(rootView, id);
      if (cbPreviousBalance == null) {
        break missingId;
      }
      id = R.id.etStatementSearch;
      TextInputEditText etStatementSearch = ViewBindings.findChildViewById(rootView, id);
      if (etStatementSearch == null) {
        break missingId;
      }
      id = R.id.fabActionInvoice;
      FloatingActionButton fabActionInvoice = ViewBindings.findChildViewById(rootView, id);
      if (fabActionInvoice == null) {
        break missingId;
      }
      id = R.id.fabActionOrder;
      FloatingActionButton fabActionOrder = ViewBindings.findChildViewById(rootView, id);
      if (fabActionOrder == null) {
        break missingId;
      }
      id = R.id.fabActionVoucher;
      FloatingActionButton fabActionVoucher = ViewBindings.findChildViewById(rootView, id);
      if (fabActionVoucher == null) {
        break missingId;
      }
      id = R.id.fabAddTransaction;
      FloatingActionButton fabAddTransaction = ViewBindings.findChildViewById(rootView, id);
      if (fabAddTransaction == null) {
        break missingId;
      }
      id = R.id.layoutActionInvoice;
      LinearLayout layoutActionInvoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionInvoice == null) {
        break missingId;
      }
      id = R.id.layoutActionOrder;
      LinearLayout layoutActionOrder = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionOrder == null) {
        break missingId;
      }
      id = R.id.layoutActionVoucher;
      LinearLayout layoutActionVoucher = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionVoucher == null) {
        break missingId;
      }
      id = R.id.layoutSelectCurrency;
      LinearLayout layoutSelectCurrency = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelectCurrency == null) {
        break missingId;
      }
      id = R.id.layoutSpeedDialMenu;
      LinearLayout layoutSpeedDialMenu = ViewBindings.findChildViewById(rootView, id);
      if (layoutSpeedDialMenu == null) {
        break missingId;
      }
      id = R.id.layoutStatementSearch;
      TextInputLayout layoutStatementSearch = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatementSearch == null) {
        break missingId;
      }
      id = R.id.layoutStatementTopIcons;
      LinearLayout layoutStatementTopIcons = ViewBindings.findChildViewById(rootView, id);
      if (layoutStatementTopIcons == null) {
        break missingId;
      }
      id = R.id.pbStatementLoading;
      ProgressBar pbStatementLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbStatementLoading == null) {
        break missingId;
      }
      id = R.id.rbStmtAll;
      RadioButton rbStmtAll = ViewBindings.findChildViewById(rootView, id);
      if (rbStmtAll == null) {
        break missingId;
      }
      id = R.id.rbStmtMonthly;
      RadioButton rbStmtMonthly = ViewBindings.findChildViewById(rootView, id);
      if (rbStmtMonthly == null) {
        break missingId;
      }
      id = R.id.rbStmtYearly;
      RadioButton rbStmtYearly = ViewBindings.findChildViewById(rootView, id);
      if (rbStmtYearly == null) {
        break missingId;
      }
      id = R.id.rgStatementPeriod;
      RadioGroup rgStatementPeriod = ViewBindings.findChildViewById(rootView, id);
      if (rgStatementPeriod == null) {
        break missingId;
      }
      id = R.id.rvStatementEntries;
      RecyclerView rvStatementEntries = ViewBindings.findChildViewById(rootView, id);
      if (rvStatementEntries == null) {
        break missingId;
      }
      id = R.id.statementToolbar;
      Toolbar statementToolbar = ViewBindings.findChildViewById(rootView, id);
      if (statementToolbar == null) {
        break missingId;
      }
      id = R.id.tvAccountStatementTitle;
      TextView tvAccountStatementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountStatementTitle == null) {
        break missingId;
      }
      id = R.id.tvDateFrom;
      TextView tvDateFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvDateFrom == null) {
        break missingId;
      }
      id = R.id.tvDateTo;
      TextView tvDateTo = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTo == null) {
        break missingId;
      }
      id = R.id.tvEmptyStatement;
      TextView tvEmptyStatement = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyStatement == null) {
        break missingId;
      }
      id = R.id.tvStatementBottomSummary;
      TextView tvStatementBottomSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvStatementBottomSummary == null) {
        break missingId;
      }
      id = R.id.tvStatementCurrency;
      TextView tvStatementCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvStatementCurrency == null) {
        break missingId;
      }
      // This is the last required view. Because the checks run in this order, when several views
      // are missing the exception names whichever comes first in the sequence, not all of them.
      id = R.id.viewSpeedDialScrim;
      View viewSpeedDialScrim = ViewBindings.findChildViewById(rootView, id);
      if (viewSpeedDialScrim == null) {
        break missingId;
      }
      // The root view must be a CoordinatorLayout.
      CoordinatorLayout rootLayout = (CoordinatorLayout) rootView;
      // Reached once all lookups are non-null and the root cast has succeeded.
      return new AccountStatementBinding();
    }
    // getResourceName turns the numeric id into its full resource name (package, type and entry),
    // which makes the message readable. The label and this local share the name missingId but live
    // in separate namespaces.
    String missingId = rootView.getResources()
        .getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates without a parent, so the root's XML layout parameters are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static AccountStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null or addView throws a NullPointerException.
   * With a null parent and attachToParent false, this behaves like the single-argument form.
   */
  @NonNull
  public static AccountStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attach, while parent is still supplied so layout
    // parameters are generated for it. Attaching is then done by hand below.
    View root = inflater.inflate(R.layout.activity_account_statement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws even though the root may already
    // sit inside parent.
    return bind(root);
  }
}
