/*
 * Keeps the process-wide record of cached apps: an in-memory map by id, a map by alias, and a
 * CacheStore created by init under the root path. Writes go to the store first and reach the map
 * only when the store call succeeds. Deletion is two-phase: the status is checked and set under
 * the lock, then files and store rows are cleared, then a final status is saved. init must run
 * before getStore, which throws otherwise, and before methods that use the store without a null
 * check.
 */
package app.cache2;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import app.cache.model.CacheResource;
import app.cache.model.FileIndexEntry;
import app.cache.model.HeaderEntry;

import app.store.CacheStore;

import app.update.LoadLocalCacheTask;

import common.FileUtils;
import util.WebCacheLog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CacheManager {
    private static CacheManager instance = null;
    private String rootPath;
    CacheStore store;
    private Map<String, CacheResource> webApps = new HashMap<>();
    private Map<String, CacheResource> aliasApps = new HashMap<>();
    private Map<String, String> headers = new HashMap<>();
    /**
     * Volatile so isInitialized and getStore, which read it without the lock, see the value
     * written by the synchronized init.
     */
    private volatile boolean initialized = false;
    private Context context;


    private CacheManager() {
    }

    /**
     * Asks the store to drop each entry file, then empties the entries map and deletes the app row
     * under the lock, then deletes the app directory; an unknown appId returns before anything is
     * removed.
     */
    private void clearAppCache(String appId) {
        this.deleteWebAppFiles(appId);
        CacheResource app;
        synchronized (this) {
            app = this.webApps.get(appId);
            if (app == null) {
                return;
            }
            // Must come after deleteWebAppFiles, which walks these keys to build the store ids;
            // clearing first would leave those entries in the store.
            app.entries.clear();
            this.store.deleteApp(appId);
        }
        // Runs after the lock is released, on the app record captured inside it.
        FileUtils.delete(app.path);
    }

    public static synchronized CacheManager getInstance() {
        if (instance == null) {
            instance = new CacheManager();
        }
        return instance;
    }

    public boolean hasStore() {
        return this.store != null;
    }

    /**
     * True when no store exists yet, so a manager before init counts as clean.
     */
    public boolean isStoreClean() {
        return !this.hasStore() || this.store.isClean();
    }

    public void deleteFile(String id) {
        if (this.store != null)
            this.store.deleteEntry(id);
    }

    public synchronized void deleteWebAppFiles(String appId) {
        CacheResource app = this.webApps.get(appId);
        if (app == null) return;
        for (String file : app.entries.keySet()) {
            // The store id is appId, the platform separator and the entry key, e.g. "a1" and
            // "js/x.js" give "a1/js/x.js" on Android.
            deleteFile(appId + java.io.File.separator + file);
        }
    }

    public void clearStore() {
        if (this.hasStore()) {
            this.store.clearAll();
        }
    }

    public void deleteWebApp(String appId) {
        WebCacheLog.log("%s", "Start deleting:" + appId);
        CacheResource app;
        synchronized (this) {
            app = this.getWebApp(appId);
            if (app == null) {
                WebCacheLog.log("%s", "Cannot find the webapp to delete:" + appId);
                return;
            }
            // Status 6 is what this method sets below, so a second concurrent call for the same
            // app stops here.
            if (app.status == 7 || app.status == 2 || app.status == 4 || app.status == 6) {
                WebCacheLog.log("%s", "The webapp " + appId + " cannot be deleted because its status is " + app.status);
                return;
            }
            // Saved under the lock before the slower clearing, so callers arriving meanwhile see
            // status 6.
            app.setStatus(6);
            this.saveWebApp(app);
        }

        this.clearAppCache(appId);
        // The record stays in webApps with status 7; getActiveWebApps and getActiveWebApp then
        // leave it out.
        app.setStatus(7);
        this.saveWebApp(app);
        WebCacheLog.log("%s", "Deleted:" + appId);
    }

    public void removeFromStore(String appId) {
        if (this.store != null)
            this.store.deleteApp(appId);
    }

    public void removeByAlias(String alias) {
        // No null check: calling this before init throws NullPointerException.
        this.store.deleteAlias(alias);
    }

    public synchronized List<CacheResource> getActiveWebApps() {
        List<CacheResource> apps = new ArrayList<>();
        // Builds a new list, so callers can iterate it while the map changes; its order follows
        // HashMap iteration.
        for (String id : this.webApps.keySet()) {
            CacheResource app = this.webApps.get(id);
            if (app.status != 7) {
                apps.add(app);
            }
        }
        return apps;
    }

    public String getRootPath() {
        return this.rootPath;
    }

    public CacheStore getStore() {
        if (!initialized) {
            throw new IllegalStateException("you should init first");
        }
        return this.store;
    }

    public synchronized CacheResource getActiveWebApp(String appId) {
        CacheResource app = this.getWebApp(appId);
        if (app == null) return null;
        if (app.status == 7) return null;
        return app;
    }

    public CacheResource getWebApp(String appId) {
        return this.webApps.get(appId);
    }

    public boolean isInitialized() {
        return initialized;
    }

    public synchronized void init(Context context, String rootPath) {
        // A later call returns here and keeps the first rootPath and context, even with different
        // arguments.
        if (initialized) {
            return;
        }
        initialized = true;
        this.rootPath = rootPath;
        this.context = context;
        // The database lives at rootPath/db, the same path cleanDatabase builds with new
        // File(rootPath, "db").
        this.store = new CacheStore(context, rootPath + File.separator + "db");
    }

    public void cleanDatabase() {
        // Uses the context and rootPath set by init; the task is queued behind anything else on
        // the shared serial executor.
        new LoadLocalCacheTask(context, new File(rootPath, "db").getAbsolutePath()).executeOnExecutor(AsyncTask.SERIAL_EXECUTOR);
    }

    public void setHeaders(List<HeaderEntry> headerEntries) {
        for (int i = 0; i < headerEntries.size(); i++) {
            HeaderEntry entry = headerEntries.get(i);
            // A key repeated in the list keeps its last value.
            this.headers.put(entry.key, entry.value);
        }
    }

    public void putAlias(String alias, CacheResource appInfo) {
        this.aliasApps.put(alias, appInfo);
    }

    public boolean checkResources(List<FileIndexEntry> resources) {
        return this.store.checkAll(resources);
    }

    public synchronized void addWebApp(String appId, CacheResource app) {
        this.webApps.put(appId, app);
        // Each non-empty domain becomes an alias for this app, replacing any earlier app mapped to
        // that alias.
        for (String alias : app.domains) {
            if (!TextUtils.isEmpty(alias))
                this.aliasApps.put(alias, app);
        }
    }

    public synchronized boolean saveWebApp(CacheResource app) {
        if (app == null) {
            return false;
        }
        if (TextUtils.isEmpty(app.appId)) {
            return false;
        }
        // Insert or update is chosen by whether the in-memory map holds the id, not by what the
        // store holds.
        CacheResource existing = this.webApps.get(app.appId);
        if (existing == null) {
            if (!this.store.insertApp(app))
                return false;
        } else if (!this.store.updateApp(app))
            return false;
        // Reached only after the store write succeeded, so a failed write leaves the map
        // unchanged.
        this.webApps.put(app.appId, app);
        return true;
    }

}
