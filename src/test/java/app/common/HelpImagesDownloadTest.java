/*
 * Builds a storage folder on disk, points firebase.storage.dir at it, and lists android/en. It
 * then deletes one listed file so its download link can't be had, and runs downloadImages on a
 * worker thread. The images read back through LoadAppHelpImagesTask must be exactly the two
 * remaining files, each with its own name as content. The property is cleared at the end.
 */
package app.common;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import androidx.lifecycle.MutableLiveData;
import app.rooms.queries.LoadAppHelpImagesTask;
import com.google.firebase.storage.FirebaseStorage;
import com.google.firebase.storage.ListResult;
import com.norlevio.enlightmobile.rooms.appHelpImages.AppHelpImagesEntity;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The help images download: an image listed in storage whose download link can't be had (it is
 * gone by then) is left out, and the others are saved, each under its own name.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpImagesDownloadTest {
    @Test
    public void anImageWithoutDownloadLinkIsLeftOut() throws Exception {
        File bucket = Files.createTempDirectory("storage").toFile();
        System.setProperty("firebase.storage.dir", bucket.getPath());
        File english = new File(bucket, "android/en");
        english.mkdirs();
        // Each file's bytes are its own name, so the final check shows every saved image kept its
        // own data.
        for (String name : new String[] {"a_1.png", "b_1.png", "c_1.png"}) {
            Files.write(new File(english, name).toPath(), name.getBytes());
        }
        ListResult listed = FirebaseStorage.getInstance().getReference().child("android/en").listAll().getResult();
        // The file is deleted after listing, so the ListResult still names b_1.png.
        new File(english, "b_1.png").delete();

        CoroutineHolder.counter = 0;
        // Off the main thread, as the app runs it; the main thread's looper runs meanwhile.
        java.util.concurrent.FutureTask<Object> download = new java.util.concurrent.FutureTask<>(() -> BuildersKt.runBlocking(
                EmptyCoroutineContext.INSTANCE,
                (scope, continuation) -> DownloadImagesCoroutineKt.downloadImages(listed, new MutableLiveData<>(), "9", continuation)));
        new Thread(download).start();
        // The download blocks its own thread while this loop idles the main looper in 50 ms steps,
        // so anything it posts to the main thread can run before it finishes.
        while (!download.isDone()) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(10);
        }
        // get rethrows, wrapped, any exception the download raised.
        download.get();

        List<String> names = new ArrayList<>();
        // The saved rows are polled every 50 ms for up to five seconds until two are present, and
        // each name is cut to the part after its last slash.
        for (long end = System.currentTimeMillis() + 5000; names.size() < 2 && System.currentTimeMillis() < end; Thread.sleep(50)) {
            names.clear();
            for (AppHelpImagesEntity image : new LoadAppHelpImagesTask(CoroutineHolder.getRoomInstance()).execute().get()) {
                names.add(image.imageName.substring(image.imageName.lastIndexOf('/') + 1) + "=" + new String(image.imageData));
            }
        }
        // Sorted because the save order is not fixed, so the list compares as a set.
        names.sort(null);
        assertEquals(List.of("a_1.png=a_1.png", "c_1.png=c_1.png"), names);
        System.clearProperty("firebase.storage.dir");
    }
}
