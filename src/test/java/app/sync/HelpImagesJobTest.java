/*
 * Points firebase.storage.dir at a temporary folder and fills it with a version file and PNG
 * images. It then signs in and checks that the images are saved to the Room table, that the
 * version is recorded in the "firebaseStorageVersion" preferences and that the tutorial shows the
 * data-entry pages. Next it raises the version to 8 with five different images, relaunches
 * MainActivity and waits until the stored names equal exactly the new set. The stored helper reads
 * the table back as sorted bare file names for that last comparison.
 */
package app.sync;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;
import app.animallist.SaveUserIdFragment;
import app.customers.sync.DashboardFragment;
import com.norlevio.enlightmobile.R;
import app.common.CoroutineHolder;
import app.rooms.queries.LoadAppHelpImagesTask;
import com.norlevio.enlightmobile.AppHost;
import com.norlevio.enlightmobile.postLogin.activity.MainActivity;
import com.norlevio.enlightmobile.postLogin.activity.TutorialActivity;
import com.norlevio.enlightmobile.rooms.appHelpImages.AppHelpImagesEntity;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class HelpImagesJobTest {
    /** The file names of the stored help images, sorted. */
    static List<String> stored() {
        List<String> names = new ArrayList<>();
        try {
            for (AppHelpImagesEntity image : new LoadAppHelpImagesTask(CoroutineHolder.getRoomInstance()).execute().get()) {
                // Keeps what follows the last '/', so "android/en/results_1.png" becomes
                // "results_1.png"; a name without '/' gives lastIndexOf -1 and is kept whole.
                names.add(image.imageName.substring(image.imageName.lastIndexOf('/') + 1));
            }
        } catch (Exception e) {
            // Any load failure is rethrown unchecked, so callers such as the host.until lambda
            // need no checked exception.
            throw new AssertionError(e);
        }
        // Sorted so the comparison ignores the order the table returns rows in.
        Collections.sort(names);
        return names;
    }

    /**
     * After sign-in the help images of the chosen language are fetched for a new version, saved, and
     * the tutorial shows those of its section; the next version's images take their place, each once.
     */
    @Test
    public void helpImagesAreFetchedSavedAndShown() throws Exception {
        File bucket = Files.createTempDirectory("storage").toFile();
        System.setProperty("firebase.storage.dir", bucket.getPath());
        File english = new File(bucket, "android/en");
        english.mkdirs();
        // Version "7" is what the preference must record after sign-in.
        Files.write(new File(bucket, "android/version.txt").toPath(), "7".getBytes());
        for (String name : new String[] {"dataEntry_1.png", "dataEntry_2.png", "results_1.png"}) {
            // A 4x4 bitmap compressed to PNG is enough for a valid image file.
            Bitmap art = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
            try (FileOutputStream out = new FileOutputStream(new File(english, name))) {
                art.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
        }
        AppHost host = AppHost.signIn("farmer@example.com");
        host.run(Duration.ofSeconds(3));

        List<AppHelpImagesEntity> saved = new LoadAppHelpImagesTask(CoroutineHolder.getRoomInstance()).execute().get();
        // One row for each of the three files written.
        assertEquals(3, saved.size());
        assertEquals("7", host.current().getSharedPreferences("firebaseStorageVersion", Context.MODE_PRIVATE)
                .getString("firebaseStorageVersion", ""));

        // The lists screen's help shows the data entry images.
        FragmentActivity main = (FragmentActivity) host.current();
        ((DashboardFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).openListsScreen();
        host.run(Duration.ofSeconds(1));
        ((SaveUserIdFragment) main.getSupportFragmentManager().findFragmentById(R.id.fragment_container)).binding.actionButton.performClick();
        host.run(Duration.ofSeconds(1));
        main.findViewById(R.id.helpIcon).performClick();
        // host.run returns the activity current after the run, here the tutorial opened by the
        // help icon.
        TutorialActivity tutorial = (TutorialActivity) host.run(Duration.ofSeconds(1));
        // Its two pages, the pager's arrows show.
        assertEquals(android.view.View.VISIBLE, ((android.view.View) tutorial.binding.firstImage).getVisibility());
        // Two pages: the two dataEntry images, not results_1.png.
        assertEquals(2, ((ViewPager) tutorial.binding.viewPager).getAdapter().getCount());

        // A new version with other images: the app opened again stores each of them once, and
        // none of the old ones.
        Files.write(new File(bucket, "android/version.txt").toPath(), "8".getBytes());
        List<String> names = new ArrayList<>();
        // The old images are deleted, so the version 8 folder holds only the five new names.
        for (File old : english.listFiles()) old.delete();
        for (String name : new String[] {"newOrder_1.png", "viewResults_1.png", "viewResults_2.png", "herd_1.png", "lists_1.png"}) {
            try (FileOutputStream out = new FileOutputStream(new File(english, name))) {
                Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            names.add(name);
        }
        // Launching MainActivity again is what makes the app look at the storage version once
        // more.
        host.launch(new Intent(main, MainActivity.class));
        // Waits for both version "8" and at least five stored rows. The exact equality below then
        // shows the three old names are gone and no new name is stored twice.
        host.until(() -> "8".equals(main.getSharedPreferences("firebaseStorageVersion", Context.MODE_PRIVATE)
                .getString("firebaseStorageVersion", "")) && stored().size() >= names.size());
        Collections.sort(names);
        assertEquals(names, stored());
        // The property is cleared so later tests do not read this temporary folder.
        System.clearProperty("firebase.storage.dir");
    }
}
