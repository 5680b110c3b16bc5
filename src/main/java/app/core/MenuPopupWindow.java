/*
 * A dropdown popup for menus that creates a MenuDropDownList which reports hover and selection
 * events back to this window. The window then passes each event on to hoverListener if one is set;
 * with no listener set, events are dropped. Static setup uses reflection to look up PopupWindow's
 * setTouchModal method, only on API level 28 and below. On newer levels, or when the method is
 * missing, the field stays null, so any user of it has to check for null.
 */
package app.core;

import androidx.appcompat.view.menu.MenuBuilder;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.MenuItem;
import android.widget.PopupWindow;

import java.lang.reflect.Method;

public final class MenuPopupWindow extends DropdownHost implements MenuEventListener {
    public static final Method setTouchModalMethod;
    public MenuEventListener hoverListener;

    static {
        Method declaredMethod;
        try {
            if (Build.VERSION.SDK_INT <= 28) {
                declaredMethod = PopupWindow.class.getDeclaredMethod("setTouchModal", Boolean.TYPE);
            } else {
                declaredMethod = null;
            }
        } catch (NoSuchMethodException unused) {
            declaredMethod = null;
        }
        setTouchModalMethod = declaredMethod;
    }

    @Override
    public final void onItemHover(MenuBuilder menuBuilderHelper, MenuItemRef menuItemRef) {
        MenuEventListener menuEventListener = this.hoverListener;
        if (menuEventListener != null) {
            menuEventListener.onItemHover(menuBuilderHelper, menuItemRef);
        }
    }

    public MenuPopupWindow(Context context, AttributeSet attributeSet, int i, int i2) {
        super(context, attributeSet, i, i2);
    }

    @Override
    public final ChipDrawable createDropDownList(Context context, boolean z) {
        MenuDropDownList menuDropDownList = new MenuDropDownList(context, z);
        // Registering this window as the list's listener is what routes item events through
        // onItemHover and onItemSelected here.
        menuDropDownList.setHoverListener(this);
        return menuDropDownList;
    }

    @Override
    public final void onItemSelected(MenuBuilder menuBuilderHelper, MenuItem menuItem) {
        MenuEventListener menuEventListener = this.hoverListener;
        if (menuEventListener != null) {
            menuEventListener.onItemSelected(menuBuilderHelper, menuItem);
        }
    }
}
