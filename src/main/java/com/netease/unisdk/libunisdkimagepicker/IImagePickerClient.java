package com.netease.unisdk.libunisdkimagepicker;

import android.net.Uri;

/**
 * The caller's side of a pick: told the picked image's Uri, or the error code and message.
 */
public interface IImagePickerClient {
    void onImagePickerSuccess(Uri uri);

    void onImagePickerFailed(int code, String message);
}
