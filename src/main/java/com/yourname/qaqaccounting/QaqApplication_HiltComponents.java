/*
 * Declares the app's Hilt component contracts as nested abstract classes, each with a Builder
 * interface that fixes the seed object it needs. Their accessors link them into a tree: the
 * singleton hands out service and activity-retained builders, the activity-retained component
 * hands out activity builders, and the activity component hands out fragment, view and view-model
 * builders. Fragments lead on to view-with-fragment builders. The Builder module interfaces at the
 * end map each Builder to the library's builder type, so library code asking for the generic
 * builder receives this app's one.
 */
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

import androidx.fragment.app.Fragment;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import androidx.lifecycle.SavedStateHandle;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint;

public final class QaqApplication_HiltComponents {
    /**
     * The class is only a namespace for the nested types and is never instantiated.
     */
    private QaqApplication_HiltComponents() {
    }

    // Core component contract
    public abstract static class SingletonC
            implements QaqApplication_GeneratedInjector, SingletonComponent, FragmentGetContextFixEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
            GeneratedComponent {

        /**
         * Part of FragmentGetContextFixEntryPoint and returned as a raw Set, so elements come back
         * as Object. SingletonC also implements QaqApplication_GeneratedInjector, which is what
         * lets Hilt_QaqApplication cast the component and inject the application.
         */
        @Override
        public abstract Set getDisableFragmentGetContextFix();

        /**
         * Root of the service branch: ServiceCBuilder takes only the singleton, so service
         * components sit directly under it.
         */
        public abstract ServiceComponentBuilder serviceComponentBuilder();

        /**
         * First step toward any activity component: ActivityRetainedCBuilder needs only the
         * singleton plus a SavedStateHandleHolder.
         */
        @Override
        public abstract ActivityRetainedComponentBuilder retainedComponentBuilder();
    }

    /**
     * Components for Android services. ServiceCBuilder implements the Builder and requires a
     * non-null Service before build().
     */
    public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
        public interface Builder extends ServiceComponentBuilder {
            ServiceComponent build();

