// Stand-in for the app's backend (BuildConfig.API_BASE_URL), which can't be had here.
// Answers the calls the app makes on 127.0.0.1: the system info comes from system-info.json beside
// this file; each behaviour event, crash report and ad record is printed on one line with its fields
// and kept in target/backend-calls.log.
// Run from the project's root: java stubs/backend/BackendServer.java [port]   (default 8090)
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.Set;

public class BackendServer {
    private static final Path SYSTEM_INFO = Path.of("stubs/backend/system-info.json");
    private static final Path LOG = Path.of("target/backend-calls.log");
    private static final Set<String> POSTS = Set.of("behavior/add", "crash/report", "ad/record");

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8090;
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/", BackendServer::handle);
        server.start();
        System.out.println("backend stand-in on http://127.0.0.1:" + port + "/api/");
    }

    private static void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring("/api/".length());
        String method = exchange.getRequestMethod();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        String line = method + " " + path + " " + body.replace('\n', ' ');
        System.out.println(line);
        if (method.equals("GET") && path.equals("system/info")) {
            // Read on each call, so edits to the file reach the next start of the app.
            reply(exchange, 200, Files.readString(SYSTEM_INFO));
        } else if (method.equals("POST") && POSTS.contains(path)) {
            Files.createDirectories(LOG.getParent());
            Files.writeString(LOG, line + "\n", StandardOpenOption.CREATE, StandardOpenOption.APPEND);
            reply(exchange, 200, "{}");
        } else {
            reply(exchange, 404, "{}");
        }
    }

    private static void reply(HttpExchange exchange, int status, String json) throws IOException {
        byte[] bytes = json.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
