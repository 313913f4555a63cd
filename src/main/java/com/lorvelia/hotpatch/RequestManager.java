package com.lorvelia.hotpatch;

import android.content.Context;

import com.lorvelia.hotpatch.net.IPatchInfoRequest;

/**
 * Holds the request that asks the patch server for this app's patch and runs it with the app's
 * package name, version code, app id (meta-data "HOTPATCH_APPID", else the package name) and device
 * id, the arguments TDexposedRequest reads in that order.
 */
public class RequestManager {
    private static final RequestManager INSTANCE = new RequestManager();

    private IPatchInfoRequest iPatchInfoRequest;

    public static RequestManager getInstance() {
        return INSTANCE;
    }

    public IPatchInfoRequest getIPatchInfoRequest() {
        return iPatchInfoRequest;
    }

    public void setIPatchInfoRequest(IPatchInfoRequest request) {
        this.iPatchInfoRequest = request;
    }

    public void reqeust(OnRequestCallBackListener listener, Context ctx) {
        if (iPatchInfoRequest == null) {
            return;
        }
        String appId;
        try {
            appId = Utils.getMetaDataValue(ctx, "HOTPATCH_APPID");
        } catch (RuntimeException e) {
            appId = Utils.getPkgName(ctx);
        }
        iPatchInfoRequest.getPatchInfo(listener, "hotpatch", new Object[]{Utils.getPkgName(ctx),
                Utils.getVersionCode(ctx), appId, Utils.getImei(ctx)});
    }
}
