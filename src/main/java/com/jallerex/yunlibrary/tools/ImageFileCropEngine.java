package com.jallerex.yunlibrary.tools;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.exifinterface.media.ExifInterface;
import androidx.fragment.app.Fragment;

import com.luck.picture.lib.config.Crop;
import com.luck.picture.lib.engine.CropFileEngine;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * Crop step of PictureSelector. No crop screen is available (UCrop is not part of the build), so
 * the crop keeps the whole picture: it is turned upright by its EXIF orientation, scaled to at
 * most MAX_SIZE px on the long side and written as JPEG to the destination; the result goes back
 * to PictureSelector like a crop result (or as a crop error).
 */
public class ImageFileCropEngine implements CropFileEngine {

    private static final int MAX_SIZE = 1920;

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        final Context context = fragment.requireContext().getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            Intent data = new Intent();
            int resultCode;
            try {
                int[] size = crop(context, srcUri, destinationUri);
                data.putExtra(MediaStore.EXTRA_OUTPUT, destinationUri);
                data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_WIDTH, size[0]);
                data.putExtra(Crop.EXTRA_OUTPUT_IMAGE_HEIGHT, size[1]);
                data.putExtra(Crop.EXTRA_OUTPUT_CROP_ASPECT_RATIO, size[1] == 0 ? 0f : (float) size[0] / size[1]);
                resultCode = Activity.RESULT_OK;
            } catch (Exception e) {
                data.putExtra(Crop.EXTRA_ERROR, e);
                resultCode = Crop.RESULT_CROP_ERROR;
            }
            final int code = resultCode;
            main.post(() -> {
                if (fragment.isAdded()) {
                    fragment.onActivityResult(requestCode, code, data);
                }
            });
        }, "image-crop").start();
    }

    private static int[] crop(Context context, Uri src, Uri dest) throws Exception {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        try (InputStream in = context.getContentResolver().openInputStream(src)) {
            BitmapFactory.decodeStream(in, null, bounds);
        }
        int sample = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / (sample * 2) >= MAX_SIZE) {
            sample *= 2;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = sample;
        Bitmap bitmap;
        try (InputStream in = context.getContentResolver().openInputStream(src)) {
            bitmap = BitmapFactory.decodeStream(in, null, options);
        }
        if (bitmap == null) throw new IllegalStateException("cannot decode " + src);
        int rotation = 0;
        try (InputStream in = context.getContentResolver().openInputStream(src)) {
            if (in != null) rotation = new ExifInterface(in).getRotationDegrees();
        } catch (Exception ignored) {
        }
        Matrix matrix = new Matrix();
        if (rotation != 0) matrix.postRotate(rotation);
        float scale = Math.min(1f, (float) MAX_SIZE / Math.max(bitmap.getWidth(), bitmap.getHeight()));
        if (scale < 1f) matrix.postScale(scale, scale);
        if (!matrix.isIdentity()) {
            Bitmap turned = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
            if (turned != bitmap) bitmap.recycle();
            bitmap = turned;
        }
        try (OutputStream out = context.getContentResolver().openOutputStream(dest)) {
            if (out == null || !bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IllegalStateException("cannot write " + dest);
            }
        }
        int[] size = {bitmap.getWidth(), bitmap.getHeight()};
        bitmap.recycle();
        return size;
    }
}
