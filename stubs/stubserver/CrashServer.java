/*
 * Stand-in for the crash reporter's server: it keeps each report it receives, with its parameters
 * and its attached file, so a run can read them, and answers {"code":0}.
 */
package stubserver;

import com.sun.net.httpserver.HttpExchange;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CrashServer extends StubServer {
    /** One received report. */
    public static class Report {
        public final Map<String, String> params = new HashMap<>();
        public String fileName;
        public String fileContent;
    }

    public final List<Report> reports = new ArrayList<>();

    @Override
    protected synchronized void handle(HttpExchange exchange, String path, Map<String, Part> fields) throws Exception {
        Report report = new Report();
        for (Map.Entry<String, Part> field : fields.entrySet()) {
            if (field.getValue().fileName != null) {
                report.fileName = field.getValue().fileName;
                report.fileContent = field.getValue().text();
            } else {
                report.params.put(field.getKey(), field.getValue().text());
            }
        }
        reports.add(report);
        respond(exchange, 200, "{\"code\":0}");
    }
}
