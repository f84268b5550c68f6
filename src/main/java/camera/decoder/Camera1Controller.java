/*
 * Drives a legacy android.hardware.Camera for barcode decoding. It opens the camera chosen by
 * session.cameraType, starts and stops preview, and applies focus mode and preview resolution.
 * While decodingStarted is set, it forwards preview frames to the session's decode handler. Camera
 * work runs either directly or as CameraTask and EditorActionListener runnables on the session's
 * camera background thread. cameraLock serialises open, release, preview and focus changes, and
 * session.cameraClosed stays closed while a release is pending so openCamera waits for it.
 * startCameraPreview opens the camera itself, and stopCameraPreview also releases it.
 */
package camera.decoder;

import common.Logger;
import com.norlevio.enlightmobile.validation.CommonHelpers;

import android.hardware.Camera;
import android.view.Display;
import android.view.WindowManager;

import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class Camera1Controller implements Camera.PreviewCallback {
    public final AutoFocusListener autoFocusListener;
    public final Object cameraLock;
    public Camera camera;
    /**
     * Index passed to Camera.open, reused by getDisplayOrientation to read that camera's
     * orientation and facing.
     */
    public int cameraId;
    public final Object stateLock;
    public final CameraSession session;
    /**
     * Set by CameraSession.startDecoding and cleared by stopDecoding; while false, preview frames
     * go back to the camera undecoded.
     */
    public boolean decodingStarted;
    public List<String> flashModes;
    /**
     * Read once when a camera opens; setFocus throws and logs if it is still null.
     */
    public List<String> focusModes;

    public Camera1Controller(CameraSession session) {
        this.session = session;
        this.cameraLock = new Object();
        this.stateLock = new Object();
        this.autoFocusListener = new AutoFocusListener(session, this);
        this.decodingStarted = false;
    }

    /**
     * Returns at once when a release is already pending: cameraClosed.block(1) times out only if
     * an earlier call closed it and it has not reopened. Otherwise it closes cameraClosed to mark
     * the release as pending and then releases now or posts CameraTask operation 0.
     * releaseCameraSynchronous reopens the variable, which also wakes openCamera.
     */
    public final void releaseCamera(boolean synchronous) {
        Logger.log("DL.Camera1", "releaseCamera(synchronous " + synchronous + ")");
        if (this.camera == null) {
            Logger.log("DL.Camera1", "releaseCamera(): camera already closed");
            this.session.cameraClosed.open();
        } else if (!this.session.cameraClosed.block(1L)) {
            Logger.log("DL.Camera1", "releaseCamera(): releaseCamera() already pending");
        } else {
            this.session.cameraClosed.close();
            if (synchronous) {
                releaseCameraSynchronous();
            } else {
                CameraSession.postToCameraThread(this.session, new CameraTask(this, 0));
            }
        }
    }

    /**
     * Applies one focus mode and starts a focus pass for it. Any exception, including a null
     * camera or a mode the driver rejects, becomes false so setFocus can try the next mode.
     */
    public final boolean setFocusMode(String focusMode) {
        try {
            synchronized (this.cameraLock) {
                Camera camera = this.camera;
                Camera.Parameters parameters = camera.getParameters();
                parameters.setFocusMode(focusMode);
                camera.setParameters(parameters);
                startAutoFocus();
                return true;
            }
        } catch (Exception unused) {
            return false;
        }
    }

    /**
     * Stores the resolution first, so a later openCameraSynchronous applies it even when no camera
     * is open now. applyResolution publishes the nominal size into PreviewSize, selectPreviewSize
     * replaces it with the nearest supported size, and that size becomes the preview size that
     * onPreviewFrame later hands to the decoder.
     */
    public final void setDecoderResolution(int resolution) {
        Logger.log("DL.Camera1", "setDecoderResolution(" + CommonHelpers.getResolutionName(resolution) + ")");
        this.session.decodeResolution = resolution;
        if (this.camera == null) {
            return;
        }
        try {
            CameraSession.applyResolution(this.session, resolution);
            CameraHelper.selectPreviewSize(this.camera, PreviewSize.width, PreviewSize.height);
            Camera.Parameters parameters = this.camera.getParameters();
            Logger.log("DL.Camera1", "p.setPreviewSize(" + PreviewSize.width + ", " + PreviewSize.height + ")");
            parameters.setPreviewSize(PreviewSize.width, PreviewSize.height);
            this.camera.setParameters(parameters);
            // Picture size has its own try, so a camera that rejects it keeps the preview size
            // already applied.
            try {
                parameters.setPictureSize(PreviewSize.width, PreviewSize.height);
                this.camera.setParameters(parameters);
            } catch (Exception e) {
                Logger.log("DL.Camera1", "Could not set picture size to match preview size: " + e);
            }
        } catch (Exception e2) {
            Logger.log("DL.Camera1", "setDecoderResolution(" + CommonHelpers.getResolutionName(resolution) + "):" + e2);
        }
    }

    /**
     * Opens the camera if needed. For a value whose table entry is 1, it tries continuous-picture,
     * continuous-video and then auto, stopping at the first mode the camera lists and accepts;
     * session.focusMode changes only on success. Other entries leave the camera as it is. A value
     * below 1 or past the table makes the lookup throw, which the catch logs.
     */
    public final void setFocus(int focusMode) {
        Logger.log("DL.Camera1", "setFocus(" + CommonHelpers.getFocusModeName(focusMode) + ")");
        if (!this.session.cameraController.openCamera()) {
            return;
        }
        try {
            // Focus values are looked up in the switch table before being compared.
            if (SwitchMaps.focusModeCases[focusMode - 1] == 1) {
                if (this.focusModes.contains("continuous-picture")) {
                    Logger.log("DL.Camera1", "setFocusMode(FOCUS_MODE_CONTINUOUS_PICTURE)");
                    if (setFocusMode("continuous-picture")) {
                        this.session.focusMode = focusMode;
                        return;
                    }
                }
                if (this.focusModes.contains("continuous-video")) {
                    Logger.log("DL.Camera1", "setFocusMode(FOCUS_MODE_CONTINUOUS_VIDEO)");
                    if (setFocusMode("continuous-video")) {
                        this.session.focusMode = focusMode;
                        return;
                    }
                }
                Logger.log("DL.Camera1", "setFocusMode(FOCUS_MODE_AUTO)");
                if (this.focusModes.contains("auto")) {
                    Logger.log("DL.Camera1", "setFocusMode(FOCUS_MODE_AUTO)");
                    if (setFocusMode("auto")) {
                        this.session.focusMode = focusMode;
                    }
                }
            }
        } catch (Exception e) {
            Logger.log("DL.Camera1", "setFocus(" + e + ")");
        }
    }

    /**
     * Stops preview first, then under cameraLock detaches the frame callback and releases the
     * camera. Setting camera to null lets the next openCamera open a fresh one, and reopening
     * cameraClosed lets waiting openCamera calls continue.
     */
    public final void releaseCameraSynchronous() {
        Logger.log("DL.Camera1", "releaseCameraSynchronous()");
        try {
            stopCameraPreviewSynchronous();
            synchronized (this.cameraLock) {
                if (this.camera == null) {
                    Logger.log("DL.Camera1", "releaseCamera(): camera already closed");
                    this.session.cameraClosed.open();
                    return;
                }
                this.session.cameraClosed.close();
                Logger.log("DL.Camera1", "mCamera.setPreviewCallbackWithBuffer(null)");
                this.camera.setPreviewCallbackWithBuffer(null);
                Logger.log("DL.Camera1", "mCamera.release()");
                this.camera.release();
                this.camera = null;
                this.session.cameraClosed.open();
            }
        } catch (Exception e) {
            Logger.log("DL.Camera1", "Error in releaseCameraSynchronous(): " + e);
        }
    }

    /**
     * Beyond clearing previewRequested, does nothing unless a camera is open and preview has
     * started. Flash and aimer go off and previewStarted is cleared before the camera is touched,
     * and cancelAutoFocus ends the focus loop, since startAutoFocus skips while previewStarted is
     * false. The stop and the following release use the same mode; posted, both reach the same
     * handler and run in that order.
     */
    public final void stopCameraPreview(boolean synchronous) {
        Logger.log("DL.Camera1", "stopCameraPreview(synchronous " + synchronous + ")");
        this.session.previewRequested = false;
        if (this.camera != null && this.session.previewStarted) {
            this.session.aeManager.setFlashOn(false);
            this.session.aeManager.setAimerOn(false);
            this.session.previewStarted = false;
            this.camera.cancelAutoFocus();
            Logger.log("DL.Camera1", "cancelled auto focus");
            try {
                if (synchronous) {
                    stopCameraPreviewSynchronous();
                } else {
                    CameraSession.postToCameraThread(this.session, new CameraTask(this, 2));
                }
            } catch (Exception e2) {
                Logger.log("DL.Camera1", "Error in stopCameraPreview(): " + e2);
            }
            releaseCamera(synchronous);
            return;
        }
        Logger.log("DL.Camera1", "stopCameraPreview(): Preview is already stopped");
    }

    /**
     * Detaches the preview callback before stopPreview so no further frames reach onPreviewFrame;
     * a null camera is only logged, so repeated calls do nothing.
     */
    public final void stopCameraPreviewSynchronous() {
        Logger.log("DL.Camera1", "stopCameraPreviewSynchronous()");
        try {
            synchronized (this.cameraLock) {
                if (this.camera == null) {
                    Logger.log("DL.Camera1", "stopCameraPreviewSynchronous(): mCamera is null!");
                    return;
                }
                Logger.log("DL.Camera1", "mCamera.setPreviewCallbackWithBuffer(null)");
                this.camera.setPreviewCallbackWithBuffer(null);
                Logger.log("DL.Camera1", "mCamera.stopPreview()");
                this.camera.stopPreview();
            }
        } catch (Exception e) {
            Logger.error("DL.Camera1", "Error in stopCameraPreviewSynchronous():", e);
        }
    }

    /**
     * Sets previewRequested even when preview is already running. After openCamera succeeds, it
     * marks previewStarted before reapplying session.focusMode, because startAutoFocus starts a
     * pass only once previewStarted is true.
     */
    public final void startCameraPreview() {
        Logger.log("DL.Camera1", "startCameraPreview()");
        this.session.previewRequested = true;
        if (this.session.previewStarted) {
            Logger.log("DL.Camera1", "startCameraPreview() preview already started");
            return;
        }
        try {
            if (!openCamera()) {
                return;
            }
            synchronized (this.cameraLock) {
                int displayOrientation = getDisplayOrientation();
                Logger.log("DL.Camera1", "mCamera.setDisplayOrientation(" + displayOrientation + ")");
                this.camera.setDisplayOrientation(displayOrientation);
                Logger.log("DL.Camera1", "mCamera.startPreview()");
                this.camera.startPreview();
                this.session.previewStarted = true;
                setFocus(this.session.focusMode);
            }
        } catch (Exception e) {
            Logger.log("DL.Camera1", "Exception: " + e);
        }
    }

    /**
     * Starts one focus pass only when the camera's current mode is auto and preview has started;
     * continuous modes are skipped. The pass ends in AutoFocusListener, which schedules the next
     * call here.
     */
    public final void startAutoFocus() {
        String valueOf = String.valueOf(this.camera);
        CameraSession session = this.session;
        Logger.log("DL.Camera1", "startAutoFocus() mCamera=" + valueOf + " mFocusMode=" + CommonHelpers.getFocusModeName(session.focusMode) + " mPreviewStarted=" + session.previewStarted);
        if (this.camera == null) {
            Logger.log("DL.Camera1", "Skipping mCamera.autoFocus(autoFocusCallback)");
            return;
        }
        try {
            String focusMode = this.camera.getParameters().getFocusMode();
            if ("auto".equals(focusMode) && session.previewStarted) {
                try {
                    Logger.log("DL.Camera1", "mCamera.autoFocus(autoFocusCallBack)");
                    this.camera.autoFocus(this.autoFocusListener);
                    return;
                } catch (Exception e) {
                    Logger.log("DL.Camera1", "mCamera.autoFocus(autoFocusCallback): " + e);
                    return;
                }
            }
            Logger.log("DL.Camera1", "Skipping mCamera.autoFocus(autoFocusCallback)");
        } catch (Exception unused) {
            Logger.log("DL.Camera1", "Skipping mCamera.autoFocus(autoFocusCallback)");
        }
    }

    /**
     * Maps display rotation 0 to 3 to 0, 90, 180 or 270 degrees and combines it with the sensor
     * orientation of cameraId. A front camera (facing 1) mirrors: orientation 270 at rotation 0
     * gives (360 - 270) % 360 = 90. A back camera subtracts: orientation 90 at rotation 1 gives
     * (90 - 90 + 360) % 360 = 0.
     */
    public final int getDisplayOrientation() {
        Display defaultDisplay = ((WindowManager) this.session.context.getSystemService("window")).getDefaultDisplay();
        int i = 0;
        int rotation = defaultDisplay.getRotation();
        if (rotation != 0) {
            if (rotation != 1) {
                if (rotation != 2) {
                    if (rotation != 3) {
                        i = 0;
                    } else {
                        i = 270;
                    }
                } else {
                    i = 180;
                }
            } else {
                i = 90;
            }
        }
        Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
        Camera.getCameraInfo(this.cameraId, cameraInfo);
        return ((cameraInfo.facing == 1 ? (360 - ((cameraInfo.orientation + i) % 360)) % 360 : ((cameraInfo.orientation - i) + 360) % 360) + 360) % 360;
    }

    /**
     * Waits up to 5 s for a pending release and continues even on timeout; an open camera is
     * reused. On the camera thread it opens directly, since posting there and waiting would block
     * the thread that must run the task. Elsewhere it posts an EditorActionListener with a
     * one-element result array and a latch, waits up to 1.5 s, and succeeds only if openResult[0]
     * is true and camera is set.
     */
    public final synchronized boolean openCamera() {
        boolean opened;
        if (!this.session.cameraClosed.block(5000L)) {
            Logger.log("DL.Camera1", "openCamera():Timeout waiting camera to close!");
        }
        if (this.camera != null) {
            return true;
        }
        if (Thread.currentThread() == this.session.cameraBackgroundThread) {
            Logger.log("DL.Camera1", "openCamera() called on background thread!");
            return openCameraSynchronous();
        }
        try {
            boolean[] openResult = new boolean[1];
            CountDownLatch countDownLatch = new CountDownLatch(1);
            CameraSession.postToCameraThread(this.session, new EditorActionListener(this, openResult, countDownLatch));
            Logger.log("DL.Camera1", "Waiting for camera to open...");
            countDownLatch.await(1500L, TimeUnit.MILLISECONDS);
            Logger.log("DL.Camera1", "b[0]: " + openResult[0] + " this.mCamera:" + this.camera);
            opened = openResult[0];
        } catch (InterruptedException unused) {
            Logger.log("DL.Camera1", "Timeout waiting for camera to open");
            return false;
        }
        return opened && this.camera != null;
    }

    /**
     * Maps session.cameraType 1, 2 and 3 to camera indexes 0, 1 and 2; any other type, or too few
     * cameras, opens nothing and returns false. On success it stores the id and supported modes
     * and registers this as the buffered preview callback. It queues frameBuffer, attaches the
     * session's SurfaceTexture and applies the stored decode resolution.
     */
    public final boolean openCameraSynchronous() {
        Logger.log("DL.Camera1", "openCameraSynchronous()");
        synchronized (this.cameraLock) {
            int numberOfCameras = Camera.getNumberOfCameras();
            for (int i = 0; i < numberOfCameras; i++) {
                Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
                Camera.getCameraInfo(i, cameraInfo);
                Logger.log("DL.Camera1", "cameraInfo.facing == " + cameraInfo.facing + "  this.mCameraType == " + CommonHelpers.getCameraName(this.session.cameraType));
                if ((i == 0 && this.session.cameraType == 1) || ((i == 1 && this.session.cameraType == 2) || (this.session.cameraType == 3 && i == 2))) {
                    Logger.log("DL.Camera1", "mCamera = Camera.open(" + i + ")");
                    try {
                        Camera open = Camera.open(i);
                        this.camera = open;
                        if (open != null) {
                            this.cameraId = i;
                            Camera.Parameters parameters = open.getParameters();
                            this.flashModes = parameters.getSupportedFlashModes();
                            this.focusModes = parameters.getSupportedFocusModes();
                            Logger.log("DL.Camera1", "mCamera.setPreviewCallbackWithBuffer(this)");
                            open.setPreviewCallbackWithBuffer(this);
                            open.addCallbackBuffer(this.session.frameBuffer);
                            open.setPreviewTexture(this.session.surfaceTexture);
                            setDecoderResolution(this.session.decodeResolution);
                            break;
                        }
                        Logger.log("DL.Camera1", "Could not open camera!");
                        return false;
                    } catch (Exception e) {
                        Logger.log("DL.Camera1", "Camera.open(): " + e);
                        break;
                    }
                }
            }
            return this.camera != null;
        }
    }

    /**
     * Hands only frames from the current camera to the decode thread, and only while
     * decodingStarted is set, passing the current PreviewSize dimensions. The buffer goes back to
     * the delivering camera in every case, because buffered preview delivers no frame without a
     * queued buffer.
     */
    @Override
    public final void onPreviewFrame(byte[] data, Camera camera) {
        if (this.camera == camera) {
            Logger.verbose("DL.Camera1", "onPreviewFrame.onPreviewFrame: startDecoding-" + this.decodingStarted);
            if (this.decodingStarted && this.decodingStarted) {
                try {
                    this.session.decodeHandler.post(new CategoryDialogClickListener(this, data, PreviewSize.width, PreviewSize.height));
                } catch (Exception e) {
                    Logger.verbose("DL.Camera1", "onPreviewFrame.startDecode():" + e);
                }
            }
        }
        camera.addCallbackBuffer(data);
    }
}
