/*
 * Resolves the popup menu attached to an ActionMenuItemView. getPopup walks from the view's v
 * callback to its owner's popupHelper and returns that helper's popup, or null when any link is
 * missing. isPopupShowing first asks the view's t dispatcher to dispatch q_3 and only then checks
 * the popup.
 */
package app.core;

import androidx.appcompat.view.menu.ActionMenuItemView;

public final class ActionMenuItemForwardingListener extends ForwardingListenerBase {

        public final ActionMenuItemView itemView;

        public ActionMenuItemForwardingListener(ActionMenuItemView view) {
            super(view);
            this.itemView = view;
        }

        @Override
        public final ShowableMenu getPopup() {
            PopupCallback callback = this.itemView.v;
            MenuPopup popup = null;
            if(callback != null) {
                PopupCallbackImpl popupCallbackImpl = (PopupCallbackImpl) callback;
                MenuPopupHelper helper = popupCallbackImpl.owner.popupHelper;
                if(helper != null) {
                    popup = helper.getPopup();
                }
            }
            return popup;
        }

        @Override
        public final boolean isPopupShowing() {
            MenuDispatcher dispatcher = this.itemView.t;
            // Returns false without looking at the popup when there is no dispatcher or it rejects
            // the item, so an open popup still reports as not showing in that case.
            if(dispatcher == null || !dispatcher.dispatchItem(this.itemView.q_3)) {
                return false;
            }
            ShowableMenu popup = getPopup();
            return popup != null && popup.isShowing();
        }
    }
