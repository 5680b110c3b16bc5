/*
 * Shows four dashboard totals in a fragment whose layout and injection come from
 * Hilt_DashboardFragment. The constructor sets up a lazy DashboardViewModel and a two-decimal US
 * number format. onViewCreated then hands this fragment and the four total TextViews to
 * DashboardUpdateCoroutine, which it starts in the view's lifecycle scope.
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

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.qaq.account.R;

import java.text.NumberFormat;
import java.util.Locale;

import app.core.CreationExtrasProvider;
import app.core.FragmentProvider;
import app.core.LazyViewModelStoreProvider;
import app.core.ProviderThunk;
import app.core.DashboardUpdateCoroutine;
import app.core.ViewModelFactoryProvider;

@SuppressWarnings("ALL")
public final class DashboardFragment extends Hilt_DashboardFragment {

        public final Lazy viewModel$delegate;
        public final NumberFormat currencyFormat;

        public DashboardFragment() {
                FragmentProvider fragmentProvider = new FragmentProvider(3, this);
                // NONE mode adds no locking, so this lazy must be read from one thread only.
                Lazy lazyInstance = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderThunk(fragmentProvider, 2));
                // The three objects after the class are the store, creation-extras and factory
                // producers that createViewModelLazy calls on first access to obtain the view
                // model.
                Lazy viewModelLazy
                                = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.createKotlinClass(DashboardViewModel.class),
                                                new LazyViewModelStoreProvider(lazyInstance, 2), new CreationExtrasProvider(null, 2, lazyInstance),
                                                new ViewModelFactoryProvider(this, lazyInstance, 2));
                this.viewModel$delegate = viewModelLazy;
                // Locale.US with exactly two fraction digits: 1234.5 formats as "1,234.50" and 7
                // as "7.00", whatever the device locale.
                NumberFormat numberInstance = NumberFormat.getNumberInstance(Locale.US);
                numberInstance.setMinimumFractionDigits(2);
                numberInstance.setMaximumFractionDigits(2);
                this.currencyFormat = numberInstance;
        }

        public final DashboardViewModel getViewModel() {
                // The first call creates or fetches the view model through the producers; later
                // calls return the same cached instance.
                return (DashboardViewModel) this.viewModel$delegate.getValue();
        }

        @Override
        public final void onViewCreated(View view, Bundle savedInstanceState) {
                Intrinsics.checkNotNullParameter(view, "view");
                TextView tvTotalLiquidity = view.findViewById(R.id.tvTotalLiquidity);
                TextView tvTotalReceivables = view.findViewById(R.id.tvTotalReceivables);
                TextView tvTotalPayables = view.findViewById(R.id.tvTotalPayables);
                TextView tvTotalExpenses = view.findViewById(R.id.tvTotalExpenses);
                // The view lifecycle scope cancels the coroutine when the view is destroyed, so it
                // cannot keep writing into TextViews of a dead view; getViewLifecycleOwner is
                // valid here because the view exists.
                BuildersKt.launch(
                                LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                                new DashboardUpdateCoroutine(this, tvTotalLiquidity, tvTotalReceivables, tvTotalPayables, tvTotalExpenses,
                                                null));
        }
}
