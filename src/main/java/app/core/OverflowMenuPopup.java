/*
 * Popup helper for an action-menu controller, with two roles chosen by the constructor used. The
 * submenu constructor sets variant 0 and anchors at the controller's overflow button, or its menu
 * view if there is none, unless the submenu's item is an action button. On dismiss it clears the
 * controller's open-submenu state. The overflow constructor sets variant 1 and anchors at the
 * given button with end gravity. On dismiss it closes the whole menu and clears the controller's
 * overflow popup. Both hand the controller's popup callback to the popup view when one exists.
 */
package app.core;

import android.content.Context;
import android.view.View;

import com.qaq.account.R;

public final class OverflowMenuPopup extends PopupMenuHelper {
    /**
     * 0 for a submenu popup, 1 for the overflow popup. It selects the cleanup done in onDismiss.
     */
    public final int variant;
    public final ActionMenuController presenter;

    public OverflowMenuPopup(ActionMenuController controller, Context context, SubMenuModel subMenu, View view) {
        super(R.attr.actionOverflowMenuStyle, 0, context, view, subMenu, false);
        this.variant = 0;
        this.presenter = controller;
        // When the submenu's item is already shown as an action button, the anchor passed to super
        // is kept. Otherwise the popup is re-anchored to the overflow button.
        if (!subMenu.item.isActionButton()) {
            View overflowButton = controller.overflowButton;
            this.anchorView = overflowButton == null ? (View) controller.menuView : overflowButton;
        }
        // Stores the callback and keeps it in a local in one step. The cast throws
        // ClassCastException if the controller's callback is of another type.
        PresenterCallback callback = (PresenterCallback) (this.presenterCallback = controller.popupCallback);
        MenuPopupView popupView = this.popup;
        // The popup view may not exist yet. In that case the callback is only stored in the field.
        if (popupView != null) {
            popupView.setCallback(callback);
        }
    }

    @Override
    public final void onDismiss() {
        switch (this.variant) {
            case 0:
                ActionMenuController controller = this.presenter;
                // Clears the controller's submenu state before the base dismissal, so the
                // controller no longer sees an open submenu.
                controller.submenuPopup = null;
                controller.openSubMenuId = 0;
                super.onDismiss();
                return;
            default:
                MenuModel menu = this.presenter.menu;
                // The menu may be null, in which case only the popup reference is cleared.
                if (menu != null) {
                    menu.close(true);
                }
                this.presenter.overflowPopup = null;
                super.onDismiss();
                return;
        }
    }

    public OverflowMenuPopup(ActionMenuController controller, Context context, MenuModel menu, OverflowButton overflowButton) {
        super(R.attr.actionOverflowMenuStyle, 0, context, overflowButton, menu, true);
        this.variant = 1;
        this.presenter = controller;
        // 8388613 is Gravity.END, which aligns the dropdown with the end edge of the anchor.
        this.dropDownGravity = 8388613;
        PresenterCallback callback = (PresenterCallback) controller.popupCallback;
        this.presenterCallback = callback;
        MenuPopupView popupView = this.popup;
        if (popupView != null) {
            popupView.setCallback(callback);
        }
    }
}
