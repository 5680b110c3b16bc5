package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.yourname.qaqaccounting.data.local.dao.UserDao;
import com.yourname.qaqaccounting.data.local.entity.UserEntity;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Log in against the users table, and each user's section permissions as AuthManager reads them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthManagerTest {

    /** The users table held in a list. */
    static final class ListUserDao implements UserDao {
        final List<UserEntity> users = new ArrayList<>();

        UserEntity find(String name) {
            for (UserEntity u : users) {
                if (u.getUsername().equalsIgnoreCase(name) || u.getFullName().equalsIgnoreCase(name)) return u;
            }
            return null;
        }

        @Override public Object insertUser(UserEntity user, Continuation c) { users.add(user); return (long) users.size(); }
        @Override public Object updateUser(UserEntity user, Continuation c) {
            for (int i = 0; i < users.size(); i++) if (users.get(i).getUserId() == user.getUserId()) users.set(i, user);
            return Unit.INSTANCE;
        }
        @Override public Object deleteUser(UserEntity user, Continuation c) { users.remove(user); return Unit.INSTANCE; }
        @Override public Flow getAllUsers() { return FlowKt.flowOf(users); }
        @Override public Object getAllActiveUsers(Continuation c) { return users; }
        @Override public Object getUserById(int id, Continuation c) { return null; }
        @Override public Object getUserByUsername(String username, Continuation c) { return find(username); }
        @Override public Object getUserByUsernameOrEmail(String s, Continuation c) { return find(s); }
        @Override public Object getUserByPinAnyStatus(String pin, Continuation c) { return null; }
        @Override public Object authenticate(String u, String p, Continuation c) { return null; }
        @Override public Object authenticateByPin(String pin, Continuation c) { return null; }
        @Override public Object getUserByUsernameOrEmailAnyStatus(String s, Continuation c) { return find(s); }
        @Override public Object getUserCount(Continuation c) { return users.size(); }
    }

    private static UserEntity user(int id, String name, String pinHash, String permissionsJson) {
        return new UserEntity(id, name, name, pinHash, "محاسب", true, false, false, true, false, permissionsJson, true, 0L);
    }

    /**
     * AuthManager.authenticate; it returns a Result, so its JVM name carries a suffix Java cannot
     * spell. Returns the refusal's message, or null when the user signed in.
     */
    private static String login(UserDao dao, String name, String password) throws Exception {
        Method authenticate = null;
        for (Method m : AuthManager.class.getMethods()) {
            if (m.getName().startsWith("authenticate-")) authenticate = m;
        }
        final Method call = authenticate;
        try {
            BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> {
                try {
                    return call.invoke(null, dao, name, password, c);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            });
            return null;
        } catch (Exception refused) {
            // A failed Result comes out of the blocking call as its exception.
            return refused.getMessage();
        }
    }

    @Test
    public void aWrongPasswordIsRefusedAndTheRightOneSignsIn() throws Exception {
        ListUserDao dao = new ListUserDao();
        dao.users.add(user(2, "sami", AuthManager.hashPin("4321"), ""));
        AuthManager.setCurrentUser(null);

        assertEquals("كلمة السر أو رمز المرور غير صحيح", login(dao, "sami", "1111"));
        assertEquals(null, AuthManager.currentUser.getValue());

        assertEquals(null, login(dao, "Sami", "4321"));
        assertEquals("sami", AuthManager.currentUser.getValue().getUsername());
    }

    @Test
    public void savedSectionPermissionsDecideWhatTheUserMayDo() {
        PermissionGroup all = new PermissionGroup(true, true, true, true);
        UserPermissions permissions = new UserPermissions(
                new PermissionGroup(false, false, false, false), all,
                new PermissionGroup(true, false, false, false), all, all, all, all, all, all);
        UserEntity saved = user(3, "huda", "", permissions.toJson());

        assertEquals(permissions, saved.getPermissions());
        AuthManager.setCurrentUser(saved);
        assertFalse(AuthManager.canViewSection("sales"));
        assertTrue(AuthManager.canViewSection("customers"));
        assertFalse(AuthManager.canEditSection("customers"));
        assertTrue(AuthManager.canEditSection("purchases"));
        assertFalse(AuthManager.isAdmin());
    }
}
