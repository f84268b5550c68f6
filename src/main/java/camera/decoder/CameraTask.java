/*
 * Packs one controller operation into a Runnable so it can be posted to a handler thread.
 */
package camera.decoder;

public final class CameraTask implements Runnable {
    public final int operation;
    public final Camera1Controller controller;

    public CameraTask(Camera1Controller camera1Controller, int operation) {
        this.operation = operation;
        this.controller = camera1Controller;
    }

    /**
     * Operation 0 releases the camera, 1 starts a focus pass, and any other value stops preview;
     * callers pass 2 for that.
     */
    @Override
    public final void run() {
        int i = this.operation;
        Camera1Controller camera1Controller = this.controller;
        switch (i) {
            case 0:
                camera1Controller.releaseCameraSynchronous();
                return;
            case 1:
                camera1Controller.startAutoFocus();
                return;
            default:
                camera1Controller.stopCameraPreviewSynchronous();
                return;
        }
    }
}
