/*
 * Shows one category of ledger accounts in a filterable, sortable list, with a running balance
 * summary under it. The type string from the launching intent decides the permission section, the
 * header title, and which accounts applyTypeFilter keeps in filteredAccounts. refreshList then
 * applies the currency and search filters to that list. It sorts the result, hands a copy to the
 * adapter and rebuilds the summary text. Search, sort, currency and date controls only change
 * fields that refreshList reads and then call it. Coroutines launched in onCreate and onResume run
 * in the lifecycle scope, so they are cancelled when the activity is destroyed.
 */
package com.yourname.qaqaccounting.ui.accounts;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import androidx.lifecycle.ViewModelLazy;

import androidx.activity.result.contract.ActivityResultContracts;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.qaq.account.R;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.data.local.entity.CurrencyEntity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.core.AccountCardAdapter;
import app.core.AccountingRepository;
import app.core.AccountingStore;
import app.core.AccountsHubClickHandler;
import app.core.AccountsHubClickListener;
import app.core.AccountsHubCollector;
import app.core.AccountsHubCollector2;
import app.core.AccountsLoadTask;
import app.core.AccountsResumeTask;
import app.core.AccountsHubClickListener2;
import app.core.ActivityDateComparator;
import app.core.ActivityResultHandler;
import app.core.AddAccountLambda;
import app.core.AuthManager;
import app.core.BackupManager;
import app.core.Comparators;
import app.core.CreationExtrasProducer;
import app.core.AccountsHubCallback;
import app.core.DateOrderComparator;
import kotlin.collections.EmptyList;
import app.core.DateFilterListener;
import app.core.RecyclerViewLayoutTask;
import kotlin.jvm.JvmClassMappingKt;
import app.core.LicenseHelper;
import app.core.ServiceLocator;
import app.core.ViewAndItemComparator;
import app.core.StringUtils;
import app.core.ViewModelFactoryDelegate;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public final class AccountsHubActivity extends Hilt_AccountsHubActivity {
    /**
     * Set to zero in the static block and never read in this class.
     */
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    /**
     * The view model is created lazily on first access, using the two factory delegates and the
     * creation-extras producer passed to the constructor.
     */
    public final ViewModelLazy<AccountsViewModel> viewModel;

    /**
     * Intent-supplied account type that drives the permission section, the header title and
     * applyTypeFilter; it defaults to the customer type string.
     */
    public String filterType = "عميل";
    public RecyclerView accountsList;
    /**
     * Starts as the shared empty list, so applyTypeFilter and refreshList run without null checks
     * before the first load.
     */
    public List<AccountEntity> allAccounts = EmptyList.INSTANCE;
    /**
     * Either allAccounts itself or a new list made by applyTypeFilter; refreshList copies it
     * before sorting, so it is never reordered in place.
     */
    public List<AccountEntity> filteredAccounts = EmptyList.INSTANCE;
    /**
     * Declared as a list of CurrencyEntity despite its name; it starts empty.
     */
    public List<CurrencyEntity> sortedAccounts = EmptyList.INSTANCE;
    public TextView screenHeaderTitle, bottomBalanceSummary;

    public TextView dateFromText, dateToText;
    public RadioGroup rgPeriodFilter;
    public final Calendar dateFromCalendar = Calendar.getInstance();
    public final Calendar dateToCalendar = Calendar.getInstance();
    /**
     * Locale.US keeps the digits Western; month and day are not zero-padded, so the fifth of March
     * prints its month and day as 3/5.
     */
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy/M/d", Locale.US);

    public RadioGroup rgSortDirection;
    public TextView tvSortType;
    
    public BackupManager backupManager;
    public AccountingRepository repository;
    
    /**
     * Raw Map that starts empty.
     */
    public Map currencyMap = MapsKt.emptyMap();
    public TextView tvCurrencyFilterSelected;
    public CheckBox cbFilterByCurrency;

    /**
     * Any value other than NAME or BALANCE falls through to the date orderings in refreshList.
     */
    public String sortField = "DATE"; // DATE, NAME, BALANCE
    /**
     * False by default, so the first sort runs in the ascending branch of whichever field is
     * chosen.
     */
    public boolean sortDescending;
    /**
     * Trimmed text from the search box; a blank value skips the search filter entirely.
     */
    public String searchQuery = "";
    public Integer selectedCurrencyId = null; // null shows all currencies
    public LinearLayoutManager layoutManager;
    public AccountCardAdapter accountsAdapter;

    public AccountsHubActivity() {
        // The factory producer is built first because ViewModelLazy takes it as its third
        // argument.
        ViewModelFactoryDelegate factoryProducer = new ViewModelFactoryDelegate(this, 0);
        viewModel = new ViewModelLazy<>(JvmClassMappingKt.getKotlinClass(AccountsViewModel.class),
                new ViewModelFactoryDelegate(this, 1), factoryProducer, new CreationExtrasProducer(this, 0));
        ActivityResultContracts.GetContent contract = new ActivityResultContracts.GetContent();
        // Registration happens in the constructor because activity-result launchers must be
        // registered before the activity reaches STARTED; the returned launcher is not kept in a
        // field.
        registerForActivityResult(contract, new ActivityResultHandler(27, this));
    }

    // Narrows all accounts down to the ones matching the current account type
    public final void applyTypeFilter() {
        List<AccountEntity> list;
        // A blank type, or the all-accounts value, reuses allAccounts itself rather than copying
        // it.
        if (!StringUtils.isBlank(filterType) && !filterType.equals("الكل")) {
            list = new ArrayList<>();
            switch (filterType) {
                // Both spellings of the expense type share one branch and match any account type
                // that contains the expense word.
                case "مصروفات":
                case "مصروف":
                    for (AccountEntity account : allAccounts) {
                        if (StringUtils.contains(account.getAccountType(), "مصروف", false)) {
                            list.add(account);
                        }
                    }
                    break;
                // The combined type keeps an account whose type contains either the expense word
                // or the revenue word.
                case "إيرادات ومصروفات":
                    for (AccountEntity account : allAccounts) {
                        if (StringUtils.contains(account.getAccountType(), "مصروف", false)
                                || StringUtils.contains(account.getAccountType(), "إيراد", false)) {
                            list.add(account);
                        }
                    }
                    break;
                // The debtors list holds what the dashboard's debts card counts: customers whose
                // balance is above zero.
                case "مدين":
                    for (AccountEntity account : allAccounts) {
                        if ((StringUtils.contains(account.getAccountType(), "عميل", false)
                                || StringUtils.contains(account.getAccountType(), "مدين", false))
                                && account.getCurrentBalance() > 0.0001) {
                            list.add(account);
                        }
                    }
                    break;
                case "إيرادات":
                case "إيراد":
                    for (AccountEntity account : allAccounts) {
                        if (StringUtils.contains(account.getAccountType(), "إيراد", false)) {
                            list.add(account);
                        }
                    }
                    break;
                default:
                    // Types with no case of their own, such as the customer, supplier and cashbox
                    // strings, keep any account whose type contains filterType; this branch passes
                    // true as the third argument, where the other branches pass false.
                    for (AccountEntity account : allAccounts) {
                        if (StringUtils.contains(account.getAccountType(), filterType, true)) {
                            list.add(account);
                        }
                    }
                    break;
            }
        } else {
            list = allAccounts;
        }
        // refreshList reads filteredAccounts, so it must be assigned before the call.
        filteredAccounts = list;
        refreshList();
    }

    // Applies currency and search filters, sorts the list and refreshes the balance summary
    public final void refreshList() {
        List<AccountEntity> accounts = filteredAccounts;
        // A null id skips this step, so every currency stays in the list.
        if (selectedCurrencyId != null) {
            List<AccountEntity> byCurrency = new ArrayList<>();
            for (AccountEntity account : accounts) {
                Integer currencyId = selectedCurrencyId;
                // currencyId is unboxed here, so the test compares the account's id with the
                // chosen id as numbers.
                if (currencyId != null && account.getCurrencyId() == currencyId) {
                    byCurrency.add(account);
                }
            }
            accounts = byCurrency;
        }
        if (!StringUtils.isBlank(searchQuery)) {
            List<AccountEntity> matches = new ArrayList<>();
            for (AccountEntity account : accounts) {
                // One predicate decides the match using the query and the name, both phone fields
                // and the account id.
                if (LicenseHelper.matchesNameFilter(searchQuery, account.getAccountName(), account.getPhone(),
                        account.getSecondaryPhone(), account.getAccountId())) {
                    matches.add(account);
                }
            }
            accounts = matches;
        }

        Comparator<AccountEntity> comparator;
        // Each field and direction picks its own comparator instance, so changing sortField or
        // sortDescending and then calling refreshList is enough to reorder the list.
        if ("NAME".equals(sortField)) {
            if (sortDescending) {
                comparator = new ViewAndItemComparator(8);
            } else {
                comparator = new ViewAndItemComparator(10);
            }
        } else if ("BALANCE".equals(sortField)) {
            if (sortDescending) {
                comparator = new ViewAndItemComparator(9);
            } else {
                comparator = new ViewAndItemComparator(11);
            }
        } else if (sortDescending) {
            // The descending date order builds its comparator from a key selector on this activity
            // plus a separate comparator for that key.
            comparator = Comparators.compareBy(new AccountsHubClickHandler(this, 0), DateOrderComparator.INSTANCE);
        } else {
            // The ascending date order wraps one activity-bound comparator inside another.
            ActivityDateComparator byActivity = new ActivityDateComparator(2, this);
            comparator = new ActivityDateComparator(3, byActivity);
        }
        // Sorting a copy leaves filteredAccounts and allAccounts untouched, which matters because
        // they can be the same list or an immutable empty one.
        List<AccountEntity> sorted = new ArrayList<>(accounts);
        sorted.sort(comparator);

        accountsList.setVisibility(View.VISIBLE);
        // The adapter gets yet another copy, so later sorts cannot change the list it is comparing
        // against; the task passed with it is run once the list update is applied.
        accountsAdapter.submitList(new ArrayList<>(sorted), new RecyclerViewLayoutTask(this, 0));
        // The second layout task is queued for after the RecyclerView's next layout pass.
        accountsList.post(new RecyclerViewLayoutTask(this, 1));

        // Only the first element, the base currency's display name, is used below.
        Pair baseCurrency = AccountingStore.getCurrencyEntry(this);
        String baseCurrencyName = (String) baseCurrency.getFirst();
        ((Number) baseCurrency.getSecond()).doubleValue();
        boolean yerMode = AccountingStore.isYerCurrency(this);
        // This setting defaults to true when it has never been saved.
        boolean calcTotalInYer = AccountingStore.getSettingsPreferences(this).getBoolean("calc_total_in_yer_enabled", true);
        // Used later both to spot foreign currencies and to merge currency id 1 with the base
        // currency.
        int baseCurrencyId = AccountingStore.getBaseCurrencyIndex(this);

        // Each balance is multiplied by its currency's exchange rate (by 1 when one currency is
        // chosen, so the totals stay in that currency); positive products add to the
        // "لكم" total and negative ones add their magnitude to the "عليكم" total, and zero
        // balances count in neither. For example, 100 at rate 1 and -30 at rate 2 give 100 and 60,
        // so net is 40.
        double totalForYou = 0.0;
        double totalOnYou = 0.0;
        for (AccountEntity account : sorted) {
            // Rates are looked up per account only when all currencies are shown.
            double rate = selectedCurrencyId != null ? 1.0 : AccountingStore.getExchangeRate(this, account.getCurrencyId());
            double converted = account.getCurrentBalance() * rate;
            if (converted > 0.0) {
                totalForYou += converted;
            } else if (converted < 0.0) {
                // Magnitudes are accumulated, so totalOnYou is never negative.
                totalOnYou = Math.abs(converted) + totalOnYou;
            }
        }
        double net = totalForYou - totalOnYou;
        // Every amount is formatted with grouping and two decimals, so 1234.5 becomes 1,234.50.
        // The sign of net is not printed; its direction is shown by the label.
        String netText = String.format(Locale.US, "%,.2f", Math.abs(net));
        String forYouText = String.format(Locale.US, "%,.2f", totalForYou);
        String onYouText = String.format(Locale.US, "%,.2f", totalOnYou);
        String balanceLabel;
        // A net of exactly zero gets neither label and prints as a bare 0.00.
        if (net > 0.0) {
            balanceLabel = "لكم : " + netText;
        } else if (net < 0.0) {
            balanceLabel = "عليكم : " + netText;
        } else {
            balanceLabel = "0.00";
        }

        if (selectedCurrencyId != null) {
            String currencyName = AccountingStore.getCurrencyName(this, selectedCurrencyId);
            double rate = AccountingStore.getExchangeRate(this, selectedCurrencyId);
            // Currency id 1 and the base currency count as local, and only other ids get the
            // converted line.
            boolean foreignCurrency = selectedCurrencyId != 1 && selectedCurrencyId != baseCurrencyId;
            // The converted line appears only when the YER mode flag and the total-in-YER setting
            // are both on, the chosen currency is foreign, and the net is not zero.
            if (yerMode && calcTotalInYer && foreignCurrency && Math.abs(net) > 0.0) {
                // The chosen currency converts at its own getExchangeRate value. For example, a net
                // of 900 at a conversionRate of 530 prints as 477,000.00.
                double conversionRate = rate;
                String yerText = String.format(Locale.US, "%,.2f", Math.abs(net) * conversionRate);
                // Every part of the line is followed by the chosen currency's name; the second
                // line adds the converted amount and the rate used.
                bottomBalanceSummary.setText("عليكم : " + onYouText + " " + currencyName
                        + "   لكم : " + forYouText + " " + currencyName
                        + "   الرصيد : " + balanceLabel + " " + currencyName
                        + "\n[ المعادل باليمني: " + yerText
                        + " ر.ي بسعر صرف " + conversionRate + " ]");
            } else {
                bottomBalanceSummary.setText("عليكم : " + onYouText + " " + currencyName
                        + "   لكم : " + forYouText + " " + currencyName
                        + "   الرصيد : " + balanceLabel + " " + currencyName);
            }
        } else {
            // One entry per shown account, used only to count how many distinct currencies are on
            // screen.
            List<Integer> currencyIds = new ArrayList<>(sorted.size());
            for (AccountEntity account : sorted) {
                int currencyId;
                // Outside YER mode, currency id 1 and the base id fold into the base id. For
                // example, ids [1, 3] with base 3 become [3, 3], which counts as one currency.
                if (!yerMode && (account.getCurrencyId() == 1 || account.getCurrencyId() == baseCurrencyId)) {
                    currencyId = baseCurrencyId;
                } else {
                    currencyId = account.getCurrencyId();
                }
                currencyIds.add(currencyId);
            }
            // An empty list gives an empty set of size 0, so with no accounts the summary still
            // shows zero totals under the base currency name.
            if (new HashSet<>(currencyIds).size() <= 1) {
                bottomBalanceSummary.setText("عليكم : " + onYouText + " " + baseCurrencyName
                        + "   لكم : " + forYouText + " " + baseCurrencyName
                        + "   الرصيد : " + balanceLabel + " " + baseCurrencyName);
            } else {
                // This is the same signed sum of converted balances as net, built in one pass, so
                // its sign decides the bracketed label.
                double convertedTotal = 0.0;
                for (AccountEntity account : sorted) {
                    double rate = AccountingStore.getExchangeRate(this, account.getCurrencyId());
                    convertedTotal = account.getCurrentBalance() * rate + convertedTotal;
                }
                // Outside YER mode, the bracketed equivalent total is labelled with the base
                // currency name.
                if (!yerMode) {
                    String totalText = String.format(Locale.US, "%,.2f", Math.abs(convertedTotal));
                    // An exact zero gets the third label instead of either direction.
                    String totalLabel = convertedTotal > 0.0 ? "لكم"
                            : convertedTotal < 0.0 ? "عليكم" : "متزن";
                    bottomBalanceSummary.setText("عليكم : " + onYouText + " " + baseCurrencyName
                            + "   لكم : " + forYouText + " " + baseCurrencyName
                            + "   الرصيد : " + balanceLabel + " " + baseCurrencyName
                            + "\n[ إجمالي المعادل بـ " + baseCurrencyName + ": " + totalText + " "
                            + baseCurrencyName + " (" + totalLabel + ") ]");
                } else if (calcTotalInYer) {
                    // In YER mode with the setting on, the totals drop the currency names, and the
                    // bracketed total is given in the YER unit.
                    String totalText = String.format(Locale.US, "%,.2f", Math.abs(convertedTotal));
                    String totalLabel = convertedTotal > 0.0 ? "لكم"
                            : convertedTotal < 0.0 ? "عليكم" : "متزن";
                    bottomBalanceSummary.setText("عليكم : " + onYouText
                            + "   لكم : " + forYouText
                            + "   الرصيد : " + balanceLabel
                            + "\n[ إجمالي المعادل باليمني: " + totalText
                            + " ر.ي (" + totalLabel + ") ]");
                } else {
                    // In YER mode with the setting off, the summary shows only the base-currency
                    // totals, with no bracketed equivalent.
                    bottomBalanceSummary.setText("عليكم : " + onYouText + " " + baseCurrencyName
                            + "   لكم : " + forYouText + " " + baseCurrencyName
                            + "   الرصيد : " + balanceLabel + " " + baseCurrencyName);
                }
            }
        }
    }

    public final void updateHeaderTitle() {
        String title;
        // Both spellings of the expense and revenue types map to the same titles; any unlisted
        // type, including the customer type, falls to the default title.
        switch (filterType) {
            case "مصروفات":
                title = "المصروفات والصرفيات \uD83D\uDCB8 \u25BE";
                break;
            case "مدين":
                title = "المدينون";
                break;
            case "مورد":
                title = "الموردين";
                break;
            case "موظف":
                title = "الموظفين";
                break;
            case "إيرادات ومصروفات":
                title = "المصروفات والإيرادات \uD83D\uDCCA \u25BE";
                break;
            case "إيرادات":
                title = "الإيرادات والأرباح \uD83D\uDCB0 \u25BE";
                break;
            case "إيراد":
                title = "الإيرادات والأرباح \uD83D\uDCB0 \u25BE";
                break;
            case "صندوق":
                title = "الصناديق والبنوك";
                break;
            case "مصروف":
                title = "المصروفات والصرفيات \uD83D\uDCB8 \u25BE";
                break;
            default:
                title = "العملاء";
                break;
        }
        screenHeaderTitle.setText(title);
        // Only the expense and revenue types get a click listener on the header; for other types
        // the title is not made clickable here.
        if (Arrays.asList("مصروف", "مصروفات", "إيراد", "إيرادات", "إيرادات ومصروفات")
                .contains(filterType)) {
            screenHeaderTitle.setOnClickListener(new AccountsHubClickListener(this, 0));
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_accounts_hub);

        // ACCOUNT_TYPE takes priority, FILTER_TYPE is the fallback, and the customer type string
        // is the last resort.
        String type = getIntent().getStringExtra("ACCOUNT_TYPE");
        if (type == null) type = getIntent().getStringExtra("FILTER_TYPE");
        if (type == null) type = "عميل";
        filterType = type;
        
        String section = "customers";
        // Types not listed here, such as the debtor type, keep the customers section for the view
        // check.
        switch (filterType) {
            case "عميل": section = "customers"; break;
            case "مورد": section = "suppliers"; break;
            case "صندوق": section = "cashbox"; break;
            case "مصروف": 
            case "مصروفات": 
                section = "expenses"; 
                break;
            case "إيرادات": 
            case "إيراد":
            case "إيرادات ومصروفات": 
                section = "expenses"; 
                break;
        }
        
        // The view check runs before any field is set; after finish() and return, no listeners or
        // coroutines exist, so refreshList can never run on unassigned views.
        if (!AuthManager.INSTANCE.canViewSection(section)) {
            Toast.makeText(this, "ليس لديك صلاحية الوصول إلى قسم " + filterType + " ⚠️", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        
        // Created only after the permission check has passed.
        this.backupManager = new BackupManager(this);

        accountsList = findViewById(R.id.rvAccountsList);
        screenHeaderTitle = findViewById(R.id.tvScreenHeaderTitle);
        bottomBalanceSummary = findViewById(R.id.tvBottomBalanceSummary);
        dateFromText = findViewById(R.id.tvDateFrom);
        dateToText = findViewById(R.id.tvDateTo);

        tvSortType = findViewById(R.id.tvSortType);
        // Matches the default DATE sort field.
        tvSortType.setText("ترتيب حسب آخر عملية");

        tvCurrencyFilterSelected = findViewById(R.id.tvCurrencyFilterSelected);
        // Matches the default null selectedCurrencyId, which shows all currencies.
        tvCurrencyFilterSelected.setText("جميع العملات");

        cbFilterByCurrency = findViewById(R.id.cbFilterByCurrency);
        rgPeriodFilter = findViewById(R.id.rgPeriodFilter);
        rgSortDirection = findViewById(R.id.rgSortDirection);

        // Setup inline search box
        EditText etSearch = findViewById(R.id.etAccountSearch);
        ImageView btnClear = findViewById(R.id.btnClearSearch);
        ImageView btnSearchAction = findViewById(R.id.btnSearchAction);

        // Each optional search view is null-checked, so the layout may leave any of them out
        // without a crash.
        if (etSearch != null) {
            etSearch.addTextChangedListener(new android.text.TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    if (btnClear != null) {
                        // The clear button is hidden whenever the box is empty and shown as soon
                        // as it has text.
                        btnClear.setVisibility(s.toString().isEmpty() ? View.GONE : View.VISIBLE);
                    }
                }

                @Override
                public void afterTextChanged(android.text.Editable s) {
                    // The list is refiltered on every change, so the search is live rather than
                    // waiting for submit.
                    searchQuery = s.toString().trim();
                    refreshList();
                }
            });
        }
        if (etSearch != null) {
            etSearch.setOnEditorActionListener((v, actionId, event) -> {
                // Only the search IME action is handled and consumed; other actions return false
                // and keep their default handling.
                if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) {
                    searchQuery = etSearch.getText().toString().trim();
                    refreshList();
                    android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm != null) imm.hideSoftInputFromWindow(etSearch.getWindowToken(), 0);
                    return true;
                }
                return false;
            });
        }

        if (btnSearchAction != null) {
            // The search icon only focuses the box and asks for the keyboard; filtering is left to
            // the text watcher.
            btnSearchAction.setOnClickListener(v -> {
                if (etSearch != null) {
                    etSearch.requestFocus();
                    android.view.inputmethod.InputMethodManager imm = (android.view.inputmethod.InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                    if (imm != null) imm.showSoftInput(etSearch, android.view.inputmethod.InputMethodManager.SHOW_IMPLICIT);
                }
            });
        }

        if (btnClear != null) {
            btnClear.setOnClickListener(v -> {
                // setText also fires afterTextChanged, so refreshList runs twice on clear.
                if (etSearch != null) etSearch.setText("");
                // Reset explicitly as well, so the query is empty even if the box is missing.
                searchQuery = "";
                refreshList();
            });
        }

        // Date range starts at the first day of the year and ends today
        dateFromCalendar.set(Calendar.DAY_OF_YEAR, 1);
        dateFromText.setText(dateFormat.format(dateFromCalendar.getTime()));
        // dateToCalendar is not adjusted, so it keeps the moment the activity was created, while
        // dateFromCalendar keeps the same time of day on the first day of the year.
        dateToText.setText(dateFormat.format(dateToCalendar.getTime()));

        // Must run after screenHeaderTitle is looked up, since it writes to that view.
        updateHeaderTitle();

        // Setup Adapter
        accountsAdapter = new AccountCardAdapter(
                new AccountsHubClickHandler(this, 1),
                new AccountsHubClickHandler(this, 2),
                new AccountsHubClickHandler(this, 3),
                new AccountsHubClickHandler(this, 4),
                new AccountsHubClickHandler(this, 5),
                new AccountsHubClickHandler(this, 6)
        );

        layoutManager = new LinearLayoutManager(this);
        accountsList.setLayoutManager(layoutManager);
        // The adapter and layout manager are set before any data arrives from the coroutines
        // launched at the end of onCreate.
        accountsList.setAdapter(accountsAdapter);

        // Scroll back to the top when items are inserted at the start of the list
        accountsAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                // Inserts anywhere other than position 0 leave the scroll position alone.
                if (positionStart == 0) {
                    layoutManager.scrollToPosition(0);
                }
            }
        });

        // Setup Listeners
        rgPeriodFilter.setOnCheckedChangeListener(new DateFilterListener(this, 0));

        rgSortDirection.setOnCheckedChangeListener(new DateFilterListener(this, 1));

        View btnSortDropdown = findViewById(R.id.btnSortDropdown);
        if (btnSortDropdown != null) {
            btnSortDropdown.setOnClickListener(new AccountsHubClickListener(this, 4));
        }

        dateFromText.setOnClickListener(new AccountsHubClickListener(this, 5));
        dateToText.setOnClickListener(new AccountsHubClickListener(this, 6));

        // A single callback is shared by the three currency-filter listeners below, so the
        // container, the checkbox and the label all lead to the same action.
        AccountsHubCallback showCurrencyFilter = new AccountsHubCallback(this, 2);

        View layoutCurrencyFilter = findViewById(R.id.layoutCurrencyFilter);
        if (layoutCurrencyFilter != null) {
            layoutCurrencyFilter.setOnClickListener(new AccountsHubClickListener2(showCurrencyFilter, 1));
        }
        // cbFilterByCurrency and tvCurrencyFilterSelected are used without null checks, unlike the
        // optional container above.
        cbFilterByCurrency.setOnClickListener(new AccountsHubClickListener2(showCurrencyFilter, 2));
        tvCurrencyFilterSelected.setOnClickListener(new AccountsHubClickListener2(showCurrencyFilter, 3));
        
        ImageView btnDatePrev = findViewById(R.id.btnDatePrev);
        if (btnDatePrev != null) {
            btnDatePrev.setOnClickListener(new AccountsHubClickListener(this, 7));
        }
        
        ImageView btnDateNext = findViewById(R.id.btnDateNext);
        if (btnDateNext != null) {
            btnDateNext.setOnClickListener(new AccountsHubClickListener(this, 8));
        }

        // Determine if the current user has edit rights for this specific account type section
        String addSection = "customers";
        // The same type-to-section mapping drives the edit permission, which both hides the add
        // button and is passed to AddAccountLambda.
        switch (filterType) {
            case "عميل": addSection = "customers"; break;
            case "مورد": addSection = "suppliers"; break;
            case "صندوق": addSection = "cashbox"; break;
            case "مصروف": 
            case "مصروفات":
            case "إيرادات":
            case "إيراد":
            case "إيرادات ومصروفات":
                addSection = "expenses"; 
                break;
        }
        boolean canAdd = AuthManager.INSTANCE.canEditSection(addSection);
        // The lambda receives the same edit right that controls the button's visibility.
        AddAccountLambda addAccountAction = new AddAccountLambda(canAdd, this);

        // Without edit rights the add button is hidden, but its click listener is still attached
        // on the next line.
        findViewById(R.id.fabMainAdd).setVisibility(canAdd ? View.VISIBLE : View.GONE);
        findViewById(R.id.fabMainAdd).setOnClickListener(new AccountsHubClickListener2(addAccountAction, 0));
        
        findViewById(R.id.btnBottomDrawer).setOnClickListener(new AccountsHubClickListener(this, 1));
        
        findViewById(R.id.btnHeaderSearch).setOnClickListener(new AccountsHubClickListener(this, 2));
        
        findViewById(R.id.btnHeaderPrint).setOnClickListener(new AccountsHubClickListener(this, 3));
        
        // Filter button in the page header shows or hides the filter card
        View cardFiltersContainer = findViewById(R.id.cardFiltersContainer);
        // The container is looked up once, outside the listener, and each tap switches it between
        // VISIBLE and GONE.
        findViewById(R.id.btnHeaderFilter).setOnClickListener(v -> {
            if (cardFiltersContainer != null) {
                int visibility = cardFiltersContainer.getVisibility();
                cardFiltersContainer.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });

        // These coroutines start only after accountsList, accountsAdapter and bottomBalanceSummary
        // are assigned, since refreshList dereferences all three.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccountsHubCollector(this, null));
        // The three coroutines are launched in this order, each bound to this activity.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccountsLoadTask(this, null));
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccountsHubCollector2(this, null));
    }

    @Override
    public final void onResume() {
        super.onResume();
        // A new coroutine is launched on every resume with the ServiceLocator.DEFAULT_SINK
        // context, so returning to the screen repeats its work each time.
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                ServiceLocator.DEFAULT_SINK, CoroutineStart.DEFAULT, 
                new AccountsResumeTask(this, null));
    }
}
