/*
 * Shows a bottom-sheet form for creating or editing a customer's work order, with six measurement
 * fields, notes, a delivery date, price, total, deposit and remaining balance. Arguments read in
 * onCreate decide edit mode, which changes the titles and button labels and starts a background
 * load of the existing order into the same views. Picking a category chip goes through
 * applyTypeSelection, which relabels the fields and records the chosen CategoryConfig that
 * submitOrder later falls back on. Edits to the price and measurement fields feed one shared
 * totals updater. submitOrder checks the license and the total, disables both action buttons, then
 * runs the save task on the IO dispatcher in the fragment's lifecycle scope.
 */
package com.yourname.qaqaccounting.ui.orders;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.Dispatchers;

import kotlin.jvm.functions.Function0;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import com.google.android.material.textfield.TextInputLayout;
import com.qaq.account.R;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import app.core.ActionClickListener4;
import app.core.CalcState;
import app.core.CategoryConfig;
import app.core.CollectionUtils;
import app.core.CommonUtils;
import app.core.OrderDialogClickListener;
import app.core.DispatchRunnable;
import app.core.FocusOnEnterListener;
import app.core.LicenseHelper;
import app.core.MessageFormatter;
import app.core.OrderActionListener;
import app.core.OrderDetailsLoader;
import app.core.OrderSaveTask;
import app.core.OrderTotalsUpdater;
import app.core.StringNumberParser;
import app.core.StringUtils;
import app.core.SubmitEditorListener;
import app.core.TextChangeWatcher;
import app.core.TypeCheckedListener;

