/*
 * A one-argument Kotlin function whose kind picks what happens to its argument, and which returns
 * Unit in every case. Kind 11 takes a list of barcode results and hands the first usable value to
 * a scan session. Every other kind treats the argument as a Throwable and passes it to onError.
 * There, kind 1 settles a future, and any other kind fires a completion signal.
 */
package app.core;

import com.google.mlkit.vision.barcode.common.internal.BarcodeSource;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

/**
 * Library callbacks (futures, ML Kit barcode lists, completion signals) moved out of
 * CallbackHandler; kind picks the branch as there.
 */
public final class LibraryCallbackHandler extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public LibraryCallbackHandler(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 1:
                onError((Throwable) obj);
                return unit;
            case 11:
                List<NavigationTransitionSettings3> list = (List) obj;
                // Any failure in this branch, such as a null list or a wrong cast, is caught and
                // dropped, and Unit is still returned.
                try {
                    Intrinsics.checkNotNull(list);
                    ScanSession session = (ScanSession) target;
                    // An empty list, or a session that has already delivered its result, is
                    // ignored.
                    if (!list.isEmpty() && session.active) {
                        Iterator<NavigationTransitionSettings3> it2 = list.iterator();
                        String str;
                        // take the first non-blank value, preferring the raw value over the display value
                        do {
                            if (!it2.hasNext()) {
                                // When no entry yields a non-blank value, the session stays active
                                // so that a later list can still deliver one.
                                return unit;
                            }
                            BarcodeSource in2 = it2.next().source;
                            BarcodeSource in3 = in2;
                            BarcodeSourceAdapter adapter = (BarcodeSourceAdapter) in3;
                            // Kind 0 of the adapter wraps a BarcodeData, and every other kind
                            // wraps a BarcodeResult.
                            switch (adapter.kind) {
                                case 0:
                                    BarcodeData target2 = (BarcodeData) adapter.delegate;
                                    str = target2.rawValue;
                                    break;
                                default:
                                    BarcodeResult target3 = (BarcodeResult) adapter.delegate;
                                    str = target3.rawValue;
                                    break;
                            }
                            if (str == null) {
                                BarcodeSourceAdapter adapter2 = (BarcodeSourceAdapter) in2;
                                switch (adapter2.kind) {
                                    case 0:
                                        BarcodeData target4 = (BarcodeData) adapter2.delegate;
                                        str = target4.displayValue;
                                        break;
                                    default:
                                        BarcodeResult target5 = (BarcodeResult) adapter2.delegate;
                                        str = target5.displayValue;
                                        break;
                                }
                            }
                        } while (str == null || StringUtils.isBlank(str));
                        // The session is marked inactive before the value is posted, so each
                        // session delivers at most one result. For example, with entries [raw
                        // null, display "  "] and [raw "123"], the first is blank and skipped, and
                        // "123" is posted.
                        session.active = false;
                        session.resultSink.setValue(str);
                    }
                } catch (Throwable th) {
                }
                return unit;
            default:
                onError((Throwable) obj);
                return unit;
        }
    }

    public final void onError(Throwable th) {
        switch (kind) {
            case 1:
                ListenableFutureAdapter this_callback = (ListenableFutureAdapter) target;
                // A null throwable means success, so the future must already be done; otherwise an
                // IllegalArgumentException is thrown.
                if (th == null) {
                    if (!this_callback.future.isDone()) {
                        throw new IllegalArgumentException("Failed requirement.".toString());
                    }
                    return;
                } else {
                    if (th instanceof CancellationException) {
                        // A cancellation cancels the future, interrupting it if it is running,
                        // rather than failing it.
                        this_callback.future.cancel(true);
                        return;
                    }
                    SettableResultFuture future = this_callback.future;
                    Throwable cause = th.getCause();
                    // The throwable is unwrapped by one level: a wrapper whose cause is an
                    // IOException fails the future with that IOException.
                    if (cause != null) {
                        th = cause;
                    }
                    future.setException(th);
                    return;
                }
            // The signal fires whatever the throwable is, null included.
            default:
                ((CompletionSignal) target).signal();
                return;
        }
    }
}
