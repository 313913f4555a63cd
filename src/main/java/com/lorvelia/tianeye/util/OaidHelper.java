/*
 * Obtains the device OAID through the native Mdid SDK, which needs a PEM certificate first, and
 * reports results through the OaidCallback given at construction. initialize loads a cert chosen
 * by certState, calls InitCert until one is accepted, then calls InitSdk with this object as
 * listener. onSupport is called by the SDK or by initialize itself; it reads the ids and forwards
 * the OAID and the support flag to the callback. When InitSdk reports a cert failure, certState
 * moves one step along default, asset, file, error and is returned, so the caller can call
 * initialize again with the next source; any other outcome resets it to default.
 */
package com.lorvelia.tianeye.util;

import android.content.Context;
import android.util.Log;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.bun.miitmdid.interfaces.IIdentifierListener;
import com.bun.miitmdid.interfaces.IdSupplier;
import com.bun.miitmdid.pojo.IdSupplierImpl;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class OaidHelper implements IIdentifierListener {
    static {
        // Loaded in the static initializer so the native library is present before this class
        // makes any MdidSdkHelper call.
        System.loadLibrary("msaoaidsec");
    }

    /**
     * True once InitCert has accepted a certificate. It is cleared again when InitSdk reports a
     * failed cert check, which forces a reload on the next call.
     */
    private boolean initialized = false;
    private final OaidCallback callback;
    public boolean debugMode = false;
    /**
     * Selects the source loadCertContent reads from; advanceCertState moves it forward and
     * initialize returns it.
     */
    public CertState certState = CertState.default_state; // 初始化为默认状态
    /**
     * Names the cert looked up both in assets and in the app files directory, e.g.
     * "com.example.app.cert.pem" for package com.example.app.
     */
    public String certFileName;

    public interface OaidCallback {
        /**
         * oaid获取结果回调
         *
         * @param oaid
         * @param debugModel 是否支持oaid
         */
        void onResult(String oaid, boolean debugModel);
    }

    /**
     * 切换到下一个证书状态
     */

    public void advanceCertState() {
        // error_state has no successor, so once reached it stays until resetCertState runs.
        if (certState == CertState.default_state) {
            certState = CertState.asset_state;
        } else if (certState == CertState.asset_state) {
            certState = CertState.file_state;
        } else if (certState == CertState.file_state) {
            certState = CertState.error_state;
        }
    }

    public OaidHelper(OaidCallback oaidCallback, Context context) {
        certFileName = context.getPackageName() + ".cert.pem";
        // A mismatch only logs a warning; initialization goes on with whatever SDK is linked.
        if (MdidSdkHelper.SDK_VERSION_CODE != 20211214) {
            Log.w("DemoHelper", "SDK version not match.");
        }
        callback = oaidCallback;
    }

    public CertState initialize(Context context) {
        String certContent = "";
        // InitCert is retried on each call until it succeeds. After that, later calls go straight
        // to InitSdk until the SDK reports the cert-check failure code.
        if (!initialized) {
            // Catching Error here means a failure thrown during cert loading or InitCert leaves
            // initialized false, and the warning below is logged instead of the error propagating.
            try {
                certContent = loadCertContent(context);
                initialized = MdidSdkHelper.InitCert(context, certContent);
            } catch (Error e) {
                e.printStackTrace();
            }
            if (!initialized) {
                Log.w("DemoHelper", "getDeviceIds: cert init failed");
            }
        }
        int ret = 0;
        try {
            // A failure here is only printed; InitSdk still runs.
            MdidSdkHelper.setGlobalTimeout(5000);
        } catch (Error error) {
            error.printStackTrace();
        }
        try {
            // If InitSdk throws an Error, ret stays 0. That falls through to the unknown-code
            // warning and resets certState.
            ret = MdidSdkHelper.InitSdk(context, debugMode, this);
        } catch (Error ex) {
            ex.printStackTrace();
        }
        Log.e("DemoHelper", "getDeviceIds: " + ret);
        IdSupplierImpl idSupplier = new IdSupplierImpl();
        // On a cert failure the callback gets a fresh IdSupplierImpl and initialized is cleared so
        // the next call reloads a cert. The advanced state is returned: default_state becomes
        // asset_state, so the next attempt reads from files.
        if (ret == 1008616) {
            Log.w("DemoHelper", "cert not init or check not pass");
            onSupport(idSupplier);
            initialized = false;
            advanceCertState();
            return certState;
        }
        if (ret == 1008612) {
            Log.w("DemoHelper", "device not supported");
            onSupport(idSupplier);
        } else if (ret == 1008613) {
            Log.w("DemoHelper", "failed to load config file");
            onSupport(idSupplier);
        } else if (ret == 1008611) {
            Log.w("DemoHelper", "manufacturer not supported");
            onSupport(idSupplier);
        } else if (ret == 1008614) {
            // Asynchronous result: the SDK is expected to call onSupport on this listener later,
            // so nothing is sent now.
            Log.i("DemoHelper", "result delay (async)");
        } else if (ret == 1008610) {
            // get result success
            Log.i("DemoHelper", "result ok (sync)");
        } else if (ret == 1008615) {
            Log.w("DemoHelper", "sdk call error");
            onSupport(idSupplier);
        } else {
            Log.w("DemoHelper", "getDeviceIds: unknown code: " + ret);
        }
        // Every outcome other than a cert failure returns default_state, so the next cert load
        // starts again from assets.
        resetCertState();
        return certState;
    }


    // 分步骤加载证书,先从assets目录加载,解析失败从文件去加载
    public String loadCertContent(Context context) {
        // default_state reads assets, while asset_state and file_state both read the files
        // directory, which gives the files copy a second try. error_state yields an empty string.
        if (certState == CertState.default_state) {
            return loadCertFromAssets(context);
        } else if (certState == CertState.asset_state) {
            return loadCertFromFiles(context);
        } else if (certState == CertState.file_state) {
            return loadCertFromFiles(context);
        }
        //error_state 不处理
        return "";
    }

// 从assets里加载证书

    public String loadCertFromAssets(Context context) {
        String certContent = "";
        BufferedReader bufferedReader = null;
        try {
            InputStream inputStream = context.getAssets().open(certFileName);
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder stringBuilder = new StringBuilder();
            String str;

            // Lines are rejoined with '\n' so the PEM keeps its line structure. On an IOException
            // the partly read text is dropped and "" is returned.
            while ((str = bufferedReader.readLine()) != null) {
                stringBuilder.append(str);
                stringBuilder.append('\n');
            }
            certContent = stringBuilder.toString();
        } catch (IOException e) {

            // A missing asset lands here and yields "", which InitCert then receives.
            Log.e("DemoHelper", "loadPemFromAssetFile failed");
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException ignored) {
                }
            }
        }
        return certContent;
    }

