/*
 * Inflates the message settings layout and confirms that thirty-one required child views are
 * present and that its root is a ScrollView. The two inflate overloads end in bind, which probes
 * the views one id at a time in alphabetical order of id name. bind remembers the id under test so
 * that the first absent view can be named in the thrown exception. Nothing is stored on the
 * returned object; reaching it shows only that the layout passed every check.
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
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.google.android.material.button.MaterialButton;
import com.qaq.account.R;

/**
 * Carries no fields; instances come only from a successful bind.
 */
public final class MessageSettingsBinding {
    /**
     * Passes a null parent and atRoot false, so the root is neither given container layout params
     * nor attached anywhere.
     */
    public static MessageSettingsBinding inflate(final LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    /**
     * viewGroup may be null only when atRoot is false; with atRoot true the addView call below
     * needs a real parent.
     */
    public static MessageSettingsBinding inflate(final LayoutInflater layoutInflater, final ViewGroup viewGroup, final boolean atRoot) {
        // attachToRoot stays false so that inflate returns the layout's own root, which bind casts
        // to ScrollView; with true it would return viewGroup and the cast would apply to the
        // parent.
        final View inflate = layoutInflater.inflate(R.layout.activity_message_templates, viewGroup, false);
        if (atRoot) {
            // The root is attached before bind runs, so if bind throws, the incomplete view stays
            // inside viewGroup.
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    // Checks that every required child view exists; throws with the missing view's resource name otherwise.
    public static MessageSettingsBinding bind(final View view) {
        // Starting id at btnBack means a missing first view is reported as btnBack even though no
        // other assignment has run yet.
        int id = R.id.btnBack;
        // Each successful lookup moves id to the next name before testing it. For instance, with
        // btnBack, btnManageTemplates and btnSaveMsgSettings present but btnSelectOtherWhatsapp
        // absent, the fourth test fails and the message names btnSelectOtherWhatsapp.
        if ((ImageView) ViewFinder.findChildViewById(view, R.id.btnBack) != null) {
            id = R.id.btnManageTemplates;
            if ((MaterialButton) ViewFinder.findChildViewById(view, R.id.btnManageTemplates) != null) {
                id = R.id.btnSaveMsgSettings;
                if ((MaterialButton) ViewFinder.findChildViewById(view, R.id.btnSaveMsgSettings) != null) {
                    id = R.id.btnSelectOtherWhatsapp;
                    if ((MaterialButton) ViewFinder.findChildViewById(view, R.id.btnSelectOtherWhatsapp) != null) {
                        id = R.id.etMsgClosing;
                        // The five EditText ids are tested in name order Closing, Credit, Debit,
                        // Header, Payment, which need not match their order in the layout.
                        if ((EditText) ViewFinder.findChildViewById(view, R.id.etMsgClosing) != null) {
                            id = R.id.etMsgCredit;
                            if ((EditText) ViewFinder.findChildViewById(view, R.id.etMsgCredit) != null) {
                                id = R.id.etMsgDebit;
                                if ((EditText) ViewFinder.findChildViewById(view, R.id.etMsgDebit) != null) {
                                    id = R.id.etMsgHeader;
                                    if ((EditText) ViewFinder.findChildViewById(view, R.id.etMsgHeader) != null) {
                                        id = R.id.etMsgPayment;
                                        if ((EditText) ViewFinder.findChildViewById(view, R.id.etMsgPayment) != null) {
                                            id = R.id.layoutOtherWhatsappDetails;
                                            // layoutOtherWhatsappDetails sits between the
                                            // EditTexts and the radio buttons only because of name
                                            // order.
                                            if ((LinearLayout) ViewFinder.findChildViewById(view, R.id.layoutOtherWhatsappDetails) != null) {
                                                id = R.id.rbInstantTypeSms;
                                                // All thirteen RadioButtons are tested before any
                                                // RadioGroup, because every rb id sorts ahead of
                                                // every rg id; a missing group is reported only when
                                                // every button was found.
                                                if ((RadioButton) ViewFinder.findChildViewById(view, R.id.rbInstantTypeSms) != null) {
                                                    id = R.id.rbInstantTypeWhatsApp;
                                                    if ((RadioButton) ViewFinder.findChildViewById(view, R.id.rbInstantTypeWhatsApp) != null) {
                                                        id = R.id.rbPrefixEmpty;
                                                        if ((RadioButton) ViewFinder.findChildViewById(view, R.id.rbPrefixEmpty) != null) {
                                                            id = R.id.rbPrefixMatchCountry;
                                                            if ((RadioButton) ViewFinder.findChildViewById(view, R.id.rbPrefixMatchCountry) != null) {
                                                                id = R.id.rbPrefixZero;
                                                                // rbPrefixZero follows rbPrefixMatchCountry in
                                                                // string order, so if both are missing only
                                                                // rbPrefixMatchCountry appears in the message.
                                                                if ((RadioButton) ViewFinder.findChildViewById(view, R.id.rbPrefixZero) != null) {
                                                                    id = R.id.rbSmsOther;
                                                                    if ((RadioButton) ViewFinder.findChildViewById(view, R.id.rbSmsOther) != null) {
                                                                        id = R.id.rbSmsPhone;
                                                                        if ((RadioButton) ViewFinder.findChildViewById(view, R.id.rbSmsPhone) != null) {
                                                                            id = R.id.rbWaBusiness;
                                                                            if ((RadioButton) ViewFinder.findChildViewById(view, R.id.rbWaBusiness) != null) {
                                                                                id = R.id.rbWaDocOnly;
                                                                                if ((RadioButton) ViewFinder.findChildViewById(view, R.id.rbWaDocOnly) != null) {
                                                                                    id = R.id.rbWaDocWithMsg;
                                                                                    if ((RadioButton) ViewFinder.findChildViewById(view, R.id.rbWaDocWithMsg) != null) {
                                                                                        id = R.id.rbWaOfficial;
                                                                                        if ((RadioButton) ViewFinder.findChildViewById(view, R.id.rbWaOfficial) != null) {
                                                                                            id = R.id.rbWaOther;
                                                                                            if ((RadioButton) ViewFinder.findChildViewById(view, R.id.rbWaOther) != null) {
                                                                                                id = R.id.rbWaTextOnly;
                                                                                                if ((RadioButton) ViewFinder.findChildViewById(view, R.id.rbWaTextOnly) != null) {
                                                                                                    id = R.id.rgInstantAlertType;
                                                                                                    // The five RadioGroup lookups prove only that the
                                                                                                    // groups exist; nothing here checks which buttons
                                                                                                    // sit inside which group.
                                                                                                    if ((RadioGroup) ViewFinder.findChildViewById(view, R.id.rgInstantAlertType) != null) {
                                                                                                        id = R.id.rgSmsPrefix;
                                                                                                        if ((RadioGroup) ViewFinder.findChildViewById(view, R.id.rgSmsPrefix) != null) {
                                                                                                            id = R.id.rgSmsTarget;
                                                                                                            if ((RadioGroup) ViewFinder.findChildViewById(view, R.id.rgSmsTarget) != null) {
                                                                                                                id = R.id.rgWaShareFormat;
                                                                                                                if ((RadioGroup) ViewFinder.findChildViewById(view, R.id.rgWaShareFormat) != null) {
                                                                                                                    id = R.id.rgWhatsappTarget;
                                                                                                                    if ((RadioGroup) ViewFinder.findChildViewById(view, R.id.rgWhatsappTarget) != null) {
                                                                                                                        id = R.id.toolbarMessageSettings;
                                                                                                                        // This lookup casts to the appcompat Toolbar class;
                                                                                                                        // a found view that is not a Toolbar throws
                                                                                                                        // ClassCastException rather than the missing-view
                                                                                                                        // exception.
                                                                                                                        if ((Toolbar) ViewFinder.findChildViewById(view, R.id.toolbarMessageSettings) != null) {
                                                                                                                            id = R.id.tvCountryDialCode;
                                                                                                                            if ((TextView) ViewFinder.findChildViewById(view, R.id.tvCountryDialCode) != null) {
                                                                                                                                id = R.id.tvSelectedWhatsappHint;
                                                                                                                                // tvSelectedWhatsappHint is the last of the
                                                                                                                                // thirty-one checks; passing it leads straight to
                                                                                                                                // the root cast.
                                                                                                                                if ((TextView) ViewFinder.findChildViewById(view, R.id.tvSelectedWhatsappHint) != null) {
                                                                                                                                    // The root cast runs only after every child was
                                                                                                                                    // found, so a layout with all children but a
                                                                                                                                    // non-ScrollView root fails here with
                                                                                                                                    // ClassCastException.
                                                                                                                                    final ScrollView scrollView = (ScrollView) view;
                                                                                                                                    // A new, empty binding is returned on each call; no
                                                                                                                                    // view references are kept between calls.
                                                                                                                                    return new MessageSettingsBinding();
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
        // Every failed lookup lands here with id still naming the view that returned null;
        // getResourceName turns it into the full package:type/entry form.
        String resourceName = view.getResources().getResourceName(id);
        // The error is a NullPointerException with the fixed prefix followed by that name, so one
        // bad layout yields one message for its first absent id.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
