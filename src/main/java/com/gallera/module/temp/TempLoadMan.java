/*
 * Downloads the template files for a list of templates one at a time, dependencies before each
 * template, and hands each downloaded file to TempManager. A run starts with loadTempList,
 * advances through downloadTempLoop as each download finishes, and ends in onBizIdTempListComplete
 * either when the queue empties or when a 10-second timer on the main thread fires, whichever
 * comes first. Only one run is active at a time, tracked by isLoading; calls made during a run are
 * ignored.
 */
package com.gallera.module.temp;

import android.os.Handler;
import android.os.Looper;

import com.gallera.module.temp.bean.Template;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class TempLoadMan {

    private final static long time_out = 10 * 1000;

    private OnBizIdTempListLoadListener onBizIdTempListLoadListener;
    private int position = 0;
    private boolean isLoading = false;
    private final Runnable timeOut = new Runnable() {
        @Override
        public void run() {
            onBizIdTempListComplete();
        }
    };
    private final Handler handler = new Handler(Looper.getMainLooper());
    private List<Template> tempList = new ArrayList<>();

    public void loadTempList(List<Template> templateList, OnBizIdTempListLoadListener loadListener) {
        if (templateList == null || templateList.isEmpty() || loadListener == null) {
            return;
        }
        if (isLoading) {
            return;
        }
        isLoading = true;

        position = 0;
        handler.removeCallbacks(timeOut);
        tempList = new ArrayList<>();

        // Flattens the input so each template's dependencies come before it; for A with
        // dependencies d1 and d2 followed by B, the queue is d1, d2, A, B. Null templates in the
        // input are skipped.
        for (int i = 0; i < templateList.size(); i++) {
            Template template = templateList.get(i);
            if (template != null) {
                tempList.addAll(template.getDependencies());
                tempList.add(template);
            }
        }
        this.onBizIdTempListLoadListener = loadListener;
        handler.postDelayed(timeOut, time_out);
        downloadTempLoop(tempList);
    }

    private void downloadTempLoop(List<Template> templateList) {
        // A loop from a finished run still holds the old list, while completion installs a new
        // one, so this identity check stops it.
        if (templateList != tempList) {
            return;
        }
        if (templateList == null || templateList.isEmpty()) {
            onBizIdTempListComplete();
            return;
        }
        if (onBizIdTempListLoadListener != null) {
            onBizIdTempListLoadListener.onBizIdTempListLoading(position++);
        }
        // Items are removed from the front, so the list itself is the remaining queue; position
        // counts items started and is reported before each removal.
        Template template = templateList.remove(0);
        // A null entry ends the walk without calling completion; the posted timeout then finishes
        // the run.
        if (template == null) {
            return;
        }
        String name = template.getTemplateName();
        String tempNamePrefix = template.getTemplateName();
        if (TempManager.hasTemp(name)) {
            // 有模板文件，跳转到下一个
            resumeDownloadLoop(templateList);
        } else {
            // 没有模板文件，下载文件
            TempApi.downloadTemp(template.getTemplateUrl(), name, TempManager.getRemoteTempCacheDirPath(), new TempApi.OnDownloadListener() {
                @Override
                public void onDownloadComplete(File file) {
                    if (file != null) {
                        TempManager.cacheRemoteTemp(file, TempManager.TEMP_REMOTE, name);
                    }
                    resumeDownloadLoop(templateList);
                }
            });
        }
    }

    private void resumeDownloadLoop(List<Template> templateList) {
        downloadTempLoop(templateList);
    }

    /**
     * Reached when the queue empties or the timeout fires; it clears the timer and replaces
     * tempList so any loop still running stops at its identity check.
     */
    private void onBizIdTempListComplete() {
        if (onBizIdTempListLoadListener != null) {
            onBizIdTempListLoadListener.onBizIdTempListComplete();
        }
        handler.removeCallbacks(timeOut);
        tempList = new ArrayList<>();
        isLoading = false;
    }

}
