/*
 * Signs in, builds a new order through to its review fragment, opens the animal list with the
 * right panel and runs two searches in a row. The same review fragment is used for both searches,
 * so the second result must undo what the first one showed.
 */
package app.order;

import static org.junit.Assert.assertEquals;

import android.view.View;
import androidx.fragment.app.FragmentActivity;
import app.addanimal.NewOrderTest;
import com.norlevio.enlightmobile.AppHost;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The review's animal search: a search that finds nothing shows the empty text, and the next one that finds the animal hides it again. */
@RunWith(RobolectricTestRunner.class)
public class ReviewAnimalSearchTest {
    @Test
    public void theEmptyTextGoesAwayWhenTheNextSearchFindsTheAnimal() {
        AppHost host = com.norlevio.enlightmobile.postLogin.activity.MainScreenTest.signIn("farmer@example.com");
        FragmentActivity main = (FragmentActivity) host.current();
        OrderDetailFragment review = NewOrderTest.review(host, main, NewOrderTest.products(host, main, "03/15/2025"));
        review.binding.rightPanel.performClick();
        // Waits for the adapter because both queries filter through it, and the last assertions
        // read its filtered list.
        host.until(() -> review.animalAdapter != null);
        review.binding.searchView.setQuery("zzz", false);
        // Runs the host for a second so the posted filtering and the visibility change finish
        // before anything is checked.
        host.run(Duration.ofSeconds(1));
        assertEquals(View.VISIBLE, review.binding.emptyText.getVisibility());
        review.binding.searchView.setQuery("S1001", false);
        host.run(Duration.ofSeconds(1));
        assertEquals(1, review.animalAdapter.filteredAnimals.size());
        assertEquals(View.GONE, review.binding.emptyText.getVisibility());
        assertEquals(View.VISIBLE, review.binding.secondaryListView.getVisibility());
    }
}
