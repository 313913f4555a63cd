/*
 * Ti SDK sticker entry that manages its unpacked folder under the SDK's sticker path, with the
 * folder named by the entry's file name. saveStickerFile unpacks a downloaded zip there,
 * deleteStickerFile passes the folder to e_2.b and clears its cached tag, and
 * removeBeautyStickerIfNeed does the same for folders whose names match no entry in a given list.
 * These three hold the TiBeautyStickerModel class lock, so calls to them from different threads
 * don't interleave. isCached requires both the folder and the cached tag.
 */
package com.raltedex.live.module.bty.ti.model;

import android.text.TextUtils;

import cn.tillusory.sdk.TiSDK;
import cn.tillusory.sdk.common.TiUtils;

import com.raltedex.live.module.bty.model.BeautyStickerModel;
import com.raltedex.live.module.log.BeautyLogger;
import com.sd.lib.context.b_2;
import com.sd.lib.utils.e_2;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TiBeautyStickerModel extends BeautyStickerModel {

    @Override
    protected boolean isCached() {
        // A missing file name or sticker path gives null here, which counts as not cached.
        String filePath = getStickerFilePath();
        if (TextUtils.isEmpty(filePath)) {
            return false;
        }

        final File dirFile = new File(filePath);
        if (!dirFile.exists()) {
            return false;
        }

        // An existing folder alone isn't enough; the tag recorded for this class and file name
        // must also be present.
        return isCachedTag(TiBeautyStickerModel.class, getFile_name());
    }

    @Override
    public boolean saveStickerFile(File file) throws IOException {
        // A null or missing download, or an entry without a file name, returns false before
        // anything under the sticker path is touched.
        if (file == null || !file.exists()) {
            return false;
        }
        String fileName = getFile_name();
        if (TextUtils.isEmpty(fileName)) {
            return false;
        }

        // Holding the class lock keeps this unzip from overlapping deleteStickerFile or the
        // pruning in removeBeautyStickerIfNeed.
        synchronized (TiBeautyStickerModel.class) {
            String stickerPath = TiSDK.getStickerPath(b_2.a());
            if (TextUtils.isEmpty(stickerPath)) {
                return false;
            }

            File toFile = new File(stickerPath, fileName);
            if (file.exists()) {
                e_2.b(toFile);
            }

            // Unpacks into the sticker root rather than into toFile, so the folder isCached looks
            // for must come from the archive's own layout.
            TiUtils.unzip(file, new File(stickerPath));
            e_2.b(file);
            e_2.b(new File(stickerPath, "__MACOSX"));
            // This method writes no cached tag, so isCached stays false until the tag for this
            // file name is recorded.
            return true;
        }
    }

    @Override
    public void deleteStickerFile() {
        synchronized (TiBeautyStickerModel.class) {
            final String stickerFilePath = getStickerFilePath();
            // Nothing happens when there is no name, no sticker path or no folder; the cached tag
            // is left untouched in those cases.
            if (TextUtils.isEmpty(stickerFilePath)) {
                return;
            }

            File file = new File(stickerFilePath);
            if (!file.exists()) {
                return;
            }

            e_2.b(file);
            // Uses getClass() for the tag, while isCached and the pruning use
            // TiBeautyStickerModel.class; for instances of this class both name the same class.
            deleteCachedTag(getClass(), getFile_name());
            core.kit.app.service.ServiceLocator.get(BeautyLogger.class).info("delete sticker name:" + getFile_name());
        }
    }

    /**
     * 获取sticker文件所在路径
     */
    private String getStickerFilePath() {
        // Returns the absolute path of the folder named by the file name under the SDK sticker
        // path, or null when either part is empty.
        final String name = getFile_name();
        if (TextUtils.isEmpty(name)) {
            return null;
        }

        final String stickerPath = TiSDK.getStickerPath(b_2.a());
        if (TextUtils.isEmpty(stickerPath)) {
            return null;
        }
        return new File(stickerPath, name).getAbsolutePath();
    }

    /**
     * 移除不在列表里的贴图
     */
    public static void removeBeautyStickerIfNeed(List<TiBeautyStickerModel> stickers) {
        // A null or empty list returns early, so an empty list never leads to pruning.
        if (stickers == null || stickers.isEmpty()) {
            return;
        }

        synchronized (TiBeautyStickerModel.class) {
            final File[] stickerFiles = getAllStickerFile();
            if (stickerFiles == null || stickerFiles.length < 0) {
                return;
            }

            Map<String, TiBeautyStickerModel> mapping = new HashMap<>();
            for (TiBeautyStickerModel item : stickers) {
                // Entries are keyed by file name. Duplicate names collapse to one key, which is
                // all the membership check below needs.
                mapping.put(item.getFile_name(), item);
            }

            for (File file : stickerFiles) {
                // Plain files at the root are skipped; only folders are compared against the list.
                if (file.isFile()) {
                    continue;
                }

                String fileName = file.getName();
                // A folder whose name matches no entry is passed to e_2.b, its cached tag is
                // cleared and the deletion is logged.
                if (!mapping.containsKey(fileName)) {
                    e_2.b(file);
                    deleteCachedTag(TiBeautyStickerModel.class, fileName);
                    core.kit.app.service.ServiceLocator.get(BeautyLogger.class).info("delete sticker not in list name:" + fileName);
                }
            }
        }
    }

    /**
     * 获取所有sticker缓存目录
     */
    private static File[] getAllStickerFile() {
        String stickerPath = TiSDK.getStickerPath(b_2.a());
        if (TextUtils.isEmpty(stickerPath)) {
            return null;
        }

        File file = new File(stickerPath);
        if (!file.exists()) {
            return null;
        }

        // File.listFiles returns null if the path isn't a directory or can't be read, which the
        // caller treats as nothing to prune.
        return file.listFiles();
    }
}
