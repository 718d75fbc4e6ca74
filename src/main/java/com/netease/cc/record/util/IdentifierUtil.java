package com.netease.cc.record.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;

/**
 * Looks resources up by name in the host app's package, so the recorder needs no R class of its
 * own at run time.
 */
public class IdentifierUtil {
    /**
     * getIdentifier returns 0 when the host app's package has no resource of that name and type,
     * so callers get 0 rather than an error.
     */
    private static int getId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    public static int getLayoutId(Context context, String name) {
        return getId(context, name, "layout");
    }

    public static int getViewId(Context context, String name) {
        return getId(context, name, "id");
    }

    public static int getStringId(Context context, String name) {
        return getId(context, name, "string");
    }

    public static int getDrawableId(Context context, String name) {
        return getId(context, name, "drawable");
    }

    public static String getString(Context context, String name) {
        return context.getString(getStringId(context, name));
    }

    /**
     * Returns null when the name is unknown or the view is not in the activity's layout.
     */
    public static View getView(Activity activity, String name) {
        return activity.findViewById(getViewId(activity, name));
    }
}
