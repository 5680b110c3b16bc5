/*
 * Runs Arabic voice input for a text field. startVoiceInput records the target field, the mode and
 * the callback. If microphone permission is missing, it asks for it; otherwise it fires a speech
 * recognition intent. handleActivityResult takes the first recognition result. It either writes
 * that text as given or, in amount mode, turns it into a number: it maps Arabic digits, strips
 * currency words and tries three parsing stages in turn. The launcher and permissionHelper fields
 * are only read here, and a null launcher skips the launch. Each outcome is reported through the
 * field, the callback and a short toast.
 */
package app.core;

import kotlin.Unit;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.widget.EditText;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class SpeechInputHelper {
    /**
     * EditText that receives the result, stored as Object and cast at each use. When null, only
     * the callback and the toast carry the result.
     */
    public Object amountField;
    /**
     * DecimalFormat built by the no-argument constructor. It is used only for amounts with a
     * fractional part.
     */
    public Object amountFormat;
    /**
     * When true, results are parsed as amounts instead of being copied as spoken.
     */
    public boolean parseAmount;
    /**
     * ActivityResultLauncher that starts the speech intent. When null, launchSpeechIntent does
     * nothing.
     */
    public Object launcher;
    /**
     * ActivityResultLauncher that takes the RECORD_AUDIO permission string. When null, a toast
     * asks the user to grant the permission instead.
     */
    public Object permissionHelper;
    /**
     * Holds the latest prompt. launchSpeechIntent takes the prompt as a parameter rather than
     * reading this field.
     */
    public Object promptText;
    /**
     * Function1 that receives the final text, either the normalized amount or the spoken text.
     */
    public Object resultListener;

    /**
     * Stores the field, mode, callback and prompt before any permission check. A later
     * handleActivityResult therefore sees them even when permission has to be requested first. A
     * result of 0, PERMISSION_GRANTED, launches recognition at once.
     */
    public final void startVoiceInput(Context context, EditText editText, boolean z, String promptMessage, Function1 callback) {
        NullChecks.checkParameter(promptMessage, "promptMessage");
        this.amountField = editText;
        this.parseAmount = z;
        this.resultListener = callback;
        this.promptText = promptMessage;
        if (ContextCompat.checkSelfPermission(context, "android.permission.RECORD_AUDIO") == 0) {
            launchSpeechIntent(context, promptMessage);
            return;
        }
        ActivityResultLauncher permissionLauncher = (ActivityResultLauncher) this.permissionHelper;
        Unit unit;
        if (permissionLauncher != null) {
            permissionLauncher.launch("android.permission.RECORD_AUDIO");
            unit = Unit.INSTANCE;
        } else {
            unit = null;
        }
        // unit stays null only when no permission launcher exists, and that is the one case that
        // shows the toast.
        if (unit == null) {
            Toast.makeText(context, "الرجاء تفعيل إذن المايكروفون", 0).show();
        }
    }

    public final void handleActivityResult(Context context, int i, Intent intent) {
        // Acts only for result code -1, RESULT_OK, with a non-null intent. Any other result
        // returns without feedback, as does an empty list of results.
        if (i == -1 && intent != null) {
            ArrayList<String> stringArrayListExtra = intent.getStringArrayListExtra("android.speech.extra.RESULTS");
            if (!(stringArrayListExtra == null || stringArrayListExtra.isEmpty())) {
                // Only the first entry is used, trimmed, although up to three are requested.
                String spokenText = StringUtils.trim(stringArrayListExtra.get(0)).toString();
                if (this.parseAmount) {
                    Map<Character, Character> map = ArabicNumberParser.arabicDigits;
                    NullChecks.checkParameter(spokenText, "spokenText");
                    Double amount = null;
                    // Blank text leaves amount null, which later takes the unrecognized-text path.
                    if (!StringUtils.isBlank(spokenText)) {
                        String trimmed = StringUtils.trim(spokenText).toString();
                        Locale locale = Locale.ROOT;
                        NullChecks.checkExpression(locale, "ROOT");
                        // Uses Locale.ROOT so that lowercasing does not depend on the device
                        // locale.
                        String lowerCase = trimmed.toLowerCase(locale);
                        NullChecks.checkExpression(lowerCase, "toLowerCase(...)");
                        // Map Arabic digits to their Latin counterparts
                        StringBuilder sb = new StringBuilder();
                        int length = lowerCase.length();
                        for (int i2 = 0; i2 < length; i2++) {
                            char charAt = lowerCase.charAt(i2);
                            // A character with no entry in arabicDigits is copied unchanged.
                            Character ch = (Character) ArabicNumberParser.arabicDigits.get(Character.valueOf(charAt));
                            if (ch != null) {
                                charAt = ch.charValue();
                            }
                            sb.append(charAt);
                        }
                        String mapped = sb.toString();
                        NullChecks.checkExpression(mapped, "toString(...)");
                        // Strip currency words and separators before parsing
                        String cleaned = StringUtils.trim(StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(StringUtils.replace(mapped, "ريال", ""), "دولار", ""), "سعودي", ""), "يمني", ""), "فقط", ""), "لا غير", ""), "،", ""), ",", "")).toString();
                        // First stage: a bare integer or decimal such as "1500" or "12.5", parsed
                        // directly.
                        Pattern pattern = Pattern.compile("^(\\d+(\\.\\d+)?)$");
                        NullChecks.checkExpression(pattern, "compile(...)");
                        NullChecks.checkParameter(cleaned, "input");
                        if (pattern.matcher(cleaned).matches()) {
                            amount = StringsKt.toDoubleOrNull(cleaned);
                        } else {
                            // Second stage: a number followed by a thousand, million, billion or
                            // hundred word. For example, "2 مليون" gives 2000000.
                            Pattern pattern2 = Pattern.compile("^(\\d+(\\.\\d+)?)\\s*(ألف|الف|آلاف|مليون|ملايين|مليار|مئة|مائه|مائة)$");
                            NullChecks.checkExpression(pattern2, "compile(...)");
                            Matcher matcher = pattern2.matcher(cleaned);
                            NullChecks.checkExpression(matcher, "matcher(...)");
                            Matcher match = !matcher.matches() ? null : matcher;
                            if (match != null) {
                                Double baseValue = StringsKt.toDoubleOrNull(match.group(1));
                                // group(1) always holds digits, so the 0.0 default only guards a
                                // null parse.
                                double doubleValue = baseValue != null ? baseValue.doubleValue() : 0.0d;
                                String unitWord = match.group(3);
                                // The checks run billion, then million, then thousand, then
                                // hundred. For example, "1.5 مليار" gives 1.5e9.
                                if (StringUtils.contains(unitWord, "مليار", false)) {
                                    amount = Double.valueOf(doubleValue * 1.0E9d);
                                } else if (!StringUtils.contains(unitWord, "مليون", false) && !StringUtils.contains(unitWord, "ملايين", false)) {
                                    // Thousand words multiply by 1000 and hundred words by 100.
                                    // Any other word keeps the base value.
                                    amount = (StringUtils.contains(unitWord, "ألف", false) || StringUtils.contains(unitWord, "الف", false) || StringUtils.contains(unitWord, "آلاف", false)) ? Double.valueOf(doubleValue * 1000.0d) : (StringUtils.contains(unitWord, "مئة", false) || StringUtils.contains(unitWord, "مائة", false) || StringUtils.contains(unitWord, "مائه", false)) ? Double.valueOf(doubleValue * 100.0d) : Double.valueOf(doubleValue);
                                } else {
                                    amount = Double.valueOf(doubleValue * 1000000.0d);
                                }
                            } else {
                                try {
                                    // Third stage: number words are handed to ArabicNumberParser.
                                    // Any exception falls through to the digit search below.
                                    amount = ArabicNumberParser.parseArabicNumber(cleaned);
                                } catch (Exception e) {
                                    // Fall back to the first number found in the text
                                    Pattern numberPattern = Pattern.compile("\\d+(\\.\\d+)?");
                                    NullChecks.checkExpression(numberPattern, "compile(...)");
                                    Matcher matcher2 = numberPattern.matcher(cleaned);
                                    NullChecks.checkExpression(matcher2, "matcher(...)");
                                    // find(0) scans from the start, so only the first digit run
                                    // counts. Text holding 25 and then 30 yields 25.
                                    Matcher findMatch = matcher2.find(0) ? matcher2 : null;
                                    String group = findMatch != null ? findMatch.group() : null;
                                    if (group != null) {
                                        NullChecks.checkExpression(group, "group(...)");
                                        amount = StringsKt.toDoubleOrNull(group);
                                    }
                                }
                            }
                        }
                    }
                    // A null, zero, negative or NaN amount counts as unrecognized. The spoken text
                    // is then written without moving the cursor, passed to the callback and echoed
                    // in a toast.
                    if (amount == null || !(amount.doubleValue() > 0.0d)) {
                        EditText editText = (EditText) this.amountField;
                        if (editText != null) {
                            editText.setText(spokenText);
                        }
                        Function1 callback = (Function1) this.resultListener;
                        if (callback != null) {
                            callback.invoke(spokenText);
                        }
                        Toast.makeText(context, "تم تسجيل: " + spokenText, 0).show();
                        return;
                    }
                    double doubleValue2 = amount.doubleValue();
                    // A whole value is shown without decimals, so 1500.0 becomes "1500". Otherwise
                    // amountFormat gives two decimals and its grouping commas are removed: 1234.5
                    // becomes "1,234.50", then "1234.50".
                    long j = (long) doubleValue2;
                    String amountText = doubleValue2 == ((double) j) ? String.valueOf(j) : StringUtils.replace(((DecimalFormat) this.amountFormat).format(amount.doubleValue()), ",", "");
                    EditText editText2 = (EditText) this.amountField;
                    if (editText2 != null) {
                        editText2.setText(amountText);
                    }
                    EditText editText3 = (EditText) this.amountField;
                    if (editText3 != null) {
                        // Places the cursor after the inserted amount.
                        editText3.setSelection(amountText.length());
                    }
                    Function1 callback2 = (Function1) this.resultListener;
                    if (callback2 != null) {
                        callback2.invoke(amountText);
                    }
                    Toast.makeText(context, "تم التعرف على المبلغ: " + amountText + " ✅", 0).show();
                    return;
                }
                // Plain mode: the trimmed text is written as is, with the cursor at its end.
                EditText editText4 = (EditText) this.amountField;
                if (editText4 != null) {
                    editText4.setText(spokenText);
                }
                EditText editText5 = (EditText) this.amountField;
                if (editText5 != null) {
                    editText5.setSelection(spokenText.length());
                }
                Function1 callback3 = (Function1) this.resultListener;
                if (callback3 != null) {
                    callback3.invoke(spokenText);
                }
                Toast.makeText(context, "تم التسجيل الصوتي بنجاح ✅", 0).show();
            }
        }
    }

    /**
     * Sets a default prompt and a grouped two-decimal format with English symbols, so the decimal
     * point is '.' whatever the device locale is.
     */
    public SpeechInputHelper() {
        this.promptText = "تحدث الآن باللغة العربية...";
        this.amountFormat = new DecimalFormat("#,##0.00", new DecimalFormatSymbols(Locale.ENGLISH));
    }

    /**
     * Requests free-form recognition limited to Arabic, with up to three results. Any exception
     * while building or launching becomes a long toast. With no launcher set, nothing happens and
     * no toast appears.
     */
    public final void launchSpeechIntent(Context context, String promptMessage) {
        try {
            Intent intent = new Intent("android.speech.action.RECOGNIZE_SPEECH");
            intent.putExtra("android.speech.extra.LANGUAGE_MODEL", "free_form");
            intent.putExtra("android.speech.extra.LANGUAGE", "ar");
            intent.putExtra("android.speech.extra.LANGUAGE_PREFERENCE", "ar");
            intent.putExtra("android.speech.extra.ONLY_RETURN_LANGUAGE_PREFERENCE", true);
            intent.putExtra("android.speech.extra.PROMPT", promptMessage);
            intent.putExtra("android.speech.extra.MAX_RESULTS", 3);
            ActivityResultLauncher speechLauncher = (ActivityResultLauncher) this.launcher;
            if (speechLauncher != null) {
                speechLauncher.launch(intent);
            }
        } catch (Exception e) {
            Toast.makeText(context, "محرك التعرف على الصوت غير متاح على هذا الجهاز", 1).show();
        }
    }

    /**
     * Leaves every field at its default: no prompt and no amountFormat. A fractional amount
     * therefore needs amountFormat assigned before results arrive.
     */
    public SpeechInputHelper(int i) {
    }
}
