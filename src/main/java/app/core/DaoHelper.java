package app.core;

/**
 * The store a StoreHolder holds. (LazyValueFactory, TaskRunner and MultiTaskRunnable, still
 * listed, use the name for unrelated things.)
 */
public class DaoHelper {
}
