/*
 * Runs the main dashboard screen: quick-action buttons and six summary cards, each shown or hidden
 * by AuthManager permissions and wired to a DashboardClickListener with its own number. The card
 * amounts come from the public summary fields, which updateCardBalances formats with a two-decimal
 * US format and the currency text from AccountingStore. Cards are drawn when the view is created
 * and again on every onStart. onViewCreated also starts a DashboardCardsLoader in the view's
 * lifecycle scope, and onStart launches RecalculateBalances in the view model's scope.
 */
package com.yourname.qaqaccounting.ui.dashboard;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

import androidx.fragment.app.FragmentViewModelLazyKt;

import androidx.lifecycle.ViewModelKt;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.qaq.account.R;

import java.text.NumberFormat;
import java.util.Locale;

import app.core.AccountingStore;
import app.core.AuthManager;
import app.core.CreationExtrasProvider;
import app.core.CustomerBalancesSummary;
import app.core.DashboardCardsLoader;
import app.core.DashboardClickListener;
import app.core.FragmentProvider;
import app.core.LazyViewModelStoreProvider;
import app.core.ProviderThunk;
import app.core.RecalculateBalances;
import app.core.ServiceLocator;
import app.core.BalancesSummary;
import app.core.ViewModelFactoryProvider;

@SuppressWarnings("ALL")
public final class MainDashboardFragment extends Hilt_MainDashboardFragment {

        public static final int DEFAULT_FLAG = 0;

        /**
         * Fixed to Locale.US with exactly two decimals, so 1234.5 prints as "1,234.50" on any
         * device.
         */
        public final NumberFormat currencyFormat;
        /**
         * Zero until assigned; updateCardBalances prints these three as they are, with no
         * threshold or color change.
         */
        public double employeesBalanceValue;
        public double expensesValue;
        public double otherBalanceValue;
        /**
         * Start as all-zero summaries so the first render shows zero amounts; this class never
         * reassigns these fields itself and only reads them in updateCardBalances.
         */
        public CustomerBalancesSummary customersSummary = new CustomerBalancesSummary(0.0, 0.0, 0);
        public BalancesSummary suppliersSummary = new BalancesSummary(0.0, 0.0, 0);

        public final Lazy viewModel$delegate;

