/*
 * Abstract action-bar contract. Subclasses supply the title, subtitle, icon, custom view,
 * navigation mode, menu inflater and show/hide control. The two public fields, expanded and tag,
 * are free per-instance state that this base class never reads itself.
 */
package app.core;

import androidx.appcompat.view.menu.MenuBuilder;

import android.view.MenuInflater;
import android.view.View;

public abstract class ActionBarBase {
    public boolean expanded;

    public Object tag;

    public abstract View getCustomView();

    public abstract MenuInflater getMenuInflater();

    public abstract MenuBuilder getNavigation();

    public abstract CharSequence getSubtitle();

    public abstract CharSequence getTitle();

    public abstract void hide();

    public abstract boolean isShowing();

    public abstract void setCustomView(View view);

    public abstract void setHomeButtonEnabled(boolean enabled);

    public abstract void setIcon(int resId);

    public abstract void setNavigationMode(int mode);

    public abstract void setSubtitle(CharSequence subtitle);

    public abstract void setTitle(CharSequence title);

    public abstract void show();
}
