/*
 * Exposes the dashboard figures read from the ledger as nine fields, all built once in the
 * constructor. Each comes from a query flow on the repository or its accounting DAO and is handed
 * to LedgerOperationsKt.collectWithDispatcher with the viewModelScope and a zero starting value of
 * matching shape, so all of them are tied to this view model's lifetime.
 */
package com.yourname.qaqaccounting.ui.dashboard;

import androidx.lifecycle.ViewModelKt;

import androidx.lifecycle.ViewModel;

import java.util.List;

import app.core.AccountingRepository;
import app.core.ArraysKt;
import kotlinx.coroutines.CoroutineScope;
import app.core.CustomerBalancesSummary;
import app.core.DelegatingFlow;
import app.core.LedgerOperationsKt;
import app.core.LedgerRepository;
import app.core.BalancesSummary;
import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings("ALL")
public final class DashboardViewModel extends ViewModel {

        public final DelegatingFlow accountBalances;

        public final DelegatingFlow customersDebt;

        public final DelegatingFlow customersSummary;

        public final DelegatingFlow debtsTotal;

        public final DelegatingFlow employeesBalance;

        public final DelegatingFlow expensesTotal;

        public final DelegatingFlow inventoryValuation;

        public final DelegatingFlow suppliersPayables;

        public final DelegatingFlow suppliersSummary;

        /**
         * Kept as the injected LedgerRepository; the constructor reaches the queries through its
         * AccountingRepository type.
         */
        public final LedgerRepository repository;

        public DashboardViewModel(LedgerRepository repository) {
                super();
                // Rejects null before the cast below, since casting null would succeed and fail
                // only later at the first query call.
                Intrinsics.checkNotNullParameter(repository, "repository");
                this.repository = repository;
                // The three Arabic account-type names are passed unchanged to getBalanceForTypes,
                // the only query here that takes an argument.
                List accountTypes = ArraysKt.asList(new String[] { "صندوق", "بنك", "أصول" });
                // The constructor requires an AccountingRepository. Any other LedgerRepository
                // implementation throws ClassCastException here.
                AccountingRepository obj = (AccountingRepository) repository;
                Flow accountBalancesFlow = obj.getBalanceForTypes(accountTypes);
                // viewModelScope is cancelled when the view model is cleared, ending any work
                // collectWithDispatcher starts in it; repeated getViewModelScope calls return that
                // same scope.
                CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(this);
                // One boxed 0.0 is shared as the starting value of the seven Double-valued fields;
                // Double is immutable, so sharing it is harmless.
                Double valueOf = 0.0;
                this.accountBalances = LedgerOperationsKt.collectWithDispatcher(accountBalancesFlow, viewModelScope, valueOf);
                CoroutineScope viewModelScope2 = ViewModelKt.getViewModelScope(this);
                // The remaining fields each read one parameterless DAO query from
                // getAccountingDao().
                this.customersDebt = LedgerOperationsKt.collectWithDispatcher(
                                obj.getAccountingDao().getDashboardCustomersDebt(), viewModelScope2, valueOf);
                // The customer and supplier summaries start from all-zero summary objects instead
                // of 0.0, one CustomerBalancesSummary and one BalancesSummary.
                CustomerBalancesSummary initialSummary = new CustomerBalancesSummary(0.0, 0.0, 0);
                CoroutineScope viewModelScope3 = ViewModelKt.getViewModelScope(this);
                this.customersSummary = LedgerOperationsKt.collectWithDispatcher(
                                obj.getAccountingDao().getDashboardCustomersSummary(), viewModelScope3, initialSummary);
                BalancesSummary initialSupplierSummary = new BalancesSummary(0.0, 0.0, 0);
                CoroutineScope viewModelScope4 = ViewModelKt.getViewModelScope(this);
                this.suppliersSummary = LedgerOperationsKt.collectWithDispatcher(
                                obj.getAccountingDao().getDashboardSuppliersSummary(), viewModelScope4, initialSupplierSummary);
                CoroutineScope viewModelScope5 = ViewModelKt.getViewModelScope(this);
                this.debtsTotal = LedgerOperationsKt.collectWithDispatcher(
                                obj.getAccountingDao().getDashboardDebtsTotal(), viewModelScope5, valueOf);
                CoroutineScope viewModelScope6 = ViewModelKt.getViewModelScope(this);
                this.suppliersPayables = LedgerOperationsKt.collectWithDispatcher(
                                obj.getAccountingDao().getDashboardSuppliersPayables(), viewModelScope6, valueOf);
                CoroutineScope viewModelScope7 = ViewModelKt.getViewModelScope(this);
                this.employeesBalance = LedgerOperationsKt.collectWithDispatcher(
                                obj.getAccountingDao().getDashboardEmployeesBalance(), viewModelScope7, valueOf);
                CoroutineScope viewModelScope8 = ViewModelKt.getViewModelScope(this);
                this.expensesTotal = LedgerOperationsKt.collectWithDispatcher(
                                obj.getAccountingDao().getDashboardExpensesTotal(), viewModelScope8, valueOf);
                CoroutineScope viewModelScope9 = ViewModelKt.getViewModelScope(this);
                this.inventoryValuation = LedgerOperationsKt.collectWithDispatcher(
                                obj.getAccountingDao().getDashboardInventoryValuation(), viewModelScope9, valueOf);
        }
}
