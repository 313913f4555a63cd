/*
 * Keeps the download services started for URLs and relays their progress to TUpdateService.
 * addDownloadTask builds a TDownloadService whose listener turns each callback into a startService
 * intent with an update_action string, one of the keys TDownloadMap decodes. It then runs the
 * service on a new thread after adding it to downloadServices. Pausing, resuming and stopping look
 * services up by URL in that list; a stopped or completed service is removed, which lets the same
 * URL be added again. One TDownloadInfo is reused for every report.
 */
package com.lorvelia.update.nativeapp;

import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.List;

public class TDownloadTask implements Runnable {

    private String url = null;
    private TDownloadService currentService = null;
    private Context context = null;
    private int threadCount = 1;
    private List<TDownloadService> downloadServices;
    private List<TDownloadService> pauseServices;
    /**
     * Shared by every callback of every service this task creates, and named after the app's
     * package name.
     */
    private TDownloadInfo mTDownloadInfo;

    public TDownloadTask(Context context) {
        this.context = context;
        downloadServices = new ArrayList<TDownloadService>();
        pauseServices = new ArrayList<TDownloadService>();
        mTDownloadInfo = new TDownloadInfo();
        mTDownloadInfo.setDownloadName(context.getPackageName());
    }

    /**
     * 添加下载任务
     *
     * @throws Exception
     */
    public void addDownloadTask(String urlPath) throws Exception {
        // A URL already in downloadServices, whether paused or running, is not started again.
        if (hasDownloadTaskPause(urlPath)) {
            return;
        }
        try {
            // The service constructor makes the size request and fires fileSize before it returns,
            // all on the caller's thread.
            currentService = new TDownloadService(context, urlPath, threadCount, new TDownloadListener() {
                @Override
                public void onDownload(TDownloadService downloadService) {
                    // Skips reporting once the service has been stopped, in case a tick is already
                    // in flight.
                    if (!downloadService.isBeanPause()) {
                        mTDownloadInfo.setDownloadSize(downloadService.getDownloadSize());
                        mTDownloadInfo.setFileSize(downloadService.getFileSize());
                        // getSpeed advances the service's last-size mark, so this single call per
                        // 500 ms tick is what keeps the speed figure right.
                        mTDownloadInfo.setDownloadSpeed(downloadService.getSpeed());
                        mTDownloadInfo.setPercent(downloadService.getPercent());
                        Intent intent1 = new Intent(context, TUpdateService.class);
                        intent1.putExtra("update_action", "update_download");
                        intent1.putExtra("TDownloadInfo", mTDownloadInfo);
                        context.startService(intent1);
                    }
                }

                @Override
                public void fileSize(TDownloadService downloadService) {
                    // Reports the bytes saved by earlier runs with zero speed, since no runnable
                    // has started yet.
                    mTDownloadInfo.setDownloadSize(downloadService.getLastDownloadSize());
                    mTDownloadInfo.setFileSize(downloadService.getFileSize());
                    mTDownloadInfo.setDownloadSpeed(0);
                    mTDownloadInfo.setPercent(downloadService.getLastPercent());
                    Intent intent = new Intent(context, TUpdateService.class);
                    intent.putExtra("update_action", "start_download");
                    intent.putExtra("TDownloadInfo", mTDownloadInfo);
                    context.startService(intent);
                }

                @Override
                public void isDownloadPause(TDownloadService downloadService) {
                    Intent intent = new Intent(context, TUpdateService.class);
                    // Carries only the action, with no TDownloadInfo.
                    intent.putExtra("update_action", "pause_download");
                    context.startService(intent);
                }

                @Override
                public void downloadComplete(TDownloadService downloadService) {
                    // Removed first, so a later addDownloadTask for this URL is no longer blocked.
                    removeDownloadTask(downloadService.getPath());

                    Intent intent1 = new Intent(context, TUpdateService.class);
                    intent1.putExtra("filePath", downloadService.getSavedFile().getPath());
                    intent1.putExtra("update_action", "complete_download");
                    context.startService(intent1);
                }
            });

        } catch (Exception e) {
            throw e;
        }
        // Pins this call's service, since currentService is a shared field that later calls
        // overwrite.
        final TDownloadService service = currentService;
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    // Added under the task's monitor, the same lock the synchronized lookups hold.
                    // The add happens on the new thread, so a lookup right after addDownloadTask
                    // returns may not find the service yet.
                    synchronized (TDownloadTask.this) {
                        downloadServices.add(service);
                    }
                    service.download();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }


