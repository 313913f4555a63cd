/*
 * Reroutes requests for three known gateway hosts to one gateway host, with a prefixed, encoded
 * path. The switch comes from the launch config cached under "start_up". The rewrite happens only
 * when its phpGatewayFlag is 1 and, in debug builds, when the "switch_config_path_code" radar
 * setting is not false. Other hosts and disabled cases proceed untouched.
 */
package interceptor;

import android.text.TextUtils;
import android.util.Log;

import com.lorvelia.api.entity.base.AppLaunchConfigBean;
import com.lorvelia.housekeeper.base.application.TBaseModuleApplication;
import com.lorvelia.housekeeper.base.radar.RadarConfig;
import com.lorvelia.housekeeper.base.util.RsaUrlEncryptor;

import java.io.IOException;
import java.util.List;

import app.config.cache.CacheManager;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class GatewayPathInterceptor implements Interceptor {

    /**
     * 根据Host返回对应的网关前缀
     *
     * @param host 请求的目标Host
     * @return 对应的网关前缀路径
     */
    public String getGatewayPrefix(String host) {

        // intercept calls this only for the three hosts it matches. Any other host falls back to
        // the first prefix.
        switch (host) {
            case "appapi.gateway.example":
                return "/clsappgw";

            case "mobileapi.gateway.example":
                return "/clsmobilegw";

            case "openapi.gateway.example":
                return "/clsopengw";

            default:
                return "/clsappgw";
        }

    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        // 如果 开关开启，则走php网关
        AppLaunchConfigBean appLaunchConfig = (AppLaunchConfigBean) CacheManager.getInstance().get("start_up");
        // A missing cached config counts as disabled.
        boolean gateway_flag = (appLaunchConfig != null && appLaunchConfig.phpGatewayFlag == 1);

        Request request = chain.request();
        HttpUrl oldUrl = request.url();
        String host = oldUrl.m();
        String newHost = "";
        if (host.equals("appapi.gateway.example")
                || host.equals("mobileapi.gateway.example")
                || host.equals("openapi.gateway.example")
        ) {
            newHost = "napp.gateway.example";
        }
        if (TextUtils.isEmpty(newHost)) {
            return chain.proceed(request);
        }
        if (!gateway_flag || (TBaseModuleApplication.IS_DEBUG && !RadarConfig.getBoolean("switch_config_path_code", true))) {
            return chain.proceed(request);
        }
        {
            String oldPath = oldUrl.h();
            String newPath = oldPath;
            // Segments are rejoined with "/", encoded, then prefixed by host. Segments
            // ["v1","user","info"] on the mobileapi host become "/clsmobilegw/" plus the encoding
            // of "v1/user/info". With no segments, the old path is kept.
            if (!oldUrl.s().isEmpty()) {
                List<String> pathSegments = oldUrl.s();
                StringBuilder pathBuilder = new StringBuilder();
                int size = pathSegments.size();
                for (int i = 0; i < size; i++) {
                    if (i == size - 1) {
                        pathBuilder.append(pathSegments.get(i));
                    } else {
                        pathBuilder.append(pathSegments.get(i));
                        pathBuilder.append("/");
                    }
                }
                newPath = getGatewayPrefix(host) + "/" + RsaUrlEncryptor.encodeUrlSafe(pathBuilder.toString());
            }

            HttpUrl.Builder newBuilder = request.url().newBuilder().h(newHost).f(newPath);
            // Debug builds also pass the old path, with slashes turned into underscores, under
            // "oldPath", and log both the old and new URLs.
            if (TBaseModuleApplication.IS_DEBUG) {
                newBuilder.b("oldPath", oldUrl.h().replace("/", "_"));
                Log.d("HostChangeInterceptor", "intercept() bbc>> with: newUrl = [" + newBuilder.build() + "], oldUrl = [" +
                        oldUrl + "]");
            }
            return chain.proceed(chain.request().newBuilder().url(newBuilder.build()).build());
        }

    }
}
