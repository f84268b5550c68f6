/*
 * Receives the results of the fragment's camera, gallery, permission and photo-picker launches and
 * turns them into a photo on AnimalResultsFragment; it also labels tabs for a TabLayoutMediator.
 * One class serves several callbacks: requestType, fixed at construction, picks the branch of
 * onActivityResult, so each launcher must be given an instance built with the code that matches
 * its result type. The permission branch starts the camera or document-picker intent through the
 * fragment's launchers. Each synchronous image branch writes fragment.photoBitmap before asking
 * the fragment to show its preview.
 */
package app.ui;

import app.common.RuntimeHelpers;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.BaseBundle;
import android.util.Log;
import android.widget.Toast;

import java.io.InputStream;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import androidx.lifecycle.LifecycleOwnerKt;

public final class ActivityResultHandler implements ActivityResultCallback,
        TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Picks the branch in onActivityResult: 1 is camera, 2 is gallery and 3 is permission. Any
     * other value is treated as a photo-picker Uri, so the Object passed in must have the type
     * that branch casts to, or a ClassCastException is thrown.
     */
    public final int requestType;
    public final AnimalResultsFragment fragment;

    public ActivityResultHandler(AnimalResultsFragment fragment, int requestType) {
        this.requestType = requestType;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object o) {
        // The whole switch sits inside try so that the checked IOException from opening or closing
        // the picker's stream can leave a method that declares none; see rethrow.
        try {
            Bitmap bitmap = null;
            AnimalResultsFragment fragment = this.fragment;
            switch (this.requestType) {
                case 1:
                    {
                        // Camera capture result
                        ActivityResult result = (ActivityResult) o;
                        int defaultIndex = AnimalResultsFragment.DEFAULT_INDEX;
                        RuntimeHelpers.checkNotNullParameter(fragment, "this$0");
                        // -1 is Activity.RESULT_OK. A cancelled or failed capture returns another
                        // code and is only logged.
                        if (result.getResultCode() == -1) {
                            Intent data = result.getData();
                            BaseBundle extras;
                            Object extra;
                            if (data != null && (extras = data.getExtras()) != null) {
                                // The capture intent built in the permission branch sets no output
                                // Uri, so the camera returns a small thumbnail Bitmap under the
                                // "data" extra. Any other value there leaves bitmap null.
                                extra = extras.get("data");
                            } else {
                                extra = null;
                            }
                            if (extra instanceof Bitmap) {
                                bitmap = (Bitmap) extra;
                            }
                            if (bitmap != null) {
                                fragment.photoBitmap = bitmap;
                                fragment.showPhotoPreview();
                            } else {
                                Log.e("CameraError", "No bitmap received from camera");
                            }
                        } else {
                            Log.e("CameraResult", "Result not OK: " + result.getResultCode());
                        }
                        return;
                    }
                case 2:
                    {
                        // Gallery pick result
                        ActivityResult result = (ActivityResult) o;
                        int defaultIndex = AnimalResultsFragment.DEFAULT_INDEX;
                        RuntimeHelpers.checkNotNullParameter(fragment, "this$0");
                        if (result.getResultCode() == -1) {
                            Intent data = result.getData();
                            Uri uri;
                            if (data != null) {
                                uri = data.getData();
                            } else {
                                uri = null;
                            }
                            if (uri != null) {
                                // Loading from the Uri is handed to LoadImageFromUri on the
                                // fragment's lifecycle scope, which ties the work to the
                                // fragment's lifecycle. This branch itself sets no bitmap.
                                RuntimeHelpers.launch(LifecycleOwnerKt.getLifecycleScope(fragment), null, new LoadImageFromUri(fragment, uri, null), 3);
                            } else {
                                Log.e("GalleryError", "No image selected from gallery");
                            }
                        } else {
                            Log.e("GalleryResult", "Result not OK: " + result.getResultCode());
                        }
                        return;
                    }
                case 3:
                    {
                        // Permission request result
                        boolean granted = (Boolean) o;
                        int defaultIndex = AnimalResultsFragment.DEFAULT_INDEX;
                        RuntimeHelpers.checkNotNullParameter(fragment, "this$0");
                        if (granted) {
                            // isCameraRequest must be set before the permission request is made,
                            // because it decides which launch follows a grant.
                            if (fragment.isCameraRequest) {
                                Intent intent = new Intent("android.media.action.IMAGE_CAPTURE");
                                fragment.cameraLauncher.launch(intent);
                            } else {
                                // OPEN_DOCUMENT with the OPENABLE category limits the picker to
                                // images that can be opened as a stream.
                                Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT");
                                intent.setType("image/*");
                                intent.addCategory("android.intent.category.OPENABLE");
                                fragment.galleryLauncher.launch(intent);
                            }
                        } else {
                            // A duration of 0 is Toast.LENGTH_SHORT.
                            Toast.makeText(fragment.requireActivity(), "Permission denied", 0).show();
                        }
                        return;
                    }
                default:
                    {
                        // Photo picker result
                        Uri uri = (Uri) o;
                        int defaultIndex = AnimalResultsFragment.DEFAULT_INDEX;
                        RuntimeHelpers.checkNotNullParameter(fragment, "this$0");
                        // The photo picker delivers null when the user picks nothing.
                        if (uri != null) {
                            try (InputStream stream = fragment.requireContext().getContentResolver()
                                    .openInputStream(uri)) {
                                // try-with-resources closes the stream before the preview is
                                // drawn. decodeStream returns null for data it cannot decode, so
                                // photoBitmap can become null here.
                                fragment.photoBitmap = BitmapFactory.decodeStream(stream);
                            }
                            fragment.showPhotoPreview();
                        } else {
                            Log.d("PhotoPicker", "No media selected");
                        }
                        return;
                    }
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original Throwable, checked or not, propagates
        // unchanged. The RuntimeException return type is never produced; it only lets callers
        // write throw rethrow(...) so the compiler sees the path end.
        throw (T) thrown;
    }

    /** Kind 0 names the result detail's tabs after their headers. */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        // The tab's position is used as the key into fragment.headerMap.
        tab.setText(fragment.headerMap.get(position));
    }
}
