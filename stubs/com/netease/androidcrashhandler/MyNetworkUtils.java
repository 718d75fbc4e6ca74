/*
 * Part of the crash reporter's small working replacement: posts each report, its parameters and
 * its file as a multipart form, to the crash server named by the setting crash.server.
 */
package com.netease.androidcrashhandler;

import android.util.Log;

import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.ContentType;
import org.apache.http.entity.mime.MultipartEntityBuilder;
import org.apache.http.impl.client.DefaultHttpClient;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class MyNetworkUtils {
    private final MyPostEntity defaultEntity = new MyPostEntity();

    public MyPostEntity getDefaultPostEntity() {
        return defaultEntity;
    }

    public boolean post(MyPostEntity entity) {
        MultipartEntityBuilder builder = MultipartEntityBuilder.create();
        ContentType text = ContentType.create("text/plain", StandardCharsets.UTF_8);
        for (Map.Entry<String, String> param : entity.params.entrySet()) {
            builder.addTextBody(param.getKey(), String.valueOf(param.getValue()), text);
        }
        if (entity.fileName != null) {
            builder.addBinaryBody("file", entity.fileContent.getBytes(StandardCharsets.UTF_8),
                    ContentType.create(entity.fileMime, StandardCharsets.UTF_8), entity.fileName);
        }
        HttpPost post = new HttpPost(System.getProperty("crash.server", "http://crash.service.example") + "/upload");
        post.setEntity(builder.build());
        try (DefaultHttpClient client = new DefaultHttpClient()) {
            return client.execute(post).getStatusLine().getStatusCode() == 200;
        } catch (Exception e) {
            Log.e("AndroidCrashHandler", "post failed", e);
            return false;
        }
    }

    public boolean postScriptError(MyPostEntity entity) {
        return post(entity);
    }

    /** Posts the default entity with the exception's stack trace as its file. */
    public boolean postException(Throwable e) {
        MyPostEntity entity = new MyPostEntity(defaultEntity);
        entity.setFile(stackTrace(e), "java_exception.txt", "text/plain");
        return post(entity);
    }

    static String stackTrace(Throwable e) {
        StringWriter writer = new StringWriter();
        e.printStackTrace(new PrintWriter(writer));
        return writer.toString();
    }
}
