/*
 * Wires the transport runtime's dependency graph by hand. It checks appContext, creates a
 * TransportComponent and fills its providers in dependency order. The chain runs from the
 * background executor and context module, through the backend registry, schema manager and SQLite
 * event store, to the scheduler, uploader and work initializer, and ends with the runtime
 * provider. DoubleCheck.provider wraps the pieces that must be created once per component. The
 * schema manager, scheduler and uploader factories are stored unwrapped.
 */
package app.core;

import android.content.Context;

import com.google.android.datatransport.runtime.TransportRuntime_Factory;
import com.google.android.datatransport.runtime.backends.CreationContextFactory_Factory;
import com.google.android.datatransport.runtime.backends.MetadataBackendRegistry_Factory;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler_Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader_Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore_Factory;
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager_Factory;

/**
 * Moved out of AppSettings, where the first commit had this member: the build step of the
 * transport runtime's component (a library body), not a settings accessor. Nothing calls it.
 */
public final class TransportComponentBuilder {
    public Context appContext;

    /**
     * Needs appContext set and throws IllegalStateException otherwise. Each factory below reads
     * fields assigned above it, so the assignments must keep this order.
     */
    public TransportComponent buildTransportComponent() {
        // Every factory below takes the context module built from this context, so a missing
        // context fails here and not later inside a provider.
        if (appContext == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        
        TransportComponent comp = new TransportComponent();
        // The executor is memoized, so the scheduler, uploader and initializer all share one
        // background executor.
        comp.executor = DoubleCheck.provider(ExecutorModule.BACKGROUND_EXECUTOR);
        
        ContextModule cm = new ContextModule(appContext);
        comp.contextModule = cm;
        
        // Base Dependencies
        ClockFactory wallClock = CurrentTimeModule.INSTANCE;
        ClockFactory monotonicClock = UptimeClockModule.INSTANCE;
        
        // Both clocks go to the creation-context factory here and later to the event store,
        // uploader and runtime: CurrentTimeModule as the wall clock and UptimeClockModule as the
        // monotonic one.
        CreationContextFactory_Factory creationCtxFactory = CreationContextFactory_Factory.create(cm, wallClock, monotonicClock);
        comp.backendRegistry = DoubleCheck.provider(MetadataBackendRegistry_Factory.create(comp.contextModule, creationCtxFactory));
        comp.schemaManager = SchemaManager_Factory.create(comp.contextModule, DatabaseNameModule.DATABASE_NAME, DefaultConfigHolder.DEFAULT_CONFIG);
        
        ContextModule ctxModule = comp.contextModule;
        // The int argument differs per use: 1 with the context module here, and 0 with the wall
        // clock further on.
        Provider2 contextProvider = DoubleCheck.provider(new ProviderFactory(ctxModule, 1));
        // The event store is one memoized instance. Every later consumer that takes
        // comp.eventStore, some of them several times, therefore gets the same store.
        comp.eventStore = DoubleCheck.provider(SQLiteEventStore_Factory.create(wallClock, monotonicClock, EventStoreConfigModule.CONFIG, comp.schemaManager, contextProvider));
        
        ProviderFactory clockProvider = new ProviderFactory(wallClock, 0);
        ComponentProvider compProvider = new ComponentProvider(comp.contextModule, comp.eventStore, clockProvider);
        comp.componentProvider = compProvider;
        
        // comp.eventStore fills more than one parameter here, and also in the uploader and the
        // initializer.
        comp.scheduler = DefaultScheduler_Factory.create(
            comp.executor, 
            comp.backendRegistry, 
            comp.componentProvider, 
            comp.eventStore, 
            comp.eventStore
        );
        
        comp.uploader = Uploader_Factory.create(
            comp.contextModule,
            comp.backendRegistry,
            comp.eventStore,
            comp.componentProvider,
            comp.executor,
            comp.eventStore,
            wallClock,
            monotonicClock,
            comp.eventStore
        );
        
        WorkInitializer_Factory initializer = WorkInitializer_Factory.create(
            comp.executor,
            comp.eventStore,
            comp.componentProvider,
            comp.eventStore
        );
        
        // The initializer stays a local and reaches the component only through this memoized
        // runtime provider.
        comp.transportRuntime = DoubleCheck.provider(TransportRuntime_Factory.create(
            wallClock,
            monotonicClock,
            comp.scheduler,
            comp.uploader,
            initializer
        ));
        
        return comp;
    }
}
