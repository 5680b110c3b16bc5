package app.core;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;

import com.qaq.account.R;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.ui.more.AccountSwitcherBottomSheet;

/**
 * Popup menu items. Kind 12: an account card's quick chat (WhatsApp, SMS or a call to the account's phone). Kind 13:
 * a business profile's menu in the profiles sheet (item 1 renames through RenameAccountListener, item 2 removes the
 * profile through DialogActionListener3 case 3), each after a dialog.
 */
public final class MenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final Object owner;
    public final int kind;
    public final Object payload;

    public MenuItemClickListener(Object owner, int kind, Object payload) {
        this.owner = owner;
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        switch (this.kind) {
            case 12: {
                Context context = ((View) this.owner).getContext();
                String phone = ((AccountEntity) this.payload).getPhone();
                int id = item.getItemId();
                if (id == R.id.action_quick_whatsapp) {
                    WhatsAppShare.INSTANCE.sendWhatsAppMessage(context, phone, "");
                } else if (id == R.id.action_quick_sms) {
                    WhatsAppShare.INSTANCE.sendSms(context, phone, "");
                } else if (id == R.id.action_quick_call) {
                    context.startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
                }
                return true;
            }
            default: {
                AccountSwitcherBottomSheet sheet = (AccountSwitcherBottomSheet) this.owner;
                AccountProfile profile = (AccountProfile) this.payload;
                Context context = sheet.requireContext();
                if (item.getItemId() == 1) {
                    EditText input = new EditText(context);
                    input.setText(profile.name);
                    new AlertDialog.Builder(context).setTitle(item.getTitle()).setView(input)
                            .setPositiveButton(android.R.string.ok, new RenameAccountListener(input, context, profile, sheet))
                            .setNegativeButton(android.R.string.cancel, null).show();
                } else {
                    new AlertDialog.Builder(context).setTitle(item.getTitle())
                            .setPositiveButton(android.R.string.ok, new DialogActionListener3(context, profile, sheet, 3))
                            .setNegativeButton(android.R.string.cancel, null).show();
                }
                return true;
            }
        }
    }
}
