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
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's API, web and picture servers, which can't be had here: a local HTTP server that answers
 * each request path with the file of that path in a folder, with its type ({@code /h5/quote.html} gets
 * {@code <folder>/h5/quote.html} as a page), else with the JSON file of that path ({@code /cgi/v1/city/list} gets
 * {@code <folder>/cgi/v1/city/list.json}), and 404 when the folder has neither. It logs each request with its
 * query and body (a multipart body as its files' names and sizes). {@link #pointHosts()} points the app's hosts at
 * it through the system properties that {@code DefaultNetConfig} reads.
 */
public final class ApiServer {
    private final File folder;
    private final PrintStream log;
    private final HttpServer server;

    /** The content types of the files served by their ending; others go as bytes. */
    private static final Map<String, String> TYPES = Map.ofEntries(
            Map.entry("html", "text/html; charset=utf-8"), Map.entry("htm", "text/html; charset=utf-8"),
            Map.entry("css", "text/css; charset=utf-8"), Map.entry("js", "application/javascript; charset=utf-8"),
            Map.entry("json", "application/json; charset=utf-8"), Map.entry("txt", "text/plain; charset=utf-8"),
            Map.entry("png", "image/png"), Map.entry("jpg", "image/jpeg"), Map.entry("jpeg", "image/jpeg"),
            Map.entry("gif", "image/gif"), Map.entry("webp", "image/webp"), Map.entry("svg", "image/svg+xml"),
            Map.entry("mp4", "video/mp4"));

    private ApiServer(File folder, int port, PrintStream log) throws IOException {
        this.folder = folder;
        this.log = log;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::answer);
        server.start();
    }

    /** Starts a server on a free port of this machine that answers from {@code folder}. */
    public static ApiServer start(File folder, PrintStream log) throws IOException {
        return new ApiServer(folder, 0, log);
    }

    /** Starts a server on the given port of this machine (0: a free one) that answers from {@code folder}. */
    public static ApiServer start(File folder, int port, PrintStream log) throws IOException {
        return new ApiServer(folder, port, log);
    }

    /** The server's address, ending in "/". */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * Points each host setting of the app here: the apigw hosts at {@code <server>/cgi/} and the mobileapi host
     * ({@code web}) at {@code <server>}, as the paths they send already tell them apart; every other host under its
     * own prefix, the setting's name ({@code <server>/appapi}, {@code <server>/live/mapi/index.php}, ...), so that
     * the folder holds each host's paths as they are sent, below that prefix.
     */
    public void pointHosts() {
        String server = url().substring(0, url().length() - 1);
        for (String host : new String[] {"java", "c1", "c2"}) System.setProperty("supreme.host." + host, server + "/cgi/");
        System.setProperty("supreme.host.web", server);
        for (String host : new String[] {"api", "appapi", "opengateway", "apigateway", "dacapi", "yapi", "designbook",
                "upload", "collector", "clickstream", "update", "appupdate", "temp", "landpage", "zb", "static", "pic", "napp"}) {
            System.setProperty("supreme.host." + host, server + "/" + host);
        }
        System.setProperty("supreme.host.openapi", server + "/openapi/");
        System.setProperty("supreme.host.design", server + "/design/mobile/index.php");
        System.setProperty("supreme.host.live", server + "/live/mapi/index.php");
        System.setProperty("supreme.host.hotpatch", server + "/hotpatch/oauth.php");
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The request's body as text; a multipart body as its count of fields and its files, each with its name and size
     * ({@code multipart[12 fields, file "a.png" 1234 bytes, ...]}).
     */
    private static String body(HttpExchange exchange) throws IOException {
        byte[] bytes = exchange.getRequestBody().readAllBytes();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        Matcher boundary = Pattern.compile("multipart/.*boundary=\"?([^\";]+)").matcher(type);
        if (!boundary.find()) return new String(bytes, StandardCharsets.UTF_8);
        // ISO-8859-1 keeps each byte as one char, so a part's length is its byte count.
        int fields = 0;
        StringBuilder files = new StringBuilder();
        for (String part : new String(bytes, StandardCharsets.ISO_8859_1).split("\r\n--" + Pattern.quote(boundary.group(1)))) {
            int head = part.indexOf("\r\n\r\n");
            Matcher file = Pattern.compile("filename=\"([^\"]*)\"").matcher(part);
            if (head < 0) continue;
            if (!file.find() || file.start() > head) {
                fields++;
                continue;
            }
            files.append(", file \"").append(new String(file.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8))
                    .append("\" ").append(part.length() - head - 4).append(" bytes");
        }
        return "multipart[" + fields + " fields" + files + "]";
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        String body = body(exchange);
        File file = new File(folder, path);
        String name = file.getName();
        String type = TYPES.getOrDefault(name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT),
                "application/octet-stream");
        if (!file.isFile()) {
            file = new File(folder, path.replaceAll("/+$", "") + ".json");
            type = TYPES.get("json");
        }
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
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, answer.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(answer);
        }
    }
}
