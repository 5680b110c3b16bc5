/*
 * Reacts only in onTextChanged and leaves the other two TextWatcher callbacks empty. Each change
 * writes the trimmed text into the shared FileRef first, then passes that same FileRef, the
 * adapter, the hint view and the result list to the chosen activity's refresh method. That order
 * gives the refresh call a holder already set to the new text.
 */
package app.core;

import kotlin.text.StringsKt;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity;
import com.yourname.qaqaccounting.ui.journal.VoucherActivity;

/**
 * DescriptionWatcher 监听输入文字的变化：保存去除首尾空白后的文字，按内容切换清除按钮的可见性，<br>
 * 并按 mode 刷新 InvoiceActivity（mode 为 0）或 VoucherActivity（其他 mode）中的列表。
 */
public final class DescriptionWatcher implements TextWatcher {
    /**
     * Written on every change with the trimmed text, or with an empty string when the incoming
     * sequence is null.
     */
    public final FileRef state;
    public final ImageView clearButton;
    /**
     * Cast to InvoiceActivity when mode is 0 and to VoucherActivity otherwise, so a mismatched
     * activity throws ClassCastException on the first text change.
     */
    public final AppCompatActivity activity;
    public final FileRef model;
    /**
     * Typed as RecyclerView.Adapter, but the constructor only accepts an AccountPickerAdapter, and
     * onTextChanged casts it back to that type.
     */
    public final RecyclerView.Adapter host;
    public final TextView counter;
    public final RecyclerView list;
    /**
     * 0 picks the invoice refresh path, and every other value picks the voucher filter path.
     */
    public final int mode;

    public DescriptionWatcher(FileRef keyRef,
                              ImageView ivClearDescription,
                              AppCompatActivity activity,
                              FileRef model,
                              AccountPickerAdapter adapter,
                              TextView tvPartyHint,
                              RecyclerView rvPartyResults, int mode)
    {
        this.mode = mode;
        this.state = keyRef;
        this.clearButton = ivClearDescription;
        this.activity = activity;
        this.model = model;
        this.host = adapter;
        this.counter = tvPartyHint;
        this.list = rvPartyResults;
    }

    /**
     * No work is done before the change; everything happens once the new text is known.
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        switch (mode){
            case 0 -> {
                // Kotlin's trim strips leading and trailing whitespace, so "  abc " is stored as
                // "abc" and input of only spaces stores an empty string.
                this.state.value = s != null ? StringsKt.trim((CharSequence) s.toString()).toString() : "";
                // The check reads the trimmed value, so input of only spaces hides the clear
                // button, the same as an empty field.
                this.clearButton.setVisibility(this.state.value.toString().isEmpty() ? View.GONE : View.VISIBLE);
                // This runs after the state update, so the refresh gets a holder that already has
                // the new text.
                InvoiceActivity.refreshPartyList((InvoiceActivity) this.activity, model, this.state, (AccountPickerAdapter) host, counter, list);
            }
            default -> {
                this.state.value = s != null ? StringsKt.trim((CharSequence) s.toString()).toString() : "";
                this.clearButton.setVisibility(this.state.value.toString().isEmpty() ? View.GONE : View.VISIBLE);
                VoucherActivity.filterAccounts((VoucherActivity) this.activity, model, this.state, (AccountPickerAdapter) host, counter, list);
            }
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
