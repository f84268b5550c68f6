/*
 * Holds the shared state of one scanning session and the threads it runs on. The constructor
 * starts handler threads for camera work, decoding and time-outs, creates the Camera1Controller
 * and the AEMgr, and sets defaults. The controller reads and writes the preview flags, focus mode,
 * resolution and camera type kept here, and posts camera work through postToCameraThread.
 * startDecoding and stopDecoding toggle the controller's decodingStarted flag and switch aimer,
 * flash and auto exposure through aeManager to match the session's flags.
 */
package camera.decoder;

import app.barcode.ScanControllerRef;
import common.Logger;
import com.norlevio.enlightmobile.validation.CommonHelpers;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.ConditionVariable;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Vibrator;

import com.quatevia.barcode.AEMgr;

public final class CameraSession {
    /**
     * Checked by checkNotClosed; while null, startDecoding, stopDecoding and the auto focus
     * callback throw.
     */
    public static CameraSession instance;
    public final AEMgr aeManager;
    public boolean aimerOn;
    public int aimerWidth = 50;
    public int aimerHeight = 50;
    public long timeOutMillis = 2000L;
    public HandlerThread cameraBackgroundThread;
    public Handler cameraBackgroundHandler;
    public boolean autoExposure;
    public final ConditionVariable cameraReady;
    // Open while no camera release is in progress.
    public final ConditionVariable cameraClosed;
    public final Camera1Controller cameraController;
    /**
     * Selects the camera in openCameraSynchronous: 1, 2 and 3 map to indexes 0, 1 and 2.
     */
    public int cameraType;
    public final Context context;
    /**
     * Kept even while no camera is open and applied when one opens; must be at least 1 for the
     * lookup in applyResolution.
     */
    public int decodeResolution;
    public HandlerThread decodeThread;
    public Handler decodeHandler;
    public HandlerThread timeOutThread;
    public Handler timeOutHandler;
    public HandlerThread decodeTimeOutThread;
    public Handler decodeTimeOutHandler;
    public HandlerThread imageThread;
    public final int defaultMode;
    public boolean flashOn;
    /**
     * Reapplied by startCameraPreview; setFocus writes it back only when the camera accepted a
     * mode.
     */
    public int focusMode;
    public boolean previewRequested;
    /**
     * True only between a successful startPreview and stopCameraPreview, while previewRequested
     * records the last request even when nothing changed.
     */
    public boolean previewStarted;
    public boolean reRegiste;
    /**
     * The single buffer queued for buffered preview frames; onPreviewFrame receives it and queues
     * it again.
     */
    public final byte[] frameBuffer = new byte[3110400];
    /**
     * Bound to the looper of the constructing thread, so the session must be built on a thread
     * with a Looper; auto focus restarts run here.
     */
    public final Handler mainHandler;
    public final Vibrator vibrator;
    public final SurfaceTexture surfaceTexture;
    public ScanControllerRef scanner;

    /**
     * Looks the resolution up in a switch table, so it must be 1 or more and within the table. It
     * publishes the matching nominal size through the PreviewSize statics, which callers read
     * afterwards. An unmatched entry logs and sets 0x0.
     */
    public static void applyResolution(CameraSession session, int resolution) {
        switch (SwitchMaps.resolutionCases[resolution - 1]) {
            case 1:
                new PreviewSize(1920, 1080);
                return;
            case 2:
                new PreviewSize(1280, 720);
                return;
            case 3:
                new PreviewSize(1280, 960);
                return;
            case 4:
                new PreviewSize(640, 480);
                return;
            case 5:
                new PreviewSize(352, 288);
                return;
            case 6:
                new PreviewSize(1208, 800);
                return;
            case 7:
                new PreviewSize(1280, 800);
                return;
            case 8:
                new PreviewSize(4160, 3120);
                return;
            default:
                Logger.log("DL", "Unknown value for resolution:".concat(CommonHelpers.getResolutionName(resolution)));
                new PreviewSize(0, 0);
                return;
        }
    }

