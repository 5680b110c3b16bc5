package app.core;

import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * The creation-extras producer of a fragment's view model: the given producer's extras when there
 * is one, else the lazily resolved owner's default extras, else empty extras.
 */
public final class CreationExtrasProvider extends Lambda implements Function0 {
    public final Function0 extrasProducer;
    public final int kind;
    public final Lazy owner;

    public CreationExtrasProvider(Function0 extrasProducer, int kind, Lazy owner) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        if (this.extrasProducer != null) {
            CreationExtras extras = (CreationExtras) this.extrasProducer.invoke();
            if (extras != null) {
                return extras;
            }
        }
        ViewModelStoreOwner storeOwner = (ViewModelStoreOwner) this.owner.getValue();
        if (storeOwner instanceof HasDefaultViewModelProviderFactory) {
            return ((HasDefaultViewModelProviderFactory) storeOwner).getDefaultViewModelCreationExtras();
        }
        return CreationExtras.Empty.INSTANCE;
    }
}
