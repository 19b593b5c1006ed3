/*
 * Builds a vertical column with one text row per file in the captures folder, each row getting a
 * click listener that holds this activity and its file. Rows are built once in onCreate, so files
 * added later appear only when the screen is created again. openFile turns a file into the
 * provider's content URI and starts a view intent for it.
 */
package com.rentebex.android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.io.File;

import app.ui2.OpenFileClickListener;

/** Lists the captured files; tapping one opens it in a viewer. */
public class CameraCaptureActivity extends Activity {
    public static final int stability = 0;
    public LinearLayout list;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        list = new LinearLayout(this);
        list.setOrientation(LinearLayout.VERTICAL);
        setContentView(list);
        // listFiles returns null when the folder is missing or unreadable, as before any recording
        // has made it; the list then stays empty.
        File[] files = CaptureProvider.folder(this).listFiles();
        if (files != null) {
            for (File file : files) {
                showFile(file);
            }
        }
    }

    public void showFile(File file) {
        TextView row = new TextView(this);
        row.setText(file.getName());
        row.setOnClickListener(new OpenFileClickListener(this, file));
        list.addView(row);
    }

    public void openFile(File file) {
        Uri uri = CaptureProvider.uriFor(file);
        String type = getContentResolver().getType(uri);
        startActivity(new Intent(Intent.ACTION_VIEW).setDataAndType(uri, type != null ? type : "*/*").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION));
    }
}
