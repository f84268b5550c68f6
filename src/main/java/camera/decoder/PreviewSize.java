/*
 * Carries the current preview dimensions in static fields written by applyResolution and
 * selectPreviewSize and read by the controller.
 */
package camera.decoder;

// Every new instance overwrites the shared current preview size.
public final class PreviewSize {
    public static int width;
    public static int height;

    public PreviewSize(int width, int height) {
        PreviewSize.width = width;
        PreviewSize.height = height;
    }

    /**
     * Any two instances are equal because they share one width and height.
     */
    @Override
    public final boolean equals(Object obj) {
        return obj != null && (obj instanceof PreviewSize);
    }

    @Override
    public final String toString() {
        return width + "x" + height;
    }
}
