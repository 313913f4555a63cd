/*
 * Starts up the web cache and schedules update checks, and answers resource requests from cached
 * package files. init refuses while its load task or an update check is unfinished, or when
 * disabled; when already initialised it returns if the store is clean and the download database
 * valid, and otherwise tears both down and starts again. It then initialises CacheManager under
 * the app's files directory and runs a LoadLocalPackageTask that holds the main-thread handler.
 * Message 2 on that handler sets initialized, and checkAndUpdate posts message 1, which starts a
 * CheckUpdateTask. getResource serves a file only when both this switch and CacheManager are
 * initialised.
 */
package app.cache2;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.example.webcachelib.download.FileDownloadManager;
import com.tencent.smtt.export.external.interfaces.WebResourceResponse;

import app.cache.model.CacheResource;
import app.cache.model.FileIndexEntry;

import app.update.CheckUpdateTask;
import app.update.LoadLocalPackageTask;

import util.WebCacheLog;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import okhttp3.HttpUrl;

//专门管理更新缓存包
public class CacheSwitch {
    private static CacheSwitch instance;
    private Context context;
    private String cachePath;
    private String appId;
    private String appKey;
    /**
     * Volatile because isReady, isInitialized and getResource read these flags without taking the
     * lock.
     */
    private volatile boolean enabled = true;
    private volatile boolean initialized = false;
    private LoadLocalPackageTask initTask;
    private CheckUpdateTask checkUpdateTask;
    private String serverUrl;
    private List<String> hosts = new ArrayList<>();
    /**
     * Bound to the main looper, so both messages are handled on the main thread whichever thread
     * sends them.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // Same lock as init and checkAndUpdate, so creating and checking
                    // checkUpdateTask never overlaps them.
                    synchronized (CacheSwitch.this) {
                        if (checkUpdateTask == null) {
                            checkUpdateTask = new CheckUpdateTask(serverUrl, cachePath, appId, appKey);
                            checkUpdateTask.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
                            if (pendingTask != null) {
                                pendingTask.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
                            }
                        } else if (checkUpdateTask.getStatus() == AsyncTask.Status.FINISHED) {
                            checkUpdateTask = new CheckUpdateTask(serverUrl, cachePath, appId, appKey);
                            checkUpdateTask.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
                            // The PENDING check matters because an AsyncTask can be executed only
                            // once; executing it again throws IllegalStateException.
                            if (pendingTask != null && pendingTask.getStatus() == AsyncTask.Status.PENDING) {
                                pendingTask.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
                            }
                        } else {
                            // The request is dropped, not queued; a later checkAndUpdate has to
                            // post again.
                            WebCacheLog.log("%s", "CheckAndUpdateTask is running...");
                        }
                    }
                    break;
                case 2:
                    // The only place that sets initialized to true; init itself only resets it.
                    initialized = true;
                    break;
            }
        }
    };
    AsyncTask pendingTask;

    /**
     * Needs enabled, this class's initialized flag (set by message 2) and CacheManager's own flag;
     * a disabled cache is reported before init state is checked.
     */
    private boolean isReady() {
        if (!enabled) {
            WebCacheLog.log("CandyWebCache was disabled...");
            return false;
        } else if (initialized && CacheManager.getInstance().isInitialized()) {
            return true;
        } else {
            WebCacheLog.log("CandyWebCache need init first...");
            return false;
        }
    }

    public static synchronized CacheSwitch getInstance() {
        if (instance == null) {
            instance = new CacheSwitch();
        }
        return instance;
    }

    public Context getContext() {
        return this.context;
    }

    public List<String> getHosts() {
        return hosts;
    }

    public boolean isInitialized() {
        return initialized;
    }

