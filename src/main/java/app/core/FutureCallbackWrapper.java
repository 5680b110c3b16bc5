package app.core;

/**
 * The owner IndexedConsumer checks: it holds the target it verifies before and after a frame is
 * read. (Other listed files, FeatureCallAdapter, FutureUtils, ServiceFactory, RoomLiveData and
 * more, construct a FutureCallbackWrapper of their own; their constructors are not written here.)
 */
public class FutureCallbackWrapper {
    public Object target;
}
