/*
 * Picker front end over ImagePickerCore that first asks the user, in a two-option dialog, to
 * choose camera or album, unless a pick type is already set. It then passes the launch to
 * ImagePickerCore.launchActivity with request code 0x0200. launchActivity keeps the activity and
 * intent. The dialog's click handler sets pickType and calls launchActivity again, which now goes
 * straight to the superclass. handleActivityResult reports success with the returned Uri, or maps
 * error codes to messages for the client callback. For the shared instance it also resets
 * pickType, so the next pick shows the dialog again.
 */
package com.netease.unisdk.libunisdkimagepicker;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;

import junit.framework.Assert;

public class UnisdkImagePicker extends ImagePickerCore {
	private static UnisdkImagePicker inst = null;
	
	public static final int UNISDK_IMAGEPICKER_REQCODE = 0x0200;
	public static final String UNISDK_INTENT_ACTION = "com.netease.unisdk.Camera";
	/**
	 * Decodes the whole image at full size; returns null if the Uri cannot be opened or decoded,
	 * and closes the stream on failure.
	 */
	public static Bitmap GetBitmapByUri(final Activity activity, final Uri uri) {
		Bitmap retval = null;
	    InputStream stream = null;
	    
	    try {
	    	stream = activity.getContentResolver().openInputStream(uri);
	    	retval = BitmapFactory.decodeStream(stream);
	    	stream.close();
	    } catch (Exception e) {
	    	if (null != stream) {
	    		try {
	    			stream.close();
				} catch (Exception ex) {
				}
	    	}
	    }
	    return retval;
	}
	
	public String dlgTitle;
	
	public String[] dlgOptions;
	
	/**
	 * Created on the first call and reused afterwards; handleActivityResult treats this instance
	 * differently from others.
	 */
	public static UnisdkImagePicker getInst() {
		if (null == inst) {
			inst = new UnisdkImagePicker();
		}
		
		return inst;
	}
	
	public UnisdkImagePicker() {
		super(1);
		// pickType 0 makes launchActivity show the selection dialog before launching.
		pickType = 0;
		init();
	}
	
	public UnisdkImagePicker(int tmax) {
		super(tmax);
		
		init();
	}

	/**
	 * 启用系统相册拾取图片, 不支持缩略图
	 * @param activity
	 */
	public void pickupImage(final Activity activity){
		super.pickup(activity, 0);
	}

	/**
	 * 启用系统相册拾取图片, 尺寸参数未使用
	 * @param activity
	 */
	public void pickupImage(final Activity activity, int longEdgeMin) {
		super.pickup(activity, 0);
	}
	
	/**
	 * 启用系统相册拾取图片, 启用缩略图
	 * @param activity
	 * @param longEdgeMin   文件的尺寸限制
	 * @param shortEdgeMin   文件的尺寸限制
	 */
	public void pickupImage(final Activity activity, int longEdgeMin, int shortEdgeMin){
		super.pickup(activity, longEdgeMin, shortEdgeMin, 0);
	}
	
	/**
	 * 启用系统相册拾取图片, 启用缩略图
	 * @param activity
	 * @param longEdgeMin   文件的尺寸限制
	 * @param shortEdgeMin   文件的尺寸限制
	 */
	public void pickupImage(final Activity activity, int longEdgeMin, int shortEdgeMin, String imgName){
		super.pickup(activity, longEdgeMin, shortEdgeMin, imgName, 0);
	}
	
	protected void init() {
		dlgTitle = "Choose One Way For Pickup Photo";
		dlgOptions = new String[2];
		dlgOptions[0] = "From Camera";
		dlgOptions[1]= "From Album";
				
		strCameraIntentAction = UNISDK_INTENT_ACTION;
	}	
	
	
	//popup a dialog to list methods and return User choice
	private void popupTypeSelect() {
		// Dialog position 0 or 1 becomes pickType 1 or 2, so at most two entries are allowed.
		Assert.assertTrue("选项最多有2项", dlgOptions.length < 3);
		AlertDialog.Builder dlg = new AlertDialog.Builder(refContent);
		dlg.setTitle(dlgTitle);
		dlg.setItems(dlgOptions, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface aDialog, int aWhich) {
				Assert.assertNotNull(refIntent);
				// With the default options, "From Camera" gives pickType 1 and "From Album" gives
				// 2. The non-zero value makes the re-entered launchActivity skip the dialog.
				pickType = aWhich+1;
				launchActivity(refContent, refIntent, 0);
				// Cleared after launching so the listener no longer holds the activity or intent.
				refContent = null;
				refIntent = null;
			}
		});
		dlg.show();
	}
	
	private Activity refContent;
	private Intent refIntent;
	@Override
    protected void launchActivity(final Activity aActivity, Intent aIntent, int aReqCode) {
		// Callers must pass 0; the code actually used is always UNISDK_IMAGEPICKER_REQCODE.
		Assert.assertTrue("参数必须是0", 0 == aReqCode);
		
		refContent = aActivity;
		refIntent = aIntent;
		reqCode = UNISDK_IMAGEPICKER_REQCODE;
		if (0 == pickType) {
			popupTypeSelect();
		} else {
			super.launchActivity(aActivity, aIntent, UNISDK_IMAGEPICKER_REQCODE);
		}
	}
	
	private void handleError(Intent aData, IImagePickerClient cb) {
		if (null == aData) {
			// A null result intent is reported with code ERROR_NO_RESULT.
			cb.onImagePickerFailed(ERROR_NO_RESULT, null == mapErrorMsg ? String.format("errno: %d", ERROR_NO_RESULT)
					: mapErrorMsg.get(ERROR_NO_RESULT, String.format("errno: %d", ERROR_NO_RESULT)));
		} else {
			// A result without the error extra reads as code 0.
			int errno = aData.getIntExtra(EXTRA_ERROR_CODE, 0);
			String msg;
			// ERROR_EXCEPTION carries its own message in the EXTRA_EXCEPTION extra instead of a
			// mapped text.
			if (errno == ERROR_EXCEPTION) {
				msg = aData.getStringExtra(EXTRA_EXCEPTION);
			} else if (null == mapErrorMsg) {
				// Without a message map, the text is just the number, such as "errno: 3".
				msg = String.format("errno: %d", errno);
			} else {
				msg = mapErrorMsg.get(errno, String.format("errno: %d", errno));
			}
			cb.onImagePickerFailed(errno, msg);
		}
	}
	
	protected boolean doHandleResult(int aReqCode, int resultCode, Intent aData, IImagePickerClient cb) {
		boolean retval = true;
		if (aReqCode == UNISDK_IMAGEPICKER_REQCODE) {
			if (Activity.RESULT_OK != resultCode) {
				handleError(aData, cb);
			} else {
				cb.onImagePickerSuccess(aData.getData());
			}
		} else {
			// Other request codes return false so the caller can route the result elsewhere.
			retval = false;
		}
		
		return retval;
	}
	
	public boolean handleActivityResult(int requestCode, int resultCode, Intent data, IImagePickerClient cb) {
		if (this == inst) {
			// Only the shared instance forgets the user's choice; other instances keep their
			// pickType.
			pickType = 0;
		}
		return doHandleResult(requestCode, resultCode, data, cb);
	}    
 }
