package app.core;

import android.widget.CompoundButton;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Hands a switch's new state to a callback (VoucherSettingsActivity.bindSwitchRow passes kind 3
 * and the row's SettingChangeListener).
 */
public final class CheckedChangeListener2 implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final Function1<Boolean, Unit> callback;

    public CheckedChangeListener2(int kind, Function1<Boolean, Unit> callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        callback.invoke(isChecked);
    }
}
