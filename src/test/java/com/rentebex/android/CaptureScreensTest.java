/*
 * Drives the video and photo capture screens under Robolectric. `VideoCaptureTask` steps are run
 * directly by number, and the effects are read from the activity's error view, texture transform,
 * recorder, buttons, looper and result intent. A camera shadow records the output surfaces of the
 * last capture session, so the recording test can see which surfaces each session targeted. The
 * last test writes a file into the captures folder and checks that tapping its row opens it
 * through a content URI.
 */
package com.rentebex.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Matrix;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraManager;
import android.media.MediaRecorder;
import android.os.Handler;
import android.view.Surface;
import android.widget.LinearLayout;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraDeviceImpl;

import app.ui2.VideoCaptureTask;

@RunWith(RobolectricTestRunner.class)
public class CaptureScreensTest {
    /** Robolectric's camera device, keeping the surfaces of the last session made. */
    @Implements(className = "android.hardware.camera2.impl.CameraDeviceImpl", isInAndroidSdk = false)
    public static class SessionSurfaces extends ShadowCameraDeviceImpl {
        /**
         * Static, so it keeps the surfaces of the most recent session across tests until
         * overwritten.
         */
        static List<Surface> last;

        @Implementation
        protected void createCaptureSession(List<Surface> outputs, CameraCaptureSession.StateCallback callback, Handler handler) throws android.hardware.camera2.CameraAccessException {
            // Recorded before the normal shadow behaviour runs, so the outputs are kept even if
            // session creation goes on to fail.
            last = outputs;
            super.createCaptureSession(outputs, callback, handler);
        }
    }

    @Test
    public void videoCaptureSteps() {
        VideoCaptureActivity activity = Robolectric.buildActivity(VideoCaptureActivity.class).setup().get();
        // Step 2 shows the camera-unavailable message and step 3 the preview-failed message.
        new VideoCaptureTask(activity, 2).run();
        assertEquals("摄像头暂时不可用，可能被其他应用占用", activity.errorView.getText().toString());
        new VideoCaptureTask(activity, 3).run();
        assertEquals("摄像头预览启动失败", activity.errorView.getText().toString());

        // A square 1080 view is laid out so the preview transform has known bounds.
        activity.textureView.layout(0, 0, 1080, 1080);
        new VideoCaptureTask(activity, 1).run();
        Matrix expected = new Matrix();
        // A 1280 by 720 preview in a square view keeps the x scale at 1 and stretches y by
        // 1280/720, about 1.78, around the centre (540, 540).
        expected.setScale(1f, 1280f / 720f, 540f, 540f);
        assertEquals(expected, activity.textureView.getTransform(null));

        activity.recorder = new MediaRecorder() {
            @Override
            public void start() {
                throw new IllegalStateException("busy");
            }
        };
        // When `start` throws, step 4 drops the recorder and shows the exception's message.
        new VideoCaptureTask(activity, 4).run();
        assertNull(activity.recorder);
        assertEquals("busy", activity.errorView.getText().toString());

        activity.recorder = new MediaRecorder();
        // With a working recorder, step 4 starts recording, relabels the record button, dims the
        // switch button to 0.35 and leaves work queued on the main looper.
        new VideoCaptureTask(activity, 4).run();
        assertTrue(activity.recording);
        assertEquals("停止录像", activity.recordButton.getContentDescription());
        assertEquals(0.35f, activity.switchButton.getAlpha(), 0f);
        assertFalse(Shadows.shadowOf(activity.getMainLooper()).isIdle());

        // Step 0 stops recording, finishes the activity and returns a content URI for the clip.
        new VideoCaptureTask(activity, 0).run();
        assertFalse(activity.recording);
        assertTrue(activity.isFinishing());
        assertEquals("content://com.rentebex.android.captures/capture.mp4", Shadows.shadowOf(activity).getResultIntent().getData().toString());
    }

    @Test
    @Config(shadows = SessionSurfaces.class)
    public void recordingSessionTargetsTheRecorder() {
        // Registers camera 0 so the activity can open a device.
        Shadows.shadowOf(RuntimeEnvironment.getApplication().getSystemService(CameraManager.class)).addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics());
        VideoCaptureActivity activity = Robolectric.buildActivity(VideoCaptureActivity.class).setup().get();
        SurfaceTexture texture = new SurfaceTexture(0);
        activity.textureView.setSurfaceTexture(texture);
        activity.onSurfaceTextureAvailable(texture, 1280, 720);
        Shadows.shadowOf(activity.getMainLooper()).idle();
        activity.recordButton.performClick();
        // Recording starts only after the new session is configured, which happens when the looper
        // runs.
        assertFalse(activity.recording);
        // The recording session includes the recorder's surface among its outputs.
        assertTrue(SessionSurfaces.last.contains(activity.recorder.getSurface()));
        Shadows.shadowOf(activity.getMainLooper()).idle();
        assertTrue(activity.recording);
        activity.recordButton.performClick();
        // Stopping rebuilds a session with only the preview surface.
        assertEquals(List.of(activity.previewSurface), SessionSurfaces.last);
    }

    @Test
    public void capturedFileOpensOnClick() throws Exception {
        File captures = CaptureProvider.folder(RuntimeEnvironment.getApplication());
        captures.mkdirs();
        // Writes a three-byte file so the list has exactly one row to click.
        Files.write(new File(captures, "photo.jpg").toPath(), new byte[] {1, 2, 3});
        CameraCaptureActivity activity = Robolectric.buildActivity(CameraCaptureActivity.class).setup().get();
        ((LinearLayout) activity.list).getChildAt(0).performClick();
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("content", opened.getData().getScheme());
        // Reads the file back through the content resolver to prove the URI points at the same
        // bytes.
        try (InputStream in = activity.getContentResolver().openInputStream(opened.getData())) {
            assertArrayEquals(new byte[] {1, 2, 3}, in.readAllBytes());
        }
    }
}
