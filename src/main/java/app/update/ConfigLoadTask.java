/*
 * Reads a local JSON file whose path is the first task argument, then takes the URL strings in its
 * "commonResource" array. Each URL is downloaded in the background into the app's files directory
 * under to8toWebCache/common. When a download succeeds, a HeaderEntry pairing the URL with the
 * saved file's absolute path is upserted into CacheManager's store. doInBackground only submits
 * the downloads and returns without waiting for them to finish.
 */
package app.update;

import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Log;

import app.cache2.CacheManager;
import app.cache2.CacheSwitch;

import app.cache.model.HeaderEntry;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.util.concurrent.ScheduledThreadPoolExecutor;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import okio.BufferedSource;

import org.json.JSONArray;
import org.json.JSONObject;

public class ConfigLoadTask extends AsyncTask<String, Void, Void> {

    @Override
    protected Void doInBackground(String... params) {
        // params[0] is read outside the try block, so running the task with no arguments throws
        // instead of returning quietly.
        String path = params[0];
        File localFile = new File(path);
        if(!localFile.exists()){
            //不存在配置文件
            return null;
        }
        try {
            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            InputStream inputStream = new BufferedInputStream(new FileInputStream(localFile));
            try {
                byte[] temp = new byte[1024 * 4];
                int count = 0;
                // FileInputStream.read returns -1 at end of file, which ends the loop. A 0 cannot
                // occur with a non-empty buffer.
                while ((count = inputStream.read(temp)) > 0) {
                    outputStream.write(temp, 0, count);
                }
            } finally {
                inputStream.close();
            }
            // Bytes are decoded with the platform default charset.
            String content = outputStream.toString();
            JSONObject contentObj = new JSONObject(content);
            // If the key is missing or the content is not JSON, an exception is thrown and
            // swallowed by the empty catch below, so nothing is downloaded.
            JSONArray commonResource = contentObj.getJSONArray("commonResource");
            File commonFileCachePath = new File(CacheSwitch.getInstance().getContext().getFilesDir(), "to8toWebCache" + File.separator + "common");
            if(!commonFileCachePath.exists()){
                commonFileCachePath.mkdirs();
            }

            for(int i = 0;i < commonResource.length() ;i++){
                String url = commonResource.get(i).toString();
                //生成相应的存储路径
                File file = new File(commonFileCachePath,url.replace("/",""));
                // Each URL gets its own executor. Calling shutdown right after submit still lets
                // the queued download run to completion, and the executor's threads end once it
                // has finished.
                ScheduledThreadPoolExecutor poolExecutor =new  ScheduledThreadPoolExecutor(3);
                poolExecutor.submit(new DownloadRunnable(file,url));
                poolExecutor.shutdown();
            }

        } catch (Exception e) {
        }
        return null;
    }

    class DownloadRunnable implements Runnable {

        String url;
        File file;

        public DownloadRunnable(File file, String url) {
            this.url = url;
            this.file = file;
        }

        /**
         * The method returns true whenever it returns normally. A failed copy surfaces as an
         * IOException after the partial file has been deleted. The HTTP stream is released by
         * response.close() in run.
         */
        private boolean writeToFile(BufferedSource source, File cacheFile) throws IOException {
            BufferedInputStream httpInput = new BufferedInputStream(source.inputStream());
            RandomAccessFile memoryOutput = new RandomAccessFile(cacheFile, "rw");
            boolean done = false;
            try {
                // Opening a RandomAccessFile in "rw" mode keeps any existing content. Truncating
                // first keeps a shorter download from leaving stale trailing bytes of an earlier
                // file.
                memoryOutput.setLength(0);
                byte[] temp = new byte[1024 * 8];
                int c = 0;
                while ((c = httpInput.read(temp)) != -1) {
                    memoryOutput.write(temp, 0, c);
                }
                done = true;
            } finally {
                memoryOutput.close();
                if (!done) {
                    cacheFile.delete();
                }
            }
            return true;
        }
        @Override
        public void run() {
            Response response = null;
            try {

                // This returns before any request is made. The finally block still runs, but
                // response is null there.
                if(TextUtils.isEmpty(url)){
                    return;
                }

                OkHttpClient okHttpClient = new OkHttpClient.Builder().build();
                Request.Builder rb = new Request.Builder();
                rb.url(url);
                Call call = okHttpClient.newCall(rb.build());
                response = call.execute();
                // A non-2xx response writes nothing and leaves the store unchanged.
                if (response != null && response.isSuccessful()) {
                    BufferedSource source = response.body().source();
                    if(!file.exists()){
                        file.createNewFile();
                    }
                    boolean success = writeToFile(source, file);
                    if (success) {
                        HeaderEntry headerEntry = new HeaderEntry(url, file.getAbsolutePath());
                        // Whether to update or insert depends on how the store's contains matches
                        // this entry.
                        if (CacheManager.getInstance().getStore().contains(headerEntry)){
                            CacheManager.getInstance().getStore().update(headerEntry);
                        }else {
                            CacheManager.getInstance().getStore().insert(headerEntry);
                        }
                    }
                }
            }catch (Exception e){
                Log.w("ConfigLoadTask", "download failed: " + url, e);
            }finally {
                // Closing the response here releases the connection and body on success, on
                // failure and on exception alike.
                if(response != null){
                    response.close();
                }
            }
        }
    }
}
