/*
 * Builds a new order up to its review with NewOrderTest, opens the product list dialog from the
 * review's sort icon, binds the first row by hand and taps its info icon. The terms dialog that
 * follows must load the product's HTML text into its WebView.
 */
package ui.products2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.webkit.WebView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import app.addanimal.NewOrderTest;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.R;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The review lists the order's products beside its terms box; a product's info icon shows its terms. */
@RunWith(RobolectricTestRunner.class)
public class ProductTermsTest {
    @Test
    public void aProductsTermsShowFromTheReview() {
        AppHost host = com.norlevio.enlightmobile.postLogin.activity.MainScreenTest.signIn("farmer@example.com");
        FragmentActivity main = (FragmentActivity) host.current();
        // products() is given an order date, and its result goes straight to review(), which
        // returns the review fragment.
        app.order.OrderDetailFragment review = NewOrderTest.review(host, main, NewOrderTest.products(host, main, "03/15/2025"));
        review.binding.sortIcon.performClick();
        // The sort icon opens a dialog, so the product list is looked up on the latest dialog.
        RecyclerView list = ShadowDialog.getLatestDialog().findViewById(R.id.productsRecyclerView);
        // The row is created and bound by hand at position 0, the first product.
        ProductViewHolder row = (ProductViewHolder) list.getAdapter().createViewHolder(list, 0);
        list.getAdapter().bindViewHolder(row, 0);
        assertEquals("Dairy Genomic Test", row.productName.getText().toString());
        row.ivInfo.performClick();
        // Tapping the info icon raises a new dialog, now the latest one.
        Dialog terms = ShadowDialog.getLatestDialog();
        WebView page = terms.findViewById(R.id.webviewAcceptTerm);
        // Robolectric's shadow WebView keeps the last loadDataWithBaseURL call, so the HTML passed
        // in can be compared exactly as it was given.
        assertEquals("<p>Samples are kept for 12 months.</p>", shadowOf(page).getLastLoadDataWithBaseURL().data);
    }
}
