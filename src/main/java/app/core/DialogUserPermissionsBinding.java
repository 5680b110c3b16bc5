/*
 * Verifies that an inflated user permissions dialog contains all 39 required views before
 * returning a binding object that holds none of them. The 39 are two action buttons, four
 * checkboxes (Add, Delete, Edit, Main) for each of nine areas, and a title. bind checks them in a
 * fixed order, stops at the first one missing and reports its resource name in a
 * NullPointerException. Both inflate overloads end in bind, so a layout without any of these IDs
 * fails as soon as it is inflated.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.google.android.material.button.MaterialButton;
import com.qaq.account.R;

public final class DialogUserPermissionsBinding {

    /**
     * Each lookup result is cast only to confirm its type and is then dropped, so the returned
     * binding exposes no views.
     */
    public static DialogUserPermissionsBinding bind(View view) {
        // i is updated just before each lookup, so when a lookup fails i holds that view's ID and
        // every earlier check has passed.
        int i = R.id.btnCancelPermissions;
        // The cancel button is checked first; if it is absent, nothing else is looked up.
        if (((MaterialButton) ViewFinder.findChildViewById(view, R.id.btnCancelPermissions)) != null) {
            i = R.id.btnSavePermissions;
            // The save button comes next; a layout with only the cancel button fails here and the
            // message names btnSavePermissions.
            if (((MaterialButton) ViewFinder.findChildViewById(view, R.id.btnSavePermissions)) != null) {
                i = R.id.cbCashboxAdd;
                // The cashbox area begins here. Within every area the order is Add, Delete, Edit,
                // Main, so the first of those four that is missing is the one reported.
                if (((CheckBox) ViewFinder.findChildViewById(view, R.id.cbCashboxAdd)) != null) {
                    i = R.id.cbCashboxDelete;
                    // Reached only when both buttons and cbCashboxAdd exist; a missing delete box
                    // here means the message names cbCashboxDelete.
                    if (((CheckBox) ViewFinder.findChildViewById(view, R.id.cbCashboxDelete)) != null) {
                        i = R.id.cbCashboxEdit;
                        // A layout that has the cashbox Add and Delete boxes but no Edit box stops
                        // here, and the Main box is never looked up.
                        if (((CheckBox) ViewFinder.findChildViewById(view, R.id.cbCashboxEdit)) != null) {
                            i = R.id.cbCashboxMain;
                            // The Main box closes the cashbox area; the customer checks that
                            // follow run only if all four cashbox boxes are present.
                            if (((CheckBox) ViewFinder.findChildViewById(view, R.id.cbCashboxMain)) != null) {
                                i = R.id.cbCustomersAdd;
                                // Customers area. If cbCustomersAdd is missing but later boxes
                                // exist, only cbCustomersAdd is reported, since the chain stops at
                                // the first gap.
                                if (((CheckBox) ViewFinder.findChildViewById(view, R.id.cbCustomersAdd)) != null) {
                                    i = R.id.cbCustomersDelete;
                                    // Reaching this check means six views have been found: the two
                                    // buttons and the four cashbox boxes.
                                    if (((CheckBox) ViewFinder.findChildViewById(view, R.id.cbCustomersDelete)) != null) {
                                        i = R.id.cbCustomersEdit;
                                        // Worked case: a layout lacking both cbCustomersEdit and
                                        // cbSalesMain reports only cbCustomersEdit, because the
                                        // sales checks are never reached.
                                        if (((CheckBox) ViewFinder.findChildViewById(view, R.id.cbCustomersEdit)) != null) {
                                            i = R.id.cbCustomersMain;
                                            // The customers Main box completes the second area;
                                            // eight checkboxes are confirmed once it is found.
                                            if (((CheckBox) ViewFinder.findChildViewById(view, R.id.cbCustomersMain)) != null) {
                                                i = R.id.cbExpensesAdd;
                                                // Expenses area, checked only after all eight
                                                // cashbox and customer boxes have been found.
                                                if (((CheckBox) ViewFinder.findChildViewById(view, R.id.cbExpensesAdd)) != null) {
                                                    i = R.id.cbExpensesDelete;
                                                    // As in every area, the Delete box is required even
                                                    // when its Add box is present; the two are checked
                                                    // separately.
                                                    if (((CheckBox) ViewFinder.findChildViewById(view, R.id.cbExpensesDelete)) != null) {
                                                        i = R.id.cbExpensesEdit;
                                                        // Renaming this ID in the layout without updating
                                                        // this line makes bind fail here, with
                                                        // cbExpensesEdit in the message.
                                                        if (((CheckBox) ViewFinder.findChildViewById(view, R.id.cbExpensesEdit)) != null) {
                                                            i = R.id.cbExpensesMain;
                                                            // The expenses Main box ends the third area, with
                                                            // twelve checkboxes confirmed.
                                                            if (((CheckBox) ViewFinder.findChildViewById(view, R.id.cbExpensesMain)) != null) {
                                                                i = R.id.cbInventoryAdd;
                                                                // Inventory area; i now moves through the inventory
                                                                // IDs in Add, Delete, Edit, Main order.
                                                                if (((CheckBox) ViewFinder.findChildViewById(view, R.id.cbInventoryAdd)) != null) {
                                                                    i = R.id.cbInventoryDelete;
                                                                    // A missing inventory Delete box is reported here
                                                                    // even if every later view exists.
                                                                    if (((CheckBox) ViewFinder.findChildViewById(view, R.id.cbInventoryDelete)) != null) {
                                                                        i = R.id.cbInventoryEdit;
                                                                        // Reached with fourteen checkboxes already found:
                                                                        // three full areas plus the inventory Add and Delete
                                                                        // boxes.
                                                                        if (((CheckBox) ViewFinder.findChildViewById(view, R.id.cbInventoryEdit)) != null) {
                                                                            i = R.id.cbInventoryMain;
                                                                            // The inventory Main box closes the fourth area;
                                                                            // sixteen checkboxes are confirmed past this point.
                                                                            if (((CheckBox) ViewFinder.findChildViewById(view, R.id.cbInventoryMain)) != null) {
                                                                                i = R.id.cbPurchasesAdd;
                                                                                // Purchases area, the fifth of nine, keeps the same
                                                                                // four-box order.
                                                                                if (((CheckBox) ViewFinder.findChildViewById(view, R.id.cbPurchasesAdd)) != null) {
                                                                                    i = R.id.cbPurchasesDelete;
                                                                                    // The purchases Delete box is required in the same
                                                                                    // way as the Add box before it.
                                                                                    if (((CheckBox) ViewFinder.findChildViewById(view, R.id.cbPurchasesDelete)) != null) {
                                                                                        i = R.id.cbPurchasesEdit;
                                                                                        // A failure here leaves i set to cbPurchasesEdit,
                                                                                        // which is what getResourceName turns into the
                                                                                        // message text.
                                                                                        if (((CheckBox) ViewFinder.findChildViewById(view, R.id.cbPurchasesEdit)) != null) {
                                                                                            i = R.id.cbPurchasesMain;
                                                                                            // The purchases Main box ends the fifth area, with
                                                                                            // twenty checkboxes confirmed.
                                                                                            if (((CheckBox) ViewFinder.findChildViewById(view, R.id.cbPurchasesMain)) != null) {
                                                                                                i = R.id.cbReportsAdd;
                                                                                                // Reports area. The same four checks apply here, so
                                                                                                // a layout cannot leave out the reports Add or
                                                                                                // Delete box without failing bind.
                                                                                                if (((CheckBox) ViewFinder.findChildViewById(view, R.id.cbReportsAdd)) != null) {
                                                                                                    i = R.id.cbReportsDelete;
                                                                                                    // The reports Delete box is looked up only after
                                                                                                    // cbReportsAdd has been found.
                                                                                                    if (((CheckBox) ViewFinder.findChildViewById(view, R.id.cbReportsDelete)) != null) {
                                                                                                        i = R.id.cbReportsEdit;
                                                                                                        // Reached with twenty-two checkboxes found; a
                                                                                                        // missing reports Edit box is reported here.
                                                                                                        if (((CheckBox) ViewFinder.findChildViewById(view, R.id.cbReportsEdit)) != null) {
                                                                                                            i = R.id.cbReportsMain;
                                                                                                            // The reports Main box ends the sixth area, with
                                                                                                            // twenty-four checkboxes confirmed.
                                                                                                            if (((CheckBox) ViewFinder.findChildViewById(view, R.id.cbReportsMain)) != null) {
                                                                                                                i = R.id.cbSalesAdd;
                                                                                                                // Sales area; its Add box is checked only after all
                                                                                                                // six earlier areas are complete.
                                                                                                                if (((CheckBox) ViewFinder.findChildViewById(view, R.id.cbSalesAdd)) != null) {
                                                                                                                    i = R.id.cbSalesDelete;
                                                                                                                    // A missing sales Delete box stops the chain here,
                                                                                                                    // and the suppliers and workshops areas are never
                                                                                                                    // checked.
                                                                                                                    if (((CheckBox) ViewFinder.findChildViewById(view, R.id.cbSalesDelete)) != null) {
                                                                                                                        i = R.id.cbSalesEdit;
                                                                                                                        // Worked case: if cbSalesEdit is the first view
                                                                                                                        // missing, i holds cbSalesEdit and the message names
                                                                                                                        // it.
                                                                                                                        if (((CheckBox) ViewFinder.findChildViewById(view, R.id.cbSalesEdit)) != null) {
                                                                                                                            i = R.id.cbSalesMain;
                                                                                                                            // The sales Main box ends the seventh area, with
                                                                                                                            // twenty-eight checkboxes confirmed.
                                                                                                                            if (((CheckBox) ViewFinder.findChildViewById(view, R.id.cbSalesMain)) != null) {
                                                                                                                                i = R.id.cbSuppliersAdd;
                                                                                                                                // Suppliers area, the eighth group, keeps the Add,
                                                                                                                                // Delete, Edit, Main order.
                                                                                                                                if (((CheckBox) ViewFinder.findChildViewById(view, R.id.cbSuppliersAdd)) != null) {
                                                                                                                                    i = R.id.cbSuppliersDelete;
                                                                                                                                    // The suppliers Delete box is looked up only once
                                                                                                                                    // the suppliers Add box exists.
                                                                                                                                    if (((CheckBox) ViewFinder.findChildViewById(view, R.id.cbSuppliersDelete)) != null) {
                                                                                                                                        i = R.id.cbSuppliersEdit;
                                                                                                                                        // Reached with thirty checkboxes found; a missing
                                                                                                                                        // suppliers Edit box is reported here.
                                                                                                                                        if (((CheckBox) ViewFinder.findChildViewById(view, R.id.cbSuppliersEdit)) != null) {
                                                                                                                                            i = R.id.cbSuppliersMain;
                                                                                                                                            // The suppliers Main box ends the eighth area, with
                                                                                                                                            // thirty-two checkboxes confirmed.
                                                                                                                                            if (((CheckBox) ViewFinder.findChildViewById(view, R.id.cbSuppliersMain)) != null) {
                                                                                                                                                i = R.id.cbWorkshopsAdd;
                                                                                                                                                // Workshops area, the last of the nine checkbox
                                                                                                                                                // groups.
                                                                                                                                                if (((CheckBox) ViewFinder.findChildViewById(view, R.id.cbWorkshopsAdd)) != null) {
                                                                                                                                                    i = R.id.cbWorkshopsDelete;
                                                                                                                                                    // The workshops Delete box is still required here,
                                                                                                                                                    // even this late in the chain.
                                                                                                                                                    if (((CheckBox) ViewFinder.findChildViewById(view, R.id.cbWorkshopsDelete)) != null) {
                                                                                                                                                        i = R.id.cbWorkshopsEdit;
                                                                                                                                                        // Thirty-four checkboxes have been found by the time
                                                                                                                                                        // this Edit box is looked up.
                                                                                                                                                        if (((CheckBox) ViewFinder.findChildViewById(view, R.id.cbWorkshopsEdit)) != null) {
                                                                                                                                                            i = R.id.cbWorkshopsMain;
                                                                                                                                                            // Passing this Main check means all 36 checkboxes
                                                                                                                                                            // were found.
                                                                                                                                                            if (((CheckBox) ViewFinder.findChildViewById(view, R.id.cbWorkshopsMain)) != null) {
                                                                                                                                                                i = R.id.tvPermissionsTitle;
                                                                                                                                                                // The title text view is checked last; finding it
                                                                                                                                                                // means all 39 required views exist.
                                                                                                                                                                if (((TextView) ViewFinder.findChildViewById(view, R.id.tvPermissionsTitle)) != null) {
                                                                                                                                                                    // the root view must be a CardView
                                                                                                                                                                    CardView root = (CardView) view;
                                                                                                                                                                    // This is the only success path; if the root is not
                                                                                                                                                                    // a CardView, the cast just above throws
                                                                                                                                                                    // ClassCastException even though every child was
                                                                                                                                                                    // found.
                                                                                                                                                                    return new DialogUserPermissionsBinding();
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached from any failed lookup; getResourceName turns the ID left in i into a readable
        // name, for example one ending in cbSalesEdit when that checkbox is the first one missing.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static DialogUserPermissionsBinding inflate(LayoutInflater layoutInflater) {
        // A null parent and no attaching, so the root gets no layout params from a parent.
        return inflate(layoutInflater, null, false);
    }

    public static DialogUserPermissionsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        // attachToRoot is always false here, so bind receives the inflated root itself and not the
        // parent.
        View viewInflate = layoutInflater.inflate(R.layout.dialog_user_permissions, viewGroup, false);
        // A true z needs a non-null viewGroup; the one-argument overload passes false, so its null
        // parent is never used.
        if (z) {
            viewGroup.addView(viewInflate);
        }
        // Attaching happens before bind, so a parent that receives the view keeps it even if bind
        // then throws.
        return bind(viewInflate);
    }
}
