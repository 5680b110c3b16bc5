/*
 * Hands ViewModelProvider a new ListenerRegistry on each create call; nothing is cached, so each
 * call yields a separate instance.
 */
package app.core;

import androidx.lifecycle.ViewModel;

import androidx.lifecycle.ViewModelProvider;

/**
 * ViewModel 工厂，无论请求哪个类都创建 ListenerRegistry。
 */
public final class ViewModelFactory implements ViewModelProvider.Factory {

    @Override
    public final ViewModel create(Class modelClass) {
        // 请求的类型被忽略
        return new ListenerRegistry();
    }
}
