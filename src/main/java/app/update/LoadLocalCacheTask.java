/*
 * Rebuilds the in-memory web-cache state from the CacheStore database for one appId on a
 * background thread. While holding a lock on the class, it loads every CacheResource and moves
 * certain stored statuses to new ones, writing each change back. It then registers each app in
 * CacheManager by appId and under each non-empty domain. Finally it loads the headers and attaches
 * the file index entries to their apps. The lock keeps two instances of the task from interleaving
 * this sequence.
 */
package app.update;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import app.cache2.CacheManager;

import app.cache.model.CacheResource;
import app.cache.model.FileIndexEntry;

import util.WebCacheLog;

import java.io.File;
import java.util.List;

import app.store.CacheStore;

public class LoadLocalCacheTask extends AsyncTask<Void, Void, Void> {
    final private String appId;
    private CacheStore cacheDb;

    Context context;
    public LoadLocalCacheTask(Context context, String appId) {
        this.context = context;
        this.appId = appId;
    }

    /**
     * An entry whose appId has no registered web app is dropped. This only works after addWebApp
     * has run for every app, which is why it is called last.
     */
    private void indexCacheInfos(List<FileIndexEntry> entries) {
        for (FileIndexEntry entry : entries) {
            CacheResource resource = CacheManager.getInstance().getWebApp(entry.appId);
            if (null != resource)
                resource.entries.put(entry.key, entry);
        }
    }

    @Override
    protected Void doInBackground(Void... voids) {
        WebCacheLog.debug("Load local cache file info start.");
        synchronized(LoadLocalCacheTask.class){
            cacheDb = new CacheStore(this.context, appId);
            List<CacheResource> cacheAppList = cacheDb.loadAll();
            for (CacheResource app : cacheAppList) { // 检测WEBAPP资源包状态
                // Status 2 becomes 3, 4 or 6 becomes 5, and 8 becomes 9 only when the file at
                // app.path is missing. Any other status keeps nextState at 0 and is left
                // untouched.
                int nextState = 0;
                if (app.status == 2)
                    nextState = 3;
                else if (app.status == 4 ||
                        app.status == 6)
                    nextState = 5;
                else if (app.status == 8 &&
                        !new File(app.path).exists()) {
                    WebCacheLog.debug("Pkg file " + app.path + " is lost.");
                    nextState = 9;
                }
                if (nextState != 0) {
                    // The record is rebuilt with only the status changed. Every other constructor
                    // argument is taken from the loaded record.
                    app = new CacheResource(app.domains, app.version, app.appId,
                            app.name, app.dir, app.size, app.path, app.md5,
                            nextState, app.entries);

                    cacheDb.update(app);
                }
                // This runs for every app, whether its status changed or not, so an app is
                // reachable by its appId and by each of its aliases.
                CacheManager.getInstance().addWebApp(app.appId, app);
                for(String url : app.domains){
                    if (!TextUtils.isEmpty(url))
                        CacheManager.getInstance().putAlias(url, app);
                }
            }
            CacheManager.getInstance().setHeaders(cacheDb.getHeaders());
            indexCacheInfos(cacheDb.getFileIndexEntries());
        }
        WebCacheLog.debug("Load local cache file info end.");
        return null;
    }
}
