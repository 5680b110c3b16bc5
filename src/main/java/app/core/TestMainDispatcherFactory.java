/*
 * Dispatcher factory that builds a main-thread coroutine dispatcher from a Handler on the Android
 * main looper, and supplies a load priority and an error hint.
 */
package app.core;

import kotlinx.coroutines.MainCoroutineDispatcher;

import android.os.Looper;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

public final class TestMainDispatcherFactory implements DispatcherFactory {
    @Override
    public int getLoadPriority() {
        return 1073741823;
    }

    @Override
    public String getErrorHint() {
        return "For tests Dispatchers.setMain from kotlinx-coroutines-test module can be used";
    }

    @Override
    public MainCoroutineDispatcher createDispatcher(List list) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        Looper mainLooper = Looper.getMainLooper();
        // A null main looper raises IllegalStateException instead of producing a dispatcher.
        if (mainLooper != null) {
            return new HandlerDispatcher(MainHandlerFactory.createHandler(mainLooper));
        }
        throw new IllegalStateException("The main looper is not available");
    }
}
