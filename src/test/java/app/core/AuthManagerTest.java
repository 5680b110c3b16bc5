package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.yourname.qaqaccounting.data.local.AppDatabase;
import com.yourname.qaqaccounting.data.local.dao.UserDao;
import com.yourname.qaqaccounting.data.local.entity.UserEntity;

import java.lang.reflect.Method;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Log in against the users table, and each user's section permissions as AuthManager reads them. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthManagerTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() {
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
        }
        AppDatabase.instance = null;
        AppDatabase.databaseName = null;
    }

    /** The users table of the app's Room database (UserDao_Impl). */
    private UserDao dao() {
        return AppDatabase.getDatabase(app).userDao();
    }

    private static <T> T run(Function2<CoroutineScope, Continuation<? super T>, Object> block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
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
        Object result;
        try {
            result = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> {
                try {
                    return call.invoke(null, dao, name, password, c);
                } catch (ReflectiveOperationException e) {
                    throw new IllegalStateException(e);
                }
            });
        } catch (Exception refusal) {
            // When the Room call did not suspend, authenticate hands its Result back unboxed, and a Result.Failure
            // returned as the coroutine's value ends runBlocking as a failure: the refusal is thrown.
            return refusal.getMessage();
        }
        // Boxed when the Room call suspended, the user itself when it did not; unboxed, the value is the user or a
        // Result.Failure.
        Object value = result instanceof kotlin.Result ? kotlin.Result.class.getMethod("unbox-impl").invoke(result) : result;
        return value instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) value).exception.getMessage() : null;
    }

    @Test
    public void aWrongPasswordIsRefusedAndTheRightOneSignsIn() throws Exception {
        UserDao dao = dao();
        run((scope, c) -> dao.insertUser(user(0, "sami", AuthManager.hashPin("4321"), ""), c));
        AuthManager.setCurrentUser(null);

        assertEquals("كلمة السر أو رمز المرور غير صحيح", login(dao, "sami", "1111"));
        assertEquals(null, AuthManager.currentUser.getValue());

        assertEquals(null, login(dao, "Sami", "4321"));
        assertEquals("sami", AuthManager.currentUser.getValue().getUsername());
    }

    @Test
    public void permissionsSavedInTheUsersRowDecideWhatTheUserMayDo() throws Exception {
        UserDao dao = dao();
        run((scope, c) -> dao.insertUser(user(0, "huda", "", ""), c));
        UserEntity huda = run((scope, c) -> dao.getUserByUsername("huda", c));

        // What the users screen's permission dialog saves: the user's row with its permissions.
        PermissionGroup all = new PermissionGroup(true, true, true, true);
        UserPermissions permissions = new UserPermissions(
                new PermissionGroup(false, false, false, false), all,
                new PermissionGroup(true, false, false, false), all, all, all, all, all, all);
        UserEntity edited = new UserEntity(huda.getUserId(), huda.getUsername(), huda.getFullName(), huda.getPinHash(),
                huda.getRole(), huda.getCanViewReports(), huda.getCanDeleteRecords(), huda.getCanManageSettings(),
                huda.getCanProcessTransfers(), huda.getCanManageUsers(), permissions.toJson(), huda.isActive(),
                huda.getCreatedAt());
        run((scope, c) -> dao.updateUser(edited, c));

        UserEntity saved = run((scope, c) -> dao.getUserByUsername("huda", c));
        assertEquals(permissions, saved.getPermissions());
        AuthManager.setCurrentUser(saved);
        assertFalse(AuthManager.canViewSection("sales"));
        assertTrue(AuthManager.canViewSection("customers"));
        assertFalse(AuthManager.canEditSection("customers"));
        assertFalse(AuthManager.canAccessSection("customers"));
        assertTrue(AuthManager.canEditSection("purchases"));
        assertFalse(AuthManager.isAdmin());
    }
}
