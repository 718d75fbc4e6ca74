/*
 * Provides the WindowManager, a cached screen size and layout params for a floating overlay
 * window. Whichever size getter runs first reads both width and height. Both values are then kept
 * for the rest of the process, so later rotation or display changes are not seen.
 */
package com.netease.cc.record.floatwindow.util;

import android.content.Context;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.WindowManager;

public class FloatWindowUtil {

    /**
     * -1 marks a size not yet measured; both getters fill the two fields together.
     */
    private static int mScreenWidth = -1;
    private static int mScreenHeight = -1;

    public static WindowManager getWindowManager(Context context){
        return (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
    }


    public static int getScreenWidth(Context context){

        if(mScreenWidth < 0){
            WindowManager wm = getWindowManager(context);
            mScreenWidth = wm.getDefaultDisplay().getWidth();
            mScreenHeight = wm.getDefaultDisplay().getHeight();
        }

        return mScreenWidth;
    }

    public static int getScreenHeight(Context context){
        if(mScreenHeight < 0){
            WindowManager wm = getWindowManager(context);
            mScreenWidth = wm.getDefaultDisplay().getWidth();
            mScreenHeight = wm.getDefaultDisplay().getHeight();
        }

        return mScreenHeight;
    }

    public static WindowManager.LayoutParams getParams(){
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // TYPE_PHONE places the window above app windows. FLAG_NOT_FOCUSABLE keeps key input going
        // to the window underneath, and FLAG_NOT_TOUCH_MODAL passes touches outside the window's
        // bounds to windows behind it.
        layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        layoutParams.format = PixelFormat.RGBA_8888;
        layoutParams.flags =
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE|WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        layoutParams.gravity = Gravity.TOP|Gravity.LEFT;
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;

        // With TOP|LEFT gravity, x and y are offsets from the screen's top-left corner, so 0,0
        // places the window in that corner.
        layoutParams.x = 0;
        layoutParams.y = 0;
        return layoutParams;
    }

}
