package app.model;

import kotlin.Pair;

public final class PreviewGeometry {
    private PreviewGeometry() {
    }

    /**
     * Scale of a TextureView (which stretches the camera buffer to the view) that fills the view
     * with the preview at its own aspect ratio, cropping the overflow. A sensor turned 90 or 270
     * degrees delivers the buffer sideways, so its sides swap.
     */
    public static Pair fitScale(int viewWidth, int viewHeight, int previewWidth, int previewHeight, int sensorOrientation) {
        if (viewWidth <= 0 || viewHeight <= 0 || previewWidth <= 0 || previewHeight <= 0) {
            return new Pair(1.0f, 1.0f);
        }
        boolean sideways = sensorOrientation % 180 != 0;
        float bufferRatio = sideways ? (float) previewHeight / previewWidth : (float) previewWidth / previewHeight;
        float viewRatio = (float) viewWidth / viewHeight;
        return bufferRatio > viewRatio ? new Pair(bufferRatio / viewRatio, 1.0f) : new Pair(1.0f, viewRatio / bufferRatio);
    }
}
