package app.core;

public final class ProviderFactory implements ModelFactory
{
    @Override
    public final ViewModelBase create(Class cls)
    {
        return new ViewModelImpl(true);
    }
}