    public void checkTaskIsPause(String urlPath) {

    }

    /**
     * Stops only matching services that are currently paused by pause(); running ones are left
     * alone.
     */
    public void stopDownloadTask(String urlPath) {
        for (int i = 0; i < downloadServices.size(); i++) {
            TDownloadService task = downloadServices.get(i);
            if (task == null) {
                continue;
            }
            if (task.getPath().equals(urlPath) && task.isDownPause()) {
                pauseTask(task);
            }
        }
    }

    /**
     * 判断下载任务是否存在
     *
     * @return
     */
    public synchronized boolean hasDownloadTaskPause(String urlPath) {
        for (int i = 0; i < downloadServices.size(); i++) {
            TDownloadService task = downloadServices.get(i);
            if (task == null) {
                continue;
            }
            if (task.getPath().equals(urlPath)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 恢复当前下载任务
     */
    public synchronized boolean resumeDownload(String string) {
        for (int i = 0; i < downloadServices.size(); i++) {
            TDownloadService task = downloadServices.get(i);
            if (task == null) {
                continue;
            }
            if (task.getPath().equals(string)) {
                task.resume();
                return true;
            }
        }
        return false;
    }

    /**
     * 暂停当前下载任务
     */
    public synchronized void pauseDownload(String string) {
        for (int i = 0; i < downloadServices.size(); i++) {
            TDownloadService task = downloadServices.get(i);
            if (task == null) {
                continue;
            }
            if (task.getPath().equals(string)) {
                task.pause();
            }
        }
    }

    public int getDownTaskCount() {
        return downloadServices.size();
    }

    /**
     * 判断暂停中的任务是否存在
     *
     * @return
     */
    public synchronized boolean hasPauseTaskPause(String urlPath) {
        for (int i = 0; i < pauseServices.size(); i++) {
            TDownloadService task = pauseServices.get(i);
            if (task == null) {
                continue;
            }
            if (task.getPath().equals(urlPath)) {
                return true;
            }
        }
        return false;
    }

    public synchronized void removePauseTask(String urlPath) {
        for (int i = 0; i < pauseServices.size(); i++) {
            TDownloadService task = pauseServices.get(i);
            if (task == null) {
                continue;
            }
            if (task.getPath().equals(urlPath)) {
                pauseServices.remove(task);
            }
        }
    }

    /**
     * 暂停所有下载任务
     */
    public synchronized void pauseAllTask() {
        // Walks backwards because pauseTask removes each entry, which would shift unvisited
        // entries forward in a forward walk.
        for (int i = downloadServices.size() - 1; i >= 0; i--) {
            currentService = downloadServices.get(i);
            pauseTask(currentService);
        }
    }


    //移除下载任务
    public synchronized void removeDownloadTask(String urlPath) {
        for (int i = 0; i < downloadServices.size(); i++) {
            // Overwrites currentService with every visited entry as a side effect.
            currentService = downloadServices.get(i);
            if (currentService == null) {
                continue;
            }
            if (currentService.getPath().equals(urlPath)) {
                try {
                    downloadServices.remove(currentService);
                } catch (Exception e) {
                }
            }
        }
    }


    /**
     * 停止下载任务
     */
    public synchronized void pauseTask(String urlPath) {
        for (int i = 0; i < downloadServices.size(); i++) {
            TDownloadService task = downloadServices.get(i);
            if (task == null) {
                continue;
            }
            if (task.getPath().equals(urlPath)) {
                pauseTask(task);
            }
        }
    }

    /**
     * Sets beanPause, which ends the runnables and the service's download loop, after which its
     * pause callback fires. The service is dropped from the list and can no longer be resumed.
     */
    public synchronized void pauseTask(TDownloadService task) {
        if (task != null) {
            task.setBeanPause(true);
            try {
                downloadServices.remove(task);
            } catch (Exception e) {
            }
        }
    }


    public TDownloadService getTDownloadService() {
        return currentService;
    }

    public void setTDownloadService(TDownloadService currentService) {
        this.currentService = currentService;
    }

    public int getThreadCount() {
        return threadCount;
    }

    public void setThreadCount(int threadCount) {
        this.threadCount = threadCount;
    }

    @Override
    public void run() {
        try {
            synchronized (this) {
                downloadServices.add(currentService);
            }
            currentService.download();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
