/*
 * Shows an activity that asks the picker for an image within 640x480 and forwards every
 * onActivityResult to UnisdkImagePicker. The picker answers through the activity's own
 * IImagePickerClient methods. The test runs each step in order: clicking the album item in the
 * dialog, building ImagePickerActivity from the request the game launched, delivering a 2000x1500
 * picture as the album's answer, and passing the picking activity's result back to the game.
 */
package com.netease.unisdk.libunisdkimagepicker;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * Example of the caller's part: an activity asks for an image and forwards its results to the
 * picker. The user's choice in the dialog and the album's answer are given as a person and the
 * album app would.
 */
@RunWith(RobolectricTestRunner.class)
public class PickerExample {
    public static class GameActivity extends Activity implements IImagePickerClient {
        @Override
        protected void onActivityResult(int requestCode, int resultCode, Intent data) {
            // Every result is forwarded; the picker ignores request codes that are not its own,
            // returning false as ImagePickerTest checks.
            UnisdkImagePicker.getInst().handleActivityResult(requestCode, resultCode, data, this);
        }

        public void onImagePickerSuccess(Uri uri) {
            // The size is read from the file at the returned Uri's path, which is where the picker
            // writes its output.
            System.out.println("picked " + uri + " (" + new File(uri.getPath()).length() + " bytes)");
        }

        public void onImagePickerFailed(int code, String message) {
            System.out.println("failed " + code + ": " + message);
        }
    }

    @Test
    public void pickFromAlbum() throws Exception {
        GameActivity game = Robolectric.buildActivity(GameActivity.class).setup().get();
        UnisdkImagePicker.getInst().pickupImage(game, 640, 480);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        // This is the request the game launched after the dialog click; its intent carries the
        // pick type and the limits.
        ShadowActivity.IntentForResult request = shadowOf(game).getNextStartedActivityForResult();

        File photo = new File(game.getCacheDir(), "album.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(2000, 1500, Bitmap.Config.RGB_565).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The picking activity is built from a copy of the request intent, as the system would
        // start it.
        Activity picking = Robolectric.buildActivity(ImagePickerActivity.class, new Intent(request.intent)).create().get();
        shadowOf(picking).receiveResult(shadowOf(picking).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Delivering the picking activity's result code and intent to the game runs
        // onActivityResult, which prints the outcome.
        shadowOf(game).receiveResult(request.intent, shadowOf(picking).getResultCode(), shadowOf(picking).getResultIntent());
    }
}
