/*
 * Applies AndFix patches. init creates a PatchManager with the app version name, loads stored
 * patches and then checks for an update on a new thread. The check asks RequestManager for patch
 * info and, when info comes back, applies a cached file whose MD5 matches. Otherwise it deletes
 * that file, downloads it again and applies the fresh file only if its MD5 matches. Applying
 * always removes every existing patch before adding the new one.
 */
package com.lorvelia.hotpatch;

import android.content.Context;
import android.util.Log;

import com.alipay.euler.andfix.patch.PatchManager;
import com.lorvelia.hotpatch.net.TDexposedRequest;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.security.MessageDigest;
import java.util.Locale;

public class HotpatchManager {

    private static HotpatchManager INSTANCE = new HotpatchManager();

    public static HotpatchManager getInstance() {


        //设置默认的请求
        if (RequestManager.getInstance().getIPatchInfoRequest() == null) {
            // Installed only when no request is set, so one set earlier is kept.
            RequestManager.getInstance().setIPatchInfoRequest(new TDexposedRequest());
        }
        return INSTANCE;
    }

    /**
     * Assigned in init and used by the callbacks, so init must run before any patch is applied.
     */
    PatchManager patchManager;

    public void init(final Context ctx) {
        patchManager = new PatchManager(ctx);
        patchManager.init(Utils.getVersionName(ctx));
        patchManager.loadPatch();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs on a separate thread, so init returns without waiting for the request.
                check(ctx);
            }
        }).start();

    }


    private void check(final Context ctx) {

        RequestManager.getInstance().setIPatchInfoRequest(RequestManager.getInstance().getIPatchInfoRequest());
        Log.i("osmd", "tocheck");
        RequestManager.getInstance().reqeust(new OnRequestCallBackListener() {
            @Override
            public void onRequest(final TPatchApkInfo info) {
                // 有数据返回
                if (info != null) {
                    //查看本地文件是否已经下载了。
                    final String path = Utils.getCacheApkFilePath(ctx, info.getPatchurl());

                    File file = new File(path);
                    // With a blank patchmd5 no patch is ever applied: the cached file is deleted,
                    // downloaded again, and deleted after the second check fails.
                    if (file.exists() && matchesMd5(file, info.getPatchmd5())) {
                        Log.i("osmd", "cunzai");
                        try {
                            HotpatchManager.this.patchManager.removeAllPatch();
                            HotpatchManager.this.patchManager.addPatch(path);
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Removes a stale or mismatched copy before downloading.
                        file.delete();
                        DownLoadManager.getInstance().downloadFile(ctx, info.getPatchurl(), new DownLoadManager.OnFileDownload() {
                            @Override
                            public void fileDownload(String filePath) {
                                // Recomputes the path instead of using filePath; both come from
                                // Utils.getCacheApkFilePath with the same context and URL.
                                final String path = Utils.getCacheApkFilePath(ctx, info.getPatchurl());
                                File patchFile = new File(path);
                                // A download that left no file does nothing here, and a partial
                                // file fails the MD5 check and is deleted.
                                if (patchFile.exists()) {
                                    if (!matchesMd5(patchFile, info.getPatchmd5())) {
                                        Log.i("osmd", "md5 mismatch");
                                        patchFile.delete();
                                        return;
                                    }
                                    try {
                                        Log.i("osmd", "dowloadded");
                                        HotpatchManager.this.patchManager.removeAllPatch();
                                        HotpatchManager.this.patchManager.addPatch(path);
                                    } catch (IOException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                        });
                    }
                }
            }
        }, ctx);
    }

    /**
     * Hashes the file in 8192-byte chunks and compares the lowercase hex digest with the trimmed,
     * lowercased expected value, so surrounding spaces or uppercase digits in expected still
     * match. Any exception, including a missing file, gives false.
     */
    private static boolean matchesMd5(File file, String expected) {
        if (expected == null || expected.trim().length() == 0) {
            return false;
        }
        InputStream in = null;
        try {
            MessageDigest digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            byte[] buff = new byte[8192];
            int n;
            while ((n = in.read(buff)) != -1) {
                digest.update(buff, 0, n);
            }
            StringBuilder sb = new StringBuilder();
            for (byte b : digest.digest()) {
                // Masking with 0xff and %02x turns each byte into exactly two lowercase digits, so
                // -1 becomes ff and 5 becomes 05.
                sb.append(String.format(Locale.US, "%02x", b & 0xff));
            }
            // Compares the two byte arrays in full, and differing lengths give false.
            return MessageDigest.isEqual(sb.toString().getBytes(),
                    expected.trim().toLowerCase(Locale.US).getBytes());
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    private void loadPath(TPatchApkInfo info, final Context ctx,
                          String path) {


    }

}
