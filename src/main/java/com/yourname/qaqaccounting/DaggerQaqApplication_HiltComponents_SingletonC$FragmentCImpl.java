/*
 * Per-fragment container created by ActivityCImpl.fragmentComponentBuilder. AddProductBottomSheet
 * is the only fragment here whose override sets a field; other requests are passed up or down.
 * View-model factory requests go to the owning activity component, and views inside the fragment
 * get a child component that carries all four ancestors.
 */
package com.yourname.qaqaccounting;

import com.yourname.qaqaccounting.ui.accounts.CreateAccountBottomSheet;
import com.yourname.qaqaccounting.ui.assistant.GeminiAssistantBottomSheet;
import com.yourname.qaqaccounting.ui.dashboard.DashboardFragment;
import com.yourname.qaqaccounting.ui.dashboard.MainDashboardFragment;
import com.yourname.qaqaccounting.ui.inventory.InventorySystemsFragment;
import com.yourname.qaqaccounting.ui.more.MoreModulesFragment;
import com.yourname.qaqaccounting.ui.products.AddProductBottomSheet;
import com.yourname.qaqaccounting.ui.products.AddProductBottomSheet_MembersInjector;
import com.yourname.qaqaccounting.ui.sales.SalesSystemsFragment;

import androidx.fragment.app.Fragment;
import app.core.AccountingRepository;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

/**
 * Holds its three ancestors as final references chosen at construction; the fragment itself is not
 * kept.
 */
final class DaggerQaqApplication_HiltComponents_SingletonC$FragmentCImpl extends QaqApplication_HiltComponents.FragmentC {
	private final DaggerQaqApplication_HiltComponents_SingletonC$FragmentCImpl fragmentCImpl = this;

	private final DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;

	private final DaggerQaqApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

	private final DaggerQaqApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

	public DaggerQaqApplication_HiltComponents_SingletonC$FragmentCImpl(
			DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
			DaggerQaqApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
			DaggerQaqApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
			Fragment fragmentParam, int i) {
		this(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentParam);
	}

	/**
	 * Same pattern as the activity helpers: the shared, DoubleCheck-cached AccountingRepository is
	 * fetched from the singleton component, cast from the raw provider and set on the sheet.
	 */
	private AddProductBottomSheet injectAddProductBottomSheet2(AddProductBottomSheet instance) {
		AddProductBottomSheet_MembersInjector.injectRepository(instance, (AccountingRepository) DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl.accessProvideAccountingRepositoryProvider(singletonCImpl).get());
		return instance;
	}

	/**
	 * Empty overrides, here and below, leave these fragments without injected fields; only
	 * injectAddProductBottomSheet does work.
	 */
	@Override
	public void injectSalesSystemsFragment(SalesSystemsFragment salesSystemsFragment) {
	}

	@Override
	public void injectGeminiAssistantBottomSheet(
			GeminiAssistantBottomSheet geminiAssistantBottomSheet) {
	}

	@Override
	public void injectDashboardFragment(DashboardFragment dashboardFragment) {
	}

	@Override
	public void injectMainDashboardFragment(MainDashboardFragment mainDashboardFragment) {
	}

	@Override
	public void injectInventorySystemsFragment(
			InventorySystemsFragment inventorySystemsFragment) {
	}

	@Override
	public void injectCreateAccountBottomSheet(
			CreateAccountBottomSheet createAccountBottomSheet) {
	}

	@Override
	public void injectAddProductBottomSheet(AddProductBottomSheet addProductBottomSheet) {
		injectAddProductBottomSheet2(addProductBottomSheet);
	}

	@Override
	public void injectMoreModulesFragment(MoreModulesFragment moreModulesFragment) {
	}

	/**
	 * Passes this fragment component along with its ancestors, so a view inside the fragment can
	 * reach every enclosing scope.
	 */
	@Override
	public ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder() {
		return new ViewWithFragmentCBuilder(singletonCImpl, activityRetainedCImpl, activityCImpl, fragmentCImpl);
	}

	/**
	 * Delegates to the activity component, so fragments and their activity use factories built
	 * from the same nine view-model keys and the same retained scope.
	 */
	@Override
	public InternalFactoryFactory getHiltInternalFactoryFactory() {
		return activityCImpl.getHiltInternalFactoryFactory();
	}

	/**
	 * Keeps the three parents; the fragment argument is dropped, so this object holds no reference
	 * to the fragment.
	 */
	private DaggerQaqApplication_HiltComponents_SingletonC$FragmentCImpl(
			DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl,
			DaggerQaqApplication_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl,
			DaggerQaqApplication_HiltComponents_SingletonC$ActivityCImpl activityCImpl,
			Fragment fragmentParam) {
		this.singletonCImpl = singletonCImpl;
		this.activityRetainedCImpl = activityRetainedCImpl;
		this.activityCImpl = activityCImpl;
	}
}
