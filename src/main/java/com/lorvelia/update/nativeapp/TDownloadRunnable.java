/*
 * Downloads one byte range of a file over HTTP and writes it into a shared temp file at the
 * matching offset. Its TDownloadService starts it on a thread and polls currentDownloadSize and
 * finished. Static isPause and the service's beanPause end its loop, while downPause parks it on
 * the path monitor until resume() is called.
 */
package com.lorvelia.update.nativeapp;

import java.io.File;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;

/*
* id:线程id
* block:每个线程下载的文件大小
* start:线程读取开始的位置
* end:线程读取结束的位置
*
* */
public final class TDownloadRunnable implements Runnable {

    private RandomAccessFile savedFile;
    public int id;
    private String path;
    public int currentDownloadSize = 0;
    public int start;
    private int end;
    public boolean finished;
    private boolean beanIsPause = false;
    private final TDownloadService downloadService;


    /**
     * Resumes after the saved count: block 1000, id 2 and 300 saved bytes give start 2300 and end
     * 3000. currentDownloadSize starts at 300, so the service's totals include earlier progress.
     */
    public TDownloadRunnable(int id, File savedFile, int block, String path,
                             Integer downloadedLength, TDownloadService downloadService) throws Exception {
        super();
        this.id = id;
        this.path = path;
        if (downloadedLength != null) {
            currentDownloadSize = downloadedLength;
        }
        // Each runnable opens its own handle on the same temp file; rwd mode writes file content
        // synchronously to storage.
        this.savedFile = new RandomAccessFile(savedFile, "rwd");
        this.downloadService = downloadService;
        start = id * block + currentDownloadSize;
        end = (id + 1) * block;
    }

    public boolean isBeanIsPause() {
        return beanIsPause;
    }

    public void setBeanIsPause(boolean beanIsPause) {
        this.beanIsPause = beanIsPause;
    }

    @Override
    public void run() {
        InputStream inStream = null;
        HttpURLConnection conn = null;
        try {
            // 如果文件中url含有中文或者特殊字符，需要使用下面代码
            String NewURLAddress = URLEncoder.encode(path, "UTF-8").replaceAll("%3A", ":").replaceAll("%2F", "/").replaceAll("%5B", "[").replaceAll("%5D", "]").replaceAll("\\+", "%20");
            // The encoding above escapes the whole URL, then restores ':', '/', '[' and ']' and
            // turns '+' into %20, so spaces and non-ASCII characters end up percent-escaped.
            URL url = new URL(NewURLAddress);
            conn = (HttpURLConnection) url.openConnection();
            conn.setConnectTimeout(5 * 1000);
            conn.setRequestMethod("GET");
            conn.setRequestProperty("Range", "bytes=" + start + "-" + end);
            inStream = conn.getInputStream();
            byte[] buffer = new byte[1024];
            int offset = 0;
            savedFile.seek(start);
            while (!TDownloadService.isPause
                    && (offset = inStream.read(buffer)) != -1 && !downloadService.isBeanPause()) {
                if (downloadService.isDownPause()) {
                    // The service handed over its own path reference, so this waits on the same
                    // object that resume() notifies; the buffer already read is written after
                    // waking.
                    synchronized (path) {
                        try {
                            path.wait();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }

                savedFile.write(buffer, 0, offset);

                currentDownloadSize += offset;
            }

            savedFile.close();
            inStream.close();
            conn.disconnect();
            finished = true;
        } catch (Exception e) {
            try {
                savedFile.close();
            } catch (Exception ignored) {
            }
            if (inStream != null) {
                try {
                    inStream.close();
                } catch (Exception ignored) {
                }
            }
            if (conn != null) {
                conn.disconnect();
            }
        }

    }
}
