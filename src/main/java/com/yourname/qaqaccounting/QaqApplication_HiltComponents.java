package com.yourname.qaqaccounting;

import android.app.Activity;
import android.app.Service;
import android.view.View;

import com.yourname.qaqaccounting.ui.MainActivity_GeneratedInjector;
import com.yourname.qaqaccounting.ui.accounts.AccountStatementActivity_GeneratedInjector;
import com.yourname.qaqaccounting.ui.accounts.AccountsHubActivity_GeneratedInjector;
import com.yourname.qaqaccounting.ui.accounts.CashBoxesActivity_GeneratedInjector;
import com.yourname.qaqaccounting.ui.accounts.CreateAccountBottomSheet_GeneratedInjector;
import com.yourname.qaqaccounting.ui.assistant.GeminiAssistantBottomSheet_GeneratedInjector;
import com.yourname.qaqaccounting.ui.backup.BackupManagementActivity_GeneratedInjector;
import com.yourname.qaqaccounting.ui.dashboard.DashboardFragment_GeneratedInjector;
import com.yourname.qaqaccounting.ui.dashboard.MainDashboardFragment_GeneratedInjector;
import com.yourname.qaqaccounting.ui.exchange.CurrenciesManagementActivity_GeneratedInjector;
import com.yourname.qaqaccounting.ui.exchange.CurrencyExchangeActivity_GeneratedInjector;
import com.yourname.qaqaccounting.ui.inventory.InventorySystemsActivity_GeneratedInjector;
import com.yourname.qaqaccounting.ui.inventory.InventorySystemsFragment_GeneratedInjector;
import com.yourname.qaqaccounting.ui.inventory.StockAlertsActivity_GeneratedInjector;
import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity_GeneratedInjector;
import com.yourname.qaqaccounting.ui.invoice.QuotationsActivity_GeneratedInjector;
import com.yourname.qaqaccounting.ui.journal.DailyTransactionsActivity_GeneratedInjector;
import com.yourname.qaqaccounting.ui.journal.VoucherActivity_GeneratedInjector;
import com.yourname.qaqaccounting.ui.more.DatabaseTroubleshootActivity_GeneratedInjector;
import com.yourname.qaqaccounting.ui.more.ExcelImportActivity_GeneratedInjector;
import com.yourname.qaqaccounting.ui.more.MoreModulesFragment_GeneratedInjector;
import com.yourname.qaqaccounting.ui.orders.OrderDetailsActivity_GeneratedInjector;
import com.yourname.qaqaccounting.ui.orders.OrdersListActivity_GeneratedInjector;
import com.yourname.qaqaccounting.ui.products.AddProductBottomSheet_GeneratedInjector;
import com.yourname.qaqaccounting.ui.products.ProductCatalogFeedActivity_GeneratedInjector;
import com.yourname.qaqaccounting.ui.products.ProductsListActivity_GeneratedInjector;
import com.yourname.qaqaccounting.ui.recyclebin.RecycleBinActivity_GeneratedInjector;
import com.yourname.qaqaccounting.ui.reports.ComprehensiveReportDetailActivity_GeneratedInjector;
import com.yourname.qaqaccounting.ui.reports.FinancialReportsActivity_GeneratedInjector;
import com.yourname.qaqaccounting.ui.sales.SalesSystemsActivity_GeneratedInjector;
import com.yourname.qaqaccounting.ui.sales.SalesSystemsFragment_GeneratedInjector;
import com.yourname.qaqaccounting.ui.search.GlobalSearchActivity_GeneratedInjector;
import com.yourname.qaqaccounting.ui.security.LoginActivity_GeneratedInjector;
import com.yourname.qaqaccounting.ui.transfer.TransferActivity_GeneratedInjector;
import com.yourname.qaqaccounting.ui.transfer.WarehouseTransferActivity_GeneratedInjector;
import com.yourname.qaqaccounting.ui.users.UsersManagementActivity_GeneratedInjector;

import java.util.Map;
import java.util.Set;