        public MainDashboardFragment() {
                FragmentProvider fragmentProvider = new FragmentProvider(4, this);
                // NONE mode skips locking, so reads of this lazy must stay on one thread.
                Lazy lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderThunk(fragmentProvider, 3));
                // Requests the same DashboardViewModel class as DashboardFragment, built through
                // store, extras and factory producers that run on first access.
                Lazy viewModelLazy
                                = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.createKotlinClass(DashboardViewModel.class),
                                                new LazyViewModelStoreProvider(lazyInstance, 3), new CreationExtrasProvider(null, 3, lazyInstance),
                                                new ViewModelFactoryProvider(this, lazyInstance, 3));
                this.viewModel$delegate = viewModelLazy;
                NumberFormat numberInstance = NumberFormat.getNumberInstance(Locale.US);
                numberInstance.setMinimumFractionDigits(2);
                numberInstance.setMaximumFractionDigits(2);
                this.currencyFormat = numberInstance;
        }

        public final DashboardViewModel getViewModel() {
                // The first call resolves the view model through the producers; later calls return
                // the cached one.
                return (DashboardViewModel) this.viewModel$delegate.getValue();
        }

        @Override
        public final void onStart() {
                super.onStart();
                // Repaints the cards at once from the current field values; getView() can be null
                // here, and updateCardBalances then does nothing.
                updateCardBalances(getView());
                // Recalculate balances in the background.
                DashboardViewModel viewModel = getViewModel();
                // Launched in the view model's scope, so it outlives onStop and is cancelled only
                // when the view model is cleared; each onStart starts another run, so returning to
                // the screen twice starts two.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel),
                                ServiceLocator.DEFAULT_SINK, CoroutineStart.DEFAULT, new RecalculateBalances(viewModel, null));
        }

        @Override
        public final void onViewCreated(View view, Bundle savedInstanceState) {
                Intrinsics.checkNotNullParameter(view, "view");
                // findViewById returns null for ids missing from the inflated layout, so every
                // button and card use below is null-checked.
                MaterialButton btnQuickNewVoucher = view.findViewById(R.id.btnQuickNewVoucher);
                MaterialButton btnQuickTransfer = view.findViewById(R.id.btnQuickTransfer);
                MaterialButton btnQuickStatement = view.findViewById(R.id.btnQuickStatement);
                MaterialButton btnQuickSimpleEntry = view.findViewById(R.id.btnQuickSimpleEntry);
                MaterialButton btnQuickDailyLedger = view.findViewById(R.id.btnQuickDailyLedger);
                MaterialButton btnQuickSafes = view.findViewById(R.id.btnQuickSafes);
                MaterialButton btnQuickNewInvoice = view.findViewById(R.id.btnQuickNewInvoice);
                MaterialButton btnQuickCurrencyExchange = view.findViewById(R.id.btnQuickCurrencyExchange);
                MaterialButton btnQuickSearch = view.findViewById(R.id.btnQuickSearch);
                
                // Hide Quick Action Buttons based on permissions
                if (btnQuickNewVoucher != null) btnQuickNewVoucher.setVisibility(AuthManager.canViewSection("cashbox") || AuthManager.canViewSection("expenses") ? View.VISIBLE : View.GONE);
                // Permissions are read only here, so a change shows only when the view is created
                // again. Example: a user with only "reports" sees Statement and Daily Ledger and
                // loses every other button with a rule; Transfer and Currency Exchange each need
                // both of their conditions.
                if (btnQuickTransfer != null) btnQuickTransfer.setVisibility(AuthManager.canProcessTransfers() && AuthManager.canViewSection("cashbox") ? View.VISIBLE : View.GONE);
                if (btnQuickStatement != null) btnQuickStatement.setVisibility(AuthManager.canViewSection("reports") || AuthManager.canViewSection("customers") ? View.VISIBLE : View.GONE);
                if (btnQuickSimpleEntry != null) btnQuickSimpleEntry.setVisibility(AuthManager.canViewSection("cashbox") ? View.VISIBLE : View.GONE);
                if (btnQuickDailyLedger != null) btnQuickDailyLedger.setVisibility(AuthManager.canViewSection("reports") ? View.VISIBLE : View.GONE);
                if (btnQuickSafes != null) btnQuickSafes.setVisibility(AuthManager.canViewSection("cashbox") ? View.VISIBLE : View.GONE);
                if (btnQuickNewInvoice != null) btnQuickNewInvoice.setVisibility(AuthManager.canViewSection("sales") ? View.VISIBLE : View.GONE);
                if (btnQuickCurrencyExchange != null) btnQuickCurrencyExchange.setVisibility(AuthManager.canViewSection("cashbox") && AuthManager.canManageSettings() ? View.VISIBLE : View.GONE);
                
                // Numbers 6 to 14 identify the quick buttons to DashboardClickListener; hidden
                // buttons get listeners too, but GONE keeps them from being clicked.
                if (btnQuickNewVoucher != null) btnQuickNewVoucher.setOnClickListener(new DashboardClickListener(this, 6));
                if (btnQuickTransfer != null) btnQuickTransfer.setOnClickListener(new DashboardClickListener(this, 7));
                if (btnQuickStatement != null) btnQuickStatement.setOnClickListener(new DashboardClickListener(this, 8));
                if (btnQuickSimpleEntry != null) btnQuickSimpleEntry.setOnClickListener(new DashboardClickListener(this, 9));
                if (btnQuickDailyLedger != null) btnQuickDailyLedger.setOnClickListener(new DashboardClickListener(this, 10));
                if (btnQuickSafes != null) btnQuickSafes.setOnClickListener(new DashboardClickListener(this, 11));
                if (btnQuickNewInvoice != null) btnQuickNewInvoice.setOnClickListener(new DashboardClickListener(this, 12));
                if (btnQuickCurrencyExchange != null) btnQuickCurrencyExchange.setOnClickListener(new DashboardClickListener(this, 13));
                // Search has a listener but no visibility rule, so it stays as the layout defines
                // it for every user.
                if (btnQuickSearch != null) btnQuickSearch.setOnClickListener(new DashboardClickListener(this, 14));

                // Find cards to hide based on permissions
                View customersCard = view.findViewById(R.id.cardCustomers);
                View suppliersCard = view.findViewById(R.id.cardSuppliers);
                View employeesCard = view.findViewById(R.id.cardEmployees);
                View debtsCard = view.findViewById(R.id.cardDebts);
                View expensesCard = view.findViewById(R.id.cardExpenses);
                View otherCard = view.findViewById(R.id.cardOther);
                
                // The Employees and Debts cards also show for admins, and the Other card follows
                // the inventory permission.
                if (customersCard != null) customersCard.setVisibility(AuthManager.canViewSection("customers") ? View.VISIBLE : View.GONE);
                if (suppliersCard != null) suppliersCard.setVisibility(AuthManager.canViewSection("suppliers") ? View.VISIBLE : View.GONE);
                if (employeesCard != null) employeesCard.setVisibility(AuthManager.canViewSection("expenses") || AuthManager.isAdmin() ? View.VISIBLE : View.GONE);
                if (debtsCard != null) debtsCard.setVisibility(AuthManager.canViewSection("customers") || AuthManager.isAdmin() ? View.VISIBLE : View.GONE);
                if (expensesCard != null) expensesCard.setVisibility(AuthManager.canViewSection("expenses") ? View.VISIBLE : View.GONE);
                // Hidden cards still get their balance text from updateCardBalances, which does
                // not check visibility.
                if (otherCard != null) otherCard.setVisibility(AuthManager.canViewSection("inventory") ? View.VISIBLE : View.GONE);

                // Cards use numbers 0 to 5, separate from the quick buttons' 6 to 14.
                if (customersCard != null) customersCard.setOnClickListener(new DashboardClickListener(this, 0));
                if (suppliersCard != null) suppliersCard.setOnClickListener(new DashboardClickListener(this, 1));
                if (employeesCard != null) employeesCard.setOnClickListener(new DashboardClickListener(this, 2));
                if (debtsCard != null) debtsCard.setOnClickListener(new DashboardClickListener(this, 3));
                if (expensesCard != null) expensesCard.setOnClickListener(new DashboardClickListener(this, 4));
                if (otherCard != null) otherCard.setOnClickListener(new DashboardClickListener(this, 5));
                // Fills the cards from the fields' current values straight away.
                updateCardBalances(view);
                // The view lifecycle scope cancels the loader when the view is destroyed, so it
                // stops together with the view it was given.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new DashboardCardsLoader(this, view, null));
        }

        public final void updateCardBalances(View view) {
                // A null view can arrive from onStart through getView().
                if (view == null) {
                        return;
                }
                // When the fragment is not added, requireContext below would throw
                // IllegalStateException, so nothing is drawn.
                boolean pas = isAdded();
                if (!pas) {
                        return;
                }
                // Text from the first element of the currency pair; each amount below is written
                // as the number, a space, then this text.
                String second = (String) AccountingStore.getCurrencyEntry(requireContext()).getFirst();
                TextView tvCardCustomersBalance = (TextView) view.findViewById(R.id.tvCardCustomersBalance);
                TextView tvCardSuppliersBalance = (TextView) view.findViewById(R.id.tvCardSuppliersBalance);
                TextView tvCardEmployeesBalance = (TextView) view.findViewById(R.id.tvCardEmployeesBalance);
                TextView tvCardDebtsBalance = (TextView) view.findViewById(R.id.tvCardDebtsBalance);
                TextView tvCardExpensesBalance = (TextView) view.findViewById(R.id.tvCardExpensesBalance);
                TextView tvCardOtherBalance = (TextView) view.findViewById(R.id.tvCardOtherBalance);
                double customerDebit = this.customersSummary.totalDebit;
                double customerCredit = this.customersSummary.totalCredit;
                // Example: debit 1500 and credit 2250.75 give -750.75, shown as "750.75" plus the
                // currency in red; only the color marks the sign, because the absolute value is
                // printed.
                double customerBalance = customerDebit - customerCredit;
                // Customers card — debit minus credit
                if (Math.abs(customerBalance) > 0.001) {
                        // Reached only when the balance lies beyond plus or minus 0.001; a 0.0004
                        // balance takes the grey "0.00" branch instead, hiding floating-point
                        // leftovers from the subtraction.
                        String custBalText = this.currencyFormat.format(Math.abs(customerBalance));
                        if (tvCardCustomersBalance != null) {
                                tvCardCustomersBalance.setText(custBalText + " " + second);
                        }
                        // Every branch sets both text and color because the same TextView is
                        // refreshed repeatedly; skipping the color would leave the previous red or
                        // green.
                        if (customerBalance < 0.0) {
                                if (tvCardCustomersBalance != null) {
                                        tvCardCustomersBalance.setTextColor(Color.parseColor("#D32F2F"));
                                }
                        } else {
                                if (tvCardCustomersBalance != null) {
                                        tvCardCustomersBalance.setTextColor(Color.parseColor("#2E7D32"));
                                }
                        }
                } else {
                        if (tvCardCustomersBalance != null) {
                                tvCardCustomersBalance.setText("0.00 " + second);
                        }
                        if (tvCardCustomersBalance != null) {
                                tvCardCustomersBalance.setTextColor(Color.parseColor("#757575"));
                        }
                }
                // Debts card
                if (customersSummary.countWithDebt > 0 && customerDebit > 0.001) {
                        // Shows the gross customer debit, not the net balance, and only when some
                        // customer has a debt: count 3 with debit 1500 shows "1,500.00", while
                        // count 0 shows "—" whatever the debit.
                        String debtsBalText = currencyFormat.format(customerDebit);
                        if (tvCardDebtsBalance != null) {
                                tvCardDebtsBalance.setText(debtsBalText + " " + second);
                        }
                        if (tvCardDebtsBalance != null) {
                                tvCardDebtsBalance.setTextColor(Color.parseColor("#D32F2F"));
                        }
                } else {
                        if (tvCardDebtsBalance != null) {
                                // The dash has no currency suffix, unlike the other cards.
                                tvCardDebtsBalance.setText("—");
                        }
                        if (tvCardDebtsBalance != null) {
                                tvCardDebtsBalance.setTextColor(Color.parseColor("#9E9E9E"));
                        }
                }
                // Suppliers card
                double supplierDebit = this.suppliersSummary.getTotalDebit();
                double supplierCredit = this.suppliersSummary.getTotalCredit();
                // Suppliers follow the customer rule: debit minus credit, a 0.001 threshold,
                // absolute value, red below zero and green above.
                double supplierBalance = supplierDebit - supplierCredit;
                if (Math.abs(supplierBalance) > 0.001) {
                        String suppBalText2 = currencyFormat.format(Math.abs(supplierBalance));
                        if (tvCardSuppliersBalance != null) {
                                tvCardSuppliersBalance.setText(suppBalText2 + " " + second);
                        }
                        // For example, debit 200 against credit 500 prints "300.00" in red.
                        if (supplierBalance < 0.0) {
                                if (tvCardSuppliersBalance != null) {
                                        tvCardSuppliersBalance.setTextColor(Color.parseColor("#D32F2F"));
                                }
                        } else {
                                if (tvCardSuppliersBalance != null) {
                                        tvCardSuppliersBalance.setTextColor(Color.parseColor("#2E7D32"));
                                }
                        }
                } else {
                        // A supplier balance within 0.001 of zero shows a grey "0.00", as for
                        // customers.
                        if (tvCardSuppliersBalance != null) {
                                tvCardSuppliersBalance.setText("0.00 " + second);
                        }
                        if (tvCardSuppliersBalance != null) {
                                tvCardSuppliersBalance.setTextColor(Color.parseColor("#757575"));
                        }
                }
                // Other cards
                String empBalanceText = currencyFormat.format(employeesBalanceValue);
                // These three print the raw value with no abs or threshold, so -20 shows as
                // "-20.00" and their color stays as the layout set it.
                if (tvCardEmployeesBalance != null) {
                        tvCardEmployeesBalance.setText(empBalanceText + " " + second);
                }
                String expensesBalanceText = currencyFormat.format(expensesValue);
                if (tvCardExpensesBalance != null) {
                        tvCardExpensesBalance.setText(expensesBalanceText + " " + second);
                }
                String otherBalanceText = currencyFormat.format(otherBalanceValue);
                if (tvCardOtherBalance != null) {
                        tvCardOtherBalance.setText(otherBalanceText + " " + second);
                }
        }
}
