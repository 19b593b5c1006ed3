/*
 * Runnable that performs one camera-screen step on a video capture activity, chosen by the action
 * code given at construction. Code 0 stops recording at the limit, code 1 rescales the preview
 * texture to fit its view, and codes 2 and 3 show camera error messages. Any other code starts the
 * media recorder and updates the recording controls. Each step reads and writes the activity's
 * fields directly, and steps that touch views must run on the thread that owns those views.
 */
package app.ui2;

import android.graphics.Matrix;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.view.TextureView;
import android.view.View;

import app.errors.Errors;
import app.model.PreviewGeometry;
import app.model.StopReason;

import com.rentebex.android.VideoCaptureActivity;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class VideoCaptureTask implements Runnable {
    public final int action;
    public final VideoCaptureActivity activity;

    public VideoCaptureTask(VideoCaptureActivity videoCaptureActivity, int action) {
        this.action = action;
        this.activity = videoCaptureActivity;
    }

    @Override // java.lang.Runnable
    public final void run() {
        VideoCaptureActivity videoCaptureActivity = this.activity;
        switch (this.action) {
            case 0: {
                int stability = VideoCaptureActivity.stability;
                videoCaptureActivity.stopRecording(StopReason.AT_LIMIT);
                return;
            }
            case 1:
                View textureForWidth = videoCaptureActivity.textureView;
                // textureView is a late-initialised field; reading it before setup throws
                // UninitializedPropertyAccessException, so the following throw is never reached.
                if (textureForWidth == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textureView");
                    throw null;
                }
                int width = textureForWidth.getWidth();
                View textureForHeight = videoCaptureActivity.textureView;
                if (textureForHeight == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textureView");
                    throw null;
                }
                // fitScale receives the view's width and height, the preview size pair and the
                // sensor orientation, and returns a pair of horizontal and vertical scale factors.
                Pair scale = PreviewGeometry.fitScale(width, textureForHeight.getHeight(), ((Number) videoCaptureActivity.previewSize.getFirst()).intValue(), ((Number) videoCaptureActivity.previewSize.getSecond()).intValue(), videoCaptureActivity.sensorOrientation);
                float scaleX = ((Number) scale.getFirst()).floatValue();
                float scaleY = ((Number) scale.getSecond()).floatValue();
                TextureView texture = videoCaptureActivity.textureView;
                if (texture == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textureView");
                    throw null;
                }
                // A fresh matrix replaces any earlier transform instead of adding to it, so
                // running this step again does not compound the scaling.
                Matrix matrix = new Matrix();
                View textureForCenterX = videoCaptureActivity.textureView;
                if (textureForCenterX == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textureView");
                    throw null;
                }
                float centerX = textureForCenterX.getWidth() / 2.0f;
                View textureForCenterY = videoCaptureActivity.textureView;
                if (textureForCenterY == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("textureView");
                    throw null;
                }
                // Scaling about the view centre keeps the preview centred: for a 1080 by 1920 view
                // the pivot is 540, 960, and a scale of 1.0 on both axes leaves the preview
                // unchanged.
                matrix.setScale(scaleX, scaleY, centerX, textureForCenterY.getHeight() / 2.0f);
                texture.setTransform(matrix);
                return;
            case 2: {
                int stability = VideoCaptureActivity.stability;
                // Codes 2 and 3 only show a fixed message through the activity; they stop or
                // release nothing here.
                videoCaptureActivity.showError("摄像头暂时不可用，可能被其他应用占用");
                return;
            }
            case 3: {
                int stability = VideoCaptureActivity.stability;
                videoCaptureActivity.showError("摄像头预览启动失败");
                return;
            }
            default:
                MediaRecorder mediaRecorder = videoCaptureActivity.recorder;
                // With no recorder prepared, this step does nothing.
                if (mediaRecorder != null) {
                    try {
                        mediaRecorder.start();
                    } catch (Exception e) {
                        videoCaptureActivity.releaseRecorder();
                        videoCaptureActivity.showError(Errors.describe(e));
                        return;
                    }
                    videoCaptureActivity.recording = true;
                    // The elapsed-realtime clock counts from boot and is not affected by
                    // wall-clock changes, so recording duration can be measured from this value.
                    videoCaptureActivity.recordingStartedAt = SystemClock.elapsedRealtime();
                    View recordButton = videoCaptureActivity.recordButton;
                    if (recordButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recordButton");
                        throw null;
                    }
                    recordButton.setBackground(videoCaptureActivity.recordButtonBackground(true));
                    View recordButtonForLabel = videoCaptureActivity.recordButton;
                    if (recordButtonForLabel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("recordButton");
                        throw null;
                    }
                    recordButtonForLabel.setContentDescription("停止录像");
                    View switchButton = videoCaptureActivity.switchButton;
                    if (switchButton == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("switchButton");
                        throw null;
                    }
                    // The switch button is dimmed to 0.35 opacity while recording, and the timer
                    // tick is posted only after recording is marked as started.
                    switchButton.setAlpha(0.35f);
                    videoCaptureActivity.handler.post(videoCaptureActivity.timerTick);
                }
                return;
        }
    }
}
