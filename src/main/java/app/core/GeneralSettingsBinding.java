/*
 * View binding for the activity_general_settings layout. inflate builds the layout, optionally
 * attaches it, and hands the root to bind, which checks that each required card, the toolbar and
 * the Drive status TextView are present. bind sets i to each id just before looking it up, so when
 * a lookup fails, i is the missing view's id and the exception names its resource. The returned
 * binding has no fields; it only shows that the layout held every required view.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.qaq.account.R;

public final class GeneralSettingsBinding {

    /**
     * The nested checks stop at the first missing view, in this order: activation, app updates,
     * cloud backup, company profile, exchange rates, invoice, message, print and currency, product
     * feed, security, seed demo data, voucher, toolbar, then the Drive summary. Example: if
     * btnCardCloudBackup is absent, i already holds its id, and the message ends with that
     * resource name.
     */
    public static GeneralSettingsBinding bind(View view) {
        int i = R.id.btnCardActivation;
        // The cast checks the type only of a view that was found, so a view of another class with
        // a matching id fails with ClassCastException instead of the missing-view error.
        if (((MaterialCardView) ViewFinder.findChildViewById(view, R.id.btnCardActivation)) != null) {
            i = R.id.btnCardAppUpdates;
            if (((MaterialCardView) ViewFinder.findChildViewById(view, R.id.btnCardAppUpdates)) != null) {
                i = R.id.btnCardCloudBackup;
                if (((MaterialCardView) ViewFinder.findChildViewById(view, R.id.btnCardCloudBackup)) != null) {
                    i = R.id.btnCardCompanyProfile;
                    if (((MaterialCardView) ViewFinder.findChildViewById(view, R.id.btnCardCompanyProfile)) != null) {
                        i = R.id.btnCardExchangeRates;
                        if (((MaterialCardView) ViewFinder.findChildViewById(view, R.id.btnCardExchangeRates)) != null) {
                            i = R.id.btnCardInvoiceSettings;
                            if (((MaterialCardView) ViewFinder.findChildViewById(view, R.id.btnCardInvoiceSettings)) != null) {
                                i = R.id.btnCardMessageSettings;
                                if (((MaterialCardView) ViewFinder.findChildViewById(view, R.id.btnCardMessageSettings)) != null) {
                                    i = R.id.btnCardPrintAndCurrency;
                                    if (((MaterialCardView) ViewFinder.findChildViewById(view, R.id.btnCardPrintAndCurrency)) != null) {
                                        i = R.id.btnCardProductFeed;
                                        if (((MaterialCardView) ViewFinder.findChildViewById(view, R.id.btnCardProductFeed)) != null) {
                                            i = R.id.btnCardSecuritySettings;
                                            if (((MaterialCardView) ViewFinder.findChildViewById(view, R.id.btnCardSecuritySettings)) != null) {
                                                i = R.id.btnCardSeedDemoData;
                                                if (((MaterialCardView) ViewFinder.findChildViewById(view, R.id.btnCardSeedDemoData)) != null) {
                                                    i = R.id.btnCardVoucherSettings;
                                                    if (((MaterialCardView) ViewFinder.findChildViewById(view, R.id.btnCardVoucherSettings)) != null) {
                                                        i = R.id.toolbarGeneralSettings;
                                                        if (((MaterialToolbar) ViewFinder.findChildViewById(view, R.id.toolbarGeneralSettings)) != null) {
                                                            i = R.id.tvGoogleDriveSyncStatusSummary;
                                                            if (((TextView) ViewFinder.findChildViewById(view, R.id.tvGoogleDriveSyncStatusSummary)) != null) {
                                                                // The root view must itself be a CoordinatorLayout;
                                                                // any other root type fails this cast after all
                                                                // children were found.
                                                                CoordinatorLayout rootLayout = (CoordinatorLayout) view;
                                                                return new GeneralSettingsBinding();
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
        // Reached only after a lookup returned null; getResourceName throws
        // Resources.NotFoundException if the id has no resource name.
        String resourceName = view.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static GeneralSettingsBinding inflate(LayoutInflater layoutInflater) {
        // With no parent, the root's layout parameters from XML are not resolved against a parent.
        return inflate(layoutInflater, null, false);
    }

    public static GeneralSettingsBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // Always inflates without attaching and adds the view by hand only when asked, so the
        // returned binding is built on the inflated root, not the parent. viewGroup must be
        // non-null when attachToParent is true, or addView throws.
        View viewInflate = layoutInflater.inflate(R.layout.activity_general_settings, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(viewInflate);
        }
        return bind(viewInflate);
    }
}
