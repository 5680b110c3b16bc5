/*
 * Coroutine body that reports a device status failure. When run, it reads the message held in the
 * shared FileRef, substitutes a not-registered message naming deviceName if that value is blank,
 * and passes false with the message to the sink callback. create copies the three captured values
 * into a new instance for each continuation. invoke builds one and runs invokeSuspend at once;
 * that body has no suspension point.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

public final class DeviceStatusCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2 sink;
    public final String deviceName;
    public final FileRef scope;

    public DeviceStatusCoroutine(FileRef ref, Function2 function2, String str, Continuation continuation) {
        super(2, continuation);
        this.scope = ref;
        this.sink = function2;
        this.deviceName = str;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new DeviceStatusCoroutine(this.scope, this.sink, this.deviceName, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((DeviceStatusCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.throwOnFailure(obj);
        FileRef ref = this.scope;
        // The value is read when the body runs rather than at construction, so whatever the
        // FileRef holds at that moment is what gets reported.
        CharSequence charSequence = (CharSequence) ref.value;
        // fall back to a "device not registered" message when no server message was received
        String message = (String) (StringUtils.isBlank(charSequence) ? Preconditions2.appendToString(new StringBuilder("معرف الجهاز ("), this.deviceName, ") غير مسجل أو غير مفعل في السيرفر بعد.") : charSequence);
        this.sink.invoke(Boolean.FALSE, message);
        return Unit.INSTANCE;
    }
}
