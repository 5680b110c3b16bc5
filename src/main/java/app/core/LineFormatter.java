/*
 * One-argument lambda with two behaviours chosen by variant. Variant 1 tests whether an
 * AccountProfile's id equals the stored text; any other value prefixes the text to a line.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class LineFormatter extends Lambda implements Function1 {
    public final int variant;
    public final String text;

    public LineFormatter(int i, String str) {
        super(1);
        this.variant = i;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj) {
        int i = this.variant;
        String str = this.text;
        switch (i) {
            case 1:
                AccountProfile account = (AccountProfile) obj;
                Intrinsics.checkNotNullParameter(account, "it");
                return Boolean.valueOf(Intrinsics.areEqual(account.id, str));
            default:
                String line = (String) obj;
                Intrinsics.checkNotNullParameter(line, "line");
                // With text "> " and line "a" the result is "> a".
                return str + line;
        }
    }
}