import app.core.AccountSwitcherFragment;
import app.core.ActivityComponent;
import app.core.ActivityComponentBuilder;
import app.core.ActivityComponentBuilderOwner;
import app.core.ActivityMarker;
import app.core.ActivityRetainedComponent;
import app.core.ActivityRetainedLifecycleProvider;
import app.core.BundleFactory;
import app.core.CaptureMarker;
import app.core.ConfigMarker;
import app.core.ConfigMarker3;
import app.core.ConfigMarker4;
import app.core.EntryPointComponent;
import app.core.FragmentComponentBuilder;
import app.core.FragmentComponentProvider;
import app.core.FragmentMarker;
import app.core.HiltInternalFactoryFactory;
import app.core.Marker4;
import app.core.NodeHolder;
import app.core.OrderMarker;
import app.core.RetainedComponentBuilderProvider;
import app.core.ServiceComponent;
import app.core.ServiceComponentBuilder;
import app.core.SingletonMarker;
import app.core.ViewComponentBuilder;
import app.core.ViewModelComponent;
import app.core.ViewModelComponentBuilder;
import app.core.ViewModelComponentBuilder2;
import app.core.ViewModelMarker;

/**
 * Groups the component contracts by scope: singleton, service, activity-retained, view model,
 * activity, fragment, view and view-with-fragment. The private constructor means the class is
 * never instantiated.
 */
public final class QaqApplication_HiltComponents {
    private QaqApplication_HiltComponents() {
    }

    // Core component contract
    public abstract static class SingletonC
            implements QaqApplication_GeneratedInjector, SingletonMarker,
            RetainedComponentBuilderProvider,
            EntryPointComponent {

        /**
         * SingletonC is the root component. The other components are built from builders it or its
         * children hand out.
         */
        @Override
        public abstract Set getDisableFragmentGetContextFix();

        /**
         * ServiceCBuilder implements ServiceC.Builder, so service components start from here.
         */
        public abstract ServiceComponentBuilder serviceComponentBuilder();

        /**
         * Returns the general builder type that ActivityRetainedC.Builder extends.
         * ActivityRetainedCBuilder is the implementation.
         */
        @Override
        public abstract ViewModelComponentBuilder2 retainedComponentBuilder();
    }

    /**
     * A service component needs exactly one Service. service() must be called before build.
     */
    public abstract static class ServiceC implements ServiceComponent, EntryPointComponent {
        public interface Builder extends ServiceComponentBuilder {
            ServiceComponent build();

            ServiceComponentBuilder service(Service service);
        }
    }

    /**
     * In Hilt, the activity-retained scope survives configuration changes. Activity components are
     * created beneath it.
     */
    public abstract static class ActivityRetainedC
            implements ActivityRetainedComponent, ActivityComponentBuilderOwner,
            ActivityRetainedLifecycleProvider,
            EntryPointComponent {
        /**
         * savedStateHandleHolder must come before build. The implementation throws otherwise.
         */
        public interface Builder extends ViewModelComponentBuilder2 {
            @Override
            ActivityRetainedComponent build();

            @Override
            ViewModelComponentBuilder2 savedStateHandleHolder(NodeHolder holder);
        }

        /**
         * Each activity component built from here keeps a reference back to this retained
         * component.
         */
        @Override
        public abstract ActivityComponentBuilder activityComponentBuilder();

        @Override
        public abstract ConfigMarker getActivityRetainedLifecycle();
    }

    /**
     * One component per view model. Its builder takes the saved state handle and the view model
     * lifecycle before build.
     */
    public abstract static class ViewModelC
            implements ViewModelComponent, ViewModelMarker,
            EntryPointComponent {
        public interface Builder extends ViewModelComponentBuilder {
            @Override
            ViewModelComponent build();

            @Override
            ViewModelComponentBuilder savedStateHandle(BundleFactory handle);

            @Override
            ViewModelComponentBuilder viewModelLifecycle(Marker4 lifecycle);
        }

        /**
         * View models whose construction needs extra arguments at runtime are kept apart from the
         * plain map below.
         */
        @Override
        public abstract Map getHiltViewModelAssistedMap();

        @Override
        public abstract Map getHiltViewModelMap();
    }

