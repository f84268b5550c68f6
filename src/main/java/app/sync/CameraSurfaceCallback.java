/*
 * Ties the scanner's CameraSource to the lifetime of the activity's SurfaceView. Once the surface
 * exists, the camera starts previewing into it if CAMERA permission is held; otherwise permission
 * is requested. When the surface goes away the camera is stopped. Both paths need the activity's
 * cameraSource set, and surfaceCreated also needs surfaceView.
 */
package app.sync;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.vision.CameraSource;
import com.norlevio.enlightmobile.postLogin.activity.QRScannerActivity;

import java.io.IOException;

public final class CameraSurfaceCallback implements SurfaceHolder.Callback {
    public final QRScannerActivity activity;

    public CameraSurfaceCallback(QRScannerActivity qRScannerActivity) {
        this.activity = qRScannerActivity;
    }

    @Override
    public final void surfaceChanged(SurfaceHolder surfaceHolder, int format, int width, int height) {
        Intrinsics.checkNotNullParameter(surfaceHolder, "holder");
    }

    @Override
    public final void surfaceCreated(SurfaceHolder surfaceHolder) {
        Intrinsics.checkNotNullParameter(surfaceHolder, "holder");
        try {
            QRScannerActivity qRScannerActivity = this.activity;
            // 0 is PackageManager.PERMISSION_GRANTED; the camera may only start once that check
            // passes.
            if (ContextCompat.checkSelfPermission(qRScannerActivity, "android.permission.CAMERA") == 0) {
                CameraSource cameraSource = qRScannerActivity.cameraSource;
                Intrinsics.checkNotNull(cameraSource);
                SurfaceView surfaceView = qRScannerActivity.surfaceView;
                Intrinsics.checkNotNull(surfaceView);
                cameraSource.start(surfaceView.getHolder());
                return;
            }
            // Without permission the preview is not started here; request code 201 tags the
            // permission result that comes back to the activity.
            ActivityCompat.requestPermissions(qRScannerActivity, new String[]{"android.permission.CAMERA"}, 201);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void surfaceDestroyed(SurfaceHolder surfaceHolder) {
        Intrinsics.checkNotNullParameter(surfaceHolder, "holder");
        CameraSource cameraSource = this.activity.cameraSource;
        Intrinsics.checkNotNull(cameraSource);
        // Stopping when the surface is destroyed keeps the camera from drawing into a holder that
        // no longer exists; a null cameraSource throws here.
        cameraSource.stop();
    }
}
