/*
 * Checks and inflates the activity_voucher_settings layout. bind looks up its required children in
 * a fixed order through ViewFinder.findChildView. The order is: back and save controls, entry and
 * note fields, operation and line fields, two sets of four signature fields, the instant voucher
 * format and channel controls, ten included setting rows, two signature switches and the toolbar.
 * It returns an empty binding only when all are present and the root is a ScrollView; the first
 * missing child ends it with a NullPointerException naming that view. inflate creates the tree
 * unattached, adds it to the parent on request and then runs bind.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.qaq.account.R;

public final class VoucherSettingsBinding {

    // Checks that every required child view is present, reporting the first missing one.
    public static VoucherSettingsBinding bind(View view) {
        // id is reassigned just before each lookup, so the throw at the end reports the view whose
        // check failed. Because the checks run in sequence, their order decides which view is
        // named when several are missing; with both btnBack and btnSaveVoucherSettings absent,
        // only btnBack is reported.
        int id = R.id.btnBack;
        if (((ImageView) ViewFinder.findChildView(view, R.id.btnBack)) != null) {
            id = R.id.btnSaveVoucherSettings;
            if (((MaterialButton) ViewFinder.findChildView(view, R.id.btnSaveVoucherSettings)) != null) {
                // Each result is cast to the widget class the layout is expected to use; a view
                // with this ID of another class makes the cast throw ClassCastException rather
                // than the missing-view error.
                id = R.id.etEntryCredit;
                if (((EditText) ViewFinder.findChildView(view, R.id.etEntryCredit)) != null) {
                    id = R.id.etEntryDebit;
                    if (((EditText) ViewFinder.findChildView(view, R.id.etEntryDebit)) != null) {
                        // The balance confirmation note and the four bottom notes are all required
                        // EditTexts.
                        id = R.id.etNoteBalanceConfirmation;
                        if (((EditText) ViewFinder.findChildView(view, R.id.etNoteBalanceConfirmation)) != null) {
                            id = R.id.etNoteBottomAlerts;
                            if (((EditText) ViewFinder.findChildView(view, R.id.etNoteBottomAlerts)) != null) {
                                id = R.id.etNoteBottomStatement;
                                if (((EditText) ViewFinder.findChildView(view, R.id.etNoteBottomStatement)) != null) {
                                    id = R.id.etNoteBottomTransfer;
                                    if (((EditText) ViewFinder.findChildView(view, R.id.etNoteBottomTransfer)) != null) {
                                        id = R.id.etNoteBottomVoucher;
                                        if (((EditText) ViewFinder.findChildView(view, R.id.etNoteBottomVoucher)) != null) {
                                            // Operation fields come next, then two lines each for
                                            // payment and receipt, payment first.
                                            id = R.id.etOpPayment;
                                            if (((EditText) ViewFinder.findChildView(view, R.id.etOpPayment)) != null) {
                                                id = R.id.etOpReceipt;
                                                if (((EditText) ViewFinder.findChildView(view, R.id.etOpReceipt)) != null) {
                                                    id = R.id.etPaymentLine1;
                                                    if (((EditText) ViewFinder.findChildView(view, R.id.etPaymentLine1)) != null) {
                                                        id = R.id.etPaymentLine2;
                                                        if (((EditText) ViewFinder.findChildView(view, R.id.etPaymentLine2)) != null) {
                                                            id = R.id.etReceiptLine1;
                                                            if (((EditText) ViewFinder.findChildView(view, R.id.etReceiptLine1)) != null) {
                                                                id = R.id.etReceiptLine2;
                                                                if (((EditText) ViewFinder.findChildView(view, R.id.etReceiptLine2)) != null) {
                                                                    // etSSign1 to etSSign4 form one set and etVSign1 to
                                                                    // etVSign4 the other; the switches
                                                                    // switchStatementSignatures and
                                                                    // switchVoucherSignatures are checked later, near
                                                                    // the end.
                                                                    id = R.id.etSSign1;
                                                                    if (((EditText) ViewFinder.findChildView(view, R.id.etSSign1)) != null) {
                                                                        id = R.id.etSSign2;
                                                                        if (((EditText) ViewFinder.findChildView(view, R.id.etSSign2)) != null) {
                                                                            id = R.id.etSSign3;
                                                                            if (((EditText) ViewFinder.findChildView(view, R.id.etSSign3)) != null) {
                                                                                id = R.id.etSSign4;
                                                                                if (((EditText) ViewFinder.findChildView(view, R.id.etSSign4)) != null) {
                                                                                    id = R.id.etVSign1;
                                                                                    if (((EditText) ViewFinder.findChildView(view, R.id.etVSign1)) != null) {
                                                                                        id = R.id.etVSign2;
                                                                                        if (((EditText) ViewFinder.findChildView(view, R.id.etVSign2)) != null) {
                                                                                            id = R.id.etVSign3;
                                                                                            if (((EditText) ViewFinder.findChildView(view, R.id.etVSign3)) != null) {
                                                                                                id = R.id.etVSign4;
                                                                                                if (((EditText) ViewFinder.findChildView(view, R.id.etVSign4)) != null) {
                                                                                                // Instant voucher controls: the format container,
                                                                                                // three channel RadioButtons, then the RadioGroup.
                                                                                                id = R.id.layoutInstantVoucherFormat;
                                                                                                if (((LinearLayout) ViewFinder.findChildView(view, R.id.layoutInstantVoucherFormat)) != null) {
                                                                                                id = R.id.rbInstantChannelSms;
                                                                                                if (((RadioButton) ViewFinder.findChildView(view, R.id.rbInstantChannelSms)) != null) {
                                                                                                id = R.id.rbInstantChannelWhatsAppHd;
                                                                                                if (((RadioButton) ViewFinder.findChildView(view, R.id.rbInstantChannelWhatsAppHd)) != null) {
                                                                                                id = R.id.rbInstantChannelWhatsAppText;
                                                                                                if (((RadioButton) ViewFinder.findChildView(view, R.id.rbInstantChannelWhatsAppText)) != null) {
                                                                                                id = R.id.rgInstantVoucherChannel;
                                                                                                if (((RadioGroup) ViewFinder.findChildView(view, R.id.rgInstantVoucherChannel)) != null) {
                                                                                                // Each setting row from here is an included layout:
                                                                                                // it is found by ID and then passed to
                                                                                                // SwitchSettingRowBinding.bind. If the row exists
                                                                                                // but lacks its switch or title, that nested bind
                                                                                                // throws with the nested view's ID, so the message
                                                                                                // names switchSetting or tvSettingTitle rather than
                                                                                                // the row. A row root that is not a MaterialCardView
                                                                                                // throws ClassCastException there.
                                                                                                id = R.id.rowAccountNameEntry;
                                                                                                View rowAccountNameEntry = ViewFinder.findChildView(view, R.id.rowAccountNameEntry);
                                                                                                if (rowAccountNameEntry != null) {
                                                                                                // The row binding is dropped; the call is kept only
                                                                                                // for its checks.
                                                                                                SwitchSettingRowBinding.bind(rowAccountNameEntry);
                                                                                                id = R.id.rowDebitCreditButtons;
                                                                                                View rowDebitCreditButtons = ViewFinder.findChildView(view, R.id.rowDebitCreditButtons);
                                                                                                if (rowDebitCreditButtons != null) {
                                                                                                SwitchSettingRowBinding.bind(rowDebitCreditButtons);
                                                                                                id = R.id.rowInboundTransferPayment;
                                                                                                View rowInboundTransferPayment = ViewFinder.findChildView(view, R.id.rowInboundTransferPayment);
                                                                                                if (rowInboundTransferPayment != null) {
                                                                                                SwitchSettingRowBinding.bind(rowInboundTransferPayment);
                                                                                                id = R.id.rowInstantVoucherNotification;
                                                                                                View rowInstantVoucherNotification = ViewFinder.findChildView(view, R.id.rowInstantVoucherNotification);
                                                                                                if (rowInstantVoucherNotification != null) {
                                                                                                SwitchSettingRowBinding.bind(rowInstantVoucherNotification);
                                                                                                // The rows are checked in this listed order, so the
                                                                                                // first absent row is the one reported.
                                                                                                id = R.id.rowPrevBalanceAddVoucher;
                                                                                                View rowPrevBalanceAddVoucher = ViewFinder.findChildView(view, R.id.rowPrevBalanceAddVoucher);
                                                                                                if (rowPrevBalanceAddVoucher != null) {
                                                                                                SwitchSettingRowBinding.bind(rowPrevBalanceAddVoucher);
                                                                                                id = R.id.rowRemainingBalanceVoucher;
                                                                                                View rowRemainingBalanceVoucher = ViewFinder.findChildView(view, R.id.rowRemainingBalanceVoucher);
                                                                                                if (rowRemainingBalanceVoucher != null) {
                                                                                                SwitchSettingRowBinding.bind(rowRemainingBalanceVoucher);
                                                                                                id = R.id.rowSenderReceiverMsg;
                                                                                                View rowSenderReceiverMsg = ViewFinder.findChildView(view, R.id.rowSenderReceiverMsg);
                                                                                                if (rowSenderReceiverMsg != null) {
                                                                                                SwitchSettingRowBinding.bind(rowSenderReceiverMsg);
                                                                                                id = R.id.rowTimeIdle;
                                                                                                View rowTimeIdle = ViewFinder.findChildView(view, R.id.rowTimeIdle);
                                                                                                if (rowTimeIdle != null) {
                                                                                                SwitchSettingRowBinding.bind(rowTimeIdle);
                                                                                                id = R.id.rowTotalTxStatement;
                                                                                                View rowTotalTxStatement = ViewFinder.findChildView(view, R.id.rowTotalTxStatement);
                                                                                                if (rowTotalTxStatement != null) {
                                                                                                SwitchSettingRowBinding.bind(rowTotalTxStatement);
                                                                                                // Tenth and last included row.
                                                                                                id = R.id.rowTransactionPostingNotification;
                                                                                                View rowTransactionPostingNotification = ViewFinder.findChildView(view, R.id.rowTransactionPostingNotification);
                                                                                                if (rowTransactionPostingNotification != null) {
                                                                                                SwitchSettingRowBinding.bind(rowTransactionPostingNotification);
                                                                                                // Two required MaterialSwitches follow the rows.
                                                                                                id = R.id.switchStatementSignatures;
                                                                                                if (((MaterialSwitch) ViewFinder.findChildView(view, R.id.switchStatementSignatures)) != null) {
                                                                                                id = R.id.switchVoucherSignatures;
                                                                                                if (((MaterialSwitch) ViewFinder.findChildView(view, R.id.switchVoucherSignatures)) != null) {
                                                                                                id = R.id.toolbarVoucherSettings;
                                                                                                // The toolbar is the last child check. Passing it
                                                                                                // means every lookup succeeded, and only the root
                                                                                                // cast can still fail, with ClassCastException
                                                                                                // instead of the missing-view error.
                                                                                                if (((Toolbar) ViewFinder.findChildView(view, R.id.toolbarVoucherSettings)) != null) {
                                                                                                // The root of this layout must be a ScrollView.
                                                                                                ScrollView rootView = (ScrollView) view;
                                                                                                // The binding is created only after every check has
                                                                                                // passed.
                                                                                                return new VoucherSettingsBinding();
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
        // Reached only when a direct lookup returned null; getResourceName turns the last assigned
        // id into its package:type/entry name for the message.
        throw new NullPointerException(
                "Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    /**
     * The no-parent form never attaches, and the root gets no layout params from a parent.
     */
    public static VoucherSettingsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static VoucherSettingsBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot false makes the inflater return the inflated root itself rather than the
        // parent, and that root is the view bind must check.
        View root = inflater.inflate(R.layout.activity_voucher_settings, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent here.
            parent.addView(root);
        }
        return bind(root);
    }
}