// 从文件目录加载证书

    public String loadCertFromFiles(Context context) {
        String certContent = "";
        BufferedReader bufferedReader = null;
        try {
            // Reads filesDir/certFileName; a failed read gives "" just as in loadCertFromAssets.
            File file = new File(context.getFilesDir().getAbsolutePath() + File.separator + certFileName);
            InputStream inputStream = new FileInputStream(file);
            bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
            StringBuilder stringBuilder = new StringBuilder();
            String str;

            while ((str = bufferedReader.readLine()) != null) {
                stringBuilder.append(str);
                stringBuilder.append('\n');
            }
            certContent = stringBuilder.toString();

        } catch (IOException e) {

            Log.e("DemoHelper", "loadPemFromPrivateFile failed");
        } finally {
            if (bufferedReader != null) {
                try {
                    bufferedReader.close();
                } catch (IOException ignored) {
                }
            }
        }

        return certContent;
    }


    // 重置证书状态

    public void resetCertState() {
        certState = CertState.default_state;
    }

    @Override
    public void onSupport(IdSupplier idSupplier) {
        // With a null supplier or callback the method returns without calling back, so that
        // attempt delivers nothing.
        if (idSupplier == null) {
            Log.w("DemoHelper", "onSupport: supplier is null");
            return;

        }
        if (callback == null) {
            Log.w("DemoHelper", "onSupport: callbackListener is null");
            return;

        }
        boolean isSupport = idSupplier.isSupported();
        boolean isLimited = idSupplier.isLimited();
        String OAID = idSupplier.getOAID();
        String VAID = idSupplier.getVAID();
        String AAID = idSupplier.getAAID();
        Log.d("DemoHelper", "onSupport: ids: \n"
                + "support: " + (isSupport ? "true" : "false") + "\n"
                + "limit: " + (isLimited ? "true" : "false") + "\n"
                + "OAID: " + OAID + "\n"
                + "VAID: " + VAID + "\n"
                + "AAID: " + AAID + "\n"
        );
        // Only the OAID and the support flag reach the callback; VAID and AAID are only logged.
        callback.onResult(OAID, isSupport);


    }
}
