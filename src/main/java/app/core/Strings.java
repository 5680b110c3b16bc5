package app.core;

import android.widget.TextView;

import kotlin.text.StringsKt;

/**
 * String building helpers: concat joins three parts; textOf is a field's text, trimmed.
 */
public final class Strings {
    private Strings() {
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String textOf(TextView field) {
        return StringsKt.trim(field.getText().toString()).toString();
    }
}
