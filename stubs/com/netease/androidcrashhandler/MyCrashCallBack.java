/* Part of the crash reporter's small working replacement: called on a crash, before the report is posted. */
package com.netease.androidcrashhandler;

public interface MyCrashCallBack {
    void crashCallBack();
}
