package app.core;

import com.yourname.qaqaccounting.data.local.entity.UserEntity;

import app.core.ol1;

public final class ActionClickListener implements android.view.View.OnClickListener {
    public final int actionId;
    public final UsersAdapter owner;
    public final UserEntity user;

    public ActionClickListener(UsersAdapter owner, UserEntity user, int id) {
        this.actionId = id;
        this.owner = owner;
        this.user = user;
    }

    @Override
    public final void onClick(android.view.View v) {
        int id = this.actionId;
        UserEntity user = this.user;
        UsersAdapter owner = this.owner;

        switch (id) {
            case 0:
                ol1.lIl1Il(owner, "");
                ol1.Il1IlI(user);
                owner.onUserClick.invoke(user);
                return;

            case 1:
                ol1.lIl1Il(owner, "");
                ol1.Il1IlI(user);
                owner.onUserEdit.invoke(user);
                return;

            case 2:

                ol1.lIl1Il(owner, "");
                ol1.Il1IlI(user);
                owner.onUserClick.invoke(user);
                return;

            case 3:
                ol1.lIl1Il(owner, "");
                ol1.Il1IlI(user);
                owner.onUserToggle.invoke(user);
                return;

            default:
                ol1.lIl1Il(owner, "");
                ol1.Il1IlI(user);
                owner.onUserDelete.invoke(user);
                return;
        }
    }

}
