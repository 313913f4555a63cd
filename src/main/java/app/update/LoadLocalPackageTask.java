/*
 * Prepares the local web-cache on a background thread. It ensures that files/to8toWebCache/cache
 * exists and records the host part of each configured host in CacheSwitch. It then initialises
 * FileDownloadManager with a database folder under that cache directory and a separate download
 * folder, and asks CacheManager to clean its database. Once setup succeeds it sends message 2 to
 * the handler, then message 1 as well if the config was enabled. If the directory cannot be
 * created, it sends neither message.
 */
package app.update;

import android.content.Context;
import android.os.AsyncTask;
import android.os.Handler;

import com.example.webcachelib.download.FileDownloadManager;

import app.cache2.CacheConfig;
import app.cache2.CacheManager;
import app.cache2.CacheSwitch;

import util.WebCacheLog;

import java.io.File;
import java.util.List;

public class LoadLocalPackageTask extends AsyncTask<Void, Void, Void> {
    private CacheConfig config;
    private Context context;
    private Handler handler;
    private boolean autoCheck;

    public LoadLocalPackageTask(Context context, CacheConfig config, Handler handler) {
        if (config == null)
            throw new IllegalArgumentException("mConfig cannot be null");
        this.config = config;
        this.context = context;
        this.handler = handler;
        // The enabled flag is read once, at construction. Changing the config afterwards does not
        // affect whether an update is requested.
        autoCheck = config.isEnabled();
    }

    private boolean ensureDirectory(String cacheDir) {
        File dir = new File(cacheDir);
        if (!dir.exists() && !dir.mkdirs()) {
            WebCacheLog.error("LoadLocalPackageTask", "Create webcacheDir failed: " + dir.getAbsolutePath());
            return false;
        }
        return true;
    }

    private String firstSegment(String url) {
        if (url.indexOf('/') >= 0) {
            return url.substring(0, url.indexOf('/'));
        }
        return url;
    }

    private boolean loadConfig(CacheConfig config) {
        if (WebCacheLog.debug)
            WebCacheLog.debug("Load config start");


        String webcacheDir = new File(context.getFilesDir(),
                "to8toWebCache" + File.separator + "cache").getAbsolutePath();
        if (!ensureDirectory(webcacheDir))
            return false;
        if (null!=config){
            List<String> hosts = config.getHosts();
            if (null != hosts && hosts.size() > 0) {
                for (String host : hosts) {
                    String top = firstSegment(host);
                    CacheSwitch.getInstance().getHosts().add(top);
                }
            }
        }
        FileDownloadManager.init(context, webcacheDir+File.separator+"db", context.getFilesDir() +File.separator + "to8toWebCache" + File.separator + "download");
        synchronized (this){
            CacheManager.getInstance().cleanDatabase();
        }
        return true;
    }

    @Override
    protected Void doInBackground(Void... params) {
        if (WebCacheLog.debug)
            WebCacheLog.debug("Load local package start");
        if (!loadConfig(config))
            return null;

        // handler must be non-null. The message is handled on the handler's own thread, not on
        // this background thread.
        handler.sendEmptyMessage(2);
        if (autoCheck) {
            WebCacheLog.debug("init finished,start auto check and update...");
            requestUpdate();
        }

        return null;
    }

    /**
     * Only posts message 1. It is public, so it can also be triggered outside of doInBackground.
     */
    public void requestUpdate() {
        handler.sendEmptyMessage(1);
    }
}
