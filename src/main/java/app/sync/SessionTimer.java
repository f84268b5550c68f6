/*
 * Runs a 55-minute countdown for MainActivity and, when it ends, uses the minutes since the last
 * request to decide between showing the timed prompt and starting another countdown.
 */
package app.sync;

import android.os.CountDownTimer;

import app.animals.batch.AppHelpers;

import com.norlevio.enlightmobile.postLogin.activity.MainActivity;

public final class SessionTimer extends CountDownTimer {

    public final MainActivity activity;

    public SessionTimer(MainActivity activityContext) {
        // 3,300,000 ms is 55 minutes, ticking every second.
        super(3300000L, 1000L);
        this.activity = activityContext;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        MainActivity currentActivity = activity;
        long minutesInactive = AppHelpers.minutesSinceLastRequest(currentActivity);

        // Between 53 and 60 minutes the prompt is shown; otherwise the timer starts over.
        if (53L <= minutesInactive && minutesInactive < 60L) {
            // If the prompt is already up or the activity is finishing, nothing is shown and no
            // new timer starts.
            if (!currentActivity.isPromptShown && !currentActivity.isFinishing()) {
                currentActivity.showTimedPrompt();
            }
        } else {
            cancel();
            new SessionTimer(currentActivity).start();
        }
    }
}
