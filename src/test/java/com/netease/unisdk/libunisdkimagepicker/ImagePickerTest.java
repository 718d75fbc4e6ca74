/*
 * Robolectric tests for the image picker's full round trip. A pick shows a dialog, and choosing an
 * item starts ImagePickerActivity for a result. That activity then asks the camera or album, and
 * its own result is handed to handleActivityResult, which calls the client with a file Uri or with
 * an error code and message. The choose and answer helpers play the user's and the other app's
 * parts in that order. The picker comes from getInst(), and the first test checks that its pick
 * type does not carry over to the next pick.
 */
package com.netease.unisdk.libunisdkimagepicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ImagePickerTest {
    private Activity caller;
    /**
     * The client's callbacks store the picked Uri or the failure code and message in the fields
     * below, which the tests then assert on.
     */
    private final UnisdkImagePicker picker = UnisdkImagePicker.getInst();
    private Uri picked;
    private int failCode;
    private String failMessage;
    private final IImagePickerClient client = new IImagePickerClient() {
        public void onImagePickerSuccess(Uri uri) { picked = uri; }
        public void onImagePickerFailed(int code, String message) { failCode = code; failMessage = message; }
    };

    @Before
    public void setUp() {
        caller = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Chooses the dialog's option and returns the request the picker launched. */
    private ShadowActivity.IntentForResult choose(int option) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Item 1 must be the album entry. Item 0, used in failuresReachTheClient, launches the
        // picking activity with pick type 1.
        assertEquals("From Album", shadowOf(dialog).getItems()[1]);
        shadowOf(dialog).clickOnItem(option);
        ShadowActivity.IntentForResult request = shadowOf(caller).getNextStartedActivityForResult();
        assertEquals(UnisdkImagePicker.UNISDK_IMAGEPICKER_REQCODE, request.requestCode);
        return request;
    }

    /** Runs the picking activity with the camera's or album's answer; hands its result to the picker. */
    private void answer(Intent request, int resultCode, Intent pictureAnswer) {
        // The picking activity is built from the request intent, so it sees the pick type and the
        // limits. On create it starts its own request, whose answer is fed back here, and then it
        // must finish with a result for the picker.
        Activity picking = Robolectric.buildActivity(ImagePickerActivity.class, request).create().get();
        ShadowActivity.IntentForResult asked = shadowOf(picking).getNextStartedActivityForResult();
        shadowOf(picking).receiveResult(asked.intent, resultCode, pictureAnswer);
        assertTrue(picking.isFinishing());
        picker.handleActivityResult(UnisdkImagePicker.UNISDK_IMAGEPICKER_REQCODE,
                shadowOf(picking).getResultCode(), shadowOf(picking).getResultIntent(), client);
    }

    @Test
    public void albumPickGivesAnImageWithinTheLimits() throws Exception {
        File photo = new File(caller.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // 1600x1200 is 1,920,000 pixels, far above the 400x300 = 120,000 pixel limit set
            // below, so the picker has to scale the image down.
            Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        try (FileInputStream in = new FileInputStream(photo)) {
            assertTrue(ImagePickerHelper.IsBitmapFile(in));
        }
        picker.pickupImage(caller, 400, 300, "avatar.jpg");
        ShadowActivity.IntentForResult request = choose(1);
        answer(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));

        File result = new File(picked.getPath());
        assertEquals("avatar.jpg", result.getName());
        // The output file must stay under 400*300*2 = 240,000 bytes, and its decoded size within
        // 120,000 pixels.
        assertTrue(result.length() > 0 && result.length() < 400 * 300 * 2);
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        // Reading bounds only decodes the width and height without loading the pixels.
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(result.getPath(), bounds);
        assertTrue(bounds.outWidth * bounds.outHeight <= 400 * 300);
        // the pick type is reset: the next pick asks again
        ShadowAlertDialog.reset();
        picker.pickupImage(caller);
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void failuresReachTheClient() throws Exception {
        picker.pickupImage(caller);
        ShadowActivity.IntentForResult request = choose(0);
        // Choosing item 0 puts pick type 1 into the request.
        assertEquals(1, request.intent.getIntExtra(ImagePickerCore.EXTRA_PICK_TYPE, 0));
        // A cancelled answer with no data reaches the client as ERROR_NO_RESULT.
        answer(request.intent, Activity.RESULT_CANCELED, null);
        assertEquals(ImagePickerCore.ERROR_NO_RESULT, failCode);
        assertEquals("no image was picked", failMessage);

        picker.pickupImage(caller, 400, 300);
        request = choose(1);
        // A URI pointing to a file that does not exist is reported as not an image.
        answer(request.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("file:///no/such.png")));
        assertEquals(ImagePickerCore.ERROR_NOT_IMAGE, failCode);
        assertEquals("the picked file is not an image", failMessage);

        // a limit too small to compress to is refused with the helper's message
        File photo = new File(caller.getCacheDir(), "small.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // A 100x100 limit against a 400x300 picture fails with ERROR_EXCEPTION.
        picker.pickupImage(caller, 100, 100);
        answer(choose(1).intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(ImagePickerCore.ERROR_EXCEPTION, failCode);
        assertEquals("图片限制不要太小了", failMessage);
        // A cancelled result that carries an errorCode extra is reported as "errno: " followed by
        // that code.
        picker.handleActivityResult(UnisdkImagePicker.UNISDK_IMAGEPICKER_REQCODE, Activity.RESULT_CANCELED,
                new Intent().putExtra("errorCode", 42), client);
        assertEquals("errno: 42", failMessage);
        picked = null;
        // A request code other than the picker's is not handled: the method returns false and the
        // client is not called.
        assertEquals(false, picker.handleActivityResult(1, Activity.RESULT_OK, new Intent(), client));
        assertNull(picked);
    }
}
