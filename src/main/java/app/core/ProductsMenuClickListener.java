/*
 * Handles clicks for the product list screen, choosing its behaviour from the action code fixed at
 * construction. Action 0 closes the screen, 1 opens the stock alerts screen and 2 shows an
 * eleven-item report dialog. Action 3 counts the adapter's selected products and reports the count
 * in a toast, and any other code shows a six-item inventory menu. Each branch first rejects a null
 * activity through the Kotlin runtime check.
 */
package app.core;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.widget.Toast;

import com.yourname.qaqaccounting.data.local.entity.ProductEntity;
import com.yourname.qaqaccounting.ui.inventory.StockAlertsActivity;
import com.yourname.qaqaccounting.ui.products.ProductsListActivity;

import java.util.ArrayList;
import java.util.Iterator;

public final class ProductsMenuClickListener implements android.view.View.OnClickListener {
    public final ProductsListActivity activity;

    /**
     * Picks the switch branch in onClick; values above 3 all go to the default menu.
     */
    public final int action;

    public ProductsMenuClickListener(ProductsListActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override 
    public final void onClick(android.view.View v) {
        int i = this.action;
        ProductsListActivity activity = this.activity;
        switch (i) {
            case 0:
                int dEFAULT_VALUE = ProductsListActivity.DEFAULT_VALUE;
                // Throws immediately if the activity is null, before any screen is closed or
                // opened.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            case 1:
                int dEFAULT_VALUE2 = ProductsListActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intent intent = new Intent(activity, StockAlertsActivity.class);
                activity.startActivity(intent);
                return;
            case 2:
                int dEFAULT_VALUE3 = ProductsListActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String[] reportOptions = {"جرد", "تقرير بالمنتجات مع سعر البيع", "تقرير بالمنتجات مع سعر الشراء", 
			"تقرير بالمنتجات مع تاريخ الانتهاء", "تقرير بالمنتجات النافذه", "تقرير بالمنتجات النافذه-سعر شراء",
			 "تقرير بالمنتجات المنتهيه الصلاحيه", "تصدير المنتجات لملف اكسل", "تقرير اخر 10 اسعار شراء منتج",
			 "تقرير بالمنتجات المجمدة", "تقرير بالمنتجات المتوفرة"
            	};
                AlertDialog.Builder reportDialog = new AlertDialog.Builder(activity);
                reportDialog.setTitle("تقرير");
                CharSequence[] reportItems = reportOptions;
                // Receives the same array as the dialog items, so it can map a clicked index back
                // to its label; 14 is passed through unchanged.
                DialogClickListener3 reportListener = new DialogClickListener3(activity, 14, reportOptions);
                // The items and their listener are set on the dialog.
                reportDialog.setItems(reportItems, reportListener);
                reportDialog.show();

                return;
            case 3:
                int dEFAULT_VALUE4 = ProductsListActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null adapter means the activity's adapter property was never set, which is
                // handled by the throw after this block.
                ProductListAdapter adapter = activity.adapter;
                if (adapter != null) {
                    Iterable currentList = adapter.getCurrentList();
                    Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
                    ArrayList selectedProds = new ArrayList();
                    // Keeps the current list's order and keeps only products whose id is in the
                    // adapter's selectedIds set.
                    Iterator it = currentList.iterator();
                    while (true) {
                        boolean hasNext2 = it.hasNext();
                        if (!hasNext2) {
                            break;
                        }
                        Object next = it.next();
                        ProductEntity entity = (ProductEntity) next;
                        if (adapter.selectedIds.contains(entity.getProductId())) {
                            selectedProds.add(next);
                        }
                    }
                    // With nothing selected, a short toast asks the user to select items and no
                    // count is shown.
                    if (selectedProds.isEmpty()) {
                        Toast.makeText(
                                        activity,
                                        "يرجى تحديد الأصناف المراد طباعة باركود لها أولاً ✅",
                                        0)
                                .show();

                        return;
                    }
                    // The message includes the number of selected products; with three selected,
                    // for example, the count shown is 3.
                    String str = "تم تجهيز ملصقات الباركود لـ " + selectedProds.size() + " صنف \ud83c\udff7\ufe0f";
                    Toast.makeText(activity, str, 0).show();

                    return;
                }
                // Reached only when the adapter is null; the helper throws, and the following
                // throw null only satisfies the compiler.
                Intrinsics.throwUninitializedPropertyAccessException("adapter");
                throw null;
            default:
                int dEFAULT_VALUE5 = ProductsListActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                String[] options = {"النواقص وتنبيهات الصلاحية \ud83d\udce6\u23f0",
                                    "ضبط أيام تنبيه الصلاحية \u23f1\ufe0f",
                                    "تعديل الأسعار سريعاً",
                                    "جرد المخزون الفعلي",
                                    "تصدير إلى Excel",
                                    "استيراد أصناف جديدة"};
                MaterialAlertDialogBuilder menuDialog = new MaterialAlertDialogBuilder(activity);
                menuDialog.setTitle("خيارات إدارة المخزون \u2699\ufe0f");
                // Six options with a listener created from code 8 and this activity; the listener
                // receives the clicked index.
                menuDialog.setItems(options, new DialogActionListener2(8, activity));
                menuDialog.show();

                return;
        }
    }
}
