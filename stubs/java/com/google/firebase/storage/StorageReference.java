package com.google.firebase.storage;

import android.net.Uri;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

// A plain stand-in for a Firebase storage path: a file or folder under the local bucket folder.
public class StorageReference {
    private final File root;
    private final String path;

    StorageReference(File root, String path) {
        this.root = root;
        this.path = path;
    }

    private File file() {
        return path.isEmpty() ? root : new File(root, path);
    }

    public StorageReference child(String name) {
        String trimmed = name.replaceAll("^/+|/+$", "");
        return new StorageReference(root, path.isEmpty() ? trimmed : path + "/" + trimmed);
    }

    public Task<byte[]> getBytes(long maxDownloadSizeBytes) {
        File file = file();
        if (!file.isFile()) {
            // Fails with FileNotFoundException here, where Firebase fails with a StorageException
            // for an object not found.
            return Tasks.forException(new FileNotFoundException("Object does not exist at location: " + path));
        }
        if (file.length() > maxDownloadSizeBytes) {
            return Tasks.forException(new IOException("Object is larger than " + maxDownloadSizeBytes + " bytes"));
        }
        try {
            return Tasks.forResult(Files.readAllBytes(file.toPath()));
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }

    public Task<Uri> getDownloadUrl() {
        File file = file();
        if (!file.isFile()) {
            return Tasks.forException(new FileNotFoundException("Object does not exist at location: " + path));
        }
        // A file Uri on this machine, where Firebase gives an https download address.
        return Tasks.forResult(Uri.fromFile(file.getAbsoluteFile()));
    }

    // The files directly in this folder (sub-folders left aside), by name; a missing folder lists nothing.
    public Task<ListResult> listAll() {
        List<StorageReference> items = new ArrayList<>();
        File[] children = file().listFiles();
        if (children != null) {
            Arrays.sort(children);
            for (File child : children) {
                if (child.isFile()) {
                    items.add(child(child.getName()));
                }
            }
        }
        return Tasks.forResult(new ListResult(items));
    }
}
