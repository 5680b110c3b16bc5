package app.core;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.appcompat.widget.SearchView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * Moved out of TextChangeWatcher, where the first commit had these two kinds: the AppCompat
 * search view's own text body (kind 0, onTextChanged) and the Material text input layout's own
 * (kind 1, afterTextChanged), not the app's. Nothing in the app creates them.
 */
public final class LibraryTextChangeWatcher implements TextWatcher {
    public final int kind;
    public final Object target;

    public LibraryTextChangeWatcher(int kind, Object obj) {
        this.kind = kind;
        this.target = obj;
    }

    @Override // android.text.TextWatcher
    public final void afterTextChanged(Editable editable) {
        switch (this.kind) {
            case 1:
                TextInputLayout textInputLayout = (TextInputLayout) this.target;
                textInputLayout.IlI1II(!textInputLayout.I0, false);
                if (textInputLayout.t) {
                    textInputLayout.lIlIl1(editable);
                }
                if (textInputLayout.B) {
                    textInputLayout.lI1lII(editable);
                    return;
                }
                return;
            default:
                return;
        }
    }

    @Override // android.text.TextWatcher
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override // android.text.TextWatcher
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        int i5 = 8;
        Object obj = this.target;
        switch (this.kind) {
            case 0: {
                SearchView searchView = (SearchView) obj;
                boolean isEmpty = TextUtils.isEmpty(searchView.h0 = searchView.y.getText());
                searchView.lIlIII(!isEmpty);
                if (searchView.g0 && !searchView.W && isEmpty) {
                    searchView.D.setVisibility(8);
                    i5 = 0;
                }
                searchView.F.setVisibility(i5);
                searchView.Il1lII();
                searchView.I1IlII();
                charSequence.toString();
                searchView.getClass();
                return;
            }
            default:
                return;
        }
    }
}
