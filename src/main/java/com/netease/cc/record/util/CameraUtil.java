package com.netease.cc.record.util;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.hardware.Camera.CameraInfo;
import android.os.Build;
import android.widget.Toast;

/**
 * Static helpers for finding and opening device cameras through the android.hardware.Camera API.
 */
public class CameraUtil {

	private static final String Tag = CameraUtil.class.getSimpleName();

	public static boolean checkCameraHardware(Context context) {
		if (context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
			// this device has a camera
			return true; 
		} else {
			// no camera on this device
			return false;
		}
	}

	/**
	 * Returns the index of the first front-facing camera, or -1 when there is none, including when
	 * the device reports zero cameras.
	 */
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	public static int findFrontCamera() {
		CameraInfo cameraInfo = new CameraInfo();
		int cameraCount = Camera.getNumberOfCameras();
		for ( int camIdx = 0; camIdx < cameraCount; camIdx++ ) {
			// One CameraInfo is reused for every index; each call overwrites its fields before
			// facing is read.
			Camera.getCameraInfo( camIdx, cameraInfo );
			if ( cameraInfo.facing == CameraInfo.CAMERA_FACING_FRONT ) {
				return camIdx;
			}
		}
		return -1;
	}

	/**
	 * Returns the index of the first back-facing camera, or -1 when none is found.
	 */
	@TargetApi(Build.VERSION_CODES.GINGERBREAD)
	public static int findBackCamera() {
		CameraInfo cameraInfo = new CameraInfo();
		int cameraCount = Camera.getNumberOfCameras();
		for ( int camIdx = 0; camIdx < cameraCount; camIdx++ ) {
			Camera.getCameraInfo( camIdx, cameraInfo );
			if ( cameraInfo.facing == CameraInfo.CAMERA_FACING_BACK ) {
				return camIdx;
			}
		}
		return -1;
	}

	/** A safe way to get an instance of the Camera object. */
	public static Camera getCameraInstance(Context context, int cameraIndex) { 
		Camera c = null;
		try {
			// Any exception from open, for a camera in use or an index out of range, is logged,
			// shown as a toast, and turned into a null return.
			c = Camera.open(cameraIndex); // attempt to get a Camera instance
		}
		catch (Exception e) {
			// Camera is not available (in use or does not exist)
			LogUtils.error(Tag, e.getMessage(), e);
			UIHelper.makeToast(context, context.getResources().getString(IdentifierUtil.getStringId(context, "ccrecord__camera_disable")), Toast.LENGTH_SHORT);
		}
		return c; // returns null if camera is unavailable
	}

	public static Camera getFrontCameraInstance(Context context){
		final int cameraIndex = findFrontCamera();
		// A device with no front camera gets the same "ccrecord__camera_disable" toast as a failed
		// open, and null is returned.
		if(cameraIndex == -1){
			UIHelper.makeToast(context, context.getResources().getString(IdentifierUtil.getStringId(context, "ccrecord__camera_disable")), Toast.LENGTH_SHORT);
			return null;
		}
		return getCameraInstance(context,cameraIndex); 
	}

}
