/*
 * Downloads a URL on an AsyncTask and reports the local path to a callback. Each downloadFile call
 * starts its own DownloadTask. doInBackground streams the connection's input in 1024-byte chunks
 * into the path from Utils.getCacheApkFilePath, and onPostExecute hands that path to
 * OnFileDownload. The path comes back even when the download fails, so callers must check the file
 * themselves, as HotpatchManager does with its MD5 check.
 */
package com.lorvelia.hotpatch;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;

public class DownLoadManager {

    private static DownLoadManager INSTANCE = new DownLoadManager();

    public static DownLoadManager getInstance() {
        return INSTANCE;
    }

    public interface OnFileDownload {
        void fileDownload(String path);
    }

    public void downloadFile(Context context, String url, OnFileDownload fileDownload) {
        // The string argument is ignored by doInBackground; the URL comes from the constructor.
        new DownloadTask(url, context, fileDownload).execute("");
    }

    public final class DownloadTask extends AsyncTask<String, Integer, String> {
        private String fileUrl;
        private Context ctx;

        private OnFileDownload download;

        public DownloadTask(String fileUrl, Context ctx, OnFileDownload fileDownload) {
            this.fileUrl = fileUrl;
            this.ctx = ctx;
            this.download=fileDownload;
        }

        @Override
        protected String doInBackground(String... params) {
            // The target path depends only on the URL, is fixed before connecting, and is returned
            // whatever happens below.
            String path= Utils.getCacheApkFilePath(ctx,fileUrl);
            InputStream fis = null;
            FileOutputStream fos = null;

            try {

                URL url=new URL(fileUrl);
                URLConnection conn=url.openConnection();

                fis=conn.getInputStream();
                File file=new File(path);
                if(!file.exists()) {
                    file.createNewFile(); //生成文件
                }
                // FileOutputStream truncates an existing file, so older content is replaced from
                // the start.
                fos=new FileOutputStream(file);
                byte[] buff = new byte[1024];
                int b = 0;
                while ((b = fis.read(buff)) != -1) {
                    fos.write(buff, 0, b);
                }
            } catch (MalformedURLException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            } finally {
                if (fis != null) {
                    try {
                        fis.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
                if (fos != null) {
                    try {
                        fos.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            return path;
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);
            if(download!=null){
                // Runs on the main thread once the task ends, and the path is passed even after a
                // failure.
                download.fileDownload(s);
            }
        }
    }

}
