package com.google.firebase.storage;

import java.io.File;

// A plain stand-in for Firebase cloud storage, whose server can't be had here: the bucket is a
// folder on this machine, named by the system property "firebase.storage.dir" (default
// target/firebase-storage), that the run or test fills (android/version.txt, android/<lang>/...).
public class FirebaseStorage {
    private static FirebaseStorage instance;

    private final File root;

    private FirebaseStorage(File root) {
        this.root = root;
    }

    public static synchronized FirebaseStorage getInstance() {
        File root = new File(System.getProperty("firebase.storage.dir", "target/firebase-storage"));
        // A new instance whenever the folder property changes, where Firebase keeps one per app.
        if (instance == null || !instance.root.equals(root)) {
            instance = new FirebaseStorage(root);
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(root, "");
    }
}
