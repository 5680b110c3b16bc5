package app.core;

/**
 * ViewModel 工厂，无论请求哪个类都创建 EncryptionViewModel。
 */
public final class ViewModelFactory implements ModelFactory {

    /**
     * Each call returns a new instance; nothing is cached or shared.
     */
    @Override
    public final ViewModelBase create(Class modelClass) {
        // 请求的类型被忽略
        return new EncryptionViewModel();
    }
}