public final class OrderDetailsDialog extends BottomSheetDialogFragment {
    public static final int DEFAULT_VALUE = 0;
    public static final int defaultFlag = 0;
    /**
     * Identity and text fields default to 0 or empty and are overwritten only by onCreate when
     * arguments exist, so a dialog shown without arguments behaves as a new order.
     */
    public int accountId;
    public int entryId;
    public long savedAt;
    public Function0 dateSetCallback;
    public String accountName = "";
    public String accountPhone = "";
    public String docNumber = "";
    public String rawDesc = "";
    public String extraDesc = "";
    /**
     * Created when the dialog object is built; onViewCreated moves it three days forward to seed
     * the delivery date.
     */
    public final Calendar calendar = Calendar.getInstance();
    /**
     * Locale.US keeps the date digits and separators fixed whatever the device language is.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/MM/dd", Locale.US);
    /**
     * Groups thousands and keeps at most two decimals, for example 1234.5 becomes "1,234.5" and
     * 1234.567 becomes "1,234.57".
     */
    public final DecimalFormat decimalFormat = new DecimalFormat("#,##0.##");
    /**
     * Each CategoryConfig bundles the labels for one category; this class reads its tableTitle,
     * six field hints, notesHint and defaultWorkType.
     */
    public final CategoryConfig tailoringConfig = new CategoryConfig("خياطة وتفصيل", "🧵", "تفصيل ثوب خياطة", "📐 جدول مقاسات الخياطة والتفصيل", "الطول (سم)", "الكتف (سم)", "الصدر / الوسع", "اليد / الكم", "الأمتار (متر / ياردة)", "العدد / القطع", "ملاحظات التفصيل (نوع القماش، الياقة، الجيوب...)");
    public final CategoryConfig printingConfig = new CategoryConfig("طباعة ولوحات إعلانية", "🖨️", "طباعة لوحات وبنرات إعلانية", "🖨️ مقاسات ومواصفات اللوحات والطباعة", "طول اللوحة / الارتفاع (متر)", "عرض اللوحة (متر)", "نوع الخامة (بنر/فلكس/فينيل/ستيكر)", "الدقة / نوع الطباعة (داخلي/خارجي)", "عدد المتر المربع (م²)", "الكمية / عدد اللوحات", "ملاحظات اللوحة والطباعة (سفيفة، كبس، فريم، تركيب...)");
    public final CategoryConfig furnitureConfig = new CategoryConfig("مفروشات وستائر", "🛋️", "تفصيل طقم كنب / ستائر", "🛋️ مقاسات ومواصفات المفروشات والستائر", "العرض (متر/سم)", "الارتفاع / الطول (سم)", "نوع القماش / الموديل", "نوع الإسفنج / الخشب", "إجمالي الأمتار", "عدد الأطقم / القطع", "ملاحظات المفروشات (لون القماش، النقشة، الخياطة...)");
    public final CategoryConfig tilesConfig = new CategoryConfig("بلاط وسيراميك", "🧱", "توريد وتركيب بلاط وسيراميك", "🧱 بيانات ومساحات البلاط والسيراميك", "المساحة (م² متر مربع)", "عدد الكراتين", "مقاس الحبة (مثال: 60×60)", "الفرز / النخب (أول/ثاني)", "حبات إضافية / غراء وتروبية", "عدد الغرف / الأماكن", "ملاحظات البلاط (المورد، مكان التركيب، طريقة التوصيل...)");
    public final CategoryConfig aluminumConfig = new CategoryConfig("ألمنيوم وزجاج", "🪟", "تفصيل شبابيك وأبواب ألمنيوم", "🪟 مقاسات ومواصفات الألمنيوم والزجاج", "الارتفاع (سم)", "العرض (سم)", "نوع الزجاج / السماكة", "لون الألمنيوم / القطاع", "عدد الفتحات / الدرف", "العدد الإجمالي", "ملاحظات العمل (نوع المفصلات، القفل، الشبك...)");
    public final CategoryConfig generalConfig = new CategoryConfig("عمل وطلبية عامة", "📦", "طلبية وعمل مخصص", "📋 تفاصيل ومواصفات الطلبية والعمل", "البعد 1 / الطول", "البعد 2 / العرض", "العمق / السماكة / الصنف", "اللون / المواصفات", "الأمتار / الوزن / الحجم", "الكمية / العدد", "ملاحظات وشروط العمل الإضافية...");
    /**
     * Starts as the printing config, the same instance onViewCreated passes to applyTypeSelection,
     * so the stored choice and the shown labels agree before any chip is touched.
     */
    public CategoryConfig selectedConfig = printingConfig;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Arguments are read once here, before any view exists, so onViewCreated can use entryId
        // and docNumber to pick the mode.
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            accountId = args.getInt("account_id", 0);
            accountName = args.getString("account_name", "");
            accountPhone = args.getString("account_phone", "");
            entryId = args.getInt("entry_id", 0);
            docNumber = args.getString("doc_number", "");
            rawDesc = args.getString("raw_desc", "");
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        return inflater.inflate(R.layout.dialog_order_details, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View rootView, @Nullable Bundle savedInstanceState) {
        TextView tvCustomerName = rootView.findViewById(R.id.tvOrderCustomerName);
        TextView tvCustomerPhone = rootView.findViewById(R.id.tvOrderCustomerPhone);
        View btnCancel = rootView.findViewById(R.id.btnOrderClose);

        ChipGroup chipGroupType = rootView.findViewById(R.id.chipGroupOrderType);
        TextView tvTableTitle = rootView.findViewById(R.id.tvOrderTableTitle);

        TextInputLayout tilWorkType = rootView.findViewById(R.id.tilOrderWorkType);
        EditText etWorkType = rootView.findViewById(R.id.etOrderWorkType);

        TextInputLayout tilField1 = rootView.findViewById(R.id.tilOrderField1);
        EditText etField1 = rootView.findViewById(R.id.etOrderLength);

        TextInputLayout tilField2 = rootView.findViewById(R.id.tilOrderField2);
        EditText etField2 = rootView.findViewById(R.id.etOrderShoulder);

        TextInputLayout tilField3 = rootView.findViewById(R.id.tilOrderField3);
        EditText etField3 = rootView.findViewById(R.id.etOrderChest);

        TextInputLayout tilField4 = rootView.findViewById(R.id.tilOrderField4);
        EditText etField4 = rootView.findViewById(R.id.etOrderSleeve);

        TextInputLayout tilField5 = rootView.findViewById(R.id.tilOrderField5);
        EditText etField5 = rootView.findViewById(R.id.etOrderMeters);

        TextInputLayout tilField6 = rootView.findViewById(R.id.tilOrderField6);
        EditText etField6 = rootView.findViewById(R.id.etOrderQuantity);

        TextInputLayout tilNotes = rootView.findViewById(R.id.tilOrderNotes);
        EditText etNotes = rootView.findViewById(R.id.etOrderNotes);

        TextView tvDeliveryDate = rootView.findViewById(R.id.tvOrderDeliveryDate);
        View btnPickDate = rootView.findViewById(R.id.btnPickDeliveryDate);
        EditText etPricePerMeter = rootView.findViewById(R.id.etOrderPricePerMeter);
        EditText etTotalAmount = rootView.findViewById(R.id.etOrderTotalAmount);
        EditText etDeposit = rootView.findViewById(R.id.etOrderDeposit);
        TextView tvRemainingBalance = rootView.findViewById(R.id.tvOrderRemainingBalance);

        MaterialButton btnShareWhatsApp = rootView.findViewById(R.id.btnOrderShareWhatsApp);
        MaterialButton btnTerms = rootView.findViewById(R.id.btnOrderSaveOnly);
        MaterialButton btnCreateInvoice = rootView.findViewById(R.id.btnOrderCreateInvoice);

        // Either a positive entry id or a non-blank document number counts as editing; entryId 0
        // with an empty docNumber gives a new order.
        boolean isEditMode = (entryId > 0 || !StringUtils.isBlank(docNumber));
        if (isEditMode) {
            // The title and subtitle fall back to generic text when the name or phone is blank,
            // and otherwise include them.
            String title = StringUtils.isBlank(accountName) ? "تعديل طلبية العمل" : MessageFormatter.concat("تعديل طلبية لـ: ", accountName);
            tvCustomerName.setText(title);
            String subtitle = StringUtils.isBlank(accountPhone) ? "تعديل المقاسات والبيانات المالية" : MessageFormatter.concat("هاتف: ", accountPhone);
            tvCustomerPhone.setText(subtitle);
            btnShareWhatsApp.setText("تحديث وإرسال واتساب 💬");
            btnTerms.setText("حفظ التعديلات في الحساب 💾");
        } else {
            tvCustomerName.setText(StringUtils.isBlank(accountName) ? "طلب عمل جديد" : accountName);
            String subtitle = StringUtils.isBlank(accountPhone) ? "المقاسات والمواصفات وموعد التسليم" : MessageFormatter.concat("هاتف: ", accountPhone);
            tvCustomerPhone.setText(subtitle);
        }

        // The listener gets the same views that applyTypeSelection needs, so a chip change can
        // relabel the form.
        chipGroupType.setOnCheckedStateChangeListener(new TypeCheckedListener(this, tvTableTitle, tilField1, tilField2, tilField3, tilField4, tilField5, tilField6, tilNotes, etWorkType));
        // Applies the default category once by hand, because setting the chip listener does not
        // itself fire for the starting state.
        applyTypeSelection(this, tvTableTitle, tilField1, tilField2, tilField3, tilField4, tilField5, tilField6, tilNotes, etWorkType, printingConfig);

        // Shifts the shared calendar three days ahead of its current value and shows that as the
        // initial delivery date.
        calendar.add(Calendar.DAY_OF_YEAR, 3);
        tvDeliveryDate.setText(this.dateFormat.format(calendar.getTime()));

        // One listener instance serves both the date text and the pick button, so either view
        // opens the same handling for tvDeliveryDate.
        View.OnClickListener datePickerClickListener = new ActionClickListener4(this, 8, tvDeliveryDate);

        tvDeliveryDate.setOnClickListener(datePickerClickListener);
        btnPickDate.setOnClickListener(datePickerClickListener);

        // calcWatcher and updateCalculations are shared by all the watched fields and are also
        // handed to the edit-mode loader, so loaded values go through the same totals logic.
        CalcState calcWatcher = new CalcState();
        OrderTotalsUpdater updateCalculations = new OrderTotalsUpdater(calcWatcher, etField1, etField2, etField6, etField5, etPricePerMeter, etTotalAmount, etDeposit, tvRemainingBalance, this);
        TextChangeWatcher watcher = new TextChangeWatcher(8, updateCalculations);

        // Only fields 1, 2, 5 and 6 plus price, total and deposit are watched; fields 3, 4 and the
        // notes never trigger a recalculation.
        etField1.addTextChangedListener(watcher);
        etField2.addTextChangedListener(watcher);
        etField5.addTextChangedListener(watcher);
        etField6.addTextChangedListener(watcher);
        etPricePerMeter.addTextChangedListener(watcher);
        etTotalAmount.addTextChangedListener(watcher);
        etDeposit.addTextChangedListener(watcher);

        // مستمعات العناصر
        btnCancel.setOnClickListener(new OrderDialogClickListener(this, 0));

        // Both action buttons get listeners built from identical views and the edit-mode flag;
        // only the final argument, 0 or 1, tells the two apart.
        btnShareWhatsApp.setOnClickListener(new OrderActionListener(this, etTotalAmount, etDeposit, etWorkType, etField1, etField2, etField5, etPricePerMeter, etNotes, etField6, etField3, etField4, btnShareWhatsApp, btnTerms, tvDeliveryDate, isEditMode, 0));

        btnTerms.setOnClickListener(new OrderActionListener(this, etTotalAmount, etDeposit, etWorkType, etField1, etField2, etField5, etPricePerMeter, etNotes, etField6, etField3, etField4, btnShareWhatsApp, btnTerms, tvDeliveryDate, isEditMode, 1));

        btnCreateInvoice.setOnClickListener(new OrderDialogClickListener(this, 1));

        // The editor-action chain moves focus field1, field2, field3, field4, field6, notes,
        // price, deposit; field5 and the total are left out of it.
        etField1.setOnEditorActionListener(new FocusOnEnterListener(etField2, 3));
        etField2.setOnEditorActionListener(new FocusOnEnterListener(etField3, 4));
        etField3.setOnEditorActionListener(new FocusOnEnterListener(etField4, 5));
        etField4.setOnEditorActionListener(new FocusOnEnterListener(etField6, 6));
        etField6.setOnEditorActionListener(new FocusOnEnterListener(etNotes, 0));
        etNotes.setOnEditorActionListener(new FocusOnEnterListener(etPricePerMeter, 1));
        etPricePerMeter.setOnEditorActionListener(new FocusOnEnterListener(etDeposit, 2));

        // The deposit field gets a listener built with the same arguments as the action buttons,
        // minus the final selector.
        etDeposit.setOnEditorActionListener(new SubmitEditorListener(this, etTotalAmount, etDeposit, etWorkType, etField1, etField2, etField5, etPricePerMeter, etNotes, etField6, etField3, etField4, btnShareWhatsApp, btnTerms, tvDeliveryDate, isEditMode));

        if (!isEditMode) {
            // Posted with a 250 ms delay and only for a new order, so an order being loaded in
            // edit mode is not disturbed.
            etField1.postDelayed(new DispatchRunnable(this, 23, etField1), 250L);
        }

        if (isEditMode) {
            OrderDetailsLoader loader = new OrderDetailsLoader(this, rootView, etWorkType, etField1, etField2, etField3, etField4, etNotes, etPricePerMeter, etDeposit, etField5, etTotalAmount, updateCalculations, tvTableTitle, tilField1, tilField2, tilField3, tilField4, tilField5, tilField6, tilNotes);
            // The load coroutine runs on the IO dispatcher inside the fragment's lifecycle scope,
            // so it is cancelled when the dialog's lifecycle is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> loader.load(continuation));
        }
    }

