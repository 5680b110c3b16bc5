/*
 * Turns one click into one of several UI actions, chosen by actionId and applied to a target
 * object given at construction. The cases open an account popup menu, finish an activity, scroll a
 * view after a delay, open a new-profile or license dialog, confirm a product deletion, toggle a
 * row checkbox, or dismiss a dialog held in a FileRef. Each case casts target to its own type
 * before anything else runs, so the id and the object must be chosen together when the listener is
 * built. Nothing is kept between clicks; every call reads both final fields afresh.
 */
package app.core;

import androidx.appcompat.widget.PopupMenu;

import androidx.appcompat.app.AlertDialog;

import androidx.appcompat.app.AppCompatDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.qaq.account.R;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.ui.journal.DailyTransactionsActivity;
import com.yourname.qaqaccounting.ui.journal.VoucherActivity;
import com.yourname.qaqaccounting.ui.more.AccountSwitcherBottomSheet;
import com.yourname.qaqaccounting.ui.products.EditProductBottomSheet;
import com.yourname.qaqaccounting.ui.recyclebin.RecycleBinActivity;
import com.yourname.qaqaccounting.ui.search.GlobalSearchActivity;
import com.yourname.qaqaccounting.ui.security.InvoiceSettingsActivity;
import com.yourname.qaqaccounting.ui.security.LanguageAndThemeActivity;
import com.yourname.qaqaccounting.ui.security.PrintSettingsActivity;

import java.util.ArrayList;

/**
 * One listener class serves many buttons, and actionId decides which action runs. The object
 * passed in must match the type that case casts to, or the click throws ClassCastException.
 * (Ids 0 to 3, the Material library's date-picker and end-icon bodies, moved to
 * LibraryActionClickListener2.)
 */
public final class ActionClickListener2 implements View.OnClickListener {
    /**
     * Selects the switch case in onClick; ids 4 to 14 each have their own case and every other
     * value goes to the FileRef default.
     */
    public final int actionId;
    /**
     * Its runtime type must be the one the selected case casts to; a null passes the cast and
     * reaches that case's null check instead.
     */
    public final Object target;

