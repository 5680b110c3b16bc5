/*
 * Binds one account to a CashBoxAdapter view holder, then checks the texts shown and the object
 * handed to the edit callback. The adapter takes three callbacks: only the second records what it
 * receives, and the other two just return Unit. The currency list passed with submitList is what
 * lets the holder show a currency code and name for the account.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.view.ContextThemeWrapper;
import android.widget.FrameLayout;

import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.data.local.entity.CurrencyEntity;

import java.util.Arrays;
import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The cash-box card: the box's balance and currency, and the edit tap handing the box on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CashBoxAdapterTest {
    @Test
    public void bindsBalanceAndCurrencyAndHandsTheBoxToEdit() {
        // A one-element array lets the lambda store the tapped item, because a local captured by a
        // lambda must be effectively final.
        final Object[] edited = new Object[1];
        Function1 none = x -> Unit.INSTANCE;
        Function1 edit = x -> { edited[0] = x; return Unit.INSTANCE; };
        CashBoxAdapter adapter = new CashBoxAdapter(none, edit, none);
        // The assertions below expect 1234.5 to show as the balance and the 2 to pick the currency
        // whose first field is 2 (USD).
        AccountEntity box = new AccountEntity(7, "الصندوق الرئيسي", "صندوق", "", "", "", "", "", "", 0.0, false,
                2, 1234.5, "WHATSAPP", "", true, 0L);
        adapter.submitList(Collections.singletonList(box),
                Arrays.asList(new CurrencyEntity(1, "YER", "ريال يمني", 1.0, true),
                        new CurrencyEntity(2, "USD", "دولار", 530.0, false)));

        // A Material3 theme wraps the context because Material widgets in the item layout need a
        // Material theme to inflate.
        CashBoxViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(new ContextThemeWrapper(RuntimeEnvironment.getApplication(),
                com.google.android.material.R.style.Theme_Material3_Light)), 0);
        adapter.onBindViewHolder(holder, 0);

        // 1234.5 is shown with a thousands separator and two decimals: "1,234.50".
        assertEquals("1,234.50", holder.balanceText.getText().toString());
        assertEquals("USD", holder.currencySymbolText.getText().toString());
        assertEquals("دولار", holder.selectedCurrencyText.getText().toString());
        holder.editButton.performClick();
        // assertSame checks that the very AccountEntity instance reaches the edit callback.
        assertSame(box, edited[0]);
    }
}
