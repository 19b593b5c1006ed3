/*
 * A file is addressed by its name alone: uriFor puts the name in one path segment, and openFile
 * and getType read the last segment back, so the folder is treated as flat. Reading is the only
 * operation offered: query, insert, update and delete throw UnsupportedOperationException.
 */
package com.rentebex.android;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.webkit.MimeTypeMap;

import java.io.File;
import java.io.FileNotFoundException;

/** Serves the files of the captures folder, read-only, as content://com.rentebex.android.captures/name. */
public class CaptureProvider extends ContentProvider {
    public static final String AUTHORITY = "com.rentebex.android.captures";

    /** The captures folder: what the capture screens list and record into, and all this provider serves. */
    public static File folder(Context context) {
        return new File(context.getFilesDir(), "captures");
    }

    public static Uri uriFor(File file) {
        return new Uri.Builder().scheme("content").authority(AUTHORITY).appendPath(file.getName()).build();
    }

    @Override
    public boolean onCreate() {
        // Nothing to prepare; each call resolves the folder from the context.
        return true;
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        // The requested mode is ignored and the descriptor is always read-only. getName drops any
        // directory part of the decoded segment, so a/b.mp4 opens b.mp4; a missing file throws
        // FileNotFoundException.
        return ParcelFileDescriptor.open(new File(folder(getContext()), new File(uri.getLastPathSegment()).getName()), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public String getType(Uri uri) {
        // capture.mp4 gives extension mp4 and type video/mp4; an unknown or absent extension gives
        // null.
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(uri.getLastPathSegment()));
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        throw new UnsupportedOperationException();
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }
}
