/*
 * Handles two callbacks for the create-account bottom sheet. The first is the result of a picker
 * activity. It reads the number, display name and contact id from the returned URI and strips
 * formatting from the number. It then fills the secondary-phone field, or the phone and
 * account-name fields, depending on the sheet's pickerRequestType. The second is a currency
 * popup-menu click, which stores the chosen index and shows matching labels. Both callbacks read
 * and write fields on the one sheet passed to the constructor.
 */
package app.core;

import com.google.android.material.textfield.TextInputEditText;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.widget.PopupMenu;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.content.ContentResolver;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.text.Editable;
import android.view.MenuItem;
import android.widget.AutoCompleteTextView;
import android.widget.TextView;
import android.widget.Toast;

import com.yourname.qaqaccounting.ui.accounts.CreateAccountBottomSheet;

public final class CreateAccountSheetListener implements ActivityResultCallback, PopupMenu.OnMenuItemClickListener {
    /**
     * Every view reference used below must already be set on this sheet. An unset one makes
     * throwUninitializedProperty raise an error that names the property.
     */
    public final CreateAccountBottomSheet sheet;

    public CreateAccountSheetListener(CreateAccountBottomSheet createAccountBottomSheet) {
        this.sheet = createAccountBottomSheet;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int i = CreateAccountBottomSheet.$stable;
        CreateAccountBottomSheet createAccountBottomSheet = this.sheet;
        NullChecks.checkNotNullParameter(createAccountBottomSheet, "");
        ActivityResult activityResult = (ActivityResult) obj;
        // -1 is Activity.RESULT_OK. A cancelled or failed pick returns without any message.
        if (activityResult.getResultCode() == -1) {
            Intent intent = activityResult.getData();
            // If there is no result intent or no data URI, there is nothing to query, so nothing
            // changes.
            Uri data = intent != null ? intent.getData() : null;
            if (data != null) {
                try {
                    ContentResolver contentResolver = createAccountBottomSheet.requireContext().getContentResolver();
                    // A column missing from the result gives index -1. The code below turns that
                    // into an empty string for the number and the name, and null for the contact
                    // id.
                    Cursor cursorQuery = contentResolver.query(data, new String[]{"data1", "display_name", "contact_id"}, null, null, null);
                    if (cursorQuery != null) {
                        try {
                            // Only the first row is read. An empty cursor leaves every field as it
                            // was, but the cursor is still closed below.
                            if (cursorQuery.moveToFirst()) {
                                int columnIndex = cursorQuery.getColumnIndex("data1");
                                int columnIndex2 = cursorQuery.getColumnIndex("display_name");
                                int columnIndex3 = cursorQuery.getColumnIndex("contact_id");
                                String strH = columnIndex != -1 ? cursorQuery.getString(columnIndex) : null;
                                if (strH == null) {
                                    strH = "";
                                }
                                String strH2 = columnIndex2 != -1 ? cursorQuery.getString(columnIndex2) : null;
                                if (strH2 == null) {
                                    strH2 = "";
                                }
                                // The contact id stays nullable, unlike the number and name. A
                                // null id later skips the secondary-phone lookup.
                                String str2 = columnIndex3 != -1 ? cursorQuery.getString(columnIndex3) : null;
                                String strH3 = StringUtils.replace(strH, " ", "");
                                // Spaces, hyphens and parentheses are removed, but other
                                // characters such as a leading plus sign remain. For example, "+1
                                // (555) 123-4567" becomes "+15551234567".
                                String str3 = StringUtils.replace(StringUtils.replace(strH3, "-", ""), "(", "");
                                String str4 = StringUtils.replace(str3, ")", "");
                                // With pickerRequestType 2, only the secondary phone field
                                // receives the number. The display name and contact id are ignored
                                // on this path.
                                if (createAccountBottomSheet.pickerRequestType == 2) {
                                    TextView textView = createAccountBottomSheet.secondaryPhoneInput;
                                    if (textView == null) {
                                        NullChecks.throwUninitializedProperty("etSecondaryPhone");
                                        throw null;
                                    }
                                    textView.setText(str4);
                                    StringBuilder sb = new StringBuilder();
                                    sb.append("\u062a\u0645 \u062c\u0644\u0628 \u0647\u0627\u062a\u0641 \u0627\u0644\u0648\u0627\u062a\u0633\u0627\u0628: ");
                                    sb.append(str4);
                                    sb.append("");
                                    // A duration of 0 is Toast.LENGTH_SHORT. The error toast
                                    // further down uses 1, which is LENGTH_LONG.
                                    Toast.makeText(createAccountBottomSheet.requireContext(), sb.toString(), 0).show();
                                } else {
                                    TextView textView2 = createAccountBottomSheet.phoneInput;
                                    if (textView2 == null) {
                                        NullChecks.throwUninitializedProperty("etPhone");
                                        throw null;
                                    }
                                    textView2.setText(str4);
                                    TextInputEditText pinEditText = createAccountBottomSheet.etAccountName;
                                    if (pinEditText == null) {
                                        NullChecks.throwUninitializedProperty("etAccountName");
                                        throw null;
                                    }
                                    // The current account name is trimmed first, so a name made
                                    // only of spaces counts as empty and gets replaced.
                                    String string = StringUtils.trim(String.valueOf(pinEditText.getText())).toString();
                                    if (string.length() == 0) {
                                        TextView textView3 = createAccountBottomSheet.etAccountName;
                                        if (textView3 == null) {
                                            NullChecks.throwUninitializedProperty("etAccountName");
                                            throw null;
                                        }
                                        // An empty account name is filled with the display name,
                                        // which may itself be an empty string if the contact had
                                        // none.
                                        textView3.setText(strH2);
                                        StringBuilder sb2 = new StringBuilder();
                                        sb2.append(strH2);
                                        sb2.append(" (");
                                        sb2.append(str4);
                                        sb2.append("");
                                        Toast.makeText(createAccountBottomSheet.requireContext(), sb2.toString(), 0).show();
                                    } else if (strH2.length() > 0 && !NullChecks.areEqual(string, strH2)) {
                                        MaterialAlertDialogBuilder alertDialogBuilder2 = new MaterialAlertDialogBuilder(createAccountBottomSheet.requireContext());
                                        alertDialogBuilder2.setTitle("\u0627\u0633\u0645 \u062c\u0647\u0629 \u0627\u0644\u0627\u062a\u0635\u0627\u0644 \ud83d\udc64");
                                        StringBuilder sb3 = new StringBuilder();
                                        sb3.append("\u062a\u0645 \u062c\u0644\u0628 \u0627\u0644\u0631\u0642\u0645: ");
                                        sb3.append(str4);
                                        sb3.append("\n\u0627\u0633\u0645 \u062c\u0647\u0629 \u0627\u0644\u0627\u062a\u0635\u0627\u0644: ");
                                        sb3.append(strH2);
                                        sb3.append("\n\n\u0647\u0644 \u062a\u0631\u063a\u0628 \u0641\u064a \u062a\u0639\u064a\u064a\u0646 \u0627\u0633\u0645 \u0627\u0644\u062d\u0633\u0627\u0628 \u0625\u0644\u0649 \"");
                                        sb3.append(strH2);
                                        sb3.append("");
                                        alertDialogBuilder2.setMessage(sb3.toString());
                                        alertDialogBuilder2.setPositiveButton("\u0646\u0639\u0645\u060c \u062a\u0639\u064a\u064a\u0646 \u0627\u0644\u0627\u0633\u0645", new DialogClickListener3(createAccountBottomSheet, 3, strH2));
                                        alertDialogBuilder2.setNegativeButton("\u0627\u0644\u0627\u062d\u062a\u0641\u0627\u0638 \u0628\u0627\u0644\u0627\u0633\u0645 \u0627\u0644\u062d\u0627\u0644\u064a", null);
                                        alertDialogBuilder2.show();
                                    } else {
                                        // This branch runs when the typed name already equals the
                                        // display name or the contact has no name. Only the number
                                        // is reported.
                                        StringBuilder sb4 = new StringBuilder();
                                        sb4.append("\u062a\u0645 \u062c\u0644\u0628 \u0627\u0644\u0631\u0642\u0645: ");
                                        sb4.append(str4);
                                        sb4.append("");
                                        Toast.makeText(createAccountBottomSheet.requireContext(), sb4.toString(), 0).show();
                                    }
                                    // The secondary phone is looked up from the contact only when
                                    // a contact id exists and the secondary field is null or
                                    // blank, so text the user already typed is kept.
                                    if (str2 != null) {
                                        TextInputEditText pinEditText2 = createAccountBottomSheet.secondaryPhoneInput;
                                        if (pinEditText2 == null) {
                                            NullChecks.throwUninitializedProperty("etSecondaryPhone");
                                            throw null;
                                        }
                                        Editable text = pinEditText2.getText();
                                        if (text == null || StringUtils.isBlank(text)) {
                                            createAccountBottomSheet.loadSecondaryPhoneFromContact(str2, str4);
                                        }
                                    }
                                }
                            }
                        } catch (Throwable th) {
                            // The cursor is closed on both the failure and the success path. The
                            // rethrown throwable reaches the outer handler only if it is an
                            // Exception.
                            CloseUtils.closeFinally(cursorQuery, th);
                            throw th;
                        }
                        CloseUtils.closeFinally(cursorQuery, null);
                    }
                } catch (Exception e) {
                    // Any Exception from the query or from the view updates is shown as a long
                    // toast with its message, instead of propagating.
                    Toast.makeText(createAccountBottomSheet.requireContext(), "تعذر قراءة جهة الاتصال: " + e.getMessage(), 1).show();
                }
            }
        }
    }

