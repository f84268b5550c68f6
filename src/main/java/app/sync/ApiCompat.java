/*
 * Thin static wrappers that call newer Android framework methods, so callers can reach them
 * through one place. Each method passes its arguments straight through, adding only fixed
 * framework constants where the call needs one.
 */
package app.sync;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.app.job.JobServiceEngine;
import android.app.job.JobWorkItem;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.os.IBinder;
import android.widget.TextView;

import com.norlevio.enlightmobile.postLogin.activity.MainActivity;

public abstract class ApiCompat {
    /**
     * Flag 2 is Context.RECEIVER_EXPORTED, so broadcasts from other apps that match the filter
     * reach the receiver.
     */
    public static void registerScannerReceiver(MainActivity mainActivity, ScannerReceiver scannerReceiver, IntentFilter intentFilter) {
        mainActivity.registerReceiver(scannerReceiver, intentFilter, 2);
    }

    public static NotificationChannel createNotificationChannel(String str, CharSequence charSequence) {
        // Importance 3 is NotificationManager.IMPORTANCE_DEFAULT; the string becomes the channel
        // id and the char sequence its user-visible name.
        return new NotificationChannel(str, charSequence, 3);
    }

    public static JobWorkItem createJobWorkItem(Intent intent) {
        return new JobWorkItem(intent);
    }

    // JobIntentService's engine is package-private in the library; its public framework type has
    // the same getBinder().
    public static IBinder getServiceBinder(JobServiceEngine jobServiceEngineImpl) {
        return jobServiceEngineImpl.getBinder();
    }

    public static void setColorMode(Configuration configuration, int i) {
        // Overwrites the whole colorMode field, so the caller must pass the combined gamut and HDR
        // bits it wants kept.
        configuration.colorMode = i;
    }

    public static void setNotificationChannelId(Notification.Builder builder, String str) {
        builder.setChannelId(str);
    }

    public static void enqueueJobWork(JobScheduler jobScheduler, JobInfo jobInfo, JobWorkItem jobWorkItem) {
        jobScheduler.enqueue(jobInfo, jobWorkItem);
    }

    public static void setUniformAutoSize(TextView textView, int i, int i2, int i3) {
        // The arguments are the minimum size, maximum size and step granularity, and unit 0 is
        // TypedValue.COMPLEX_UNIT_PX, so all three are read as pixels.
        textView.setAutoSizeTextTypeUniformWithConfiguration(i, i2, i3, 0);
    }

    public static void setFontVariation(TextView textView, String str) {
        textView.setFontVariationSettings(str);
    }

    public static void setUniformAutoSizePresets(TextView textView, int[] sizes) {
        // Unit 0 means the preset sizes are read as pixels.
        textView.setAutoSizeTextTypeUniformWithPresetSizes(sizes, 0);
    }
}
