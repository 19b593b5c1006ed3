package com.rentebex.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Matrix;
import android.media.MediaRecorder;
import android.net.Uri;
import android.widget.LinearLayout;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

import app.ui2.VideoCaptureTask;

@RunWith(RobolectricTestRunner.class)
public class CaptureScreensTest {
    @Test
    public void videoCaptureSteps() {
        VideoCaptureActivity activity = Robolectric.buildActivity(VideoCaptureActivity.class).setup().get();
        new VideoCaptureTask(activity, 2).run();
        assertEquals("摄像头暂时不可用，可能被其他应用占用", activity.errorView.getText().toString());
        new VideoCaptureTask(activity, 3).run();
        assertEquals("摄像头预览启动失败", activity.errorView.getText().toString());

        activity.textureView.layout(0, 0, 1080, 1080);
        new VideoCaptureTask(activity, 1).run();
        Matrix expected = new Matrix();
        expected.setScale(1f, 1280f / 720f, 540f, 540f);
        assertEquals(expected, activity.textureView.getTransform(null));

        activity.recorder = new MediaRecorder() {
            @Override
            public void start() {
                throw new IllegalStateException("busy");
            }
        };
        new VideoCaptureTask(activity, 4).run();
        assertNull(activity.recorder);
        assertEquals("busy", activity.errorView.getText().toString());

        activity.recorder = new MediaRecorder();
        new VideoCaptureTask(activity, 4).run();
        assertTrue(activity.recording);
        assertEquals("停止录像", activity.recordButton.getContentDescription());
        assertEquals(0.35f, activity.switchButton.getAlpha(), 0f);
        assertFalse(Shadows.shadowOf(activity.getMainLooper()).isIdle());

        new VideoCaptureTask(activity, 0).run();
        assertFalse(activity.recording);
        assertTrue(activity.isFinishing());
        assertEquals(Uri.fromFile(activity.outputFile), Shadows.shadowOf(activity).getResultIntent().getData());
    }

    @Test
    public void capturedFileOpensOnClick() {
        CameraCaptureActivity activity = Robolectric.buildActivity(CameraCaptureActivity.class).setup().get();
        File file = new File(activity.getFilesDir(), "photo.jpg");
        activity.showFile(file);
        ((LinearLayout) activity.list).getChildAt(0).performClick();
        Intent opened = Shadows.shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(Uri.fromFile(file), opened.getData());
    }
}
