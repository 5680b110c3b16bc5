/*
 * Checks that an inflated add-account dialog layout contains every view this code depends on. The
 * inflate overloads build the layout from R.layout.dialog_add_account, optionally add it to a
 * parent, and then pass its root to bind. bind looks up each required ID in turn and returns a new
 * binding only when all of them are present and the root is a ScrollView. Otherwise it stops at
 * the first missing ID and throws an exception that names it. Control therefore always runs
 * inflate, then the optional addView, then bind, and bind is the only path that produces an
 * instance.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.qaq.account.R;

/**
 * An instance is created only at the end of bind, after every lookup has passed. Holding one shows
 * that a layout with all required views was found.
 */
public final class DialogAddAccountBinding {
    /**
     * Runs 55 presence checks, nested so that each one runs only if every earlier one passed. Any
     * missing view leaves the nesting and reaches the single throw at the end. The method never
     * returns null.
     */
    public static DialogAddAccountBinding bind(View rootView) {
        // id2 is set to an ID just before that ID is looked up, so when a lookup finds nothing,
        // id2 still holds the ID that failed, and the throw below reports exactly that view.
        int id2 = R.id.actAccountType;
        // Each lookup result is cast to the widget class the layout is expected to hold. A null
        // result passes the cast and fails the null test, so a missing view leads to the
        // NullPointerException below. A view that exists under this ID but has a different class
        // throws ClassCastException at the cast instead.
        if (((AutoCompleteTextView) ViewLookup.findChildViewById(rootView, R.id.actAccountType)) != null) {
            // The checks run in alphabetical order of the ID names, not grouped by widget type.
            // This is why the four AutoCompleteTextView IDs come first and the buttons follow.
            id2 = R.id.actCurrency;
            if (((AutoCompleteTextView) ViewLookup.findChildViewById(rootView, R.id.actCurrency)) != null) {
                id2 = R.id.actNotificationType;
                if (((AutoCompleteTextView) ViewLookup.findChildViewById(rootView, R.id.actNotificationType)) != null) {
                    id2 = R.id.actVoucherFormat;
                    if (((AutoCompleteTextView) ViewLookup.findChildViewById(rootView, R.id.actVoucherFormat)) != null) {
                        // From here the seven MaterialButton IDs are checked. Only the first
                        // missing ID in this order is reported. If btnSaveAccount and etPhone are
                        // both absent, the message names btnSaveAccount, and etPhone is never
                        // looked up.
                        id2 = R.id.btnBalanceCredit;
                        if (((MaterialButton) ViewLookup.findChildViewById(rootView, R.id.btnBalanceCredit)) != null) {
                            id2 = R.id.btnBalanceDebit;
                            if (((MaterialButton) ViewLookup.findChildViewById(rootView, R.id.btnBalanceDebit)) != null) {
                                id2 = R.id.btnCurrencySelector;
                                if (((MaterialButton) ViewLookup.findChildViewById(rootView, R.id.btnCurrencySelector)) != null) {
                                    id2 = R.id.btnPickFromContactsTop;
                                    if (((MaterialButton) ViewLookup.findChildViewById(rootView, R.id.btnPickFromContactsTop)) != null) {
                                        id2 = R.id.btnSaveAccount;
                                        if (((MaterialButton) ViewLookup.findChildViewById(rootView, R.id.btnSaveAccount)) != null) {
                                            id2 = R.id.btnToggleMoreDetails;
                                            if (((MaterialButton) ViewLookup.findChildViewById(rootView, R.id.btnToggleMoreDetails)) != null) {
                                                id2 = R.id.btnVoiceAccountName;
                                                if (((MaterialButton) ViewLookup.findChildViewById(rootView, R.id.btnVoiceAccountName)) != null) {
                                                    // Ten Chip IDs with the chipExp prefix follow.
                                                    // Removing any of them from the layout makes bind
                                                    // throw. A chip added to the layout but not listed
                                                    // here is neither checked nor needed for bind to
                                                    // succeed.
                                                    id2 = R.id.chipExpElectricity;
                                                    if (((Chip) ViewLookup.findChildViewById(rootView, R.id.chipExpElectricity)) != null) {
                                                        id2 = R.id.chipExpFuel;
                                                        if (((Chip) ViewLookup.findChildViewById(rootView, R.id.chipExpFuel)) != null) {
                                                            id2 = R.id.chipExpGovernment;
                                                            if (((Chip) ViewLookup.findChildViewById(rootView, R.id.chipExpGovernment)) != null) {
                                                                id2 = R.id.chipExpHospitality;
                                                                if (((Chip) ViewLookup.findChildViewById(rootView, R.id.chipExpHospitality)) != null) {
                                                                    id2 = R.id.chipExpInternet;
                                                                    if (((Chip) ViewLookup.findChildViewById(rootView, R.id.chipExpInternet)) != null) {
                                                                        id2 = R.id.chipExpMaintenance;
                                                                        if (((Chip) ViewLookup.findChildViewById(rootView, R.id.chipExpMaintenance)) != null) {
                                                                            id2 = R.id.chipExpMarketing;
                                                                            if (((Chip) ViewLookup.findChildViewById(rootView, R.id.chipExpMarketing)) != null) {
                                                                                id2 = R.id.chipExpRent;
                                                                                if (((Chip) ViewLookup.findChildViewById(rootView, R.id.chipExpRent)) != null) {
                                                                                    id2 = R.id.chipExpSalaries;
                                                                                    if (((Chip) ViewLookup.findChildViewById(rootView, R.id.chipExpSalaries)) != null) {
                                                                                        id2 = R.id.chipExpSupplies;
                                                                                        if (((Chip) ViewLookup.findChildViewById(rootView, R.id.chipExpSupplies)) != null) {
                                                                                            // Because of the alphabetical order, the two
                                                                                            // ChipGroup checks fall between the chipExp and
                                                                                            // chipRev chip checks ("chipExp" sorts before
                                                                                            // "chipGroup", which sorts before "chipRev"). Keep
                                                                                            // this order when inserting a new ID, so that the ID
                                                                                            // reported for a broken layout stays predictable.
                                                                                            id2 = R.id.chipGroupExpensePresets;
                                                                                            if (((ChipGroup) ViewLookup.findChildViewById(rootView, R.id.chipGroupExpensePresets)) != null) {
                                                                                                id2 = R.id.chipGroupRevenuePresets;
                                                                                                if (((ChipGroup) ViewLookup.findChildViewById(rootView, R.id.chipGroupRevenuePresets)) != null) {
                                                                                                    // Seven Chip IDs with the chipRev prefix are checked
                                                                                                    // next. Their casts are to Chip, so a plain view
                                                                                                    // left under one of these IDs fails with
                                                                                                    // ClassCastException rather than with the
                                                                                                    // missing-view message.
                                                                                                    id2 = R.id.chipRevCommissions;
                                                                                                    if (((Chip) ViewLookup.findChildViewById(rootView, R.id.chipRevCommissions)) != null) {
                                                                                                        id2 = R.id.chipRevConsulting;
                                                                                                        if (((Chip) ViewLookup.findChildViewById(rootView, R.id.chipRevConsulting)) != null) {
                                                                                                            id2 = R.id.chipRevDelivery;
                                                                                                            if (((Chip) ViewLookup.findChildViewById(rootView, R.id.chipRevDelivery)) != null) {
                                                                                                                id2 = R.id.chipRevInvestments;
                                                                                                                if (((Chip) ViewLookup.findChildViewById(rootView, R.id.chipRevInvestments)) != null) {
                                                                                                                    id2 = R.id.chipRevOther;
                                                                                                                    if (((Chip) ViewLookup.findChildViewById(rootView, R.id.chipRevOther)) != null) {
                                                                                                                        id2 = R.id.chipRevRent;
                                                                                                                        if (((Chip) ViewLookup.findChildViewById(rootView, R.id.chipRevRent)) != null) {
                                                                                                                            id2 = R.id.chipRevServices;
                                                                                                                            if (((Chip) ViewLookup.findChildViewById(rootView, R.id.chipRevServices)) != null) {
                                                                                                                                // Eight TextInputEditText IDs follow. Each is cast
                                                                                                                                // to the Material edit text class, so replacing one
                                                                                                                                // in the layout with a plain EditText would make
                                                                                                                                // this cast throw.
                                                                                                                                id2 = R.id.etAccountName;
                                                                                                                                if (((TextInputEditText) ViewLookup.findChildViewById(rootView, R.id.etAccountName)) != null) {
                                                                                                                                    id2 = R.id.etAddress;
                                                                                                                                    if (((TextInputEditText) ViewLookup.findChildViewById(rootView, R.id.etAddress)) != null) {
                                                                                                                                        id2 = R.id.etCreditLimit;
                                                                                                                                        if (((TextInputEditText) ViewLookup.findChildViewById(rootView, R.id.etCreditLimit)) != null) {
                                                                                                                                            id2 = R.id.etInitialBalance;
                                                                                                                                            if (((TextInputEditText) ViewLookup.findChildViewById(rootView, R.id.etInitialBalance)) != null) {
                                                                                                                                                id2 = R.id.etInitialBalanceDescription;
                                                                                                                                                if (((TextInputEditText) ViewLookup.findChildViewById(rootView, R.id.etInitialBalanceDescription)) != null) {
                                                                                                                                                    id2 = R.id.etPhone;
                                                                                                                                                    if (((TextInputEditText) ViewLookup.findChildViewById(rootView, R.id.etPhone)) != null) {
                                                                                                                                                        id2 = R.id.etSecondaryPhone;
                                                                                                                                                        if (((TextInputEditText) ViewLookup.findChildViewById(rootView, R.id.etSecondaryPhone)) != null) {
                                                                                                                                                            id2 = R.id.etTaxNumber;
                                                                                                                                                            if (((TextInputEditText) ViewLookup.findChildViewById(rootView, R.id.etTaxNumber)) != null) {
                                                                                                                                                                // Three LinearLayout IDs are checked. Any view
                                                                                                                                                                // placed under one of these IDs must be a
                                                                                                                                                                // LinearLayout or a subclass for its cast to
                                                                                                                                                                // succeed.
                                                                                                                                                                id2 = R.id.layoutExpensePresets;
                                                                                                                                                                if (((LinearLayout) ViewLookup.findChildViewById(rootView, R.id.layoutExpensePresets)) != null) {
                                                                                                                                                                    id2 = R.id.layoutMoreFields;
                                                                                                                                                                    if (((LinearLayout) ViewLookup.findChildViewById(rootView, R.id.layoutMoreFields)) != null) {
                                                                                                                                                                        id2 = R.id.layoutRevenuePresets;
                                                                                                                                                                        if (((LinearLayout) ViewLookup.findChildViewById(rootView, R.id.layoutRevenuePresets)) != null) {
                                                                                                                                                                            // The single ProgressBar ID sorts between the layout
                                                                                                                                                                            // IDs and the til IDs.
                                                                                                                                                                            id2 = R.id.progressBarSave;
                                                                                                                                                                            if (((ProgressBar) ViewLookup.findChildViewById(rootView, R.id.progressBarSave)) != null) {
                                                                                                                                                                                // Eleven TextInputLayout IDs follow, in alphabetical
                                                                                                                                                                                // order from tilAccountName to tilVoucherFormat.
                                                                                                                                                                                // Each must be found and must be a TextInputLayout.
                                                                                                                                                                                id2 = R.id.tilAccountName;
                                                                                                                                                                                if (((TextInputLayout) ViewLookup.findChildViewById(rootView, R.id.tilAccountName)) != null) {
                                                                                                                                                                                    id2 = R.id.tilAddress;
                                                                                                                                                                                    if (((TextInputLayout) ViewLookup.findChildViewById(rootView, R.id.tilAddress)) != null) {
                                                                                                                                                                                        id2 = R.id.tilCreditLimit;
                                                                                                                                                                                        if (((TextInputLayout) ViewLookup.findChildViewById(rootView, R.id.tilCreditLimit)) != null) {
                                                                                                                                                                                            id2 = R.id.tilCurrency;
                                                                                                                                                                                            if (((TextInputLayout) ViewLookup.findChildViewById(rootView, R.id.tilCurrency)) != null) {
                                                                                                                                                                                                id2 = R.id.tilInitialBalance;
                                                                                                                                                                                                if (((TextInputLayout) ViewLookup.findChildViewById(rootView, R.id.tilInitialBalance)) != null) {
                                                                                                                                                                                                    id2 = R.id.tilInitialBalanceDescription;
                                                                                                                                                                                                    if (((TextInputLayout) ViewLookup.findChildViewById(rootView, R.id.tilInitialBalanceDescription)) != null) {
                                                                                                                                                                                                        id2 = R.id.tilNotificationType;
                                                                                                                                                                                                        if (((TextInputLayout) ViewLookup.findChildViewById(rootView, R.id.tilNotificationType)) != null) {
                                                                                                                                                                                                            id2 = R.id.tilPhone;
                                                                                                                                                                                                            if (((TextInputLayout) ViewLookup.findChildViewById(rootView, R.id.tilPhone)) != null) {
                                                                                                                                                                                                                id2 = R.id.tilSecondaryPhone;
                                                                                                                                                                                                                if (((TextInputLayout) ViewLookup.findChildViewById(rootView, R.id.tilSecondaryPhone)) != null) {
                                                                                                                                                                                                                    id2 = R.id.tilTaxNumber;
                                                                                                                                                                                                                    if (((TextInputLayout) ViewLookup.findChildViewById(rootView, R.id.tilTaxNumber)) != null) {
                                                                                                                                                                                                                        id2 = R.id.tilVoucherFormat;
                                                                                                                                                                                                                        if (((TextInputLayout) ViewLookup.findChildViewById(rootView, R.id.tilVoucherFormat)) != null) {
                                                                                                                                                                                                                            // The MaterialButtonToggleGroup is the
                                                                                                                                                                                                                            // second-to-last check. A failure here means every
                                                                                                                                                                                                                            // lookup from actAccountType through
                                                                                                                                                                                                                            // tilVoucherFormat has already passed.
                                                                                                                                                                                                                            id2 = R.id.toggleGroupBalanceType;
                                                                                                                                                                                                                            if (((MaterialButtonToggleGroup) ViewLookup.findChildViewById(rootView, R.id.toggleGroupBalanceType)) != null) {
                                                                                                                                                                                                                                // The title TextView is the last of the 55 required
                                                                                                                                                                                                                                // IDs. Passing this check means every required child
                                                                                                                                                                                                                                // is present with the expected class.
                                                                                                                                                                                                                                id2 = R.id.tvDialogTitle;
                                                                                                                                                                                                                                if (((TextView) ViewLookup.findChildViewById(rootView, R.id.tvDialogTitle)) != null) {
                                                                                                                                                                                                                                    // The root is cast only after every child check has
                                                                                                                                                                                                                                    // passed. A root that is not a ScrollView throws
                                                                                                                                                                                                                                    // ClassCastException here, even though all children
                                                                                                                                                                                                                                    // were found.
                                                                                                                                                                                                                                    ScrollView scrollView = (ScrollView) rootView;
                                                                                                                                                                                                                                    // The binding is built with no arguments, so it
                                                                                                                                                                                                                                    // carries nothing from rootView.
                                                                                                                                                                                                                                    return new DialogAddAccountBinding();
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
        // This is reached only when a lookup returned null, and id2 names that ID. getResourceName
        // gives the full "package:type/entry" form. For example, a missing etPhone produces a
        // message ending in ":id/etPhone".
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id2)));
    }

    /**
     * Inflates with no parent and no attachment, so the root gets no layout parameters from a
     * container.
     */
    public static DialogAddAccountBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must not be null, because addView is then called on it.
     */
    public static DialogAddAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the dialog's own root rather than
        // the parent. bind needs that root, because it casts it to ScrollView.
        View inflate = inflater.inflate(R.layout.dialog_add_account, parent, false);
        // The view is attached by hand after inflation, so that bind always receives the inflated
        // root whether or not it was added to the parent.
        if (attachToParent) {
            parent.addView(inflate);
        }
        // The checks run after any attachment, so a layout missing a required view is already in
        // the parent when bind throws.
        return bind(inflate);
    }
}
