/*
 * Fetches the font list, turns each font into a sticker, then downloads and unpacks each font's
 * zip into the external cache. loadFontList resets state and starts the list request.
 * FontListCallback creates the stickers and starts one download per font. Each FontFileCallback
 * unzips its archive when the download finishes, and unzipFont updates the matching sticker and
 * downloadCount. These steps share the listener, stickers and downloadCount, so setListener should
 * run before loadFontList if onStickerReady is to be received. Download results are posted to the
 * main looper, and unpacking then runs there.
 */
package sticker;

import app.util.toast.TsdkLogger;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.lorvelia.api.entity.publish.FlowerTextStyle;
import com.lorvelia.api.entity.publish.TStickerInfo;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.ugc.pic.publish.enity.TTextFont;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.net.Request;
import com.lorvelia.supreme.sdk.net.to8tosupport.java.TCommonJavaC2PostRequest;

import netcallback.ApiCallback;
import app.net.HttpClientProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class FontDownloader {

    public static String TAG = "TFontDownloadUtils>>>>>";

    /**
     * Receives each sticker as it is created, the extracted file once a font is unpacked, and
     * error text with the font id when a download or unzip fails.
     */
    public interface FontDownloadListener {
        void onStickerReady(TStickerInfo sticker);

        void onFontReady(File file, int fontId);

        void onError(String msg, int fontId);
    }

    /**
     * Counts the fonts unpacked since the last loadFontList; isAllDone compares it with the
     * sticker count.
     */
    private int downloadCount = 0;
    private final List<TStickerInfo> stickers;
    /**
     * Maps a font id to its icon drawable; ids without an entry get the default icon.
     */
    private final Map<Integer, Integer> fontIconMap;

    private FontDownloadListener listener;

    private static volatile FontDownloader instance;

    public FontDownloader() {
        stickers = new ArrayList<>();

        fontIconMap = new HashMap<>();
        fontIconMap.put(0, R.drawable.icon_font_default);
        fontIconMap.put(1, R.drawable.icon_font_yuan);
        fontIconMap.put(2, R.drawable.icon_font_kai);
        fontIconMap.put(3, R.drawable.icon_font_cang_er);
        fontIconMap.put(4, R.drawable.icon_font_yao);
    }

    /**
     * Returns the absolute path of cache_font_ttf under the external cache and creates it if
     * needed. It returns null when there is no context, no external cache, or the path is not a
     * directory. mkdirs returns false for an existing directory, hence the second check.
     */
    private String resolveFontDirectory(Context context) {
        if (context == null) return null;
        File externalCacheDir = context.getExternalCacheDir();
        if (externalCacheDir != null) {
            File target = new File(externalCacheDir, "cache_font_ttf");
            if (target.mkdirs()) {
                return target.getAbsolutePath();
            } else {
                if (target.exists() && target.isDirectory()) {
                    return target.getAbsolutePath();
                }
            }
        }
        return null;
    }

    /**
     * Uses the same directory logic for cache_font_zip and returns "<dir>/<fontName>.zip", so font
     * "A" maps to ".../cache_font_zip/A.zip". It returns null when context or name is missing.
     */
    private String resolveZipPath(Context context, String fontName) {
        if (context == null || TextUtils.isEmpty(fontName)) return null;
        File externalCacheDir = context.getExternalCacheDir();
        if (externalCacheDir != null) {
            File target = new File(externalCacheDir, "cache_font_zip");
            if (target.mkdirs()) {
                return target.getAbsolutePath() + "/" + fontName + ".zip";
            } else {
                if (target.exists() && target.isDirectory()) {
                    return target.getAbsolutePath() + "/" + fontName + ".zip";
                }
            }
        }
        return null;
    }

    /**
     * Streams the url into the file path held by the listener's content field. Start, progress,
     * success and errors are reported through the main-thread handler, because OkHttp runs its
     * callbacks on a background thread.
     */
    private void downloadZip(String url, Request.DownloadListener2 listener) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(() -> {
            if (listener != null) {
                listener.onStart();
            }
        });
        OkHttpClient.Builder builder = HttpClientProvider.getClient(TBaseModuleApplication.getContext()).newBuilder();
        // Derives a client from the shared one with two-minute connect, read and write timeouts;
        // newBuilder keeps the base client's other settings.
        OkHttpClient okHttpClient = builder.connectTimeout(2 * 60, TimeUnit.SECONDS).readTimeout(2 * 60, TimeUnit.SECONDS).writeTimeout(2 * 60, TimeUnit.SECONDS).build();
        okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder().url(url);
        okHttpClient.newCall(requestBuilder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                handler.post(() -> {
                    if (listener != null) {
                        listener.onResult(e.getMessage());
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // With no listener nothing is written, because the destination path comes from the
                // listener.
                if (listener != null) {
                    InputStream is = null;
                    byte[] buf = new byte[2048];
                    int len;
                    FileOutputStream fos = null;
                    try {
                        long total;
                        ResponseBody responseBody = response.body();
                        if (responseBody != null) {
                            is = responseBody.byteStream();
                            // contentLength is -1 when the server sends no length, which makes
                            // every progress value negative; with a 4000-byte body, the first 2048
                            // bytes give 0.512.
                            total = responseBody.contentLength();

                            File file = new File(listener.content);
                            fos = new FileOutputStream(file);

                            int sum = 0;
                            while ((len = is.read(buf)) != -1) {
                                fos.write(buf, 0, len);
                                sum += len;
                                float progress = sum * 1.0f / total;
                                handler.post(() -> {
                                    if (listener != null) {
                                        listener.onProgress(progress);
                                    }
                                });
                            }

                            fos.flush();

                            // Success is posted only after the whole body is written and flushed;
                            // a missing body posts neither success nor error.
                            handler.post(() -> {
                                if (listener != null) {
                                    listener.onSuccess(file);
                                }
                            });
                        }

                    } catch (final Exception e) {
                        handler.post(() -> {
                            if (listener != null) {
                                listener.onResult(e.getMessage());
                            }
                        });
                    } finally {
                        if (is != null)
                            is.close();
                        if (fos != null)
                            fos.close();
                    }
                }
            }
        });
    }

    /**
     * Creates one shared instance lazily; the synchronized re-check stops two threads from both
     * constructing it.
     */
    public static FontDownloader getInstance() {
        if (FontDownloader.instance == null) {
            synchronized (FontDownloader.class) {
                if (FontDownloader.instance == null) {
                    FontDownloader.instance = new FontDownloader();
                }
            }
        }
        return FontDownloader.instance;
    }

    /**
     * Extracts every entry under targetFolderPath and then treats the last entry processed as the
     * font file. It sets that path on the first sticker whose font type equals fontId, counts the
     * font as done and notifies the listener. Any exception, including a rejected entry path,
     * reports onError for fontId and leaves the counter unchanged.
     */
    private void unzipFont(String sourceZipPath, String targetFolderPath, int fontId) {
        try (InputStream is = new FileInputStream(sourceZipPath);
             ZipInputStream zis = new ZipInputStream(is, Charset.forName("gbk"))) {
            // This ends up as the last entry processed, file or directory; an archive with no
            // entries leaves it null and produces the "folder is null" error.
            File file = null;
            ZipEntry ze;
            while ((ze = zis.getNextEntry()) != null) {
                String fileName = ze.getName();
                if (!ze.isDirectory()) {
                    file = resolveEntryFile(targetFolderPath, fileName);
                    file.createNewFile();
                    try (FileOutputStream fos = new FileOutputStream(file)) {
                        int len;
                        byte[] buffer = new byte[1024];
                        // zis.read returns -1 at the end of the current entry, so each output file
                        // receives only its own bytes.
                        while ((len = zis.read(buffer)) != -1) {
                            fos.write(buffer, 0, len);
                            fos.flush();
                        }
                    }
                } else {
                    // Directory entry names end with a slash, which is dropped before resolving.
                    fileName = fileName.substring(0, fileName.length() - 1);
                    file = resolveEntryFile(targetFolderPath, fileName);
                    file.mkdirs();
                }
            }
            zis.close();

            if (file != null) {
                for (TStickerInfo sticker : stickers) {
                    if (sticker == null) continue;
                    if (sticker.textStyle != null && sticker.textStyle.getFontType() == fontId) {
                        sticker.isLoading = false;
                        sticker.textStyle.setFontPath(file.getAbsolutePath());
                        // Only the first matching sticker gets the path, so a repeated font id
                        // leaves later stickers unchanged.
                        break;
                    }
                }
                downloadCount++;
                if (listener != null) {
                    listener.onFontReady(file, fontId);
                }
                TsdkLogger.debug(TAG + "unZipFolder " + file.getAbsolutePath());
            } else {
                if (listener != null) {
                    listener.onError("folder is null", fontId);
                }
                TsdkLogger.debug(TAG + "unZipFolder folder is null ");
            }
        } catch (Exception e) {
            TsdkLogger.debug(TAG + "unZipFolder error: " + e.getMessage());

            if (listener != null) {
                listener.onError(e.getMessage(), fontId);
            }
        }
    }

    /**
     * Builds targetFolderPath/entryName and throws IOException unless its canonical path is the
     * folder itself or lies inside it. For example, "../x.ttf" resolves above the folder and is
     * rejected, which aborts the whole unzip.
     */
    private File resolveEntryFile(String targetFolderPath, String entryName) throws IOException {
        File file = new File(targetFolderPath + File.separator + entryName);
        String basePath = new File(String.valueOf(targetFolderPath)).getCanonicalPath();
        String filePath = file.getCanonicalPath();
        if (!filePath.equals(basePath) && !filePath.startsWith(basePath + File.separator)) {
            throw new IOException("Zip entry outside target folder: " + entryName);
        }
        return file;
    }

    /**
     * A null context returns at once with nothing changed. Otherwise the stickers and the counter
     * restart before the request, and the method returns this for chaining.
     */
    public FontDownloader loadFontList(Context context) {
        if (context == null) return this;
        downloadCount = 0;
        stickers.clear();
        NetManager.newGroupManager()
                .enqueueApiRequest(new TCommonJavaC2PostRequest(null, "dhs/get/font/list"), new FontListCallback(this, context)).start();
        return this;
    }

    /**
     * Turns each listed font into a sticker, announces and stores it, and starts its zip download
     * straight away, so downloads for several fonts run side by side.
     */
    static class FontListCallback extends ApiCallback<List<TTextFont>> {

        final FontDownloader downloader;

        final Context context;

        FontListCallback(FontDownloader downloader, Context context) {
            this.downloader = downloader;
            this.context = context;
        }

        @Override
        public void onSuccess(List<TTextFont> response, int resultCode) {
            if (response == null) {
                return;
            }
            for (TTextFont font : response) {
                // A null entry ends the loop, so the fonts after it get no sticker and no
                // download.
                if (font == null) break;

                // The default icon is used unless fontIconMap holds a non-null icon for this id;
                // id 3 picks icon_font_cang_er, while id 7 keeps the default.
                int icon = R.drawable.icon_font_default;
                Integer mappedIcon;
                if (downloader.fontIconMap != null && downloader.fontIconMap.containsKey(font.id)
                        && (mappedIcon = downloader.fontIconMap.get(font.id)) != null) {
                    icon = mappedIcon;
                }
                TStickerInfo sticker = new TStickerInfo(icon, new FlowerTextStyle(font.id, font.name));
                if (downloader.listener != null) {
                    downloader.listener.onStickerReady(sticker);
                }

                downloader.stickers.add(sticker);

                // The zip path is passed to the callback's superclass, and downloadZip reads its
                // destination back from the callback.
                FontFileCallback callback = new FontFileCallback(this, downloader.resolveZipPath(context, font.name), font);
                downloader.downloadZip(font.url, callback);
            }
        }

        @Override
        public void onError(ApiError error) {

        }
    }

    /**
     * Per-font download callback that passes the finished zip on to unzipping and turns failures
     * into onError for that font's id.
     */
    static class FontFileCallback extends Request.DownloadListener2 {

        final FontListCallback listCallback;
        final TTextFont font;

        FontFileCallback(FontListCallback callback, String path, TTextFont font) {
            super(path);
            this.listCallback = callback;
            this.font = font;
        }

        @Override
        public void onProgress(float i) {

        }

        @Override
        public void onStart() {
            TsdkLogger.debug(TAG + "downloadFont start " + (font != null ? font.name : "no name"));
        }

        /**
         * Failure text reaches the listener only when both the listener and the font exist;
         * otherwise it is dropped.
         */
        @Override
        public void onResult(String msg) {
            if (listCallback.downloader.listener != null && font != null) {
                listCallback.downloader.listener.onError(msg, font.id);
                TsdkLogger.debug(TAG + "downloadFont " + font.name + " error: " + msg);
            }
        }

        @Override
        public void onFailure() {
            onResult("字体下载失败");
        }

        /**
         * Unzips into the folder from resolveFontDirectory, using the context the list request
         * received.
         */
        @Override
        public void onSuccess(File file) {
            if (file != null && font != null) {
                TsdkLogger.debug(TAG + "downloadFont " + font.name + " complete: " + file.getAbsolutePath());
                listCallback.downloader.unzipFont(file.getAbsolutePath(), listCallback.downloader.resolveFontDirectory(listCallback.context), font.id);
            }
        }
    }

    /**
     * Returns the live list, so callers see stickers as they are added and font paths as unzips
     * finish.
     */
    public List<TStickerInfo> getStickers() {
        return stickers;
    }

    /**
     * True only when at least one font was unpacked and the count equals the sticker count. Three
     * stickers with three unzips give true; one failed download leaves 2 of 3, which stays false
     * until the next load.
     */
    public boolean isAllDone() {
        return downloadCount > 0 && downloadCount == stickers.size();
    }

    public void setListener(FontDownloadListener listener) {
        this.listener = listener;
    }
}
