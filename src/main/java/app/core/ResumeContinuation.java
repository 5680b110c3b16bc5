package app.core;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ResumeContinuation extends ArityLambda implements Function1 {

    // 0: resume only; otherwise also store the value in the owner before resuming
    public final int mode;
    public final ResumeOwner owner;
    public final ResumeState state;

    public ResumeContinuation(ResumeOwner owner, ResumeState state, int i) {
        super(1);
        this.mode = i;
        this.owner = owner;
        this.state = state;
    }

    /**
     * The argument is cast to Throwable and not used otherwise, so a non-null value of another
     * type throws ClassCastException. In store mode the owner's state is set before resume runs.
     */
    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        ResumeState state = this.state;
        ResumeOwner owner = this.owner;
        int mode = this.mode;
        Throwable th = (Throwable) obj;
        switch (mode) {
            case 0:
                owner.resume(state.value);
                break;
            default:
                ResumeOwner.STATE_UPDATER.set(owner, state.value);
                owner.resume(state.value);
                break;
        }
        return unit;
    }
}
