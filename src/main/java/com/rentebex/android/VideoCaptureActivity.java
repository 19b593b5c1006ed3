/*
 * Shows a camera2 preview in the TextureView and records to capture.mp4 by replacing the preview
 * session with one that also feeds a MediaRecorder surface. Control runs from surface available to
 * openCamera, onOpened and startPreview; a record tap prepares the recorder and builds the record
 * session; a second tap or onDestroy runs stopRecording, which releases the recorder and restores
 * the idle button. Camera, session and timer events are delivered on the main-looper handler,
 * often as VideoCaptureTask runnables tagged with a kind number.
 */
package com.rentebex.android;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CaptureRequest;
import android.media.MediaRecorder;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.errors.Errors;
import app.model.StopReason;
import app.ui2.VideoCaptureTask;

import java.io.File;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.Pair;

/** Records a short video from the camera: a preview, a record button, a camera switch button and a timer. */
public class VideoCaptureActivity extends Activity implements TextureView.SurfaceTextureListener {
    public static final int stability = 0;
    /**
     * Recording cap: the first timer tick at or past 15 000 ms elapsed posts the kind-0 task
     * instead of rescheduling itself.
     */
    public static final long LIMIT_MS = 15_000;

    public TextureView textureView;
    public View recordButton;
    public View switchButton;
    public TextView timerView;
    public TextView errorView;
    public MediaRecorder recorder;
    /**
     * When false, stopRecording returns at once, so later stops from the button, the limit or
     * onDestroy do nothing.
     */
    public boolean recording;
    public long recordingStartedAt;
    public File outputFile;
    /**
     * Default buffer size of the preview texture; the Pair is raw, so startPreview casts each half
     * to Integer.
     */
    public Pair previewSize = new Pair(1280, 720);
    public int sensorOrientation = 90;
    public CameraDevice camera;
    public Surface previewSurface;
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Runnable timerTick = new Runnable() {
        @Override
        public void run() {
            if (!recording) {
                return;
            }
            long elapsed = SystemClock.elapsedRealtime() - recordingStartedAt;
            // Whole minutes, then seconds within the minute: 75 400 ms gives 75400 / 60000 = 1 and
            // 75 % 60 = 15, shown as 01:15.
            timerView.setText(String.format("%02d:%02d", elapsed / 60_000, elapsed / 1000 % 60));
            // Checked after the display update, so the final tick shows 00:15; with ticks a second
            // apart the limit is noticed up to about a second late.
            if (elapsed >= LIMIT_MS) {
                handler.post(new VideoCaptureTask(VideoCaptureActivity.this, 0));
            } else {
                handler.postDelayed(this, 1000);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        textureView = new TextureView(this);
        textureView.setSurfaceTextureListener(this);
        timerView = new TextView(this);
        errorView = new TextView(this);
        recordButton = new View(this);
        recordButton.setBackground(recordButtonBackground(false));
        recordButton.setContentDescription("开始录像");
        // A tap while recording stops with reason USER and, if the camera is still open, rebuilds
        // the preview-only session so the recorder surface is no longer a camera target; otherwise
        // it starts a recording.
        recordButton.setOnClickListener(v -> {
            if (recording) {
                stopRecording(StopReason.USER);
                if (camera != null) {
                    startPreview();
                }
            } else {
                startRecording();
            }
        });
        Button switchCamera = new Button(this);
        switchCamera.setText("切换");
        switchButton = switchCamera;
        root.addView(textureView, new LinearLayout.LayoutParams(-1, 0, 1));
        root.addView(timerView);
        root.addView(errorView);
        root.addView(recordButton, new LinearLayout.LayoutParams(160, 160));
        root.addView(switchButton);
        setContentView(root);
        File captures = CaptureProvider.folder(this);
        captures.mkdirs();
        outputFile = new File(captures, "capture.mp4");
    }

    public Drawable recordButtonBackground(boolean recording) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(recording ? GradientDrawable.RECTANGLE : GradientDrawable.OVAL);
        drawable.setColor(recording ? Color.RED : Color.WHITE);
        return drawable;
    }

    public void showError(String message) {
        errorView.setText(message);
    }

    public void startRecording() {
        MediaRecorder mediaRecorder = new MediaRecorder();
        // Stored before configuration so the catch can free it through releaseRecorder, which also
        // clears the field.
        recorder = mediaRecorder;
        try {
            // MediaRecorder needs this order: sources, output format, then output file and
            // encoders, then prepare; a setter out of order throws IllegalStateException.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setOutputFile(outputFile.getPath());
            mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setOrientationHint(sensorOrientation);
            mediaRecorder.prepare();
        } catch (Exception e) {
            // A setup failure, such as setAudioSource without microphone permission, frees the
            // half-built recorder and shows the message; no record session starts.
            releaseRecorder();
            showError(Errors.describe(e));
            return;
        }
        // getSurface is usable only after prepare, hence this order. The record session targets
        // both the preview and recorder surfaces, and the kind-4 task is posted once its repeating
        // request runs.
        createSession(CameraDevice.TEMPLATE_RECORD, Arrays.asList(previewSurface, mediaRecorder.getSurface()), new VideoCaptureTask(this, 4));
    }

    public void stopRecording(StopReason reason) {
        if (!recording) {
            return;
        }
        recording = false;
        handler.removeCallbacks(timerTick);
        try {
            // stop throws RuntimeException when no valid data was captured, for example right
            // after starting; the message is shown and the recorder is still released.
            recorder.stop();
        } catch (RuntimeException e) {
            showError(Errors.describe(e));
        }
        releaseRecorder();
        recordButton.setBackground(recordButtonBackground(false));
        recordButton.setContentDescription("开始录像");
        switchButton.setAlpha(1.0f);
        // Only a stop at the limit ends the screen, returning the capture.mp4 content URI with a
        // read grant; a USER stop leaves the screen open for another take.
        if (reason == StopReason.AT_LIMIT) {
            setResult(RESULT_OK, new android.content.Intent().setData(CaptureProvider.uriFor(outputFile)).addFlags(android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION));
            finish();
        }
    }

    public void releaseRecorder() {
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }

    public void openCamera() {
        CameraManager manager = (CameraManager) getSystemService(Context.CAMERA_SERVICE);
        try {
            // Opens the first id in the camera list; an empty list or a missing permission throws
            // into the catch below.
            manager.openCamera(manager.getCameraIdList()[0], new CameraDevice.StateCallback() {
                @Override
                public void onOpened(CameraDevice device) {
                    camera = device;
                    startPreview();
                }

                @Override
                public void onDisconnected(CameraDevice device) {
                    device.close();
                }

                @Override
                public void onError(CameraDevice device, int error) {
                    device.close();
                    handler.post(new VideoCaptureTask(VideoCaptureActivity.this, 2));
                }
            }, handler);
        } catch (Exception e) {
            handler.post(new VideoCaptureTask(this, 2));
        }
    }

    public void startPreview() {
        SurfaceTexture texture = textureView.getSurfaceTexture();
        // The camera renders 1280 x 720 frames into the texture, which the TextureView scales to
        // its own size.
        texture.setDefaultBufferSize((Integer) previewSize.getFirst(), (Integer) previewSize.getSecond());
        previewSurface = new Surface(texture);
        createSession(CameraDevice.TEMPLATE_PREVIEW, Collections.singletonList(previewSurface), null);
    }

    public void createSession(int template, List<Surface> surfaces, Runnable configured) {
        try {
            // One request targets every surface, and the session is made from the same list, since
            // a request may only target surfaces its session was configured with.
            CaptureRequest.Builder request = camera.createCaptureRequest(template);
            for (Surface surface : surfaces) {
                request.addTarget(surface);
            }
            // Creating a session closes the camera's previous one, so switching between preview
            // and record sessions needs no explicit close.
            camera.createCaptureSession(surfaces, new CameraCaptureSession.StateCallback() {
                @Override
                public void onConfigured(CameraCaptureSession session) {
                    try {
                        session.setRepeatingRequest(request.build(), null, handler);
                        if (configured != null) {
                            handler.post(configured);
                        }
                    } catch (Exception e) {
                        handler.post(new VideoCaptureTask(VideoCaptureActivity.this, 3));
                    }
                }

                @Override
                public void onConfigureFailed(CameraCaptureSession session) {
                    handler.post(new VideoCaptureTask(VideoCaptureActivity.this, 3));
                }
            }, handler);
        } catch (Exception e) {
            handler.post(new VideoCaptureTask(this, 3));
        }
    }

    public void closeCamera() {
        if (camera != null) {
            camera.close();
            camera = null;
        }
    }

    @Override
    protected void onDestroy() {
        stopRecording(StopReason.USER);
        closeCamera();
        super.onDestroy();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        openCamera();
        // openCamera only starts the open, so this kind-1 task can run before onOpened has set
        // camera.
        handler.post(new VideoCaptureTask(this, 1));
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        handler.post(new VideoCaptureTask(this, 1));
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        closeCamera();
        // Returning true makes the TextureView release the SurfaceTexture after this call; the
        // camera is closed first.
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
