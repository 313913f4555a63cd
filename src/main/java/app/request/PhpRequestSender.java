/*
 * Builds a GET request for the given URL with an empty parameter map and null for the other
 * arguments, queues it on the network manager for the given context, and starts it at once.
 */
package app.request;

import android.content.Context;

import com.lorvelia.housekeeper.base.sdk.net.TCommonPhpGetRequest;
import com.lorvelia.supreme.sdk.net.NetManager;

import java.util.HashMap;

public class PhpRequestSender {

    public void sendGetRequest(Context application, String url) {

        HashMap<String, Object> params = new HashMap<>();
        TCommonPhpGetRequest request = new TCommonPhpGetRequest(url, params, null);

        NetManager.getContextManager(application).addRequest(request, null).start();

    }

}
