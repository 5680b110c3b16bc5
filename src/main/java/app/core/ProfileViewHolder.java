/*
 * Holds the views of one profile row in a RecyclerView list, looked up once when the holder is
 * built so that binding can reuse them. The constructor resolves the card, name, subtitle, active
 * badge, switch button and menu button from the row layout and checks each lookup.
 */
package app.core;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.qaq.account.R;

public final class ProfileViewHolder extends RecyclerView.ViewHolder {
   public final MaterialCardView cardView;
   public static final int DEFAULT_FLAG = 0;
   public final TextView nameText;
   public final TextView subtitleText;
   public final TextView badgeText;
   public final MaterialButton switchButton;
   public final ImageView menuButton;

   public ProfileViewHolder(View view) {
      super(view);
      View findViewById = view.findViewById(R.id.cardProfileItem);
      // A layout missing any of these ids fails here with a null error naming findViewById(...),
      // instead of later during binding.
      Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
      // The casts also fix the widget types: if cardProfileItem is not a MaterialCardView,
      // construction throws ClassCastException.
      this.cardView = (MaterialCardView)findViewById;
      findViewById = view.findViewById(R.id.tvProfileName);
      Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
      this.nameText = (TextView)findViewById;
      findViewById = view.findViewById(R.id.tvProfileSubtitle);
      Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
      this.subtitleText = (TextView)findViewById;
      findViewById = view.findViewById(R.id.tvActiveBadge);
      Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
      this.badgeText = (TextView)findViewById;
      findViewById = view.findViewById(R.id.btnSwitchToProfile);
      Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
      this.switchButton = (MaterialButton)findViewById;
      findViewById = view.findViewById(R.id.btnProfileMenu);
      Intrinsics.checkNotNullExpressionValue(findViewById, "findViewById(...)");
      this.menuButton = (ImageView)findViewById;
   }
}
