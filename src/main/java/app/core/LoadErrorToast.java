package app.core;

import android.widget.Toast;

import com.yourname.qaqaccounting.ui.yearend.YearEndClosingActivity;

import app.core.ow3;
import app.core.pr2;
import app.core.qj2;
import app.core.r70;
import app.core.sv0;
import app.core.t60;

/**
 * Suspend step that shows a short toast with the load error's message.
 */
public final class LoadErrorToast extends qj2 implements sv0 {

    public final YearEndClosingActivity activity;
    public final Exception error;

    public LoadErrorToast(YearEndClosingActivity activity, Exception exception, t60 continuation) {
        super(2, continuation);
        this.activity = activity;
        this.error = exception;
    }

    @Override
    public final t60 I1IlIl(Object obj, t60 continuation) {
        // The receiver argument is ignored; each run gets a new instance with the same activity
        // and error.
        return new LoadErrorToast(this.activity, this.error, continuation);
    }

    @Override
    public final Object lIlI1l(Object obj, Object obj2) {
        LoadErrorToast toast = (LoadErrorToast) I1IlIl((r70) obj, (t60) obj2);
        pr2 unit = pr2.Il1lIl;
        toast.I1lI1l(unit);
        return unit;
    }

    @Override
    public final Object I1lI1l(Object obj) {
        ow3.lI1lI1(obj);
        StringBuilder sb = new StringBuilder("خطأ في تحميل البيانات: ");
        // When getMessage returns null, the toast text ends with the word null.
        sb.append(this.error.getMessage());
        // Duration 0 is Toast.LENGTH_SHORT.
        Toast.makeText(this.activity, sb.toString(), 0).show();
        return pr2.Il1lIl;
    }
}
