/*
 * Lazily gets a ViewModel of the given class from a ViewModelProvider, built from the supplied
 * store, factory and creation extras. The first result is kept for every later read.
 */
package app.core

import androidx.lifecycle.viewmodel.CreationExtras

import androidx.lifecycle.ViewModel

import androidx.lifecycle.ViewModelProvider

import androidx.lifecycle.ViewModelStore

import kotlin.reflect.KClass

class LazyInstance(
    private val kClass: KClass<*>,
    private val registrySupplier: () -> ViewModelStore,
    private val factorySupplier: () -> ViewModelProvider.Factory,
    private val listNodeSupplier: () -> CreationExtras
) : Lazy<ViewModel> {
    private var cached: ViewModel? = null

    // Created on first access, then served from the cache
    override val value: ViewModel
        get() {
            return cached ?: run {
                val factory = factorySupplier()
                val registry = registrySupplier()
                // The suppliers run only while nothing is cached. Later reads return the cached
                // model without calling them.
                val provider = ViewModelProvider(registry, factory, listNodeSupplier())
                @Suppress("UNCHECKED_CAST")
                val created = provider.get(kClass.java as Class<ViewModel>)
                cached = created
                created
            }
        }

    /**
     * True only after value has been read once.
     */
    override fun isInitialized(): Boolean = cached != null
}
