package com.theartofdev.edmodo.cropper;

import android.net.Uri;

// A plain stand-in for the image cropper's view types: the guideline modes and the crop result.
public class CropImageView {
    public enum Guidelines {
        OFF,
        ON_TOUCH,
        ON
    }

    public static class CropResult {
        private final Uri uri;
        private final Exception error;

        public CropResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }


        public Exception getError() {
            return error;
        }
    }
}
