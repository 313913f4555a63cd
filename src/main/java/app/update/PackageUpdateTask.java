/*
 * Applies a downloaded web app package on a background thread, either a full zip or a bsdiff diff,
 * to the app's directory under the cache root. doInBackground parses the domains and calls
 * applyUpdate, which checks the cached record and then either installs a first package through
 * installFullPackage and unpackAndIndex, or builds a full package for an existing app, unzips it
 * to a temp directory, swaps it in behind backups and indexes it with createIndex. The fields
 * info, suffix, expectedMd5, tmpFile and tmpDir are set by applyUpdate, initUpdateState and
 * prepareTempFiles, so the helpers that read them must run after those. The result is an int code:
 * 0 for success, and 1, 2, 5 or 6 for the different failures.
 */
package app.update;

import android.os.AsyncTask;
import android.text.TextUtils;

import app.cache2.CacheManager;
import app.cache2.CacheSwitch;
import app.cache.model.CacheResource;
import app.cache.model.FileIndexEntry;
import app.cache.model.UpdateRequest;
import common.FileUtils;
import util.WebCacheLog;
import app.common.Md5Utils;
import app.common.UrlUtils;

import com.example.webcachelib.model.PkgType;
import com.example.webcachelib.patcher.BsdiffPatcher;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PackageUpdateTask extends AsyncTask<Void, Void, Integer> {
    private String suffix;
    private String downloadPath;
    private UpdateRequest source;
    private CacheResource info;

    private File webappDir;             //root/appId
    private File tmpDir;
    private File tmpFile;
    private String appId;
    private String expectedMd5;
    PkgType pkgType;
    private List<String> domains;

    /**
     * Only stores the arguments and derives webappDir as root/appId; no file work happens until
     * doInBackground.
     */
    public PackageUpdateTask(UpdateRequest source, String downloadPath, PkgType PkgType) {
        this.source = source;
        this.downloadPath = downloadPath;
        this.pkgType = PkgType;
        this.appId = source.getAppId();

        webappDir = getPackageDir(appId);
    }

    /**
     * Checks the installed package against its recorded md5, merges the patch into tmpFile, then
     * checks the merged file against expectedMd5. It returns 2 when the local package is bad, 5
     * when the merge fails and 6 when the merged md5 differs. From the merge on, the downloaded
     * patch is deleted whatever the outcome.
     */
    private int applyDiffPatch() {
        File tmpFilePath = new File(downloadPath);
        // A base package that fails its md5 cannot yield a valid merge, so the whole app, its
        // index entries and its record are removed, and 2 is returned, the same code applyUpdate
        // uses when a full update is needed.
        if(!Md5Utils.checkMd5(info.path, info.md5)) {
            WebCacheLog.log("%s", "Apply diff patch for " + appId + " failed: check local package md5 failed");
            removeWebapp(appId);
            CacheManager.getInstance().deleteWebApp(appId);
            tmpFilePath.delete();
            return 2;
        }

        BsdiffPatcher patcher = new BsdiffPatcher();
        String mergedFilePath = patcher.patch(info.path, downloadPath, tmpFile.getAbsolutePath());
        tmpFilePath.delete();
        if (mergedFilePath == null) {
            WebCacheLog.log("%s", "Apply diff patch for " + appId + " failed: merge patch file failed");
            return 5;
        }
        if(!Md5Utils.checkMd5(mergedFilePath, expectedMd5)) {
            WebCacheLog.log("%s", "Apply diff patch for " + appId + " failed: patched(full package) file md5 check failed");
            new File(mergedFilePath).delete();
            return 6;
        }
        return 0;
    }

    /**
     * Of its parameters, only expectedMd5Url and domains are read here; the version and name come
     * from source instead. Every failure after the snapshot stores oldInfo so the record is not
     * left mid-update.
     */
    private int applyUpdate(String srcUrl, String expectedMd5Url, String version, String name, List<String> domains, PkgType PkgType) {
        CacheResource info = CacheManager.getInstance().getWebApp(appId);
        this.info = info;
        this.domains = domains;

        // With no cached record, only a zip package can be applied, since a diff has nothing to
        // patch.
        if (info == null) {
            if (!this.pkgType.equals(PkgType.PKG_ZIP)) {
                WebCacheLog.log("%s", "Apply patch for " + appId + " failed: the webapp is not existed, need full update.");
                return 2;
            }
        } else {
            FileUtils.getSuffix(info.path);
            if (info.isError()) {
                WebCacheLog.log("%s", "Apply patch for " + appId + " failed: error status " + info.status);
                return 1;
            }
            // A diff is refused when the record already asks for a full update.
            if (info.needsFullUpdate() && this.pkgType.equals(PkgType.PKG_DIFF)) {
                WebCacheLog.log("%s", "Apply patch for " + appId + " failed: status " + info.status + " need full update");
                return 2;
            }
        }
        expectedMd5 = UrlUtils.getMd5(expectedMd5Url);
        CacheManager.getInstance().saveWebApp(this.info);
        // Replaces info with a fresh copy and sets suffix; true means there is no local package
        // path, so the update becomes a first install.
        boolean withoutOriginApp = initUpdateState();
        if (withoutOriginApp) {
            return installFullPackage();
        }
        prepareTempFiles();
        // state stored back when the update fails from here on
        CacheResource oldInfo = new CacheResource(info.domains, info.version, info.appId,
            info.name, info.dir, info.size, info.path, info.md5,
            5, info.entries);
        if (this.pkgType == PkgType.PKG_DIFF) {
            int status = applyDiffPatch();
            if (status != 0) {
                // Status 2 means applyDiffPatch has already deleted the app, and saving oldInfo
                // would bring back a record for files that no longer exist.
                if (status != 2) {
                    CacheManager.getInstance().saveWebApp(oldInfo);
                }
                return status;
            }
        } else {
            File tmpFilePath = new File(downloadPath);
            // For a full package, the download is moved to tmpFile first, and the md5 is then
            // checked on the moved file.
            if (!tmpFilePath.renameTo(tmpFile)) {
                WebCacheLog.log("%s", "Apply full package for " + appId + " failed: move downloaded file failed.");
                tmpFilePath.delete();
                CacheManager.getInstance().saveWebApp(oldInfo);
                return 5;
            } else if(!Md5Utils.checkMd5(tmpFile.getAbsolutePath(), expectedMd5)) {
                WebCacheLog.log("%s", "Apply full package for " + appId + " failed: full package md5 check failed.");
                tmpFile.delete();
                CacheManager.getInstance().saveWebApp(oldInfo);
                return 6;
            }
        }
        WebCacheLog.log("%s", "Unpack package " + tmpFile.getAbsolutePath() + " to " + tmpDir.getAbsolutePath() + " start...");

        HashMap<String, String> md5Map = new HashMap<>();
        // unzip fills md5Map with each entry's relative path and its md5, which createIndex then
        // turns into index entries.
        if (!FileUtils.unzip(tmpDir, tmpFile.getAbsolutePath(), md5Map)) {
            WebCacheLog.log("%s", "Unpack package " + tmpFile.getAbsolutePath() + " to " + tmpDir.getAbsolutePath() + " failed...");
            FileUtils.delete(tmpDir);
            tmpFile.delete();
            CacheManager.getInstance().saveWebApp(oldInfo);
            return 5;
        }
        // Swap order matters: the current package and res directory are moved aside to the _bak
        // names first, then the new package takes the old package path and tmpDir becomes res. The
        // backups are removed only after a successful index, and stay in place if indexing fails.
        backupOldFiles();
        File oldPkgPath = new File(info.path);
        tmpFile.renameTo(oldPkgPath);
        File overPackageDir = getResDir();
        tmpDir.renameTo(overPackageDir);
        // createIndex returns -1 on failure, in which case the failed state is stored and 5 is
        // returned.
        long indexSize = createIndex(md5Map);
        if (indexSize < 0) {
            WebCacheLog.log("%s", "Apply patch for " + appId + " failed: create index failed.");
            CacheManager.getInstance().saveWebApp(oldInfo);
            return 5;
        }
        // Stored size is the package plus the extracted files, for example a 2 MB zip with 5 MB of
        // extracted files gives 7 MB.
        long totalSize = oldPkgPath.length() + indexSize;
        this.info = new CacheResource(new HashSet<>(this.domains), source.getVersion(), appId, source.getName(), webappDir.getAbsolutePath(),
                totalSize, this.info.path, expectedMd5, 8, this.info.entries);
        CacheManager.getInstance().saveWebApp(this.info);
        cleanupBackup();
        if(WebCacheLog.debug)
            WebCacheLog.log("%s", "Apply patch for " + appId + " end successfully.");
        return 0;
    }

    private void backupOldFiles() {
        File oldPkgFile = new File(info.path);
        String oldBaseName = FileUtils.getBaseName(info.path);
        File webappBakFile = new File(webappDir, oldBaseName + "_bak" + suffix);
        if (oldPkgFile.exists()) {
            oldPkgFile.renameTo(webappBakFile);
        }

        File bakResDir = new File(webappDir, appId + "_bak");
        File overPackageDir = getResDir();
        if (overPackageDir.exists()) {
            overPackageDir.renameTo(bakResDir);
        }
    }

    /**
     * Relies on suffix from initUpdateState; any leftover temp file or directory from an earlier
     * run is cleared before use.
     */
    private void prepareTempFiles() {
        tmpFile = new File(webappDir, "tmp_" + appId + suffix);
        if (tmpFile.exists()) {
            tmpFile.delete();
        }

        tmpDir = new File(webappDir, "tmp_cache_" + appId);
        if (tmpDir.exists()) {
            FileUtils.delete(tmpDir);
        }
        tmpDir.mkdirs();
    }

    /**
     * Removes only the subdirectories of destDir and keeps the plain files at its top level; a
     * missing or empty directory is left alone.
     */
    private void deleteSubDirs(String destDir) {
        File[] subFiles = new File(destDir).listFiles();
        if(subFiles == null || subFiles.length <= 0) {
            return;
        }
        for(File file : subFiles) {
            if(file.isDirectory()) {
                FileUtils.delete(file);
            }
        }
    }

    /**
     * Builds an index entry for each unzipped file under res, adds them to info.entries and to the
     * store, and returns the total bytes of the listed files. It returns -1 when there is no
     * record, when res is missing, or when the database insert fails.
     */
    private long createIndex(Map<String, String> md5Map) {
        if(WebCacheLog.debug) {
            WebCacheLog.log("%s", "Create index for " + appId + " start.");
        }
        File webappDir = getResDir();
        if (info == null || !webappDir.exists()) {
            return -1;
        }
        long totalSize = 0;
        String rootDir = webappDir.getAbsolutePath();
        List<FileIndexEntry> fileIndexEntries = new ArrayList<>();
        for (String entryKey : md5Map.keySet()) {
            String md5 = md5Map.get(entryKey);
            String entryPath = rootDir + File.separator + entryKey;

            if(!File.separator.equals('/')) {
                // 这里是为了统一windows/linux平台的路径分隔符
                String[] substrs = entryKey.split(File.separator);
                // Rebuilds the key from its separator-split parts, joined with '/'.
                StringBuilder sb = new StringBuilder(substrs[0]);
                for(int i = 1; i < substrs.length; ++i){
                    sb.append('/');
                    sb.append(substrs[i]);
                }
                entryKey = sb.toString();
            }

            // The config file found in the package is handed to a ConfigLoadTask, which runs on
            // its own, so indexing does not wait for it.
            if(entryPath.contains("tbt_offlinePackage_config.json")) {
                ConfigLoadTask loadTask = new ConfigLoadTask();
                loadTask.execute(entryPath);
            }
            FileIndexEntry entry = new FileIndexEntry(md5, entryPath, appId, entryKey, 0, 1);
            fileIndexEntries.add(entry);
            File file = new File(entryPath);
            // A listed file that is missing adds 0, since File.length returns 0 for it.
            totalSize += file.length();
        }
        // Locks on this, the same monitor removeIndexEntries and removeWebapp use, while changing
        // the shared entries map.
        synchronized (this) {
            for(FileIndexEntry entry : fileIndexEntries) {
                info.entries.put(entry.key, entry);
            }
        }
        if(WebCacheLog.debug) {
            WebCacheLog.log("%s", "Create index for " + appId + " end, begin to insert to database.");
        }
        // On a failed insert, the entries already placed in info.entries stay there while the
        // caller gets -1.
        if (!CacheManager.getInstance().getStore().insertEntries(fileIndexEntries)) {
            totalSize = -1;
        }
        if(WebCacheLog.debug) {
            WebCacheLog.log("%s", "Create index for " + appId + " end, total size " + totalSize);
        }
        return totalSize;
    }

    /**
     * Rebuilds the same _bak names that backupOldFiles made, from the base name of info.path and
     * suffix.
     */
    private void cleanupBackup() {
        String oldZipName = FileUtils.getBaseName(info.path);
        File bakZipFile = new File(webappDir, oldZipName + "_bak" + suffix);
        if (bakZipFile.exists()) {
            bakZipFile.delete();
        }

        File resBakFile = new File(webappDir, appId + "_bak");
        FileUtils.delete(resBakFile);
    }


    /**
     * Deletes the cached files of each index entry first, then clears the record's entries and
     * removes it from the store, and deletes the app directory last, outside the lock.
     */
    private void removeWebapp(String appId) {
        removeIndexEntries(appId);
        CacheResource info = null;

        synchronized (this) {
            info = CacheManager.getInstance().getWebApp(appId);
            if (info == null) {
                return;
            }
            info.entries.clear();
            CacheManager.getInstance().removeFromStore(appId);
        }
        FileUtils.delete(info.dir);
    }

    // true: first package, fresh install.  false: update.
    private boolean initUpdateState() {
        // A new record points at root/appId/appId plus the download's suffix and starts with size
        // 0; an existing record keeps all its fields and entries, and only the status changes.
        boolean withoutOriginApp = false;
        if (info == null || TextUtils.isEmpty(info.path)) {
            suffix = FileUtils.getSuffix(downloadPath);
            File dstFile = new File(webappDir, appId + suffix);
            info = new CacheResource(this.domains, source.getVersion(), appId, source.getName(),
                    webappDir.getAbsolutePath(), 0, dstFile.getAbsolutePath(), expectedMd5, 4);
            withoutOriginApp = true;
            if(WebCacheLog.debug)
                WebCacheLog.log("%s", "New webapp " + appId + " update start ");
        } else {
            suffix = FileUtils.getSuffix(info.path);
            info = new CacheResource(info.domains, info.version, info.appId, info.name,
                    info.dir, info.size, info.path, info.md5,
                    4, info.entries);
            if(WebCacheLog.debug)
                WebCacheLog.log("%s", "Exist webapp " + appId + " update start ");
        }
        return withoutOriginApp;
    }


    /**
     * Returns the domain unchanged.
     */
    private String normalizeDomain(String domain) {
        return domain;
    }




    private File getPackageDir(String appId) {
        return new File(CacheManager.getInstance().getRootPath(), appId);
    }

    private File getResDir() {
        return new File(webappDir, "res");
    }


    /**
     * Reads the "domains" array of a JSON object. If parsing throws partway, the entries added so
     * far are kept; if none were found, the CacheSwitch hosts are used. It can return an empty
     * list when there are no hosts either.
     */
    private List<String> parseDomains(String domainsJson) {
        List<String> domains = null;
        try {
            domains = new ArrayList<>();
            if (!TextUtils.isEmpty(domainsJson)) {
                JSONObject domainJsonObj = new JSONObject(domainsJson);
                if ((domainJsonObj.has("domains"))) {
                    JSONArray domainJsonArray = domainJsonObj.getJSONArray("domains");
                    if (domainJsonArray != null) {
                        for (int i = 0; i < domainJsonArray.length(); i++) {
                            domains.add(normalizeDomain(domainJsonArray.getString(i)));
                        }
                    }
                }
            }
        } catch (JSONException ignored) {
            ignored.printStackTrace();
        }
        if ((domains == null || domains.size() == 0) && (CacheSwitch.getInstance().getHosts() != null && CacheSwitch.getInstance().getHosts().size() > 0)) {
            domains = new ArrayList<>();
            domains.addAll(CacheSwitch.getInstance().getHosts());
        }
        return domains;
    }


    /**
     * A bad md5 or any later failure clears the subdirectories, saves a record built from source
     * with status 5 and returns 5. On success, the download is moved to appId plus suffix inside a
     * wiped webappDir, which is the info.path set by initUpdateState.
     */
    private int installFullPackage() {
        if (!Md5Utils.checkMd5(downloadPath, expectedMd5)) {
            deleteSubDirs(info.dir);
            info = new CacheResource(this.domains, source.getVersion(), appId, source.getName(), info.dir, info.size, info.path, expectedMd5, 5);
            CacheManager.getInstance().saveWebApp(info);
            return 5;
        }

        FileUtils.delete(webappDir);
        webappDir.mkdirs();
        File webappFile = new File(webappDir, appId + suffix);

        File downloadFile = new File(downloadPath);
        boolean ok = downloadFile.renameTo(webappFile);
        long size = 0;
        if (ok) {
            size = unpackAndIndex();
            // A size of 0 is treated as failure, so a package whose index totals 0 bytes is never
            // installed.
            if (size > 0) {
                size += webappFile.length();
                info = new CacheResource(info.domains, info.version, info.appId, info.name,
                        info.dir, size, info.path, info.md5, 8, info.entries);
                CacheManager.getInstance().saveWebApp(info);
                WebCacheLog.log("%s", "New webapp " + appId + " update end successfully.");
                return 0;
            }
        }

        deleteSubDirs(info.dir);
        info = new CacheResource(this.domains, source.getVersion(), appId, source.getName(), info.dir,
                info.size, info.path, expectedMd5, 5);
        CacheManager.getInstance().saveWebApp(info);
        return 5;
    }

    /**
     * Clears the subdirectories, unzips info.path into res and returns createIndex's total, or -1
     * if unzip fails.
     */
    private long unpackAndIndex() {
        File webappDir = getPackageDir(appId);
        deleteSubDirs(webappDir.getAbsolutePath());

        File resDir = getResDir();
        if (!resDir.exists()) {
            resDir.mkdirs();
        }

        WebCacheLog.log("%s", "Unpack package " + info.path + " start.");

        HashMap<String, String> md5Map = new HashMap<>();
        if (!FileUtils.unzip(resDir, info.path, md5Map)) {
            WebCacheLog.log("%s", "Unpack package " + info.path + " failed.");
            deleteSubDirs(webappDir.getAbsolutePath());
            return -1;
        }
        if(WebCacheLog.debug)
            WebCacheLog.log("%s", "Unpack package " + info.path + " end.");

        return createIndex(md5Map);
    }

    /**
     * Asks CacheManager to delete the file for each indexed key, using appId, the separator and
     * the key as the path.
     */
    public synchronized void removeIndexEntries(String appId) {
        CacheResource info = CacheManager.getInstance().getWebApp(appId);
        if (info == null) {
            return;
        }
        for (String key : info.entries.keySet()) {
            CacheManager.getInstance().deleteFile(appId + File.separator + key);
        }
    }


    /**
     * Runs the update on the AsyncTask worker thread and returns applyUpdate's status code.
     */
    @Override
    protected Integer doInBackground(Void... voids) {
        WebCacheLog.log("%s", "Apply patch for " + source.getAppId() + " start...");
        return applyUpdate(source.getUrl(), source.getMd5Url(), source.getVersion(), source.getName(),
                parseDomains(source.getDomainsJson()), pkgType);
    }
}
