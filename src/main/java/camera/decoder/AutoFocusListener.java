/*
 * Keeps auto focus running in a loop. Each time the camera reports a finished focus pass,
 * onAutoFocus posts CameraTask operation 1 to the session's main handler, which calls
 * startAutoFocus and re-arms this listener.
 */
package camera.decoder;

import common.Logger;

import android.hardware.Camera;

public final class AutoFocusListener implements Camera.AutoFocusCallback {
    public final Camera1Controller controller;
    public final CameraSession session;

    public AutoFocusListener(CameraSession session, Camera1Controller controller) {
        this.controller = controller;
        this.session = session;
    }

    @Override
    public final void onAutoFocus(boolean success, Camera camera) {
        Logger.log("DL.Camera1", "onAutoFocus(success " + success + ")");
        CameraSession session = this.session;
        // Throws IllegalStateException when CameraSession.instance is null, so nothing is
        // rescheduled and the loop ends.
        CameraSession.checkNotClosed();
        Camera1Controller cameraController = session.cameraController;
        // Restart auto focus shortly after the previous cycle finished.
        cameraController.session.mainHandler.postDelayed(new CameraTask(cameraController, 1), 500L);
    }
}
