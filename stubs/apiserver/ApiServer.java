package apiserver;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.raltedex.live.model.custommsg.CustomMsgGift;
import com.sd.lib.im.FIMManager;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the app's API, web and picture servers, which can't be had here: a local HTTP server that answers
 * each request path with the file of that path in a folder, with its type ({@code /h5/quote.html} gets
 * {@code <folder>/h5/quote.html} as a page), else with the JSON file of that path ({@code /cgi/v1/city/list} gets
 * {@code <folder>/cgi/v1/city/list.json}), and 404 when the folder has neither; a request whose query names an
 * {@code action} is answered first with {@code <folder>/<path>/<action>.json} where the folder holds one
 * ({@code /dacapi/index?action=BuildingSiteList} gets {@code <folder>/dacapi/index/BuildingSiteList.json}). It logs
 * each request with its query and body (a multipart body as its files' names and sizes). {@link #pointHosts()}
 * points the app's hosts at it through the system properties that {@code DefaultNetConfig} reads. As the live
 * server, it posts each room gift that it accepts to the room's IM group ({@link #postGift}).
 */
public final class ApiServer {
    private final File folder;
    private final PrintStream log;
    private final HttpServer server;
    /** Each sender's run of each gift in each room: its count so far. */
    private final Map<String, Integer> giftRuns = new ConcurrentHashMap<>();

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

    /**
     * A room gift (the live server's {@code deal/send_prop} with a {@code room_id}) that the answer accepts
     * ({@code "status":1}) goes to the room's IM group ({@code group_id}) as the room's gift message: from the answer's
     * {@code user}, with the icon and name of the answer's gift ({@code giftTab}'s {@code gift_list} item of the
     * request's {@code prop_id}), its count the sender's run of that gift in the room: {@code num} more when the
     * request continues the run ({@code is_continue} 1), else {@code num}.
     */
    private void postGift(String body, String answer) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String field : body.split("&")) {
            form.put(field.substring(0, field.indexOf('=')), URLDecoder.decode(field.substring(field.indexOf('=') + 1), "UTF-8"));
        }
        JsonObject room = JsonParser.parseString(answer).getAsJsonObject();
        if (!form.containsKey("room_id") || !room.has("group_id") || !room.has("user") || !room.has("giftTab")
                || !"1".equals(String.valueOf(room.get("status")))) return;
        for (JsonElement tab : room.getAsJsonArray("giftTab")) {
            for (JsonElement item : tab.getAsJsonObject().getAsJsonArray("gift_list")) {
                JsonObject gift = item.getAsJsonObject();
                if (!gift.get("id").getAsString().equals(form.get("prop_id"))) continue;
                JsonObject sender = room.getAsJsonObject("user");
                String group = room.get("group_id").getAsString();
                int num = Integer.parseInt(form.get("num"));
                JsonObject msg = new JsonObject();
                msg.addProperty("prop_id", gift.get("id").getAsInt());
                msg.add("icon", gift.get("icon"));
                msg.addProperty("desc", "送出" + (gift.has("name") ? gift.get("name").getAsString() : ""));
                msg.addProperty("show_num", giftRuns.compute(group + "/" + sender.get("user_id") + "/" + gift.get("id"),
                        (run, shown) -> shown == null || !"1".equals(form.get("is_continue")) ? num : shown + num));
                msg.add("sender", sender);
                synchronized (log) {
                    log.println("im " + group + " <- " + msg);
                }
                FIMManager.getInstance().postGroupMsg(group, sender.get("user_id").getAsString(),
                        new com.google.gson.Gson().fromJson(msg, CustomMsgGift.class));
                return;
            }
        }
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getRawQuery();
        String body = body(exchange);
        Matcher action = Pattern.compile("(^|&)action=(\\w+)(&|$)").matcher(String.valueOf(query));
        File file = new File(folder, path + (action.find() ? "/" + action.group(2) + ".json" : ""));
        if (!file.isFile()) file = new File(folder, path);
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
        if (body.startsWith("ctl=deal&act=send_prop&")) postGift(body, new String(answer, StandardCharsets.UTF_8));
    }
}
