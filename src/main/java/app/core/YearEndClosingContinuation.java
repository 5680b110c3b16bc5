package app.core;

import android.view.View;

import com.yourname.qaqaccounting.ui.yearend.YearEndClosingActivity;

public final class YearEndClosingContinuation extends qj2 implements sv0 {

    public final com.yourname.qaqaccounting.ui.yearend.YearEndClosingActivity activity;
    public final FileRef backupInfo;

    public YearEndClosingContinuation(com.yourname.qaqaccounting.ui.yearend.YearEndClosingActivity yearEndClosingActivity, FileRef fileRef, t60 continuation) {
        super(2, continuation);
        this.activity = yearEndClosingActivity;
        this.backupInfo = fileRef;
    }

    @Override
    public final t60 I1IlIl(Object obj, t60 continuation) {
        return new YearEndClosingContinuation(this.activity, this.backupInfo, continuation);
    }

    @Override
    public final Object I1lI1l(Object obj) {
        AppUtils.throwIfFailed(obj);
        final com.yourname.qaqaccounting.ui.yearend.YearEndClosingActivity yearEndClosingActivity = this.activity;
        final FileRef fileRef = this.backupInfo;
        View view = yearEndClosingActivity.progressBar;

        if (view == null) {
            ol1.IlI1Il("progressBarClosing");
            throw null;
        }
        view.setVisibility(0x8);

        View view2 = yearEndClosingActivity.executeClosingButton;

        if (view2 == null) {
            ol1.IlI1Il("btnExecuteClosing");
            throw null;
        }

        view2.setVisibility(0x0);

        AlertDialogBuilder2 alertDialogBuilder = new AlertDialogBuilder2(yearEndClosingActivity);

        alertDialogBuilder.setTitle("تم إقفال وترحيل السنة المالية بنجاح \uD83C\uDF89");

        StringBuilder sb = new StringBuilder("تمت عملية الإقفال السنوي واكتمال التدوير بكل نجاح:\n\n");
        sb.append("• قيد إقفال الأرباح: رقم #CLOSE-");
        sb.append(yearEndClosingActivity.selectedYear);
        sb.append("\n");

        sb.append("• صافي النتيجة المرحلة: ");
        sb.append(yearEndClosingActivity.amountFormat.format(yearEndClosingActivity.profit));
        sb.append(" ر.ي");
        sb.append("\n");
        sb.append("• النسخة الاحتياطية الختامية محفوظة بأمان في:\n");
        sb.append(fileRef.path);
        sb.append("\n\n");
        sb.append("السنة المالية الجديدة جاهزة الآن للعمليات اليومية!");
        alertDialogBuilder.setMessage(sb.toString());

        alertDialogBuilder.setPositiveButton("تم وعودة", new DialogActionListener2(13, yearEndClosingActivity));

        alertDialogBuilder.setCancelable(false);

        return alertDialogBuilder.show();
    }

    @Override
    public final Object lIlI1l(Object obj, Object obj2) {
        return ((YearEndClosingContinuation) I1IlIl((r70) obj, (t60) obj2)).I1lI1l(pr2.Il1lIl);
    }
}
