// Stand-in for Android-Image-Cropper's com.theartofdev.edmodo.cropper.CropImageActivity (library not served).
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Hands the picked image back uncropped: it is copied into the app's cache directory (re-encoded as JPEG
 * when it decodes as a bitmap) and the copy's file Uri is returned with RESULT_OK. An unreadable source
 * returns CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE with the error.
 */
public class CropImageActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri source = getIntent().getParcelableExtra(CropImage.EXTRA_SOURCE);
        Intent data = new Intent();
        data.putExtra(CropImage.EXTRA_SOURCE, source);
        try {
            File out = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
            copyImage(source, out);
            data.putExtra(CropImage.EXTRA_RESULT_URI, Uri.fromFile(out));
            setResult(RESULT_OK, data);
        } catch (Exception e) {
            data.putExtra(CropImage.EXTRA_ERROR, e);
            setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, data);
        }
        finish();
    }

    private void copyImage(Uri source, File out) throws IOException {
        if (source == null) {
            throw new IOException("No image to crop");
        }
        Bitmap bitmap;
        try (InputStream in = getContentResolver().openInputStream(source)) {
            if (in == null) {
                throw new IOException("Cannot open " + source);
            }
            bitmap = BitmapFactory.decodeStream(in);
        }
        try (OutputStream os = new FileOutputStream(out)) {
            if (bitmap != null && bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os)) {
                return;
            }
        }
        // Not decodable here: keep the bytes as they are.
        try (InputStream in = getContentResolver().openInputStream(source);
             OutputStream os = new FileOutputStream(out)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0) {
                os.write(buffer, 0, n);
            }
        }
    }
}
