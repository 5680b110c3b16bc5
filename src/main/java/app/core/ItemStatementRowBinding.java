/*
 * Checks that an item_statement_row view tree has ten required children, four ImageViews followed
 * by six TextViews, and returns a binding that holds none of them. bind walks the IDs in one fixed
 * order through nested null checks, and the first missing one ends the walk. The inflate overloads
 * inflate item_statement_row detached, add it to the parent only when asked, then call bind. A
 * layout change that drops or renames any of these IDs breaks every caller at runtime.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.qaq.account.R;

/**
 * ItemStatementRowBinding 检查布局文件 item_statement_row.xml 中必需的视图控件是否存在。
 */
public final class ItemStatementRowBinding {
    /**
     * 缺少任一必需控件时抛出 NullPointerException；根视图须为 LinearLayout。
     */
    public static ItemStatementRowBinding bind(View view) {
        // i begins at btnRowDelete so that a missing delete button skips all the nested checks and
        // reaches the throw with the right ID.
        int i = R.id.btnRowDelete;
        ImageView imageView = (ImageView) ViewFinder.findView(view, R.id.btnRowDelete);
        if (imageView != null) {
            // Checks go in the order delete, edit, pdf, share, then amount, date-time,
            // description, document number, running balance and type; if two views are missing,
            // only the earlier one is reported.
            ImageView imageView2 = (ImageView) ViewFinder.findView(view, R.id.btnRowEdit);
            if (imageView2 != null) {
                ImageView imageView3 = (ImageView) ViewFinder.findView(view, R.id.btnRowPdf);
                if (imageView3 != null) {
                    ImageView imageView4 = (ImageView) ViewFinder.findView(view, R.id.btnRowShare);
                    if (imageView4 != null) {
                        TextView textView = (TextView) ViewFinder.findView(view, R.id.tvRowAmount);
                        if (textView != null) {
                            TextView textView2 = (TextView) ViewFinder.findView(view, R.id.tvRowDateTime);
                            if (textView2 != null) {
                                TextView textView3 = (TextView) ViewFinder.findView(view, R.id.tvRowDescription);
                                if (textView3 != null) {
                                    TextView textView4 = (TextView) ViewFinder.findView(view, R.id.tvRowDocNumber);
                                    if (textView4 != null) {
                                        TextView textView5 = (TextView) ViewFinder.findView(view, R.id.tvRowRunningBalance);
                                        if (textView5 != null) {
                                            TextView textView6 = (TextView) ViewFinder.findView(view, R.id.tvRowType);
                                            if (textView6 != null) {
                                                // A root other than a LinearLayout throws
                                                // ClassCastException here instead of the
                                                // NullPointerException used for missing views.
                                                LinearLayout rootView = (LinearLayout) view;
                                                return new ItemStatementRowBinding();
                                            }
                                            // Reached when all nine earlier views exist but
                                            // tvRowType does not; each else branch sets i to the
                                            // ID whose lookup just failed.
                                            i = R.id.tvRowType;
                                        } else {
                                            i = R.id.tvRowRunningBalance;
                                        }
                                    } else {
                                        i = R.id.tvRowDocNumber;
                                    }
                                } else {
                                    i = R.id.tvRowDescription;
                                }
                            } else {
                                i = R.id.tvRowDateTime;
                            }
                        } else {
                            i = R.id.tvRowAmount;
                        }
                    } else {
                        i = R.id.btnRowShare;
                    }
                } else {
                    i = R.id.btnRowPdf;
                }
            } else {
                i = R.id.btnRowEdit;
            }
        }
        // Every failed lookup arrives here with i naming that view, e.g. a missing running-balance
        // view gives a resource name ending in id/tvRowRunningBalance.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    public static ItemStatementRowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed while attachment stays off, so layout params come from the parent
        // but the view is not added yet.
        View inflate = inflater.inflate(R.layout.item_statement_row, parent, false);
        if (attachToParent) {
            // The view is added before bind runs, so a view that fails bind's checks is already
            // attached to the parent.
            parent.addView(inflate);
        }
        return bind(inflate);
    }

    public static ItemStatementRowBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and no attachment, leaving the caller to place the returned row.
        return inflate(inflater, null, false);
    }
}
