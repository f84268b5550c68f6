package app.time;

import android.os.SystemClock;

/**
 * elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes, so mode 0
 * suits measuring intervals.
 */
public final class SystemTimeSource implements CustomerSource {
    public final int mode;

    public SystemTimeSource(int mode) {
        this.mode = mode;
    }

    // Mode 0 reads the time since boot; any other mode reads wall-clock time.
    @Override
    public final long currentTime() {
        switch (this.mode) {
            case 0:
                return SystemClock.elapsedRealtime();
            default:
                return System.currentTimeMillis();
        }
    }
}
