/*
 * Checks that error and crash reports, raised through DumpHandler and the default
 * uncaught-exception handler, reach a local stub crash server with the expected parameters, file
 * name and content. setUp starts the stub server and puts its address in the crash.server system
 * property before GameHost.launch() runs. tearDown stops the server and clears the property.
 * Reports collect in server.reports in the order they arrive, which is why the newest is read from
 * the end of that list.
 */
package com.netease.em;

import com.netease.androidcrashhandler.AndroidCrashHandler;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import stubserver.CrashServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class CrashReportTest {
    private final CrashServer server = new CrashServer();

    @Before
    public void setUp() throws Exception {
        System.setProperty("crash.server", server.start());
        GameHost.launch();
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty("crash.server");
    }

    /**
     * Assumes at least one report has arrived, since it reads the element at size minus one.
     */
    private CrashServer.Report last() {
        return server.reports.get(server.reports.size() - 1);
    }

    @Test
    public void scriptErrorMessageAndUncaughtExceptionReachTheServer() {
        DumpHandler.post_lua_dump("main.lua:12", "attempt to index nil");
        CrashServer.Report script = last();
        assertEquals("g7", script.params.get("project"));
        assertEquals("Android", script.params.get("os_type"));
        // Only the length of timestamp is checked, which must be 14 characters.
        assertEquals(14, script.params.get("timestamp").length());
        assertEquals("main.lua:12", script.params.get("identify"));
        assertEquals("SCRIPT_ERROR", script.params.get("error_type"));
        // The file name is the identify value plus a suffix for the kind of report: .script for a
        // script dump here, and .other for the native dump below.
        assertEquals("main.lua:12.script", script.fileName);
        assertEquals("attempt to index nil", script.fileContent);

        DumpHandler.post_cpp_dump("SIGSEGV", "frame 0");
        assertEquals("OTHER", last().params.get("error_type"));
        assertEquals("SIGSEGV.other", last().fileName);
        assertEquals("frame 0", last().fileContent);

        // One uncaught exception is expected to add exactly two reports. The first carries the
        // Java exception text. The second is named after the handler's crash identity and holds
        // the test content.
        int before = server.reports.size();
        Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), new IllegalStateException("boom"));
        assertEquals(before + 2, server.reports.size());
        CrashServer.Report exception = server.reports.get(before);
        assertEquals("ANDROID_JAVA_EXCEPTION", exception.params.get("error_type"));
        assertTrue(exception.fileContent.contains("IllegalStateException: boom"));
        CrashServer.Report crash = last();
        assertEquals(AndroidCrashHandler.getInstance().getCrashIdentity() + ".stack", crash.fileName);
        assertEquals("test lua content", crash.fileContent);
        assertEquals("g7", crash.params.get("project"));
    }

    @Test
    public void parametersFollowTheRulesOfInitSetParaAndSetClientVer() {
        DumpHandler.setPara("server", "s1");
        DumpHandler.setClientVer("2.3");
        DumpHandler.post_message("t", "m");
        assertEquals("s1", last().params.get("server"));
        assertEquals("2.3", last().params.get("client_v"));
        assertEquals("2.3", last().params.get("engine_version"));

        // post_java_exception writes its error_type on the shared default entity, as written
        DumpHandler.post_java_exception(new RuntimeException("x"));
        assertEquals("ANDROID_JAVA_EXCEPTION",
                AndroidCrashHandler.getInstance().getNetworkUtils().getDefaultPostEntity().getParam("error_type"));

        // Setting isInit to false through reflection makes the handler act uninitialised. setPara
        // and both posts must then send nothing.
        ReflectionHelpers.setStaticField(DumpHandler.class, "isInit", false);
        int before = server.reports.size();
        DumpHandler.setPara("late", "1");
        DumpHandler.post_lua_dump("dropped", "dropped");
        DumpHandler.post_message("dropped", "dropped");
        assertEquals(before, server.reports.size());
        // After init() runs again, the parameter set while uninitialised is absent, but default
        // parameters such as timestamp are present.
        DumpHandler.init();
        DumpHandler.post_message("t", "m");
        assertNull(last().params.get("late"));
        assertNotNull(last().params.get("timestamp"));
    }
}
