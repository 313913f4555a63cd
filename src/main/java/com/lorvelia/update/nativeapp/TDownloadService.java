/*
 * Runs one multi-threaded, resumable download of a URL into the app's files directory. The
 * constructor asks the server for the size, presizes a .temp file, splits it into blocks and loads
 * the per-thread counts saved by TDownloadDao. download() then starts one TDownloadRunnable per
 * block, polls them every 500 ms to report and save progress, and finally renames the temp file or
 * reports a pause. Static isPause and beanPause end the runnables, while downPause parks them
 * until resume().
 */
package com.lorvelia.update.nativeapp;

import android.content.Context;

import com.lorvelia.update.db.TDownloadDao;

import java.io.File;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class TDownloadService {

    private String path;// 文件的地址
    private File savedFile;//下载到本地的文件
    private File destination;//下载后文件存放的目录
    private File tempFile;// 临时文件
    private int block;//每个线程下载文件的大小
    public int fileSize;// 文件大小
    private TDownloadRunnable[] threads;//线程数组
    private TDownloadDao downloadDao;
    /**
     * Maps each thread id to the bytes saved for it; an id without an entry starts at the
     * beginning of its block.
     */
    private Map<Integer, Integer> downloadedLength = new ConcurrentHashMap<>();
    private TDownloadListener listener = null;
    private boolean beanPause = false;
    private int downloadSize = 0;
    private float speed = 0;
    private int lastDownloadSize = 0;
    private int percent = 0;
    private boolean downPause = false;
    public static boolean isPause = false;

    /**
     * Does network I/O on the calling thread and throws if the server does not answer 200 or
     * reports no positive length. Resetting the static isPause here clears a stop left by any
     * earlier service.
     */
    public TDownloadService(Context context, String path, int threadCount, TDownloadListener listener) throws Exception {
        isPause = false;
        downloadDao = new TDownloadDao(context);
        destination = new File(context.getFilesDir().getAbsolutePath());
        threads = new TDownloadRunnable[threadCount];
        this.path = path;
        this.listener = listener;

        String tempName = getFileTempName(path);
        //获得文件名
        String filename = getFileRealName(path);

        if (!destination.exists()) { //如果文件目录不存在则创建
            destination.mkdirs();
        }
        if (tempFile == null) {//如果缓存文件为空则定义存放缓存文件
            tempFile = new File(destination, tempName);
        }
        //临时文件为空时删除下载记录，断点续传无效
        if (tempFile.length() == 0) {
            downloadDao.deletebykey("downloadPath", path);
        }
        savedFile = new File(destination, filename);//下载完成后保存的文件

        String NewURLAddress = URLEncoder.encode(path, "UTF-8").replaceAll("%3A", ":").replaceAll("%2F", "/").replaceAll("%5B", "[").replaceAll("%5D", "]").replaceAll("\\+", "%20");
        URL url = new URL(NewURLAddress);
        HttpURLConnection conn = (HttpURLConnection) url
                .openConnection();
        conn.setConnectTimeout(5 * 1000);
        conn.setRequestMethod("GET");
        if (conn.getResponseCode() != 200) {
            conn.disconnect();
            throw new RuntimeException("server no response!");
        }
        fileSize = conn.getContentLength();//获取文件大小
        if (fileSize <= 0) {
            conn.disconnect();
            throw new RuntimeException("file is incorrect!");
        }

        RandomAccessFile randomFile = new RandomAccessFile(tempFile, "rwd");
        randomFile.setLength(fileSize);//设置文件大小
        randomFile.close();
        conn.disconnect();
        // Ceiling division so the blocks cover every byte: 10001 bytes over 4 threads gives 2501
        // per block, while 10000 gives 2500.
        block = (fileSize % threadCount) == 0 ? fileSize / threadCount : fileSize / threadCount + 1;
        //在本地通过数据库找到已经下载的文件length，如果已经下载，去除该部分长度，重开一个新的线程，只下载未下载完的部分
        downloadedLength = downloadDao.getDownloadedLength(path);
        //计算已经下载的字节数
        for (int i = 0; i < downloadedLength.size(); i++) {
            // Sums the saved counts, read under keys 0 to size-1, so the speed and the first
            // percentage start from the resumed amount.
            int previousSize = lastDownloadSize;
            lastDownloadSize = previousSize + downloadedLength.get(i);
        }
        if (listener != null) {
            // Fires before any runnable exists, so getDownloadSize, getPercent and getSpeed would
            // throw inside this callback because they read the still-empty runnable array.
            this.listener.fileSize(this);
        }
    }

    public boolean isDownPause() {
        return downPause;
    }

    public void setDownPause(boolean downPause) {
        this.downPause = downPause;
    }

    public void pause() {
        // Runnables check this flag once per buffer and then block on the path monitor, so a pause
        // takes effect after the current read.
        downPause = true;
        if (listener != null) {
            listener.isDownloadPause(this);
        }
    }

    public void resume() {
        // Cleared before notifying, so woken runnables do not block again on their next buffer.
        downPause = false;
        synchronized (path) {
            path.notifyAll();
        }
    }

    public File getSavedFile() {
        return savedFile;
    }

    public void setSavedFile(File savedFile) {
        this.savedFile = savedFile;
    }

    public float getSpeed() {
        int nowDownloadSize = getDownloadSize();
        // Bytes since the previous call, integer-divided to KB, over a fixed 0.5 s that matches
        // the sleep in download(); 512000 new bytes give 500 / 0.5 = 1000 KB/s. Each call moves
        // lastDownloadSize forward, so it should run once per tick.
        speed = (nowDownloadSize - lastDownloadSize) / 1024 / 0.5f;
        lastDownloadSize = nowDownloadSize;
        return speed;
    }

    public int getLastDownloadSize() {
        return lastDownloadSize;
    }

    public void setSpeed(float speed) {
        this.speed = speed;
    }

    public int getFileSize() {
        return fileSize;
    }

    public int getPercent() {
        percent = (int) (((float) getDownloadSize() / (float) getFileSize()) * 100);
        if (percent > 100) {
            percent = 100;
        }
        return percent;
    }

    public int getLastPercent() {
        percent = (int) (((float) getLastDownloadSize() / (float) getFileSize()) * 100);
        if (percent > 100) {
            percent = 100;
        }
        return percent;
    }

    public void setPercent(int percent) {
        this.percent = percent;
    }

    public void setFileSize(int fileSize) {
        this.fileSize = fileSize;
    }

    public int getDownloadSize() {
        // The threads array holds nulls until download() fills it, so calling this earlier throws.
        downloadSize = 0;
        for (TDownloadRunnable thread : threads) {
            downloadSize = downloadSize + thread.currentDownloadSize;
        }
        return downloadSize;
    }

    public void setDownloadSize(int downloadSize) {
        this.downloadSize = downloadSize;
    }

    public boolean isBeanPause() {
        return beanPause;
    }

    public void setBeanPause(boolean beanPause) {
        this.beanPause = beanPause;
    }

    public String getPath() {
        return path;
    }

    /**
     * Runnables wait on the path object they were given, while resume() notifies whatever path
     * holds now, so changing it during a download leaves paused threads unwoken.
     */
    public void setPath(String path) {
        this.path = path;
    }

    /**
     * 下载
     *
     * @throws Exception
     */
    public void download() throws Exception {
        for (int i = 0; i < threads.length; i++) {
            threads[i] = new TDownloadRunnable(i, tempFile, block, path, downloadedLength.get(i), this);
            new Thread(threads[i]).start();
        }
        // Saves rows for the new runnables; each tick then updates them so a later service can
        // resume from them.
        downloadDao.saveDownloading(threads, path);
        //循环判断所有线程是否完成下载
        while (!isFinish(threads) && !beanPause) {
            Thread.sleep(500);
            getDownloadedSize(threads);
            if (listener != null) {
                this.listener.onDownload(this);
            }
            downloadDao.updateDownloading(threads, path);
        }
        // The download counts as complete only when it was not stopped and the summed counters
        // reach fileSize; then the database row is deleted and the temp file is renamed to its
        // final name. Otherwise, for example after beanPause, the listener gets a pause callback
        // and the row is kept for resuming.
        if (!beanPause && getDownloadedSize(threads) >= fileSize) {//表示下载完成
            downloadDao.deletebykey("downloadPath", path);
            //改名
            tempFile.renameTo(savedFile);
            if (listener != null) {
                this.listener.downloadComplete(this);
            }
        } else {
            if (listener != null) {
                this.listener.isDownloadPause(this);
            }
        }
    }

    private int getDownloadedSize(TDownloadRunnable[] threads) {
        int downloadedSize = 0;
        for (TDownloadRunnable thread : threads) {
            downloadedSize += thread.currentDownloadSize;
        }
        return downloadedSize;
    }

    private boolean isFinish(TDownloadRunnable[] threads) {
        boolean flag = false;
        try {
            for (TDownloadRunnable thread : threads) {
                if (!thread.finished) {
                    return flag;
                }
            }
            flag = true;
        } catch (Exception e) {
        }
        return flag;
    }

    private String getFileRealName(String path) {
        // Takes the text after the last '/'; for example .../files/app.apk gives app.apk and the
        // temp name app.apk.temp. A path without '/' is used whole.
        return path.substring(path.lastIndexOf("/") + 1);
    }

    private String getFileTempName(String path) {
        return path.substring(path.lastIndexOf("/") + 1) + ".temp";
    }

}
