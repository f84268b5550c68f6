/*
 * Chooses the supported preview size nearest a requested width and height and publishes it through
 * PreviewSize.
 */
package camera.decoder;

import common.Logger;

import android.hardware.Camera;

import java.util.List;

public abstract class CameraHelper {
    public static final String TAG = CameraSession.class.getSimpleName();

    /**
     * Distance is the sum of the absolute width and height differences, and the first size with
     * the smallest sum wins. For 1280x960 against 1280x720 (240) and 1440x1080 (280), 1280x720 is
     * chosen. A null camera or an empty size list leaves PreviewSize unchanged.
     */
    public static void selectPreviewSize(Camera camera, int width, int height) {
        Logger.verbose(TAG, "getClosestPreviewSize(" + width + ", " + height + ")");
        if (camera == null) {
            return;
        }
        List<Camera.Size> supportedPreviewSizes = camera.getParameters().getSupportedPreviewSizes();
        if (supportedPreviewSizes == null || supportedPreviewSizes.size() == 0) {
            return;
        }
        double closestDistance = Double.MAX_VALUE;
        Camera.Size closestSize = null;
        for (Camera.Size size : supportedPreviewSizes) {
            Logger.verbose(TAG, "Found preview size " + size.width + " x " + size.height);
            int heightDistance = Math.abs(size.height - height);
            double distance = Math.abs(size.width - width) + heightDistance;
            if (distance < closestDistance) {
                closestDistance = distance;
                closestSize = size;
            }
        }
        new PreviewSize(closestSize.width, closestSize.height);
    }
}
