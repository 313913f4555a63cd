package com.lorvelia.update.rn;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.lorvelia.update.nativeapp.MD5Util;
import com.lorvelia.update.net.HttpRequest;
import com.lorvelia.update.net.NetConfig;
import com.lorvelia.update.util.AppUtil;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * Keeps the React Native code package up to date. The update server (NetConfig.RN_UPDATE_URL) is
 * asked with the package version in use; when its answer ("data", an UpdateInfo) names another
 * version, the full package is downloaded into CodeUPDATE/&lt;version&gt;/, checked against its MD5,
 * unzipped there beside its &lt;version&gt;.json, and made the current package.
 */
public class RNUpdater {
    private final Package mPackage;

    public RNUpdater(Context context) {
        mPackage = new Package(context.getFilesDir().getPath());
    }

    public Package getPackage() {
        return mPackage;
    }

    public void checkupdateAndDownload(final Context context) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                UpdateInfo info = checkUpdate(context, null);
                if (info != null) {
                    download(info);
                }
            }
        }).start();
    }

    /**
     * The server's package when it differs from the one in use, else null; the listener, when
     * given, hears either answer.
     */
    public UpdateInfo checkUpdate(Context context, CheckUpdateListener listener) {
        UpdateInfo current = mPackage.getCurrentPackageInfo();
        Map<String, String> params = new HashMap<>();
        params.put("version", current == null || current.getVersion() == null ? "" : current.getVersion());
        params.put("appVersion", AppUtil.getAppVersionName(context));
        params.put("platform", "android");
        UpdateInfo info = null;
        try {
            String body = HttpRequest.sendPost(NetConfig.RN_UPDATE_URL, params);
            JSONObject data = new JSONObject(body).optJSONObject("data");
            if (data != null) {
                info = new Gson().fromJson(data.toString(), UpdateInfo.class);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (info != null && (TextUtils.isEmpty(info.getVersion())
                || (current != null && info.getVersion().equals(current.getVersion())))) {
            info = null;
        }
        if (listener != null) {
            listener.onCheckUpdateComplete(info);
        }
        return info;
    }

    /**
     * Installs the package that checkUpdate returned; false when the download, the MD5 check or
     * the unzip fails, and the package in use stays.
     */
    public boolean download(UpdateInfo info) {
        String folder = UpdateUtil.appendPathComponent(mPackage.getUpdateCodeFolderPath(), info.getVersion());
        File dir = new File(folder);
        dir.mkdirs();
        File zip = new File(dir, info.getVersion() + ".zip");
        try {
            HttpURLConnection conn = (HttpURLConnection) new URL(info.getCompletePackagePath()).openConnection();
            if (conn.getResponseCode() != 200) {
                return false;
            }
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(zip)) {
                byte[] buf = new byte[8192];
                int n;
                while ((n = in.read(buf)) != -1) {
                    out.write(buf, 0, n);
                }
            }
            String md5 = MD5Util.md5sum(zip.getPath());
            if (md5 == null || !md5.equalsIgnoreCase(info.getCompletePackagemd5())) {
                zip.delete();
                return false;
            }
            UpdateUtil.unZip(folder, zip.getPath());
            zip.delete();
            UpdateUtil.string2File(new Gson().toJson(info), new File(dir, info.getVersion() + ".json").getPath());
            mPackage.updateCurrentPackageInfo(info);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
