/*
 * Click listener that asks the capture activity to open the file given at construction; it makes
 * no use of the clicked view.
 */
package app.ui2;

import android.view.View;

import com.rentebex.android.CameraCaptureActivity;

import java.io.File;

public final class OpenFileClickListener implements View.OnClickListener {
    public final CameraCaptureActivity activity;
    public final File file;

    public OpenFileClickListener(CameraCaptureActivity cameraCaptureActivity, File file) {
        this.activity = cameraCaptureActivity;
        this.file = file;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        File file = this.file;
        int stability = CameraCaptureActivity.stability;
        this.activity.openFile(file);
    }
}
