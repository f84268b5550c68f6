package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

// A plain stand-in for the image cropper: there is no crop screen here. The intent it builds asks
// for one by action and carries the image; a crop result comes back as the image's Uri (the whole
// image, uncropped) in the result intent's data.
public class CropImage {
    public static final String CROP_ACTION = "com.theartofdev.edmodo.cropper.CROP";

    public static ActivityBuilder activity(Uri uri) {
        return new ActivityBuilder(uri);
    }

    public static CropImageView.CropResult getActivityResult(Intent data) {
        if (data == null) {
            return null;
        }
        // The error is always null here, so a failed crop never reads as one; the library reports
        // crop errors.
        return new CropImageView.CropResult(data.getData(), null);
    }

    public static final class ActivityBuilder {
        private final Uri source;
        private CropImageView.Guidelines guidelines = CropImageView.Guidelines.ON_TOUCH;

        ActivityBuilder(Uri source) {
            this.source = source;
        }

        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            this.guidelines = guidelines;
            return this;
        }

        public Intent getIntent(Context context) {
            Intent intent = new Intent(CROP_ACTION);
            intent.setData(source);
            intent.putExtra("guidelines", guidelines.name());
            return intent;
        }
    }
}
