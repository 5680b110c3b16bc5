package app.core;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qaq.account.R;

/**
 * One row of the party/account picker (item_party_select_dialog): initial, name, phone, type,
 * balance and its status; the whole row is the click target.
 */
public final class PartyViewHolder extends RecyclerView.ViewHolder {
    public final View root;
    public final TextView initialText;
    public final TextView nameText;
    public final TextView phoneText;
    public final TextView typeText;
    public final TextView balanceText;
    public final TextView statusText;

    public PartyViewHolder(View itemView) {
        super(itemView);
        this.root = itemView;
        this.initialText = itemView.findViewById(R.id.tvPartyInitial);
        this.nameText = itemView.findViewById(R.id.tvPartyName);
        this.phoneText = itemView.findViewById(R.id.tvPartyPhone);
        this.typeText = itemView.findViewById(R.id.tvPartyType);
        this.balanceText = itemView.findViewById(R.id.tvPartyBalance);
        this.statusText = itemView.findViewById(R.id.tvPartyStatus);
    }
}
