package app.update;

import android.os.AsyncTask;

import app.cache.model.CacheResource;
import app.cache.model.UpdateRequest;
import app.cache2.CacheManager;

import com.example.webcachelib.download.FileDownloadManager;
import com.example.webcachelib.download.PackageDownloadListener;
import com.example.webcachelib.model.PkgType;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

import headers.HeadersProvider;
import offline.ServiceRegistry;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import params.ParamsProvider;
import util.WebCacheLog;

/**
 * Asks the package server for the app's packages, with the registered params and headers, and downloads each one
 * whose version is not the one stored and ready; its listener then installs it.
 */
public class CheckUpdateTask extends AsyncTask<Void, Void, Void>
{
    private final String serverUrl;
    private final String cachePath;
    private final String appId;
    private final String appKey;

    public CheckUpdateTask(String serverUrl, String cachePath, String appId, String appKey)
    {
        this.serverUrl = serverUrl;
        this.cachePath = cachePath;
        this.appId = appId;
        this.appKey = appKey;
    }

    @Override
    protected Void doInBackground(Void... voids)
    {
        final HttpUrl.Builder url = HttpUrl.get(serverUrl).newBuilder()
                .addQueryParameter("appId", appId)
                .addQueryParameter("appKey", appKey);
        final ParamsProvider params = ServiceRegistry.getInstance().get(ParamsProvider.class);
        if (params != null && params.getParams() != null)
        {
            for (Map.Entry<String, Object> param : params.getParams().entrySet())
            {
                url.addQueryParameter(param.getKey(), String.valueOf(param.getValue()));
            }
        }
        final Request.Builder request = new Request.Builder().url(url.build());
        final HeadersProvider headers = ServiceRegistry.getInstance().get(HeadersProvider.class);
        if (headers != null && headers.getHeaders() != null)
        {
            for (Map.Entry<String, String> header : headers.getHeaders().entrySet())
            {
                request.header(header.getKey(), header.getValue());
            }
        }
        try (Response response = new OkHttpClient().newCall(request.build()).execute())
        {
            if (!response.isSuccessful() || response.body() == null)
            {
                WebCacheLog.log("%s", "Check update failed: HTTP " + response.code());
                return null;
            }
            final JSONArray list = new JSONObject(response.body().string()).optJSONArray("data");
            for (int i = 0; list != null && i < list.length(); i++)
            {
                final UpdateRequest pkg = new UpdateRequest(list.getJSONObject(i));
                final CacheResource stored = CacheManager.getInstance().getWebApp(pkg.getAppId());
                if (stored != null && stored.status == 8 && pkg.getVersion().equals(stored.version))
                {
                    continue;
                }
                WebCacheLog.log("%s", "Download " + pkg.getAppId() + " " + pkg.getVersion() + " to " + cachePath);
                FileDownloadManager.getInstance().download(pkg.getUrl(), pkg.getAppId() + "_" + pkg.getVersion() + ".zip",
                        new PackageDownloadListener(pkg, PkgType.PKG_ZIP));
            }
        } catch (Exception e)
        {
            WebCacheLog.log("%s", "Check update failed: " + e);
        }
        return null;
    }
}
