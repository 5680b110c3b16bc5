package app.core;

import app.core.ld1;
import app.core.ol1;
import app.core.sd1;
import app.core.vd1;

public final class ForegroundObserver implements sd1 {
    public final ForegroundState host;

    public ForegroundObserver(ForegroundState foregroundState) {
        this.host = foregroundState;
    }

    @Override
    public final void I1IlII(vd1 lifecycleOwner, ld1 event) {
        ForegroundState foregroundState = this.host;
        ol1.lIl1Il(foregroundState, "");
        if (event == ld1.ON_START) {
            foregroundState.isForeground = true;
        } else if (event == ld1.ON_STOP) {
            foregroundState.isForeground = false;
        }
    }
}