    public final int getPreFetchedAccountId() {
        return accountId;
    }

    public final String getAccountName() {
        return accountName;
    }

    public final String getAccountPhone() {
        return accountPhone;
    }

    public final String getDocNumber() {
        return docNumber;
    }

    public final int getEntryId() {
        return entryId;
    }

    public final long getSavedAt() {
        return savedAt;
    }

    /** The extra description; OrderSaveTask takes it as the invoice number when it is not blank. */
    public final String getNotes() {
        return extraDesc;
    }

    public final CategoryConfig getSelectedType() {
        return selectedConfig;
    }

    public final DecimalFormat getDecimalFormat() {
        return decimalFormat;
    }

    /**
     * Static so it can be called both at setup and from the chip listener with the same view set;
     * it changes selectedConfig first, before touching any view.
     */
    public static void applyTypeSelection(OrderDetailsDialog dialog, TextView tvTableTitle, TextInputLayout tilField1, TextInputLayout tilField2, TextInputLayout tilField3, TextInputLayout tilField4, TextInputLayout tilField5, TextInputLayout tilField6, TextInputLayout tilNotes, EditText etWorkType, CategoryConfig type) {
        dialog.selectedConfig = type;
        tvTableTitle.setText(type.tableTitle);
        tilField1.setHint(type.field1Hint);
        tilField2.setHint(type.field2Hint);
        tilField3.setHint(type.field3Hint);
        tilField4.setHint(type.field4Hint);
        tilField5.setHint(type.field5Hint);
        tilField6.setHint(type.field6Hint);
        tilNotes.setHint(type.notesHint);

        // The work type is trimmed before the comparison, so a default with stray spaces still
        // counts as a default.
        String currentWork = StringUtils.trim(etWorkType.getText().toString()).toString();
        // The list holds the default work type of all six categories, so switching from, say,
        // printing to tiles replaces the printing default, while text the user typed stays.
        List<String> defaultList = CollectionUtils.listOf(new String[]{dialog.tailoringConfig.defaultWorkType, dialog.printingConfig.defaultWorkType, dialog.furnitureConfig.defaultWorkType, dialog.tilesConfig.defaultWorkType, dialog.aluminumConfig.defaultWorkType, dialog.generalConfig.defaultWorkType});

        // Only replace the work type when it is empty or still one of the category defaults
        if (StringUtils.isBlank(currentWork) || defaultList.contains(currentWork)) {
            etWorkType.setText(type.defaultWorkType);
        }
    }

