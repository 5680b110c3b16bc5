/*
 * Application-wide root container: it holds the application context wrapper and two lazily built,
 * cached providers. It hands out DAOs and those providers to the lower components through static
 * access methods. DAOs are looked up from the database each time they are asked for, while the
 * repository and AI engine are each built once, on first use. Service and retained components are
 * created from here, and each keeps a reference back to this object.
 */
package com.yourname.qaqaccounting;

import android.content.Context;

import com.yourname.qaqaccounting.data.local.AppDatabase;
import com.yourname.qaqaccounting.data.local.dao.AccountingDao;
import com.yourname.qaqaccounting.data.local.dao.GlobalSearchDao;
import com.yourname.qaqaccounting.data.local.dao.UserDao;

import java.util.Collections;
import java.util.Set;

import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import app.core.AppContextHolder;
import dagger.internal.Preconditions;
import dagger.internal.DoubleCheck;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import javax.inject.Provider;

final class DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl extends QaqApplication_HiltComponents.SingletonC {
	/**
	 * Source of the Context for every DAO lookup. It must be set before any DAO method runs, which
	 * the constructor ensures by assigning it first.
	 */
	private final AppContextHolder applicationContextModule;

	private final DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl singletonCImpl = this;

	/**
	 * Set in initialize to a DoubleCheck wrapper around switching index 0. The first get builds
	 * the repository, and later calls return that same object to every activity and fragment.
	 */
	private Provider provideAccountingRepositoryProvider;

	/**
	 * Uses the same caching as the repository provider, with switching index 1; outside this class
	 * it is reached through accessFinancialAIEngineProvider.
	 */
	private Provider financialAIEngineProvider;

	public DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl(
			AppContextHolder applicationContextModuleParam, int i) {
		this(applicationContextModuleParam);
	}

	// Accessors used by the other component implementations
	public static AccountingDao accessAccountingDao(
			DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
		return impl.accountingDao();
	}

	/**
	 * Returns the context holder field itself, so other components see the same object.
	 */
	public static AppContextHolder accessApplicationContextModule(
			DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
		return impl.applicationContextModule;
	}

	public static Provider accessFinancialAIEngineProvider(
			DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
		return impl.financialAIEngineProvider;
	}

	public static UserDao accessUserDao(
			DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
		return impl.userDao();
	}

	public static GlobalSearchDao accessGlobalSearchDao(
			DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
		return impl.globalSearchDao();
	}

	public static Provider accessProvideAccountingRepositoryProvider(
			DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl impl) {
		return impl.provideAccountingRepositoryProvider;
	}

	/**
	 * Each DAO method calls AppDatabase.Companion.getInstance on every use. Nothing is cached in
	 * this class, so whether callers share one database depends on getInstance. The context and
	 * the returned DAO both pass Preconditions.checkNotNullFromProvides before being used.
	 */
	private AccountingDao accountingDao() {
		Context context = applicationContextModule.context;
		Preconditions.checkNotNullFromProvides(context);
		AccountingDao dao = AppDatabase.companion.getAppDatabase(context).accountingDao();
		Preconditions.checkNotNullFromProvides(dao);
		return dao;
	}

	/**
	 * Follows the same steps as accountingDao, but returns the search DAO injected into
	 * GlobalSearchActivity.
	 */
	private GlobalSearchDao globalSearchDao() {
		Context context = applicationContextModule.context;
		Preconditions.checkNotNullFromProvides(context);
		GlobalSearchDao dao = AppDatabase.companion.getAppDatabase(context).globalSearchDao();
		Preconditions.checkNotNullFromProvides(dao);
		return dao;
	}

	/**
	 * Follows the same steps again for the user DAO given to LoginActivity and
	 * UsersManagementActivity.
	 */
	private UserDao userDao() {
		Context context = applicationContextModule.context;
		Preconditions.checkNotNullFromProvides(context);
		UserDao dao = AppDatabase.companion.getAppDatabase(context).userDao();
		Preconditions.checkNotNullFromProvides(dao);
		return dao;
	}

	@Override
	public void injectQaqApplication(QaqApplication qaqApplication) {
	}

	/**
	 * Returns an empty set, so this component contributes no entries to that flag.
	 */
	@Override
	public Set<Boolean> getDisableFragmentGetContextFix() {
		return Collections.<Boolean>emptySet();
	}

	/**
	 * Each call returns a new builder bound to this root; no service component is cached here.
	 */
	@Override
	public ServiceComponentBuilder serviceComponentBuilder() {
		return new ServiceCBuilder(singletonCImpl);
	}

	/**
	 * Likewise returns a new retained-component builder per call, each linked back to this root.
	 */
	@Override
	public ActivityRetainedComponentBuilder retainedComponentBuilder() {
		return new ActivityRetainedCBuilder(singletonCImpl);
	}

	/**
	 * DoubleCheck.provider defers construction, so neither switching provider runs its get here.
	 * The context module is already stored by the time either one first builds its object.
	 */
	private void initialize(final AppContextHolder applicationContextModuleParam) {
		this.provideAccountingRepositoryProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonCImpl, 0));
		this.financialAIEngineProvider = DoubleCheck.provider(new SingletonSwitchingProvider(singletonCImpl, 1));
	}

	private DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl(
			AppContextHolder applicationContextModuleParam) {
		this.applicationContextModule = applicationContextModuleParam;
		initialize(applicationContextModuleParam);
	}
}
