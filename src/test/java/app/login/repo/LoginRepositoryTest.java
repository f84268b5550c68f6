/*
 * Writes one login row on the repository's executor, reads the stored logins back and checks that
 * getToken returns that row's token for the userId the stored row carries.
 */
package app.login.repo;

import com.norlevio.enlightmobile.rooms.usersData.login.LoginEntity;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The stored login: a user's token is read back as it was stored. */
@RunWith(RobolectricTestRunner.class)
public class LoginRepositoryTest {

    @Test
    public void theStoredTokenIsReadBackForItsUser() throws Exception {
        LoginRepository repository = kotlinx.coroutines.scheduling.i_2.h().loginRepository;
        LoginEntity entity = new LoginEntity(0, "Bearer", "tok-5d81c2", "milker@example.com", "", "",
                "Ana", "Ruiz", "", "US", true, false, false, 0);
        // get() blocks until the submitted task has finished, so retrieveLogins below already sees
        // the new row.
        repository.roomSingleton.executor.submit(new androidx.browser.trusted.e_2(repository, entity, 14)).get();
        List<?> logins = repository.retrieveLogins();
        // The row is built with 0 as its first value, so the id used is read from the last row
        // returned rather than assumed.
        int userId = ((LoginEntity) logins.get(logins.size() - 1)).userId;
        assertEquals("tok-5d81c2", repository.getToken(userId));
    }
}
