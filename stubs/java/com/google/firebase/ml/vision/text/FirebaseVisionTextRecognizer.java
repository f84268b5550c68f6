package com.google.firebase.ml.vision.text;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.ml.vision.common.FirebaseVisionImage;

// A plain stand-in for Firebase ML's on-device text recogniser, a cloud and model service that
// can't be had here: an image reads as the text that the run or test names in the system
// property "ocr.text" (empty when none).
public class FirebaseVisionTextRecognizer {
    public Task<FirebaseVisionText> processImage(FirebaseVisionImage image) {
        // Ignores the image, unlike the real recogniser, which reads it.
        return Tasks.forResult(new FirebaseVisionText(System.getProperty("ocr.text", "")));
    }
}
