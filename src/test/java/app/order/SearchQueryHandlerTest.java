/*
 * Makes an order review fragment that is never attached, sets productAnimalState to 1, and expects
 * the handler's onQueryTextSubmit to return false for a tag number.
 */
package app.order;

import static org.junit.Assert.assertFalse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A search submitted on the order review before its animal list is built is ignored, as typing is. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SearchQueryHandlerTest {
    @Test
    public void aSearchSubmittedBeforeTheListIsBuiltIsIgnored() {
        OrderDetailFragment review = new OrderDetailFragment();
        // No view or animal list exists on this fragment, so the handler has to answer without
        // reaching for either.
        review.productAnimalState = 1;
        assertFalse(new SearchQueryHandler(review).onQueryTextSubmit("982000123456789"));
    }
}