    @Override
    public final boolean onMenuItemClick(MenuItem menuItem) {
        int i = CreateAccountBottomSheet.$stable;
        CreateAccountBottomSheet createAccountBottomSheet = this.sheet;
        NullChecks.checkNotNullParameter(createAccountBottomSheet, "");
        // The menu item id is used directly as an index into both label arrays, so the items must
        // have ids 0 to n-1 that line up with the arrays. For example, id 2 shows
        // currencyShortLabels[2] on the button and currencyLabels[2] in the input.
        int itemId = menuItem.getItemId();
        // The index is stored before the views are checked, so it changes even if a missing view
        // then causes a throw.
        createAccountBottomSheet.selectedCurrencyIndex = itemId;
        TextView textView = createAccountBottomSheet.currencySelectorButton;
        if (textView == null) {
            NullChecks.throwUninitializedProperty("btnCurrencySelector");
            throw null;
        }
        textView.setText(createAccountBottomSheet.currencyShortLabels[itemId]);
        AutoCompleteTextView autoCompleteTextView = createAccountBottomSheet.currencyInput;
        if (autoCompleteTextView != null) {
            // Passing false to setText turns off filtering, so setting the text does not open the
            // suggestion dropdown. Returning true marks the click as handled.
            autoCompleteTextView.setText(createAccountBottomSheet.currencyLabels[createAccountBottomSheet.selectedCurrencyIndex], false);
            return true;
        }
        NullChecks.throwUninitializedProperty("actCurrency");
        throw null;
    }
}
