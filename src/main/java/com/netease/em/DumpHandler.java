/*
 * Sends crash and error reports through AndroidCrashHandler's network utilities. init must run
 * first, because every public setter and poster checks isInit and silently does nothing before it.
 * The static paraMap holds extra parameters (project, os_type, client_v and anything passed to
 * setPara) that the private setPara copies onto each outgoing entity, together with a fresh
 * timestamp. Script errors and messages are posted on new entities built from the default post
 * entity. Java exceptions instead set their parameters on the default entity itself and then call
 * postException.
 */
package com.netease.em;

import com.netease.androidcrashhandler.AndroidCrashHandler;
import com.netease.androidcrashhandler.MyCrashCallBack;
import com.netease.androidcrashhandler.MyNetworkUtils;
import com.netease.androidcrashhandler.MyPostEntity;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class DumpHandler{
    /**
     * Every member is static, so the methods work without going through getInstance.
     */
    private static DumpHandler instance = new DumpHandler();
    private static HashMap<String, String> paraMap;
    private static boolean isInit=false;

    public static DumpHandler getInstance() {
        return instance;
    }

    private DumpHandler() {
    }


    public static void init() {
        isInit = true;
        // The map is replaced on each init, so parameters added before a repeated init are lost.
        paraMap = new HashMap<String, String>(10);

        paraMap.put("project", "g7");
        paraMap.put("os_type", "Android");

        AndroidCrashHandler ach=AndroidCrashHandler.getInstance();
        MyNetworkUtils networkUtils=ach.getNetworkUtils();
        MyPostEntity defaultEntity=networkUtils.getDefaultPostEntity();

        // On a crash, the callback attaches a fixed text body as a file named "<crashID>.stack" to
        // the default entity.
        ach.setCallBack(new MyCrashCallBack() {
            @Override
            public void crashCallBack() {
                String crashID = AndroidCrashHandler.getInstance().getCrashIdentity();
                MyPostEntity defaultEntity = AndroidCrashHandler.getInstance().getNetworkUtils().getDefaultPostEntity();
                defaultEntity.setFile("test lua content", crashID + ".stack", "text/plain");
            }
        });
        // At this point the default entity gets only project, os_type and a timestamp taken now;
        // later posts re-stamp whichever entity they send.
        setPara(defaultEntity);
        // Crash handling is started before the engine version is set, and the separate
        // CrashHandler is initialised last with the same maimeng.getMaimeng() argument.
        ach.startCrashHandle(maimeng.getMaimeng());
        ach.setEngineVersion(maimeng.getVersion());
        CrashHandler.getInstance().init(maimeng.getMaimeng());


    }

    /**
     * The value is only stored in the map, so it reaches only entities filled after this call.
     */
    public static void setPara(String key,String value){
        if (isInit) {
            paraMap.put(key, value);
        }
    }

    public static void setResVer(String resV){
        if (isInit) {
            AndroidCrashHandler.getInstance().setResVersion(resV);
        }
    }

    /**
     * The same string is used both as the handler's engine version and as the client_v report
     * parameter.
     */
    public static void setClientVer(String resV){
        if (isInit) {
            AndroidCrashHandler.getInstance().setEngineVersion(resV);
            paraMap.put("client_v",resV);
        }
    }



    /**
     * The identify string is sent as a parameter and also names the attached file, e.g. "abc"
     * gives "abc.script".
     */
    public static void post_lua_dump(String identify, String content){
        if (isInit) {
            MyNetworkUtils networkUtils = AndroidCrashHandler.getInstance().getNetworkUtils();
            MyPostEntity entity = new MyPostEntity(networkUtils.getDefaultPostEntity());
            setPara(entity);
            entity.setParam("identify", identify);
            entity.setParam("error_type", "SCRIPT_ERROR");

            entity.setFile(content, identify + ".script", "text/plain");

            networkUtils.postScriptError(entity);
        }
    }
    /**
     * Forwards to post_message, so a native dump is reported with error_type OTHER.
     */
    public static void post_cpp_dump(String title, String msg){
        if (isInit) {
            post_message(title, msg);
        }
    }

    public static void post_message(String title, String msg){
        if (isInit) {
            MyNetworkUtils networkUtils = AndroidCrashHandler.getInstance().getNetworkUtils();
            MyPostEntity entity = new MyPostEntity(networkUtils.getDefaultPostEntity());
            setPara(entity);
            entity.setParam("identify", title);
            entity.setParam("error_type", "OTHER");
            entity.setFile(msg, title + ".other", "text/plain");
            networkUtils.post(entity);
        }
    }

    /**
     * Parameters go onto the entity returned by getDefaultPostEntity rather than a new one, and
     * only the throwable is passed to postException.
     */
    public static void post_java_exception(Throwable e){
        if (isInit) {
            MyNetworkUtils networkUtils = AndroidCrashHandler.getInstance().getNetworkUtils();
            MyPostEntity defaultEntity = networkUtils.getDefaultPostEntity();
            setPara(defaultEntity);
            defaultEntity.setParam("error_type", "ANDROID_JAVA_EXCEPTION");
            networkUtils.postException(e);
        }
    }

    /**
     * Walks exactly mapSize entries, then adds timestamp and os_type. Because os_type is set after
     * the map entries, it is always "Android" even if setPara stored another value under that key.
     */
    private static void setPara(MyPostEntity entity)
    {
        int mapSize = paraMap.size();
        Iterator<Map.Entry<String, String>> pairs = paraMap.entrySet().iterator();
        for (int i = 0; i < mapSize; i++) {
            Map.Entry<String, String> entry = pairs.next();
            String key = entry.getKey();
            String value = entry.getValue();
            entity.setParam(key, value);
        }
        // "HH" is the 24-hour clock, so 14:05 gives "...140500..." and 02:05 "...020500...".
        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss");
        String t = sdf.format(System.currentTimeMillis());
        entity.setParam("timestamp", t);
        entity.setParam("os_type", "Android");
    }

}
