package com.netease.cc.record.util;

import android.content.Context;
import android.content.Intent;

/**
 * Shares a published record's page through the apps that take text.
 */
public class ShareUtil {
    public static void shareRecordVideo(Context context, String title, String url, String content) {
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_SUBJECT, title);
        // The text is content, then title, a space and url. Nothing separates content from title.
        send.putExtra(Intent.EXTRA_TEXT, content + title + " " + url);
        context.startActivity(Intent.createChooser(send, title));
    }
}