    public synchronized void init(@NonNull Context context, @NonNull CacheConfig cacheConfig, String app_id, String app_key, @NonNull String serverUrl) {
        // Prevents a second init from overlapping a load or an update check that is still pending
        // or running.
        if (initTask != null && initTask.getStatus() != AsyncTask.Status.FINISHED) {
            WebCacheLog.log("%s", "init failed,InitTask isRunning ...");
            return;
        }
        if (checkUpdateTask != null && checkUpdateTask.getStatus() != AsyncTask.Status.FINISHED) {
            WebCacheLog.log("%s", "init failed,CheckAndUpdateTask isRunning ...");
            return;
        }
        if (!enabled) {
            WebCacheLog.log("%s", "init failed,WebCacheEnabled false ...");
            return;
        }

        // Re-initialisation happens only when the store is dirty or the download database is
        // invalid; clearing initialized makes isReady false until message 2 arrives again.
        if (isInitialized()) {
            boolean isStoreClean = CacheManager.getInstance().isStoreClean();
            boolean isDbLegal = FileDownloadManager.getInstance().isDownloadDbValid();
            if (isStoreClean && isDbLegal) {
                return;
            } else {
                FileDownloadManager.getInstance().closeDownloadDatabase();
                CacheManager.getInstance().clearStore();
                this.initialized = false;
            }
        }

        // The application context is kept, not the caller's, so the singleton holds no
        // shorter-lived context.
        this.context = context.getApplicationContext();
        appId = app_id;
        appKey = app_key;
        this.serverUrl = serverUrl;


        // Both this path and the CacheManager root point to filesDir/demoWebCache/cache;
        // CacheManager.init ignores the root on later calls.
        this.cachePath = new File(this.context.getFilesDir(), "demoWebCache" + File.separator + "cache").getPath();
        CacheManager.getInstance().init(this.context, new File(this.context.getFilesDir(), "demoWebCache" + File.separator + "cache").getAbsolutePath());
        // The task gets the handler; initialized turns true only when message 2 is handled on it.
        initTask = new LoadLocalPackageTask(this.context, cacheConfig, this.handler);
        initTask.executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);


    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setDebug(boolean isDebug) {
        WebCacheLog.debug = isDebug;

    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void checkAndUpdate() {
        if (WebCacheLog.debug) {
            WebCacheLog.log("%s", "Check url = " + this.serverUrl);
        }
        // Throws before taking the lock when message 2 has not arrived yet; a disabled cache or a
        // null serverUrl just sends nothing.
        if (!isInitialized()) throw new IllegalStateException("you should call init first");
        synchronized (this) {
            if (isReady() && serverUrl != null)
                this.handler.sendEmptyMessage(1);
        }
    }

    /**
     * The stored file for the url: the file of that path in a ready package that serves the url's host; null
     * when the cache is off or not ready, or no package holds it.
     */
    public WebResourceResponse getResource(String url) {
        HttpUrl parsed = url == null ? null : HttpUrl.parse(url);
        if (parsed == null || !isReady()) {
            return null;
        }
        String key = parsed.encodedPath().substring(1);
        if (key.isEmpty() || key.endsWith("/")) {
            key += "index.html";
        }
        for (CacheResource app : CacheManager.getInstance().getActiveWebApps()) {
            FileIndexEntry entry = app.entries.get(key);
            // Needs status 8, an entry for the key, the URL host in the app's domains (HttpUrl
            // gives it in lowercase) and an existing regular file.
            if (app.status == 8 && entry != null && app.domains.contains(parsed.host()) && new File(entry.path).isFile()) {
                try {
                    // UTF-8 is declared for every type, images included; the caller receives the
                    // open stream. A failure here returns null instead of trying the next app.
                    return new WebResourceResponse(mimeType(key), "UTF-8", new FileInputStream(entry.path));
                } catch (IOException e) {
                    return null;
                }
            }
        }
        return null;
    }

    private static String mimeType(String path) {
        // The text after the last dot, lowercased: "img/Logo.PNG" gives "png" and "image/png"; a
        // path with no dot is matched whole and usually falls to the default.
        switch (path.substring(path.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT)) {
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
            case "svg":
                return "image/svg+xml";
            default:
                return "application/octet-stream";
        }
    }
}
