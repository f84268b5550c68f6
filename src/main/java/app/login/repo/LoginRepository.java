package app.login.repo;

import kotlin.jvm.internal.Intrinsics;
import java.util.concurrent.ExecutionException;

import com.norlevio.enlightmobile.postLogin.activity.ApplicationClass;
import com.norlevio.enlightmobile.rooms.RoomSingleton;
import com.norlevio.enlightmobile.rooms.usersData.login.LoginEntity;

/**
 * Entry point for login-table access; reads block the caller until a background task finishes,
 * writes are queued on the singleton's executor and return at once.
 */
public final class LoginRepository {
    public final LoginDao dao;
    public final RoomSingleton roomSingleton;


    public LoginRepository() {
        RoomSingleton roomSingleton = ApplicationClass.roomSingleton;
        RoomSingleton singleton = kotlinx.coroutines.scheduling.i_2.i();
        this.roomSingleton = singleton;
        this.dao = singleton.loginDao();
    }

    public final LoginEntity getLogin(int userId) {
        try {
            // get() blocks the calling thread until the task ends; mode 1 selects the full-row
            // read.
            Object obj = new LoginQueryTask(this, userId, 1).execute(new Void[0]).get();
            // Throws when no row exists for userId, since the task returns null in that case.
            Intrinsics.checkNotNullExpressionValue(obj, "get(...)");
            return (LoginEntity) obj;
        } catch (InterruptedException | ExecutionException e) {
            // Interruption and task failure are rethrown as-is without being declared or wrapped.
            throw sneakyThrow(e);
        }
    }

    /** The signed-in user's e-mail address, from the stored login. */
    public final String getUserEmail(int userId) {
        return getLogin(userId).email;
    }

    // Every stored login, read on the database's executor while the caller waits, as getLogin does.
    public final java.util.List retrieveLogins() {
        try {
            return roomSingleton.executor.submit(dao::getAllLogins).get();
        } catch (InterruptedException | ExecutionException e) {
            throw sneakyThrow(e);
        }
    }

    public final String getToken(int userId) {
        try {
            // Mode 2 reads the row's token column.
            Object obj = new LoginQueryTask(this, userId, 2).execute(new Void[0]).get();
            Intrinsics.checkNotNull(obj);
            return (String) obj;
        } catch (InterruptedException | ExecutionException e) {
            throw sneakyThrow(e);
        }
    }

    // The user signed in again (the fingerprint sign-in takes the last signed-out user) becomes
    // the current user, stored where the screens read the user id.
    public final void setUserId(int userId) {
        kotlinx.coroutines.scheduling.i_2.d().getSharedPreferences("userId", android.content.Context.MODE_PRIVATE).edit()
                .putString("userId", String.valueOf(userId)).apply();
    }

    public final void updateUserRow(int userId, int value) {
        RoomSingleton roomSingleton2 = this.roomSingleton;
        Intrinsics.checkNotNull(roomSingleton2);
        // Fire-and-forget: nothing here reports when the update finishes or whether it failed.
        roomSingleton2.executor.execute(new UserRowUpdateTask(this, userId, value));
    }

    public final void acceptTerms(int userId) {
        RoomSingleton roomSingleton2 = this.roomSingleton;
        Intrinsics.checkNotNull(roomSingleton2);
        // Queued like updateUserRow, so a read issued right after this call may still see the old
        // value.
        roomSingleton2.executor.execute(new TermsUpdateTask(this, userId));
    }

    // Rethrows a checked exception unchanged without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
