/*
 * Passes a successful Retrofit response for a customer with an empty animal list straight to
 * ResponseHandler's onResponse with kind 1, then checks that the view model's liveData holds a
 * SuccessState.
 */
package renvobex;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import app.common.SuccessState;
import com.norlevio.enlightmobile.networking.models.results.ResultAnimalsByCustomerResponseModel;
import customers.CustomerViewModel;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import retrofit2.Call;
import retrofit2.Response;

/** The customer animals load (kind 1): a successful answer is posted as success. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ResponseHandlerTest {
    @Test
    public void aCustomerWithNoAnimalsIsPostedAsSuccess() {
        CustomerViewModel viewModel = new CustomerViewModel();
        // Each Call method invoked on this proxy returns null.
        Call call = (Call) Proxy.newProxyInstance(Call.class.getClassLoader(), new Class[]{Call.class},
                (proxy, method, args) -> null);
        new ResponseHandler(viewModel, "1001", 1).onResponse(call,
                Response.success(new ResultAnimalsByCustomerResponseModel(new ArrayList<>(), 1001, "", "OK", 200)));
        // Idling the main looper runs what is queued on it, so a value posted to liveData is
        // delivered before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The message is the liveData value as text, so a failure shows which state was there
        // instead.
        assertTrue(String.valueOf(viewModel.liveData.getValue()), viewModel.liveData.getValue() instanceof SuccessState);
    }
}
