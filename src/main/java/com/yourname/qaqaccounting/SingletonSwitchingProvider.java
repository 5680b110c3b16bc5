/*
 * Serves two singleton-level bindings through one Provider class, choosing what to build from the
 * providerId fixed at construction. Id 0 builds an AccountingRepository from the DAO and the
 * application context. Id 1 builds an AssistantService on top of the repository, and any other id
 * throws AssertionError.
 */
package com.yourname.qaqaccounting;

import android.content.Context;

import com.yourname.qaqaccounting.data.local.dao.AccountingDao;

import app.core.AccountingRepository;
import app.core.AssistantService;
import dagger.internal.Preconditions;
import javax.inject.Provider;

// ========== SWITCHING PROVIDER (untuk Dependency Injection) ==========
public final class SingletonSwitchingProvider implements Provider {
    public final DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl singletonImpl;
    /**
     * Must be 0 or 1; get() rejects every other value.
     */
    public final int providerId;

    public SingletonSwitchingProvider(DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl singletonImpl, int providerId) {
        this.singletonImpl = singletonImpl;
        this.providerId = providerId;
    }

    @Override
    public final Object get() {
        switch (providerId) {
            case 0: {
                // AccountingRepository
                AccountingDao dao = DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl.accessAccountingDao(singletonImpl);
                Context context = DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl.accessApplicationContextModule(singletonImpl).context;
                // Throws NullPointerException if the module's context is null, before any
                // repository is created.
                Preconditions.checkNotNullFromProvides(context);
                return new AccountingRepository(dao, context);
            }
            case 1: {
                // AssistantService
                AccountingRepository repo = (AccountingRepository) DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl.accessProvideAccountingRepositoryProvider(singletonImpl).get();
                return new AssistantService(repo);
            }
            default:
                throw new AssertionError(providerId);
        }
    }
}
