/*
 * Handles two kinds of broadcasts for an AnimalResultsFragment, chosen by the kind fixed at
 * construction. Kind 0 reads the noConnectivity extra and stores it in the fragment. It then
 * switches the online status bar between a no-network message and a sync-data message, each with
 * its own background. Any other kind opens the file named by the image extra from the activity's
 * private files. It decodes that file into the fragment's photo bitmap and asks the fragment to
 * show the preview.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;

import app.binding.AbstractMainScreenBinding;

import kotlin.jvm.internal.Intrinsics;
import com.norlevio.enlightmobile.R;

import java.io.FileInputStream;

public final class ConnectivityReceiver extends BroadcastReceiver {
    /**
     * A value of 0 selects connectivity handling; every other value selects image loading.
     */
    public final int kind;
    public final AnimalResultsFragment owner;

    public ConnectivityReceiver(AnimalResultsFragment animalResultsFragment, int i) {
        this.kind = i;
        this.owner = animalResultsFragment;
    }

    @Override // android.content.BroadcastReceiver
    public final void onReceive(Context context, Intent intent) {
        switch (this.kind) {
            // Connectivity change: updates the status bar text and background.
            case 0:
                // A null context or intent throws at these checks, before any view is touched.
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                AnimalResultsFragment animalResultsFragment = this.owner;
                // A missing extra counts as connected, because the default is false.
                boolean booleanExtra = intent.getBooleanExtra("noConnectivity", false);
                // The offline flag is written into the fragment's hasPhoto field, so that field
                // reads true exactly while the broadcast reports no connectivity.
                animalResultsFragment.hasPhoto = booleanExtra;
                if (booleanExtra) {
                    AbstractMainScreenBinding abstractMainScreenBinding = animalResultsFragment.binding;
                    // Each binding access checks for null again and throws, naming binding, if the
                    // fragment's view binding was never assigned.
                    if (abstractMainScreenBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    // requireActivity throws IllegalStateException when the fragment is not
                    // attached, so a broadcast that arrives after detach ends in an exception
                    // here.
                    abstractMainScreenBinding.onlineStatus.firstText.setText(animalResultsFragment.requireActivity().getResources().getString(R.string.theres_no_network_connection_you_can_still_work_offline_and_sync_the_data_back_to_the_server_later));
                    AbstractMainScreenBinding abstractMainScreenBinding2 = animalResultsFragment.binding;
                    if (abstractMainScreenBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    abstractMainScreenBinding2.onlineStatus.rootLayout.setBackgroundResource(R.drawable.no_network_status_bar_style);
                    return;
                }
                // In the connected case, the same two views get the sync-data text and the
                // sync-data background.
                AbstractMainScreenBinding abstractMainScreenBinding3 = animalResultsFragment.binding;
                if (abstractMainScreenBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                abstractMainScreenBinding3.onlineStatus.firstText.setText(animalResultsFragment.requireActivity().getResources().getString(R.string.sync_data));
                AbstractMainScreenBinding abstractMainScreenBinding4 = animalResultsFragment.binding;
                if (abstractMainScreenBinding4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                abstractMainScreenBinding4.onlineStatus.rootLayout.setBackgroundResource(R.drawable.sync_data_status_bar_style);
                return;
            // Image broadcast: loads the stored image file and shows it.
            default:
                Intrinsics.checkNotNullParameter(context, "context");
                Intrinsics.checkNotNullParameter(intent, "intent");
                AnimalResultsFragment animalResultsFragment2 = this.owner;
                try {
                    // If the name is not a file in the app's private storage, openFileInput throws
                    // FileNotFoundException. The inner catch prints it, photoBitmap keeps its old
                    // value, and no preview is shown.
                    String stringExtra = intent.getStringExtra("image");
                    try {
                        FileInputStream openFileInput = animalResultsFragment2.requireActivity().openFileInput(stringExtra);
                        Intrinsics.checkNotNullExpressionValue(openFileInput, "openFileInput(...)");
                        // decodeStream returns null for data it cannot decode. That null is still
                        // stored, and the preview is still requested.
                        animalResultsFragment2.photoBitmap = BitmapFactory.decodeStream(openFileInput);
                        openFileInput.close();
                        animalResultsFragment2.showPhotoPreview();
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        return;
                    }
                } catch (Exception e2) {
                    e2.printStackTrace();
                    return;
                }
        }
    }
}
