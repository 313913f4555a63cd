package apiserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the app's API servers, which can't be had here: a local HTTP server that answers each request
 * path with the JSON file of that path in a folder (a request for {@code /cgi/v1/city/list} gets
 * {@code <folder>/cgi/v1/city/list.json}) and 404 when the folder has none. It logs each request with its
 * query and body. {@link #pointHosts()} points the app's hosts at it through the system properties that
 * {@code DefaultNetConfig} reads.
 */
public final class ApiServer {
    private final File folder;
    private final PrintStream log;
    private final HttpServer server;

    private ApiServer(File folder, PrintStream log) throws IOException {
        this.folder = folder;
        this.log = log;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    /** Starts a server on a free port of this machine that answers from {@code folder}. */
    public static ApiServer start(File folder, PrintStream log) throws IOException {
        return new ApiServer(folder, log);
    }

    /** The server's address, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Points the app's hosts here; each keeps its path, so the folder holds the API paths as they are sent. */
    public void pointHosts() {
        System.setProperty("supreme.host.java", url() + "cgi/");
        System.setProperty("supreme.host.c1", url() + "cgi/");
        System.setProperty("supreme.host.c2", url() + "cgi/");
        System.setProperty("supreme.host.web", url().substring(0, url().length() - 1));
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        File file = new File(folder, path.replaceAll("/+$", "") + ".json");
        boolean found = !path.contains("..") && file.isFile();
        synchronized (log) {
            log.println("api " + exchange.getRequestMethod() + " " + path + (query == null ? "" : "?" + query)
                    + (body.isEmpty() ? "" : " body=" + body) + " -> " + (found ? file.getPath() : "404"));
        }
        if (!found) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] answer = Files.readAllBytes(file.toPath());
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }
}