    public static void submitOrder(OrderDetailsDialog dialog, EditText etTotalAmount, EditText etDeposit, EditText etWorkType, EditText etField1, EditText etField2, EditText etField5, EditText etPricePerMeter, EditText etNotes, EditText etField6, EditText etField3, EditText etField4, MaterialButton btnShareWhatsApp, MaterialButton btnTerms, TextView tvDeliveryDate, boolean isEditMode, boolean isTermsMode) {
        // The license check comes before any parsing, so a locked app shows the activation dialog
        // and saves nothing.
        if (LicenseHelper.instance.isLocked(dialog.requireContext(), 0)) {
            LicenseHelper.showActivationDialog(dialog.requireContext());
            return;
        }
        Double parsedAmount = StringNumberParser.toDoubleOrNull(StringUtils.trim(etTotalAmount.getText().toString()).toString());
        // Blank or non-numeric entries count as 0, so an empty deposit means nothing has been paid
        // yet.
        double amount = parsedAmount != null ? parsedAmount : 0.0;
        Double parsedDeposit = StringNumberParser.toDoubleOrNull(StringUtils.trim(etDeposit.getText().toString()).toString());
        double deposit = parsedDeposit != null ? parsedDeposit : 0.0;
        // The balance is clamped at zero: total 500 with deposit 200 gives 300, while deposit 700
        // gives 0 rather than -200.
        double remaining = CommonUtils.maxDouble(amount - deposit, 0.0);

        // A missing or non-positive total stops the save with a warning; the parsed deposit alone
        // is never enough.
        if (amount <= 0) {
            Toast.makeText(dialog.requireContext(), "يرجى إدخال إجمالي الطلبية أو تحديد المقاس وسعر المتر ⚠️", Toast.LENGTH_SHORT).show();
            return;
        }

        String category = MessageFormatter.textOf(etWorkType);
        // A blank work type falls back to the selected category's default, so the saved order
        // always carries a category text.
        if (StringUtils.isBlank(category)) category = dialog.selectedConfig.defaultWorkType;

        String field1Text = MessageFormatter.textOf(etField1);
        String field2Text = MessageFormatter.textOf(etField2);
        String field5Text = MessageFormatter.textOf(etField5);
        String priceText = MessageFormatter.textOf(etPricePerMeter);
        String depositText = MessageFormatter.textOf(etDeposit);
        String amountText = MessageFormatter.textOf(etTotalAmount);
        String notesText = MessageFormatter.textOf(etNotes);
        String field6Text = MessageFormatter.textOf(etField6);
        String field3Text = MessageFormatter.textOf(etField3);
        // Field 4 is trimmed straight from the EditText, while the other fields go through
        // MessageFormatter.textOf.
        String field4Text = StringUtils.trim(etField4.getText().toString()).toString();

        // Both buttons are disabled before the coroutine starts so repeated taps cannot launch a
        // second save; the task receives both buttons.
        btnShareWhatsApp.setEnabled(false);
        btnTerms.setEnabled(false);

        OrderSaveTask saveTask = new OrderSaveTask(dialog, field1Text, field2Text, field5Text, priceText, category, amount, deposit, field6Text, field3Text, field4Text, notesText, depositText, tvDeliveryDate, remaining, amountText, isEditMode, isTermsMode, btnShareWhatsApp, btnTerms);
        // The save runs on the IO dispatcher in the dialog's lifecycle scope, with the amounts and
        // texts captured here, not read again later from the views.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> saveTask.run(continuation));
    }
}
