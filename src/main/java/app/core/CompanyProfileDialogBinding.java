/*
 * Inflates and validates the company profile settings dialog layout. inflate and inflateWithParent
 * inflate the layout and pass its root to bind. bind looks up each required child by ID in a fixed
 * order: the close button, the save and three image-selection buttons, the seven company and
 * invoice text fields, and the three preview images. The first ID not found stops the lookup and
 * is reported in a NullPointerException. A binding is returned, after casting the root to
 * LinearLayout, only when all fifteen children are present.
 */
package app.core;

import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.qaq.account.R;

/**
 * Holds no view references; an instance only signals that every required child was found.
 */
public final class CompanyProfileDialogBinding {

    /**
     * Each step sets id before testing that view, so whichever check fails leaves id naming it,
     * and every failure path leaves the labeled block and reaches the error at the end; for
     * example, if dialogBtnSelectLogo is absent, id holds R.id.dialogBtnSelectLogo when the lookup
     * ends.
     */
    public static CompanyProfileDialogBinding bind(View view) {
        int id;
        lookup:
        {
            id = R.id.btnCloseCompanyDialog;
            if (((ImageButton)ViewBindings.findChildViewById(view, R.id.btnCloseCompanyDialog)) != null) {
                id = R.id.dialogBtnSaveCompanyProfile;
                if (((MaterialButton)ViewBindings.findChildViewById(view, R.id.dialogBtnSaveCompanyProfile)) != null) {
                    id = R.id.dialogBtnSelectLogo;
                    if (((MaterialButton)ViewBindings.findChildViewById(view, R.id.dialogBtnSelectLogo)) != null) {
                        id = R.id.dialogBtnSelectSignature;
                        if (((MaterialButton)ViewBindings.findChildViewById(view, R.id.dialogBtnSelectSignature)) != null) {
                            id = R.id.dialogBtnSelectStamp;
                            if (((MaterialButton)ViewBindings.findChildViewById(view, R.id.dialogBtnSelectStamp)) != null) {
                                id = R.id.dialogEtCompanyAddress;
                                if (((TextInputEditText)ViewBindings.findChildViewById(view, R.id.dialogEtCompanyAddress)) != null) {
                                    id = R.id.dialogEtCompanyAddressEn;
                                    if (((TextInputEditText)ViewBindings.findChildViewById(view, R.id.dialogEtCompanyAddressEn)) != null) {
                                        id = R.id.dialogEtCompanyName;
                                        if (((TextInputEditText)ViewBindings.findChildViewById(view, R.id.dialogEtCompanyName)) != null) {
                                            id = R.id.dialogEtCompanyNameEn;
                                            if (((TextInputEditText)ViewBindings.findChildViewById(view, R.id.dialogEtCompanyNameEn)) != null) {
                                                id = R.id.dialogEtCompanyPhone;
                                                if (((TextInputEditText)ViewBindings.findChildViewById(view, R.id.dialogEtCompanyPhone)) != null) {
                                                    id = R.id.dialogEtCompanyTaxNo;
                                                    if (((TextInputEditText)ViewBindings.findChildViewById(view, R.id.dialogEtCompanyTaxNo)) != null) {
                                                        id = R.id.dialogEtInvoiceFooter;
                                                        if (((TextInputEditText)ViewBindings.findChildViewById(view, R.id.dialogEtInvoiceFooter)) != null) {
                                                            id = R.id.dialogIvLogoPreview;
                                                            if (((ImageView)ViewBindings.findChildViewById(view, R.id.dialogIvLogoPreview)) != null) {
                                                                id = R.id.dialogIvSignaturePreview;
                                                                if (((ImageView)ViewBindings.findChildViewById(view, R.id.dialogIvSignaturePreview)) != null) {
                                                                    id = R.id.dialogIvStampPreview;
                                                                    if (((ImageView)ViewBindings.findChildViewById(view, R.id.dialogIvStampPreview)) != null) {
                                                                        // Throws ClassCastException if the root is not a
                                                                        // LinearLayout, even when all fifteen children were
                                                                        // found.
                                                                        LinearLayout root = (LinearLayout)view;
                                                                        return new CompanyProfileDialogBinding();
                                                                    }
                                                                }
                                                                // Reached when either the signature or the stamp
                                                                // preview is missing; id already names the one that
                                                                // failed.
                                                                break lookup;
                                                            }
                                                            break lookup;
                                                        }
                                                        break lookup;
                                                    }
                                                    break lookup;
                                                }
                                                break lookup;
                                            }
                                            break lookup;
                                        }
                                        break lookup;
                                    }
                                    break lookup;
                                }
                                break lookup;
                            }
                            break lookup;
                        }
                        break lookup;
                    }
                    break lookup;
                }
            }
        }

        // getResourceName gives the full package:type/entry name, so the message names the missing
        // view instead of a bare integer.
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * With no parent, the inflated root gets no layout params from a parent and stays unattached.
     */
    public static CompanyProfileDialogBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    /**
     * Inflation always passes false for attaching and adds the view by hand afterwards, so parent
     * must be non-null whenever attachToParent is true.
     */
    public static CompanyProfileDialogBinding inflateWithParent(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_company_profile_settings, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }

        // Validation runs after attaching, so a view lacking a required child may already sit in
        // parent when bind throws.
        return bind(view);
    }
}
