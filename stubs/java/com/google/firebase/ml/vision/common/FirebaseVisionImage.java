package com.google.firebase.ml.vision.common;

import android.graphics.Bitmap;

// A plain stand-in for Firebase ML's image holder: it keeps the bitmap it is given.
public class FirebaseVisionImage {
    private final Bitmap bitmap;

    private FirebaseVisionImage(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    public static FirebaseVisionImage fromBitmap(Bitmap bitmap) {
        return new FirebaseVisionImage(bitmap);
    }

}