    /**
     * The decode thread starts only together with the camera thread, inside the block that finds
     * cameraBackgroundThread null. The controller is created after the threads, so its posts find
     * a handler.
     */
    public CameraSession(Context context) {
        new AnimalSharedStatement(this);
        this.context = context;
        this.decodeResolution = 5;
        this.cameraClosed = new ConditionVariable(true);
        this.cameraReady = new ConditionVariable(true);
        this.cameraType = 1;
        this.previewRequested = false;
        this.previewStarted = false;
        this.flashOn = false;
        this.aimerOn = false;
        this.autoExposure = false;
        this.focusMode = 1;
        this.aimerWidth = 50;
        this.aimerHeight = 50;
        this.vibrator = (Vibrator) context.getSystemService("vibrator");
        this.surfaceTexture = new SurfaceTexture(10);
        new Handler(Looper.getMainLooper());
        new Handler(Looper.getMainLooper());
        this.mainHandler = new Handler();
        synchronized (this) {
            Logger.log("DL", "startBackgroundThread()");
            if (this.cameraBackgroundThread != null) {
                Logger.log("DL", "Background thread already started!");
            } else {
                this.cameraBackgroundThread = new HandlerThread("CameraBackground", 10);
                this.cameraBackgroundThread.start();
                this.cameraBackgroundHandler = new Handler(this.cameraBackgroundThread.getLooper());
                Logger.log("DL", "startDecodeBackgroundThread()");
                if (this.decodeThread == null) {
                    this.decodeThread = new HandlerThread("DoDocodeBackground", 10);
                    this.decodeThread.start();
                    this.decodeHandler = new Handler(this.decodeThread.getLooper());
                } else {
                    Logger.log("DL", "The Decode thread already started!");
                }
            }
        }
        startTimeOutThread();
        startImageThread();
        startDecodeTimeOutThread();
        this.cameraController = new Camera1Controller(this);
        this.aeManager = new AEMgr();
        this.aeManager.initialize(0, 50, 0, 56, 90);
        this.defaultMode = 1;
        this.reRegiste = true;
    }

    /**
     * When the camera thread's handler is missing, the runnable is only logged and never runs.
     */
    public static void postToCameraThread(CameraSession session, Runnable runnable) {
        if (session.cameraBackgroundHandler != null) {
            Logger.log("DL", "this.mCameraBackgroundHandler.post(runnable):" + runnable);
            session.cameraBackgroundHandler.post(runnable);
            return;
        }
        Logger.log("DL", "mCameraBackgroundHandler is null!");
    }

    public static void checkNotClosed() {
        if (instance == null) {
            Logger.log("DL", "Shared object has already been closed!");
            throw new IllegalStateException("Shared object has already been closed!");
        }
    }

    /**
     * Each start*Thread method is synchronized and checks its thread field first, so repeated
     * calls start at most one thread.
     */
    public final synchronized void startDecodeTimeOutThread() {
        Logger.log("DL", "startDecodeTimeOutThread()");
        if (this.decodeTimeOutThread != null) {
            Logger.log("DL", "decode time out thread already started!");
        } else {
            this.decodeTimeOutThread = new HandlerThread("DecodeTimeOutBackground", 10);
            this.decodeTimeOutThread.start();
            this.decodeTimeOutHandler = new Handler(this.decodeTimeOutThread.getLooper());
        }
    }

    /**
     * Turns on the aimer, flash and auto exposure the session flags ask for, then sets
     * decodingStarted, after which onPreviewFrame forwards frames.
     */
    public final void startDecoding() {
        if (this.aimerOn) {
            this.aeManager.setAimerOn(true);
        }
        if (this.flashOn) {
            this.aeManager.setFlashOn(true);
        }
        if (this.autoExposure) {
            this.aeManager.beginAE();
        }
        System.currentTimeMillis();
        Logger.log("DL", "startDecoding()");
        checkNotClosed();
        this.cameraController.decodingStarted = true;
    }

    public final synchronized void startImageThread() {
        Logger.log("DL", "startImageThread()");
        if (this.imageThread != null) {
            Logger.log("DL", "save Image thread already started!");
        } else {
            this.imageThread = new HandlerThread("ImageBackground", 10);
            this.imageThread.start();
            new Handler(this.imageThread.getLooper());
        }
    }

    public final synchronized void startTimeOutThread() {
        if (this.timeOutThread != null) {
            Logger.log("DL", "time out thread already started!");
        } else {
            this.timeOutThread = new HandlerThread("timeOutThread", 10);
            this.timeOutThread.start();
            this.timeOutHandler = new Handler(this.timeOutThread.getLooper());
        }
    }

    /**
     * Clears decodingStarted before switching aimer, flash and auto exposure off, so
     * onPreviewFrame stops posting frames first.
     */
    public final synchronized void stopDecoding() {
        Logger.log("DL", "stopDecoding()");
        checkNotClosed();
        Camera1Controller camera1Controller = this.cameraController;
        camera1Controller.decodingStarted = false;
        CameraSession session = camera1Controller.session;
        if (session.aimerOn) {
            session.aeManager.setAimerOn(false);
        }
        if (session.flashOn) {
            session.aeManager.setFlashOn(false);
        }
        if (session.autoExposure) {
            session.aeManager.endAE();
        }
    }
}
