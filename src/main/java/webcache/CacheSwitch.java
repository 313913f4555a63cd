package webcache;

import android.content.Context;

import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import app.cache2.CacheConfig;
import headers.HeadersProvider;
import offline.ServiceRegistry;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import params.ParamsProvider;

/**
 * The offline web cache: packages of a site's pages (a zip of the files under its domains) that the package
 * server lists are downloaded into the app's files and served to the web screens in place of the network
 * while the switch is on. The list is fetched with the registered providers' query params and headers; a
 * package whose md5 does not match its download is not stored, and one that names no domains serves the
 * cache's hosts (CacheConfig).
 */
public class CacheSwitch {

    private static final CacheSwitch INSTANCE = new CacheSwitch();

    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    private final OkHttpClient client = new OkHttpClient();
    /** Package app id -> {version, domains}; the packages on disk, as index.json keeps them. */
    private final Map<String, JSONObject> packages = new ConcurrentHashMap<>();
    private final CacheConfig config = new CacheConfig();
    private volatile boolean enabled = true;
    private volatile File root;

    public static CacheSwitch getInstance() {
        return INSTANCE;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    /** Reads the packages stored by earlier runs. */
    public void loadStored(Context context) {
        root = new File(context.getFilesDir(), "offline");
        packages.clear();
        File index = new File(root, "index.json");
        if (!index.isFile()) {
            return;
        }
        try {
            JSONObject stored = new JSONObject(new String(readAll(new FileInputStream(index)), StandardCharsets.UTF_8));
            for (java.util.Iterator<String> it = stored.keys(); it.hasNext(); ) {
                String name = it.next();
                packages.put(name, stored.getJSONObject(name));
            }
        } catch (IOException | JSONException e) {
            BaseUploadTask.getInstance().log("offline index unreadable: " + e);
        }
    }

    /** Asks the package server for the app's packages and downloads the new ones, off the main thread. */
    public void init(Context context, String appId, String appName, String versionName, String packageApi) {
        if (!enabled || packageApi == null) {
            return;
        }
        if (root == null) {
            loadStored(context);
        }
        worker.execute(() -> {
            try {
                update(appId, appName, versionName, packageApi);
            } catch (IOException | JSONException | RuntimeException e) {
                BaseUploadTask.getInstance().log("offline update failed: " + e);
            }
        });
    }

    /** The stored file for the url, when the switch is on and a package holds it; else null. */
    public WebResourceResponse getResource(String url) {
        if (!enabled || url == null || root == null) {
            return null;
        }
        HttpUrl parsed = HttpUrl.parse(url);
        if (parsed == null) {
            return null;
        }
        String relative = parsed.encodedPath().substring(1);
        if (relative.isEmpty() || relative.endsWith("/")) {
            relative += "index.html";
        }
        for (Map.Entry<String, JSONObject> entry : packages.entrySet()) {
            if (!domains(entry.getValue()).contains(parsed.host())) {
                continue;
            }
            File file = new File(new File(root, entry.getKey()), relative);
            if (file.isFile()) {
                try {
                    return new WebResourceResponse(mimeType(relative), "UTF-8", new FileInputStream(file));
                } catch (IOException e) {
                    return null;
                }
            }
        }
        return null;
    }

    private void update(String appId, String appName, String versionName, String packageApi)
            throws IOException, JSONException {
        HttpUrl.Builder url = HttpUrl.get(packageApi).newBuilder()
                .addQueryParameter("appId", appId)
                .addQueryParameter("appName", appName)
                .addQueryParameter("appVersion", versionName);
        ParamsProvider params = ServiceRegistry.getInstance().get(ParamsProvider.class);
        if (params != null && params.getParams() != null) {
            for (Map.Entry<String, Object> param : params.getParams().entrySet()) {
                url.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
            }
        }
        JSONArray list = new JSONObject(new String(get(url.build().toString()), StandardCharsets.UTF_8))
                .optJSONArray("data");
        for (int i = 0; list != null && i < list.length(); i++) {
            JSONObject pkg = list.getJSONObject(i);
            String name = pkg.getString("appId");
            JSONObject stored = packages.get(name);
            if (stored != null && stored.optString("version").equals(pkg.optString("version"))) {
                continue;
            }
            byte[] zip = get(pkg.getString("url"));
            if (!md5(zip).equalsIgnoreCase(pkg.optString("md5"))) {
                BaseUploadTask.getInstance().log("offline package " + name + ": md5 check failed");
                continue;
            }
            // Unpacked beside the stored one first, so a failed unpack keeps the old version.
            File fresh = new File(root, name + ".new");
            unzip(zip, fresh);
            File dir = new File(root, name);
            deleteTree(dir);
            if (!fresh.renameTo(dir)) {
                throw new IOException("cannot store package " + name);
            }
            packages.put(name, new JSONObject().put("version", pkg.optString("version"))
                    .put("domains", pkg.optJSONArray("domains") != null ? pkg.getJSONArray("domains") : new JSONArray()));
            BaseUploadTask.getInstance().log("offline package " + name + " " + pkg.optString("version"));
        }
        saveIndex();
    }

    /** The package's domains; none named, the cache's hosts. */
    private List<String> domains(JSONObject pkg) {
        JSONArray named = pkg.optJSONArray("domains");
        if (named == null || named.length() == 0) {
            return config.getHosts();
        }
        List<String> domains = new ArrayList<>();
        for (int i = 0; i < named.length(); i++) {
            domains.add(named.optString(i));
        }
        return domains;
    }

    private static String md5(byte[] data) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private byte[] get(String url) throws IOException {
        Request.Builder request = new Request.Builder().url(url);
        HeadersProvider headers = ServiceRegistry.getInstance().get(HeadersProvider.class);
        if (headers != null && headers.getHeaders() != null) {
            for (Map.Entry<String, String> header : headers.getHeaders().entrySet()) {
                request.header(header.getKey(), header.getValue());
            }
        }
        try (Response response = client.newCall(request.build()).execute()) {
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            return response.body().bytes();
        }
    }

    private static void unzip(byte[] zip, File dir) throws IOException {
        deleteTree(dir);
        String dirPath = dir.getCanonicalPath() + File.separator;
        try (ZipInputStream in = new ZipInputStream(new java.io.ByteArrayInputStream(zip))) {
            for (ZipEntry entry; (entry = in.getNextEntry()) != null; ) {
                File target = new File(dir, entry.getName());
                if (entry.isDirectory() || !target.getCanonicalPath().startsWith(dirPath)) {
                    continue;
                }
                target.getParentFile().mkdirs();
                try (OutputStream out = new FileOutputStream(target)) {
                    byte[] buffer = new byte[8192];
                    for (int n; (n = in.read(buffer)) > 0; ) {
                        out.write(buffer, 0, n);
                    }
                }
            }
        }
    }

    private void saveIndex() throws IOException {
        root.mkdirs();
        try (OutputStream out = new FileOutputStream(new File(root, "index.json"))) {
            out.write(new JSONObject(packages).toString().getBytes(StandardCharsets.UTF_8));
        }
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }

    private static byte[] readAll(InputStream in) throws IOException {
        try (InputStream input = in) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = input.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }

    private static String mimeType(String path) {
        String ext = path.substring(path.lastIndexOf('.') + 1).toLowerCase(java.util.Locale.ROOT);
        switch (ext) {
            case "html":
            case "htm":
                return "text/html";
            case "js":
                return "application/javascript";
            case "css":
                return "text/css";
            case "json":
                return "application/json";
            case "png":
                return "image/png";
            case "jpg":
            case "jpeg":
                return "image/jpeg";
            case "gif":
                return "image/gif";
            case "webp":
                return "image/webp";
            case "svg":
                return "image/svg+xml";
            default:
                return "application/octet-stream";
        }
    }
}
