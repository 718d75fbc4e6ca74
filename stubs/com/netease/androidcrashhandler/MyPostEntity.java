/* Part of the crash reporter's small working replacement: the parameters and the file of one report. */
package com.netease.androidcrashhandler;

import java.util.LinkedHashMap;
import java.util.Map;

public class MyPostEntity {
    final Map<String, String> params = new LinkedHashMap<String, String>();
    String fileContent;
    String fileName;
    String fileMime;

    public MyPostEntity() {
    }

    public MyPostEntity(MyPostEntity other) {
        params.putAll(other.params);
        fileContent = other.fileContent;
        fileName = other.fileName;
        fileMime = other.fileMime;
    }

    public void setParam(String key, String value) {
        params.put(key, value);
    }

    public String getParam(String key) {
        return params.get(key);
    }

    public void setFile(String content, String name, String mime) {
        fileContent = content;
        fileName = name;
        fileMime = mime;
    }
}
