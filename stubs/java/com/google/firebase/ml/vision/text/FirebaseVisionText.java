package com.google.firebase.ml.vision.text;

// A plain stand-in for Firebase ML's recognised text: the whole text of an image.
public class FirebaseVisionText {
    private final String text;

    public FirebaseVisionText(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }
}
