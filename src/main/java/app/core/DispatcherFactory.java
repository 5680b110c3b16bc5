package app.core;

import kotlinx.coroutines.MainCoroutineDispatcher;

import java.lang.reflect.InvocationTargetException;
import java.util.List;

/**
 * Makes the main dispatcher (TestMainDispatcherFactory): the factory with the highest load priority
 * is used, and its error hint is told when it cannot make one.
 */
public interface DispatcherFactory {
    int getLoadPriority();

    String getErrorHint();

    MainCoroutineDispatcher createDispatcher(List factories) throws IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException;
}
