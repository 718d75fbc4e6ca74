/*
 * Checks whether a path exists and deletes it; deleteFile returns false when nothing exists at the
 * path.
 */
package com.netease.cc.record.util;

import java.io.File;

public class FileUtil {
	public static boolean isFileExists(String fpath){
		File file =new File(fpath);
		return file.exists();
	}

	public static boolean deleteFile(String fpath){
		File file =new File(fpath);
		if(file.exists()){
			return file.delete();
		}else{
			return false;
		}
	}
}
