/*
 * Maps platform codes 0, 1 and 2 to share-platform names for ShareMgr. It reports whether a
 * platform is available and builds ShareArgs with a title, text, an optional image bitmap and a
 * to_blog value chosen by scene.
 */
package com.netease.em;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.netease.ntsharesdk.ShareArgs;
import com.netease.ntsharesdk.ShareMgr;

import java.io.File;

public class ShareController {
	
    /**
     * Codes other than 0, 1 and 2 return false.
     */
    public static boolean hasPlatform(int platform){
        boolean ret = false;
        if(platform == 0){
            ret = ShareMgr.getInst().hasPlatform("Yixin").booleanValue();
        }else if(platform == 1){
            ret = ShareMgr.getInst().hasPlatform("Weixin").booleanValue();
        }else if(platform == 2){
            ret = ShareMgr.getInst().hasPlatform("Weibo").booleanValue();
        }

        return ret;
    }

    public static void share(int platform, int scene, String title, String text, String image){
    	
    	ShareArgs args = new ShareArgs();
    	args.setValue("title", title);
    	args.setValue("text", text);
    	// An empty path skips the image; the file is decoded before the existence check, and the
    	// bitmap is attached only if the file exists.
    	if (!"".equals(image)){
    	    File file = new File(image);
    	    Bitmap bmp = BitmapFactory.decodeFile(image);
    	    if (!file.exists()){
	    	    Log.d("ShareController", "share: the image path " + image + " is not exists");
	    	}
	    	else{
		    	Log.v("ShareController", "share: the image path is " + image);
		    	args.setValue("img_data", bmp ); 
	    	}
    	}
    	
    	// Scene 0 sends an empty to_blog and scene 1 sends "1"; scene 2 returns without sharing,
    	// and any other scene sends no to_blog.
    	if (scene == 0){
    		args.setValue("to_blog", "");
    	}
    	else if (scene == 1){
    		args.setValue("to_blog", "1");
    	}
    	else if (scene == 2){
    		Log.d("ShareController", "share: not support favorite");
    		return;
    	}

        // Platform codes outside 0 to 2 build the args but share nothing.
        if(platform == 0){
            ShareMgr.getInst().share(args, "Yixin");
        }else if(platform == 1){
             ShareMgr.getInst().share(args, "Weixin");
        }else if(platform == 2){
            ShareMgr.getInst().share(args, "Weibo");
        }
    }

}
