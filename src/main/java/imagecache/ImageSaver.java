package imagecache;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.media3.ImageUtil;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Saves a previewed image to the gallery (app.media3.ImageUtil): a local or cached original at
 * once, a remote one after fetching it into ImageCache.
 */
public final class ImageSaver {

    private ImageSaver() {
    }

    public static void saveImage(Context context, String url) {
        File cached = ImageCache.getCachedFile(context, url);
        if (cached != null) {
            ImageUtil.saveImage(context, cached.getAbsolutePath());
            return;
        }
        if (url == null || !(url.startsWith("http://") || url.startsWith("https://"))) {
            Toast.makeText(context, "保存失败!", Toast.LENGTH_SHORT).show();
            return;
        }
        final Context app = context.getApplicationContext();
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(() -> {
            File target = ImageCache.fileFor(app, url);
            boolean ok = false;
            try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
                if (response.isSuccessful() && response.body() != null) {
                    File part = new File(target.getPath() + ".part");
                    try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(part)) {
                        byte[] buf = new byte[8192];
                        for (int n; (n = in.read(buf)) > 0; ) {
                            out.write(buf, 0, n);
                        }
                    }
                    ok = part.renameTo(target);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            final boolean fetched = ok;
            main.post(() -> {
                if (fetched) {
                    ImageUtil.saveImage(app, target.getAbsolutePath());
                } else {
                    Toast.makeText(app, "保存失败!", Toast.LENGTH_SHORT).show();
                }
            });
        }, "imger-save").start();
    }
}
