package com.netease.unisdk.libunisdkimagepicker;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

/**
 * Builds the request for the picking activity (the one answering strCameraIntentAction) and
 * launches it. pickType 1 takes the picture from the camera, 2 from the album. Size limits of 0
 * hand back the picked image as it is; otherwise it is scaled and compressed to fit them.
 */
public class ImagePickerCore {
    public static final String EXTRA_PICK_TYPE = "pickType";
    public static final String EXTRA_LONG_EDGE = "longEdge";
    public static final String EXTRA_SHORT_EDGE = "shortEdge";
    public static final String EXTRA_IMAGE_NAME = "imageName";
    public static final String EXTRA_ERROR_CODE = "errorCode";
    public static final String EXTRA_EXCEPTION = "exception";
    /** The picking activity's answer had no result (cancelled). */
    public static final int ERROR_NO_RESULT = 9999999;
    /** The carried exception's message is in EXTRA_EXCEPTION. */
    public static final int ERROR_EXCEPTION = 10000;
    /** The picked file could not be read as an image. */
    public static final int ERROR_NOT_IMAGE = 10001;

    /**
     * 0 is neither camera nor album; the picking activity treats it as album.
     */
    protected int pickType = 0;
    protected int reqCode = 0;
    /**
     * This must name the action the picking activity answers before pickup is called.
     */
    protected String strCameraIntentAction = null;
    protected SparseArray<String> mapErrorMsg = new SparseArray<String>();

    public ImagePickerCore(int tmax) {
        // ERROR_EXCEPTION has no fixed text; its message travels in EXTRA_EXCEPTION.
        mapErrorMsg.put(ERROR_NO_RESULT, "no image was picked");
        mapErrorMsg.put(ERROR_NOT_IMAGE, "the picked file is not an image");
    }

    public void pickup(Activity activity, int aReqCode) {
        // Limits of 0 and 0 hand back the picked image unchanged.
        pickup(activity, 0, 0, null, aReqCode);
    }

    public void pickup(Activity activity, int longEdgeMin, int shortEdgeMin, int aReqCode) {
        pickup(activity, longEdgeMin, shortEdgeMin, null, aReqCode);
    }

    public void pickup(Activity activity, int longEdgeMin, int shortEdgeMin, String imgName, int aReqCode) {
        Intent intent = new Intent(strCameraIntentAction);
        // setPackage keeps the request inside the calling app.
        intent.setPackage(activity.getPackageName());
        intent.putExtra(EXTRA_LONG_EDGE, longEdgeMin);
        intent.putExtra(EXTRA_SHORT_EDGE, shortEdgeMin);
        // A null name makes the activity choose a time-based file name.
        intent.putExtra(EXTRA_IMAGE_NAME, imgName);
        launchActivity(activity, intent, aReqCode);
    }

    protected void launchActivity(Activity aActivity, Intent aIntent, int aReqCode) {
        // The pick type is added here, so every pickup overload carries it.
        aIntent.putExtra(EXTRA_PICK_TYPE, pickType);
        aActivity.startActivityForResult(aIntent, aReqCode);
    }
}
