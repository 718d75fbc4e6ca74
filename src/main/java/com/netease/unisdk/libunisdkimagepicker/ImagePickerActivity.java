/*
 * Runs as a go-between: onCreate starts the camera or the document picker once, and
 * onActivityResult turns that answer into this activity's own result and then finishes. If the
 * picker returned a Uri and no size limits were asked for, that Uri is passed back unchanged.
 * Otherwise a bitmap is used, either the camera's inline one or the Uri decoded by
 * ImagePickerHelper. That bitmap is written as JPEG into the cache directory, and the file's Uri
 * is returned.
 */
package com.netease.unisdk.libunisdkimagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;

/**
 * Answers UnisdkImagePicker.UNISDK_INTENT_ACTION: asks the camera (pick type 1) or the album (2)
 * for a picture and returns it. With size limits the picture is decoded within
 * longEdge x shortEdge pixels, compressed as JPEG under that many bytes times two and written to a
 * temporary file; a failure returns the errorCode and exception extras.
 */
public class ImagePickerActivity extends Activity {
    private static final int REQ_PICTURE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A restored instance launched its request before it was recreated. Starting the request
        // again would open a second picker, and the pending answer still arrives at
        // onActivityResult.
        if (savedInstanceState != null) {
            return;
        }
        Intent request;
        // Any pick type other than 1, including a missing extra, opens the album.
        if (getIntent().getIntExtra(ImagePickerCore.EXTRA_PICK_TYPE, 2) == 1) {
            request = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        } else {
            request = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*").addCategory(Intent.CATEGORY_OPENABLE);
        }
        startActivityForResult(request, REQ_PICTURE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK || data == null) {
            setResult(RESULT_CANCELED);
        } else {
            try {
                Uri picked = data.getData();
                // A camera app that is asked without an output Uri returns a small bitmap in the
                // "data" extra instead of a Uri.
                Bitmap camera = picked == null ? (Bitmap) data.getParcelableExtra("data") : null;
                int longEdge = getIntent().getIntExtra(ImagePickerCore.EXTRA_LONG_EDGE, 0);
                int shortEdge = getIntent().getIntExtra(ImagePickerCore.EXTRA_SHORT_EDGE, 0);
                // This is the pass-through case. A camera bitmap is always written to a file, even
                // when both limits are 0.
                if (camera == null && longEdge == 0 && shortEdge == 0) {
                    setResult(RESULT_OK, new Intent().setData(picked));
                } else {
                    // The byte budget is twice the pixel count; for example, 1280 by 720 gives
                    // 921600 times 2, which is 1843200.
                    Bitmap bitmap = camera != null ? camera
                            : ImagePickerHelper.DecodeStream(this, picked, longEdge * shortEdge * 2);
                    if (bitmap == null) {
                        setResult(RESULT_CANCELED, new Intent().putExtra(ImagePickerCore.EXTRA_ERROR_CODE, ImagePickerCore.ERROR_NOT_IMAGE));
                    } else {
                        setResult(RESULT_OK, new Intent().setData(Uri.fromFile(write(bitmap, longEdge * shortEdge * 2))));
                    }
                }
            } catch (Exception | AssertionError e) {
                // Errors of any kind end in a cancelled result that carries the message, and that
                // message may be null.
                setResult(RESULT_CANCELED, new Intent().putExtra(ImagePickerCore.EXTRA_ERROR_CODE, ImagePickerCore.ERROR_EXCEPTION)
                        .putExtra(ImagePickerCore.EXTRA_EXCEPTION, e.getMessage()));
            }
        }
        // Every branch reaches this line, so the caller always gets a result back.
        finish();
    }

    private File write(Bitmap bitmap, int limit) throws Exception {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A camera bitmap with no size limits gets a budget of 0, so it is compressed at the fixed
        // quality of 75.
        if (limit > 0) {
            ImagePickerHelper.Compress(bitmap, jpeg, limit);
        } else {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 75, jpeg);
        }
        String name = getIntent().getStringExtra(ImagePickerCore.EXTRA_IMAGE_NAME);
        // Without an imageName, the name is a yyyyMMddHHmmss timestamp followed by .jpg.
        File file = ImagePickerHelper.CreateTempFile(name != null ? name : ImagePickerHelper.GetDateFormat("yyyyMMddHHmmss") + ".jpg", getCacheDir());
        FileOutputStream out = new FileOutputStream(file);
        // The JPEG is built in memory first, so the file is opened only after compression has
        // succeeded; finally closes the file even if the write fails.
        try {
            jpeg.writeTo(out);
        } finally {
            out.close();
        }
        return file;
    }
}
