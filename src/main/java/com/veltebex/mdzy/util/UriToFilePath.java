package com.veltebex.mdzy.util;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Turns the Uri of a picked photo into a file path that can be opened as a File.
 */
public class UriToFilePath {

    /**
     * A file Uri gives its path. A content Uri gives the file that the media store names for it;
     * when it names none (a file provider, as for a photo just taken), the content is copied into
     * the app's cache and that copy's path is returned. Returns null when nothing can be read.
     */
    public static String getPhotoPathFromContentUri(Context context, Uri uri) {
        if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            return uri.getPath();
        }
        ContentResolver resolver = context.getContentResolver();
        String path = null;
        try (Cursor cursor = resolver.query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                if (index >= 0) {
                    path = cursor.getString(index);
                }
            }
        } catch (RuntimeException e) {
            // The provider has no such column; fall back to a copy.
        }
        if (path != null && new File(path).canRead()) {
            return path;
        }
        String name = uri.getLastPathSegment();
        File copy = new File(context.getCacheDir(), "photo_" + (name == null ? "image" : name.replaceAll("[^A-Za-z0-9._-]", "_")));
        try (InputStream in = resolver.openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            if (in == null) {
                return null;
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            return null;
        }
        return copy.getPath();
    }
}
