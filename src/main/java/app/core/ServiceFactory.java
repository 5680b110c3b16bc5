/*
 * Factory whose transform builds one service from a ServiceLocator, chosen by the kind fixed at
 * construction. Kinds 0 to 9 each map to one type, and any other value builds a CompositeService.
 * Most kinds pull their dependencies from the locator, so those services must already be
 * registered there; kind 10, for example, needs SettingsStore, ResultDispatcher and AppConfig.
 * Kind 4 also starts a background thread as it builds its result.
 */
package app.core;

import android.content.Context;

import java.lang.ref.ReferenceQueue;
import java.util.Set;

public final class ServiceFactory implements ResultTransformer {
    public final int kind;
    public ServiceFactory(int i) {
        this.kind = i;
    }

    @Override
    public final Object transform(ServiceLocator serviceLocator) {

        switch(this.kind) {
            case 0:
                AppConfig appConfig = (AppConfig) serviceLocator.getService(AppConfig.class);
                return new DefaultClock();
            case 1:
                return new StateStore();
            case 2:
                // Passes in every registered ResultHolder2, looked up through a KeyReference for
                // that class.
                return new ResultRegistry(serviceLocator.getServices(KeyReference.of(ResultHolder2.class)));
            case 3:
                // Passes a provider for StateStore rather than a StateStore instance.
                return new ResultDispatcher(serviceLocator.getProvider(StateStore.class));
            case 4:
                ReferenceRegistry referenceRegistry = new ReferenceRegistry();
                ReferenceRegistry referenceRegistry2 = referenceRegistry;
                EmojiInitRunnable emojiInitRunnable = new EmojiInitRunnable(2);
                EmojiInitRunnable emojiInitRunnable2 = emojiInitRunnable;
                ReferenceQueue referenceQueue = referenceRegistry.queue;
                ReferenceQueue referenceQueue2 = referenceQueue;
                Set references = referenceRegistry.set;
                Set set = references;
                // Adds a CleanupPhantomRef to the registry's own set; it is built from the
                // registry, its queue, that set and an EmojiInitRunnable(2).
                set.add(new CleanupPhantomRef(referenceRegistry2, referenceQueue2, set, emojiInitRunnable2));
                // Background daemon thread that drains the reference queue.
                ForegroundCallback foregroundCallback = new ForegroundCallback(referenceQueue2, set, 29);
                Thread thread = new Thread(foregroundCallback, "");
                Thread thread2 = thread;
                // As a daemon, the thread does not keep the process alive; it is started before
                // the registry is returned, so it runs alongside every use of the registry.
                thread2.setDaemon(true);
                thread.start();
                return referenceRegistry;
            case 5:
                // Uses whatever ReferenceRegistry the locator has, such as the one kind 4 builds.
                ReferenceRegistry referenceRegistry3 = (ReferenceRegistry) serviceLocator.getService(ReferenceRegistry.class);
                return new MultiModeDispatcher(0, referenceRegistry3);
            case 6:
                AppConfig appConfig2 = (AppConfig) serviceLocator.getService(AppConfig.class);
                return new FutureCallbackWrapper(appConfig2);
            case 7:
                // Like kind 3, this gets a provider rather than an instance, here for
                // FutureCallbackWrapper.
                ValueSupplier valueSupplier = serviceLocator.getProvider(FutureCallbackWrapper.class);
                return new ResultHolder2(valueSupplier);
            case 8:
                Object lock = ContextProvider.LOCK;
                return new ContextProvider((Context) serviceLocator.getService(Context.class));
            case 9:
                AppConfig appConfig3 = (AppConfig) serviceLocator.getService(AppConfig.class);
                return new SettingsStore(appConfig3);
            default:
                // Fallback for any kind outside 0 to 9; it combines three services that must all
                // be present in the locator.
                SettingsStore settingsStore = (SettingsStore) serviceLocator.getService(SettingsStore.class);
                ResultDispatcher resultDispatcher = (ResultDispatcher) serviceLocator.getService(ResultDispatcher.class);
                return new CompositeService(settingsStore, resultDispatcher, (AppConfig) serviceLocator.getService(AppConfig.class));
        }
    }
}
