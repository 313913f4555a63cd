/*
 * Describes a downloadable sticker and tracks whether it is idle, downloading, unzipping or stored
 * locally. Whether a file is stored is remembered as a tag in the string cache, keyed by subclass
 * and file name, while subclasses save, delete and check the actual file. getState works out the
 * state again on every call from isCached and the download manager. setState lets callers record
 * steps such as unzipping, and it writes the cache tag once a sticker reaches STATE_CACHED.
 */
package com.raltedex.live.module.bty.model;

import android.text.TextUtils;

import com.raltedex.live.module.log.BeautyLogger;
import com.sd.lib.cache.CacheManager;
import com.sd.lib.dldmgr.DownloadManager;
import com.sd.lib.dldmgr.DownloadTask;
import core.kit.app.service.ServiceLocator;

import java.io.File;
import java.io.IOException;

public abstract class BeautyStickerModel
{
    public static final int STATE_NONE = 0;
    public static final int STATE_DOWNLOADING = 1;
    public static final int STATE_UNZIP = 2;
    public static final int STATE_CACHED = 3;
    private int progress;
    private String name = "";
    private String image = "";
    private String download_link = "";
    private String file_name = "";
    /**
     * Volatile, so a value written on one thread is visible to readers on another.
     */
    private volatile int state = STATE_NONE;

    protected static <T extends BeautyStickerModel> boolean isCachedTag(Class<T> clazz, String fileName)
    {
        // The class name prefix keeps equal file names from different sticker subclasses apart in
        // the shared cache.
        String key = clazz.getName() + "#" + fileName;
        return CacheManager.getInstance().stringCache().contains(key);
    }

    protected static <T extends BeautyStickerModel> void setCachedTag(Class<T> clazz, String fileName)
    {
        String key = clazz.getName() + "#" + fileName;
        boolean result = CacheManager.getInstance().stringCache().put(key, "cached");
        ServiceLocator.get(BeautyLogger.class).info("sticker cache to local tag:" + fileName + " result:" + result);
    }

    protected static <T extends BeautyStickerModel> void deleteCachedTag(Class<T> clazz, String fileName)
    {
        String key = clazz.getName() + "#" + fileName;
        CacheManager.getInstance().stringCache().remove(key);
    }

    public boolean isReset()
    {
        // This counts as the reset item only when both the link and the file name are empty;
        // TextUtils.isEmpty also treats null as empty.
        return TextUtils.isEmpty(getDownload_link()) && TextUtils.isEmpty(getFile_name());
    }

    public abstract boolean saveStickerFile(File data) throws IOException;
    public abstract void deleteStickerFile();
    protected abstract boolean isCached();

    public int getState()
    {
        // A local cache wins over a running task. If neither applies, the last value stored by
        // setState is returned unchanged, so this method never falls back to STATE_NONE by itself.
        if (isCached())
        {
            state = STATE_CACHED;
        } else if (isDownloading())
        {
            state = STATE_DOWNLOADING;
        }

        return state;
    }

    private boolean isDownloading()
    {
        // Tasks are looked up by the download link, so two stickers that share a link also share
        // one task.
        DownloadTask task = DownloadManager.getDefault().getTask(download_link);
        if (task == null)
        {
            return false;
        } else
        {
            boolean isDownloading = !task.getState().isCompleted();
            if (isDownloading)
            {
                // As a side effect this refreshes progress from the running task, so each getState
                // call also keeps getProgress current.
                progress = task.getProgressInfo().getProgress();
            }
            return isDownloading;
        }
    }

    public void setState(int state)
    {
        this.state = state;
        if (state == STATE_CACHED)
        {
            setCachedTag(getClass(), file_name);
        }
    }

    public int getProgress()
    {
        return progress;
    }

    public void setProgress(int progress)
    {
        this.progress = progress;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public String getImage()
    {
        return image;
    }

    public void setImage(String image)
    {
        this.image = image;
    }

    public String getDownload_link()
    {
        return download_link;
    }

    public void setDownload_link(String download_link)
    {
        this.download_link = download_link;
    }

    public String getFile_name()
    {
        return file_name;
    }

    public void setFile_name(String file_name)
    {
        this.file_name = file_name;
    }
}