    /**
     * Stores the pair unchanged, so a wrong id and object combination only shows up as a
     * ClassCastException at click time.
     */
    public ActionClickListener2(int id, Object obj) {
        this.actionId = id;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        int id = this.actionId;
        Object target = this.target;
        switch (id) {
            case 4:
            {
                AccountEntity account = (AccountEntity) target;
                int i = AccountViewHolder2.ITEM_TYPE;
                // The cast on the line above already ran, so a wrong type fails there before this
                // null check is reached.
                NullChecks.checkNotNullParameter(account, "$account");
                // The popup is anchored to the clicked view, so it opens next to the row that was
                // pressed.
                PopupMenu popupMenu = new PopupMenu(view.getContext(), view);
                popupMenu.inflate(R.menu.menu_quick_chat_actions);
                // MenuItemClickListener gets the view, code 12 and the account, so the chosen menu
                // item acts on this same account.
                popupMenu.setOnMenuItemClickListener(new MenuItemClickListener(view, 12, account));
                popupMenu.show();
                return;
            }
            case 5:
            {
                DailyTransactionsActivity dailyTransactionsActivity = (DailyTransactionsActivity) target;
                int i2 = DailyTransactionsActivity.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(dailyTransactionsActivity, "this$0");
                dailyTransactionsActivity.finish();
                return;
            }
            case 6:
            {
                ScrollView scrollView = (ScrollView) target;
                int i3 = VoucherActivity.initialFlag;
                // Unlike the other cases, a null target here is tolerated and the click does
                // nothing.
                if (scrollView != null) {
                    // The scroll runs 200 ms later on the view's message queue, not during the
                    // click.
                    scrollView.postDelayed(new ScrollToEdgeTask(scrollView, 1), 200);
                    return;
                }
                return;
            }
            case 7:
            {
                AccountSwitcherBottomSheet accountSwitcherBottomSheet = (AccountSwitcherBottomSheet) target;
                NullChecks.checkNotNullParameter(accountSwitcherBottomSheet, "this$0");
                Context context = accountSwitcherBottomSheet.requireContext();
                ArrayList profiles = ProfileManager.loadProfiles(context);
                // A new profile is allowed when the license is active or fewer than two profiles
                // exist. With one saved profile and no license the name dialog opens; with two
                // profiles and no license the license dialog opens instead.
                if (LicenseHelper.OperationCounter.isActivated(context) || profiles.size() < 2) {
                    EditText nameInput = new EditText(context);
                    nameInput.setHint("مثال: حساب الصيدلية، حساب البقالة...");
                    nameInput.setPadding(40, 40, 40, 40);
                    nameInput.setTextSize(15.0f);
                    MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(context);
                    dialogBuilder.setTitle("➕ إنشاء حساب / نشاط جديد");
                    dialogBuilder.setMessage("أدخل اسم النشاط التجاري الجديد لإنشاء قاعدة بيانات مستقلة بالكامل ومجلد خاص به داخل QAQ_Accounting (مثل واتساب):");
                    dialogBuilder.setView(nameInput);
                    // DialogActionListener3 with code 2 receives the input field, the context and
                    // the sheet, so the entered name is read when the button is pressed, not now.
                    dialogBuilder.setPositiveButton("إنشاء وبدء العمل 🚀", new DialogActionListener3(nameInput, context, accountSwitcherBottomSheet, 2));
                    // A null listener still closes the dialog when pressed and runs nothing else.
                    dialogBuilder.setNegativeButton("إلغاء", null);
                    dialogBuilder.show();
                    return;
                }
                accountSwitcherBottomSheet.showLicenseDialog(context);
                return;
            }
            case 8:
            {
                EditProductBottomSheet editProductBottomSheet = (EditProductBottomSheet) target;
                int i5 = EditProductBottomSheet.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(editProductBottomSheet, "this$0");
                MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(editProductBottomSheet.requireContext());
                dialogBuilder.setTitle("تأكيد حذف الصنف 🗑️");
                // The product name is read from the sheet at click time, so the message shows
                // whatever product the sheet holds at that moment.
                dialogBuilder.setMessage("هل أنت متأكد من رغبتك في حذف الصنف (" + editProductBottomSheet.product.getProductName() + ") نهائياً من المخزن؟");
                // The deletion itself runs in DialogActionListener2 with code 6, only if the user
                // confirms.
                dialogBuilder.setPositiveButton("نعم، حذف", new DialogActionListener2(6, editProductBottomSheet));
                dialogBuilder.setNegativeButton("إلغاء", null);
                dialogBuilder.show();
                return;
            }
            case 9:
            {
                ProductViewHolder2 productViewHolder2 = (ProductViewHolder2) target;
                int i6 = ProductViewHolder2.DEFAULT_FLAG;
                NullChecks.checkNotNullParameter(productViewHolder2, "this$0");
                MaterialCheckBox materialCheckBox = productViewHolder2.checkBox;
                // Flips the row's checkbox, so tapping anywhere the listener is attached acts like
                // tapping the box.
                materialCheckBox.setChecked(!materialCheckBox.isChecked());
                return;
            }
            case 10:
            {
                // Cases 5 and 10 to 14 differ only in the activity type cast to; each simply
                // finishes its activity.
                RecycleBinActivity recycleBinActivity = (RecycleBinActivity) target;
                int i7 = RecycleBinActivity.DEFAULT_FLAGS;
                NullChecks.checkNotNullParameter(recycleBinActivity, "this$0");
                recycleBinActivity.finish();
                return;
            }
            case 11:
            {
                GlobalSearchActivity globalSearchActivity = (GlobalSearchActivity) target;
                int i8 = GlobalSearchActivity.defaultFilterIndex;
                NullChecks.checkNotNullParameter(globalSearchActivity, "this$0");
                globalSearchActivity.finish();
                return;
            }
            case 12:
            {
                InvoiceSettingsActivity invoiceSettingsActivity = (InvoiceSettingsActivity) target;
                int i9 = InvoiceSettingsActivity.DEFAULT_FLAGS;
                NullChecks.checkNotNullParameter(invoiceSettingsActivity, "this$0");
                invoiceSettingsActivity.finish();
                return;
            }
            case 13:
            {
                LanguageAndThemeActivity languageAndThemeActivity = (LanguageAndThemeActivity) target;
                int i10 = LanguageAndThemeActivity.DEFAULT_FLAGS;
                NullChecks.checkNotNullParameter(languageAndThemeActivity, "this$0");
                languageAndThemeActivity.finish();
                return;
            }
            case 14:
            {
                PrintSettingsActivity printSettingsActivity = (PrintSettingsActivity) target;
                int i11 = PrintSettingsActivity.DEFAULT_MODE;
                NullChecks.checkNotNullParameter(printSettingsActivity, "this$0");
                printSettingsActivity.finish();
                return;
            }
            default:
            {
                // Default case: FileRef.value holds the dialog and is cast to AlertDialog, so it
                // must be an AlertDialog or null.
                final FileRef fileRef = (FileRef) target;
                NullChecks.checkNotNullParameter(fileRef, "$dialog");
                final AppCompatDialog dialog = (AlertDialog) fileRef.value;
                // A null value means no dialog was stored, and the click then does nothing.
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            }
        }
    }
}
