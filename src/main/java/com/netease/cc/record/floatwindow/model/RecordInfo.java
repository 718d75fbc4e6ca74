/*
 * Carries one recording between the float window, the upload code and the database. Most fields
 * mirror record_info columns. The thumbnail bitmap, uploadTask and size exist only in memory.
 * state holds one of the int constants and is stored as an integer. toString builds a one-line
 * description for logging.
 */
package com.netease.cc.record.floatwindow.model;

import android.graphics.Bitmap;

import com.netease.cc.record.task.FileUploadTask;

public class RecordInfo {
    /**
     * These values are stored as integers in the state column; NOT_START equals that column's
     * default of 0.
     */
    public static final int NOT_START = 0;
    public static final int PAUSED = 1;
    public static final int UPLOADING = 2;
    public static final int FINISHED = 3;
    public static final int WAITING = 4;

    public Bitmap thumbnail = null;
    /**
     * Stays 0 until set from a database row; updates match rows by this id.
     */
    public long id = 0;
    public String recordId;
    public String title = "";
    public String desc = "";
    public String date = "";
    /**
     * A boxed Float: a null value would be stored as SQL NULL and printed as "null".
     */
    public Float progress = 0f;
    public String captruePath = "";
    public String url = "";
    public String flv = "";
    public String m3u8 = "";
    public String savePath = "";
    public FileUploadTask uploadTask = null;
    public long size = 0;
    public int state = NOT_START;

    @Override
    public String toString() {
        String logMsg = "";
        if(thumbnail == null) {
            logMsg += "thumbnail: null, ";
        } else {
            logMsg += "thumbnail\uff1a not null, ";
        }
        logMsg += "id: " + id + ", ";
        logMsg += "recordId: " + recordId + ", ";
        logMsg += "title: " + title + ", ";
        logMsg += "desc: " + desc + ", ";
        logMsg += "date: " + date + ", ";
        logMsg += "progress: " + progress +  ", ";
        logMsg += "captruePath: " + captruePath + ", ";
        logMsg += "url: " + url + ", ";
        logMsg += "flv: " + flv + ", ";
        logMsg += "m3u8: " + m3u8 + ", ";
        logMsg += "savePath: " + savePath + ", ";

        // isCancelled is checked only after the null test, so a missing task cannot throw here.
        if(uploadTask == null) {
            logMsg += "uploadTask: null, ";
        } else if(uploadTask.isCancelled()) {
            logMsg += "uploadTask: not null and cancelled, ";
        } else {
            logMsg += "uploadTask: not null and not cancelled, ";
        }

        logMsg += "size: " + size + ", ";

        logMsg += "state: ";
        if(state == NOT_START) {
            logMsg += "NOT_START";
        } else if(state == PAUSED) {
            logMsg += "PAUSED";
        } else if(state == UPLOADING) {
            logMsg += "UPLOADING";
        } else if(state == FINISHED) {
            logMsg += "FINISHED";
        } else {
            logMsg += "UNKNOWN STATE";
        }
        logMsg += ", ";
        return logMsg;
    }
}
