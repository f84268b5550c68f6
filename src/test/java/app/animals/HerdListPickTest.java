package app.animals;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import app.session.SessionUtils;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.R;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HerdListPickTest {
    static final String DAIRY = "074dc82b-2b82-4ee6-99c6-f9691937394d";

    static Fragment shown(AppHost host) {
        return ((FragmentActivity) host.current()).getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    }

    @Test
    public void pickAnimalsFromTheHerdListIntoTheAddAnimalScreen() {
        AppHost host = AppHost.signIn("farmer@example.com");
        FragmentActivity main = (FragmentActivity) host.current();
        SessionUtils.saveSessionDetails(main, SessionUtils.getUserId(main), DAIRY, "1", "", "1001", "");
        main.getSupportFragmentManager().beginTransaction()
                .replace(R.id.fragment_container, new AnimalListFragment()).addToBackStack(null).commit();
        host.run(Duration.ofSeconds(3));
        AnimalListFragment herd = (AnimalListFragment) shown(host);
        System.out.println("HERD " + herd.getMAnimals().size() + " " + herd.binding.animalRecyclerView.getAdapter());
    }
}
