/*
 * Moves requests for three older gateway hosts to one gateway host with a rewritten path. Unlike
 * GatewayPathInterceptor, it reads no launch-config flag. Release builds always rewrite, and debug
 * builds do so unless the "switch_config_path_code" radar setting is false.
 */
package interceptor;

import android.text.TextUtils;
import android.util.Log;

import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.radar.RadarConfig;
import com.lorvelia.housekeeper.base.util.RsaUrlEncryptor;

import java.io.IOException;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HostChangeInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl oldUrl = request.url();
        String host = oldUrl.m();
        String newHost = "";
        if (host.equals("apigw.gateway.example") || host.equals("apigwc2.gateway.example") || host.equals("apigwc1.gateway" +
                ".example")) {
            newHost = "napp.gateway.example";
        }
        if (TextUtils.isEmpty(newHost)) {
            return chain.proceed(request);
        }
        if (!TBaseModuleApplication.IS_DEBUG || RadarConfig.getBoolean("switch_config_path_code", true)) {
            String oldPath = oldUrl.h();
            String newPath = "";
            // The first segment is dropped, and the rest are joined and encoded under "/clsgw/".
            // ["cgi","user","info"] gives "/clsgw/" plus the encoding of "user/info".
            if (oldUrl.s().size() > 1) {
                List<String> pathSegments = oldUrl.s();
                StringBuilder pathBuilder = new StringBuilder();
                int size = pathSegments.size();
                for (int i = 0; i < size; i++) {
                    if (i > 0) {
                        if (i == size - 1) {
                            pathBuilder.append(pathSegments.get(i));
                        } else {
                            pathBuilder.append(pathSegments.get(i));
                            pathBuilder.append("/");
                        }
                    }
                }
                newPath = "/clsgw/" + RsaUrlEncryptor.encodeUrlSafe(pathBuilder.toString());
            } else {
                // With one segment or none, every "/cgi" in the raw path becomes "/clsgw", so
                // "/cgi" turns into "/clsgw".
                newPath = oldPath.replace("/cgi", "/clsgw");
            }
            HttpUrl.Builder newBuilder = request.url().newBuilder().h(newHost).f(newPath);
            // Debug builds also pass the old path, with slashes turned into underscores, under
            // "oldPath", and log both URLs.
            if (TBaseModuleApplication.IS_DEBUG) {
                newBuilder.b("oldPath", oldUrl.h().replace("/", "_"));
                Log.d("HostChangeInterceptor", "intercept() bbc>> with: newUrl = [" + newBuilder.build() + "], oldUrl = [" +
                        oldUrl + "]");
            }
            return chain.proceed(chain.request().newBuilder().url(newBuilder.build()).build());
        } else {
            return chain.proceed(request);
        }
    }
}