            ServiceComponentBuilder service(Service service);
        }
    }

    /**
     * Sits between the singleton and the activity components and holds the SavedStateHandleHolder.
     * ActivityCBuilder takes a retained component as the parent of every activity component it
     * builds.
     */
    public abstract static class ActivityRetainedC
            implements ActivityRetainedComponent, ActivityComponentBuilderEntryPoint,
            HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
            GeneratedComponent {
        /**
         * Implemented by ActivityRetainedCBuilder: savedStateHandleHolder() must be called with a
         * non-null holder first, or build() throws.
         */
        public interface Builder extends ActivityRetainedComponentBuilder {
            @Override
            ActivityRetainedComponent build();

            @Override
            ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder);
        }

        /**
         * Entry point from which activity components are built. It is required by
         * ActivityComponentBuilderEntryPoint.
         */
        @Override
        public abstract ActivityComponentBuilder activityComponentBuilder();

        /**
         * Exposes the lifecycle of this retained scope through the
         * ActivityRetainedLifecycleEntryPoint wrapper.
         */
        @Override
        public abstract ActivityRetainedLifecycle getActivityRetainedLifecycle();
    }

    /**
     * Scope for view models. Its builder needs both a SavedStateHandle and a ViewModelLifecycle
     * before build().
     */
    public abstract static class ViewModelC
            implements ViewModelComponent, ViewModelFactoriesEntryPoint,
            GeneratedComponent {
        public interface Builder extends ViewModelComponentBuilder {
            @Override
            ViewModelComponent build();

            @Override
            ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle);

            @Override
            ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle);
        }

        /**
         * Both maps are raw, so their keys and values are typed only by the code that reads them
         * through ViewModelFactoriesEntryPoint.
         */
        @Override
        public abstract Map getHiltViewModelAssistedMap();

        @Override
        public abstract Map getHiltViewModelMap();
    }

    /**
     * Inject target for the app's injected activities: each *_GeneratedInjector interface adds one
     * inject method. A newly injected activity needs its injector added to this list before this
     * component can inject it.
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
            ActivityComponent, ActivityEntryPoint, FragmentComponentBuilderEntryPoint,
            GeneratedComponent {
        /**
         * Implemented by ActivityCBuilder, which takes the singleton and activity-retained
         * components at construction and the Activity through activity().
         */
        public interface Builder extends ActivityComponentBuilder {
            @Override
            ActivityComponent build();

            @Override
            ActivityComponentBuilder activity(Activity activity);
        }

        /**
         * Required by ActivityEntryPoint so that default view-model factories can be created for
         * the activity.
         */
        @Override
        public abstract InternalFactoryFactory getHiltInternalFactoryFactory();

        /**
         * Starts the fragment branch. FragmentCBuilder receives an activity component together
         * with its two ancestors.
         */
        @Override
        public abstract FragmentComponentBuilder fragmentComponentBuilder();

        /**
         * Returned raw like the maps in ViewModelC, so its elements are untyped at this level.
         */
        public abstract Set getViewModelKeys();

        /**
         * Lets the activity build a ViewModelC. The caller must supply both a SavedStateHandle and
         * a ViewModelLifecycle before build().
         */
        public abstract ViewModelComponentBuilder getViewModelComponentBuilder();

        /**
         * Builds view components whose parents are an activity component and its ancestors, as
         * ViewCBuilder's constructor shows.
         */
        public abstract ViewComponentBuilder viewComponentBuilder();
    }

    /**
     * Covers the injected fragments and bottom sheets. Its builder takes an
     * Fragment and the three parent components.
     */
    public abstract static class FragmentC
            implements CreateAccountBottomSheet_GeneratedInjector, GeminiAssistantBottomSheet_GeneratedInjector, DashboardFragment_GeneratedInjector,
            MainDashboardFragment_GeneratedInjector, InventorySystemsFragment_GeneratedInjector, MoreModulesFragment_GeneratedInjector,
            AddProductBottomSheet_GeneratedInjector, SalesSystemsFragment_GeneratedInjector,
            FragmentComponent, FragmentEntryPoint,
            GeneratedComponent {
        /**
         * Implemented by FragmentCBuilder: fragment() must receive a non-null Fragment before
         * build().
         */
        public interface Builder extends FragmentComponentBuilder {
            @Override
            FragmentComponent build();

            @Override
            FragmentComponentBuilder fragment(Fragment fragment);
        }

        /**
         * Branch for views that live inside a fragment. These sit below the fragment component,
         * unlike ViewC, which hangs off the activity.
         */
        public abstract ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder();

        /**
         * The same factory accessor as the activity's, here required by FragmentEntryPoint so that
         * fragments get their own default view-model factories.
         */
        @Override
        public abstract InternalFactoryFactory getHiltInternalFactoryFactory();
    }

    /**
     * Views attached directly to an activity. The builder needs the View, and ViewCBuilder rejects
     * null with NullPointerException.
     */
    public abstract static class ViewC implements ViewComponent, GeneratedComponent {
        public interface Builder extends ViewComponentBuilder {
            ViewComponent build();

            ViewComponentBuilder view(View view);
        }
    }

    /**
     * Views created inside a fragment; its builder likewise needs exactly one View before build().
     */
    public abstract static class ViewWithFragmentC
            implements ViewWithFragmentComponent,
            GeneratedComponent {
        public interface Builder extends ViewWithFragmentComponentBuilder {
            ViewWithFragmentComponent build();

            ViewWithFragmentComponentBuilder view(View view);
        }
    }

    /**
     * Binds the app's service builder to the library's ServiceComponentBuilder, so a request for
     * the generic type resolves to ServiceC.Builder.
     */
    public interface ServiceCBuilderModule {
        ServiceComponentBuilder bind(ServiceC.Builder builder);
    }

    /**
     * The same mapping for the activity-retained builder, which the singleton exposes through
     * retainedComponentBuilder().
     */
    public interface ActivityRetainedCBuilderModule {
        ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
    }

    /**
     * The same mapping for the activity builder returned by activityComponentBuilder().
     */
    public interface ActivityCBuilderModule {
        ActivityComponentBuilder bind(ActivityC.Builder builder);
    }

    /**
     * The same mapping for the view-model builder that the activity component returns.
     */
    public interface ViewModelCBuilderModule {
        ViewModelComponentBuilder bind(ViewModelC.Builder builder);
    }

    public interface ViewCBuilderModule {
        ViewComponentBuilder bind(ViewC.Builder builder);
    }

    /**
     * The same mapping for the fragment builder handed out by fragmentComponentBuilder().
     */
    public interface FragmentCBuilderModule {
        FragmentComponentBuilder bind(FragmentC.Builder builder);
    }

    /**
     * The same mapping for builders of views inside fragments.
     */
    public interface ViewWithFragmentCBuilderModule {
        ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
    }
}