    /**
     * Each injected activity has its own injector interface listed here. An activity missing from
     * this list cannot be injected through ActivityC.
     */
    public abstract static class ActivityC
            implements MainActivity_GeneratedInjector, AccountStatementActivity_GeneratedInjector,
            AccountsHubActivity_GeneratedInjector, CashBoxesActivity_GeneratedInjector,
            BackupManagementActivity_GeneratedInjector, CurrenciesManagementActivity_GeneratedInjector,
            CurrencyExchangeActivity_GeneratedInjector, InventorySystemsActivity_GeneratedInjector,
            StockAlertsActivity_GeneratedInjector, InvoiceActivity_GeneratedInjector,
            QuotationsActivity_GeneratedInjector, DailyTransactionsActivity_GeneratedInjector,
            VoucherActivity_GeneratedInjector, DatabaseTroubleshootActivity_GeneratedInjector,
            ExcelImportActivity_GeneratedInjector, OrderDetailsActivity_GeneratedInjector,
            OrdersListActivity_GeneratedInjector, ProductCatalogFeedActivity_GeneratedInjector,
            ProductsListActivity_GeneratedInjector, RecycleBinActivity_GeneratedInjector,
            ComprehensiveReportDetailActivity_GeneratedInjector, FinancialReportsActivity_GeneratedInjector,
            SalesSystemsActivity_GeneratedInjector, GlobalSearchActivity_GeneratedInjector,
            LoginActivity_GeneratedInjector, TransferActivity_GeneratedInjector,
            WarehouseTransferActivity_GeneratedInjector, UsersManagementActivity_GeneratedInjector,
            ActivityComponent, ActivityMarker, FragmentComponentProvider,
            EntryPointComponent {
        public interface Builder extends ActivityComponentBuilder {
            @Override
            ActivityComponent build();

            @Override
            ActivityComponentBuilder activity(Activity activity);
        }

        @Override
        public abstract HiltInternalFactoryFactory getHiltInternalFactoryFactory();

        @Override
        public abstract FragmentComponentBuilder fragmentComponentBuilder();

        /**
         * The keys name the view models this activity can request from the view model component.
         */
        public abstract Set getViewModelKeys();

        public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

        /**
         * Views under an activity get their component through ViewCBuilder, which needs this
         * activity component.
         */
        public abstract ViewComponentBuilder viewComponentBuilder();
    }

    /**
     * Covers the injected fragments and bottom sheets. Its builder takes an
     * AccountSwitcherFragment and the three parent components.
     */
    public abstract static class FragmentC
            implements CreateAccountBottomSheet_GeneratedInjector, GeminiAssistantBottomSheet_GeneratedInjector, DashboardFragment_GeneratedInjector,
            MainDashboardFragment_GeneratedInjector, InventorySystemsFragment_GeneratedInjector, MoreModulesFragment_GeneratedInjector,
            AddProductBottomSheet_GeneratedInjector, SalesSystemsFragment_GeneratedInjector,
            CaptureMarker, FragmentMarker,
            EntryPointComponent {
        public interface Builder extends FragmentComponentBuilder {
            @Override
            CaptureMarker build();

            @Override
            FragmentComponentBuilder fragment(AccountSwitcherFragment fragment);
        }

        /**
         * Views inside fragments use this separate builder, not ViewC's.
         */
        public abstract ConfigMarker4 viewWithFragmentComponentBuilder();

        @Override
        public abstract HiltInternalFactoryFactory getHiltInternalFactoryFactory();
    }

    /**
     * A view component is built from a single View. view() must be called before build.
     */
    public abstract static class ViewC implements OrderMarker, EntryPointComponent {
        public interface Builder extends ViewComponentBuilder {
            OrderMarker build();

            ViewComponentBuilder view(View view);
        }
    }

    /**
     * Like ViewC, but created under a fragment component.
     */
    public abstract static class ViewWithFragmentC
            implements ConfigMarker3,
            EntryPointComponent {
        public interface Builder extends ConfigMarker4 {
            ConfigMarker3 build();

            ConfigMarker4 view(View view);
        }
    }

    /**
     * Each of these interfaces maps a concrete builder contract to its general builder type, so
     * callers ask for the general one.
     */
    public interface ServiceCBuilderModule {
        ServiceComponentBuilder bind(ServiceC.Builder builder);
    }

    public interface ActivityRetainedCBuilderModule {
        ViewModelComponentBuilder2 bind(ActivityRetainedC.Builder builder);
    }

    public interface ActivityCBuilderModule {
        ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    public interface ViewModelCBuilderModule {
        ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }

    public interface ViewCBuilderModule {
        ViewComponentBuilder bind(ViewC.Builder builder);
    }

    public interface FragmentCBuilderModule {
        FragmentComponentBuilder bind(FragmentC.Builder builder);
    }

    public interface ViewWithFragmentCBuilderModule {
        ConfigMarker4 bind(ViewWithFragmentC.Builder builder);
    }
}
