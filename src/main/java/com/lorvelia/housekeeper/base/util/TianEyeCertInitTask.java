/*
 * Keeps a certificate file in the app's files directory in step with the CertState that
 * SystemVersion reports. syncAssetCertState starts it: asset_state either re-runs the check on an
 * existing file or fetches a new one, while file_state deletes the file and fetches again. A fetch
 * asks the server for a download URL, downloads to certFilePath, then calls reinitOaid, whose
 * state goes back into handleCertState. That loop runs only in the main process and is capped by
 * syncCount.
 */
package com.lorvelia.housekeeper.base.util;

import android.util.Log;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.application.util.AppUtil;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;
import com.lorvelia.housekeeper.base.sdk.net.more.FileDownloadRequest;
import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.net.Request;
import com.lorvelia.supreme.sdk.net.core.GroupManager;
import com.lorvelia.tianeye.util.CertState;
import com.lorvelia.tianeye.util.SystemVersion;

import netcallback.ApiCallback;
import netcallback.ResponseCallback;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class TianEyeCertInitTask {
    /**
     * Name and path are built when the class loads, so the application context must exist before
     * first use.
     */
    private final static String certFileName = TBaseModuleApplication.getContext().getPackageName() + ".cert.pem";
    private final static String certFilePath = TBaseModuleApplication.getContext().getFilesDir().getAbsolutePath() + File.separator + certFileName;

    static void onCertUrlFetched(String s) {
        downloadCert(s);
    }

    static void onCertDownloaded() {
        syncFileCertState();
    }

    /**
     * Downloads to certFilePath; only a successful download of an existing file continues the
     * chain, and a failure stops it silently.
     */
    private static void downloadCert(String url) {
        GroupManager netManager = NetManager.getContextGroupManager(TBaseModuleApplication.getContext());

        netManager.download(new FileDownloadRequest(url, new Request.DownloadListener2(certFilePath) {
                            @Override
                            public void onSuccess(File file) {
                                if (file != null && file.exists()){
                                    Log.d("TianEyeInitTask", "complete: " + file.getAbsolutePath());
                                    // Re-checks the new file, which feeds the next state into
                                    // handleCertState.
                                    TianEyeCertInitTask.onCertDownloaded();
                                }
                            }

                            @Override
                            public void onFailure() {

                            }

                            @Override
                            public void onProgress(float progress) {

                            }

                            @Override
                            public void onResult(String s) {
                                // Only logs the reported text; it does not continue the chain.
                                Log.d("TianEyeInitTask", "error: " + s);
                            }
                        }), new ResponseCallback<String>() {
                            @Override
                            public void onSuccess(String s) {

                            }

                            @Override
                            public void onError(ApiError error) {

                            }
                        }).execute();
    }

    private static void applyAssetCert() {
        File certFile = new File(certFilePath);
        // An existing file is checked again through reinitOaid; with no file, a fresh URL is
        // fetched.
        if (certFile.exists()) {
            syncFileCertState();
        } else {
            fetchCertUrl();
        }
    }

    private static void replaceFileCert() {
        File certFile = new File(certFilePath);
        if (certFile.exists()) {
            // The delete result is only logged, and a new URL is fetched either way.
            boolean action = certFile.delete();
            Log.d("TianEyeInitTask", "handleFileState: " + action);
        }
        fetchCertUrl();
    }

    public static void syncAssetCertState() {
        CertState state = SystemVersion.initOaid(TBaseModuleApplication.getTApplication());
        handleCertState(state);
    }

    private static void syncFileCertState() {
        CertState state = SystemVersion.reinitOaid(TBaseModuleApplication.getTApplication());
        handleCertState(state);
    }
    /**
     * Counts handled state changes across the whole process, shared by every path that reaches
     * handleCertState.
     */
    private static int syncCount = 0;

    private static void handleCertState(CertState state) {
        // The post-increment tests the old value, so eleven calls go through (counts 0 to 10) and
        // every later one returns. Outside the main process it returns before the increment.
        if (!AppUtil.isMainProcess() || syncCount++ > 10) {
            return;
        }
        if (state == CertState.asset_state) {
            applyAssetCert();
        } else if (state == CertState.file_state) {
            replaceFileCert();
        }
        // States other than the two handled are only logged.
        Log.d("TianEyeInitTask", "syncOaidCertState: " + state);
    }

    private static void fetchCertUrl() {
        Map<String, Object> param = new HashMap<>();
        param.put("oaidName", certFileName);
        // Posts the certificate file name and expects the download URL as a string body; on error
        // it only logs, and the chain stops.
        NetManager.newGroupManager().request(new TCommonJavaC2PostRequest(param, "eas/oaid/url/get", String.class), new ApiCallback<String>() {
            @Override
            public void onSuccess(String s, int code) {
                Log.d("TianEyeInitTask", "onSuccess: " + s);
                TianEyeCertInitTask.onCertUrlFetched(s);
            }

            @Override
            public void onError(ApiError error) {
                Log.d("TianEyeInitTask", "onError: " + error.getMessage());
            }
        }).execute();
    }
}
