/*
 * Handles a click on a support contact by opening a mail chooser addressed to the row's email, or
 * by opening the dialer with the row's phone number. The entity is read from the adapter's items
 * at click time using the position stored at bind time. Both actions use the adapter's context.
 * Any exception while building or starting the intent is caught and shown as a long Toast, with a
 * different string resource for each action.
 */
package app.ui.clicks;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import kotlin.jvm.internal.Intrinsics;
import com.norlevio.enlightmobile.rooms.masterData.customerSupport.CustomerSupportEntity;

public final class CustomerSupportClickListener implements View.OnClickListener {
    // 0 opens the mail composer, anything else opens the dialer
    public final int clickType;
    /**
     * Source of both the items list and the context used to start activities.
     */
    public final CustomerSupportAdapter adapter;
    /**
     * Index into adapter.items, fixed when the row was bound.
     */
    public final int position;

    @Override
    public void onClick(View view) {
        switch (this.clickType) {
            case 0: {
                CustomerSupportAdapter supportAdapter = this.adapter;
                Intrinsics.checkNotNullParameter(supportAdapter, "this$0");

                String[] recipients = new String[1];
                // EXTRA_EMAIL takes an array of recipients, so the single address goes into a
                // one-element array.
                String email = recipients[0] = ((CustomerSupportEntity) supportAdapter.items.get(position)).email;
                Context activity = supportAdapter.context;
                Intrinsics.checkNotNullParameter(activity, "activity");
                // These checks throw before any intent is built if the context or the email is
                // null.
                Intrinsics.checkNotNullParameter(email, "emailid");
                try {
                    Intent intent = new Intent("android.intent.action.SEND");
                    intent.putExtra("android.intent.extra.EMAIL", recipients);
                    // The subject text comes from a string resource looked up by its numeric id.
                    intent.putExtra("android.intent.extra.SUBJECT", activity.getResources().getString(2131886968));
                    intent.setType("text/html");
                    // A chooser is shown so the user can pick the mail app.
                    activity.startActivity(Intent.createChooser(intent, "Send mail"));
                } catch (Exception e) {
                    Toast.makeText(activity, activity.getResources().getString(2131886708), Toast.LENGTH_LONG).show();
                }
                return;
            }
            default: {
                CustomerSupportAdapter supportAdapter = this.adapter;
                Intrinsics.checkNotNullParameter(supportAdapter, "this$0");

                String phone = ((CustomerSupportEntity) supportAdapter.items.get(position)).phone;
                Context activity = supportAdapter.context;
                Intrinsics.checkNotNullParameter(activity, "activity");
                Intrinsics.checkNotNullParameter(phone, "phoneNumber");
                try {
                    Intent intent = new Intent("android.intent.action.DIAL");
                    // For example, "5551234" becomes the URI "tel:5551234"; ACTION_DIAL only fills
                    // in the dialer and does not place the call.
                    intent.setData(Uri.parse("tel:".concat(phone)));
                    activity.startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(activity, activity.getResources().getString(2131886719), Toast.LENGTH_LONG).show();
                }
                return;
            }
        }
    }

    public CustomerSupportClickListener(CustomerSupportAdapter adapter, int position, int clickType) {
        this.clickType = clickType;

        this.adapter = adapter;
        this.position = position;
    }
}
