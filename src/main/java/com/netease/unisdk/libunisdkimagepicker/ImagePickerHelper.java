/*
 * Static image helpers for the picker: a UTC timestamp string, a temp file under a cache folder's
 * "tmp" directory, a check that a stream holds a decodable image, a memory-capped RGB_565 decode
 * from a content Uri, and a JPEG compressor that shrinks a bitmap until it fits a byte limit.
 * DecodeStream opens the Uri twice. The first pass reads only the dimensions, which size the
 * second, real decode. Compress writes into the caller's buffer and leaves the final JPEG there.
 */
package com.netease.unisdk.libunisdkimagepicker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import junit.framework.Assert;

class ImagePickerHelper {    
     //时间戳
    public static String GetDateFormat(final String format) {
    	SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.US);
		// A fixed UTC zone and US locale give the same string on every device, whatever its time
		// zone or language.
		sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
		return sdf.format(new Date());
    }
    
    public static File CreateTempFile(final String file, final File cacheFolder) throws IOException {
    	File tempPath = new File(cacheFolder.getPath() + File.separator + "tmp");
    	// Throws only when the directory is missing and cannot be created; an existing tmp folder
    	// is reused.
    	if (!tempPath.exists() && !tempPath.mkdirs()) {
    		throw new IOException("create dir failed");
		}
        
        File retval = new File(tempPath, file);
        // An existing file of that name is returned as it is, without being emptied.
        if (!retval.exists()) {
        	retval.createNewFile();
        }
        return retval;
    }
    
	/**
	 * Lower bound of 20480 bytes that Compress requires its limit to exceed.
	 */
	public static final int COMPRESS_SIZE_MIN = 20 * 1024;
    
    public static boolean IsBitmapFile(final InputStream stream) {    	    	    
	    BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inJustDecodeBounds = true;
		BitmapFactory.decodeStream(stream, null, opt);
		// Returns true only when bounds decoding gave a positive height; BitmapFactory leaves a
		// negative one when it cannot read the stream.
		return opt.outHeight > 0;
    }
    
    public static Bitmap DecodeStream(final Context activity, final Uri uri, int memory) {    	    	    
	    Bitmap retval = null;
	    int zoom = 1;
	    BitmapFactory.Options opt = new BitmapFactory.Options();
		opt.inJustDecodeBounds = true;
	    try {
	    	InputStream stream = activity.getContentResolver().openInputStream(uri);
	    	// This first pass only fills outWidth and outHeight; no pixel memory is allocated.
	    	BitmapFactory.decodeStream(stream, null, opt);
	    	stream.close();		
	    } catch (Exception e) {
	    	// Makes the positive-height test below fail, so the method returns null without a
	    	// second open.
	    	opt.outHeight = -1;	//set for next check
	    }
	    
	    if (opt.outHeight > 0) {
		    final int ratio = 2;	//level 1 => ARGB8888, level 2 => RGB565
		    // RGB_565 takes 2 bytes per pixel, so a 4000x3000 image is estimated at 24,000,000
		    // bytes.
		    int size = opt.outWidth * ratio * opt.outHeight;
		    // Fresh options drop inJustDecodeBounds, so the next decode returns real pixels.
		    opt = new BitmapFactory.Options();
		    opt.inPreferredConfig = Bitmap.Config.RGB_565;
			opt.inPurgeable = true;
			opt.inInputShareable= true;
		    // A memory value of 0 means no cap, and the image is decoded at full size.
		    if (memory == 0) {
			    try (InputStream stream = activity.getContentResolver().openInputStream(uri)) {
			    	retval = BitmapFactory.decodeStream(stream, null, opt);
			    } catch (OutOfMemoryError oom) {
			    	retval = null;
			    } catch(Exception e) {
				    retval = null;
				}
		    } else {	    
		    	if (size > memory) {
		    		int scale = size / memory;
		    		//smallest power of 4 not below the ratio
		    		for (zoom = 1; zoom < scale; zoom *= 4) {
		    		}
			        // The square root turns the pixel ratio into a per-side factor. For example,
			        // size 24,000,000 and memory 4,000,000 give scale 6, zoom runs 1, 4, 16, so
			        // inSampleSize is 4: each side is quartered and the pixel count drops by 16.
			        opt.inSampleSize = (int)Math.sqrt(zoom);
			    }

			    try (InputStream stream = activity.getContentResolver().openInputStream(uri)) {
			    	retval = BitmapFactory.decodeStream(stream, null, opt);
			    } catch (OutOfMemoryError oom) {
			    	retval = null;
			    } catch(Exception e) {
				    retval = null;
				}
		    }
		}
	    // Null when the Uri cannot be opened or read, or when the decode runs out of memory.
	    return retval;
    }
    
    public static void Compress(final Bitmap bm, final ByteArrayOutputStream output, final int limit) throws Exception {
    	Assert.assertTrue("请传入有效的位图", null != bm);
    	Assert.assertTrue("请传入有效的输出缓冲", null != output);
    	Assert.assertTrue("图片限制不要太小了", limit > COMPRESS_SIZE_MIN);
    	
    	int quality = 75;
    	double zoom = 1.0f;
    	Bitmap tmp;
    	Bitmap retval = bm;
    	final int width = bm.getWidth();
    	final int height = bm.getHeight();
    	// The short edge decides when halving stops: below 100 pixels, quality is lowered instead.
    	int std = Math.min(width, height);
        
    	for ( ;; ) {
    		retval.compress(Bitmap.CompressFormat.JPEG, quality, output);
    		if (output.size() >= limit) {
    			if (std * zoom < 100) {	//100*100
    				// Quality steps run 75, 60, 45, 30; the next step, 15, ends in the exception,
    				// so 30 is the lowest quality tried.
    				quality -= 15;
    				if (quality < 30) {
    			    	if (retval != bm) {
    			        	retval.recycle();
    			        }
    					throw new Exception("文件无法压缩到制定尺寸");
    				}
    			} else {
    				zoom /= 2;
    				tmp = retval;
    	    		// Each size is scaled from the original bm, not from the last copy. For
    	    		// example, a short edge of 800 is tried at 800, 400, 200, 100 and 50, and only
    	    		// then does quality start to drop.
    	    		retval = Bitmap.createScaledBitmap(bm, (int)(width * zoom), (int)(height * zoom), false);
    				if (tmp != bm) {
    					tmp.recycle();
    				}
    			}
    			// Empties the failed attempt so the next one is measured on its own.
    			output.reset();
    		} else {
    			break;
    		}
    	}
        
        // Only intermediate scaled copies are recycled; the caller's bitmap stays usable.
        if (retval != bm) {
        	retval.recycle();
        }
    }    
}
