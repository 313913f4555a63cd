package core.biz.smv.download;

import android.os.Environment;

import com.sd.lib.context.AppContext;
import com.sd.lib.dldmgr.b_2;
import com.sd.lib.dldmgr.c_2;
import com.sd.lib.dldmgr.f;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Saves a small video to the device: the download manager fetches it into the cache, then it is
 * copied into the app's Movies folder. The callbacks come on the main thread; the size of the
 * player's view is kept for the caller.
 */
public class VideoDownloader
{
    public interface DownloadCallback
    {
        void onProgress(String message);

        void onError(String message);

        void onSuccess();
    }

    public final AtomicReference<DownloadCallback> callback = new AtomicReference<>();

    private final String url;
    public final int width;
    public final int height;
    private boolean running;
    private File savedFile;

    public VideoDownloader(String url)
    {
        this(url, 0, 0);
    }

    public VideoDownloader(String url, int width, int height)
    {
        this.url = url;
        this.width = width;
        this.height = height;
    }

    private final c_2.a_2 downloadCallback = new c_2.a_2()
    {
        @Override
        public void a(b_2 task)
        {
        }

        @Override
        public void c(b_2 task)
        {
            if (!url.equals(task.getUrl()))
                return;
            final DownloadCallback item = callback.get();
            if (item != null)
                item.onProgress("正在下载" + task.a() + "%");
        }

        @Override
        public void a(b_2 task, File file)
        {
            if (!url.equals(task.getUrl()))
                return;
            finish(file);
        }

        @Override
        public void b(b_2 task)
        {
            if (!url.equals(task.getUrl()))
                return;
            stop();
            final DownloadCallback item = callback.get();
            if (item != null)
                item.onError("下载失败");
        }
    };

    public boolean isRunning()
    {
        return running;
    }

    /**
     * The saved copy, null until the download has finished.
     */
    public File getSavedFile()
    {
        return savedFile;
    }

    public void run()
    {
        running = true;
        final File cached = f.f().e(url);
        if (cached != null)
        {
            finish(cached);
            return;
        }
        f.f().a(downloadCallback);
        if (!f.f().b(url))
        {
            stop();
            final DownloadCallback item = callback.get();
            if (item != null)
                item.onError("下载失败");
        }
    }

    public void cancel()
    {
        stop();
    }

    private void stop()
    {
        running = false;
        f.f().b(downloadCallback);
    }

    private void finish(File file)
    {
        stop();
        final DownloadCallback item = callback.get();
        try
        {
            savedFile = copyToMovies(file);
            if (item != null)
                item.onSuccess();
        } catch (Exception e)
        {
            if (item != null)
                item.onError("保存失败");
        }
    }

    private File copyToMovies(File file) throws Exception
    {
        File dir = AppContext.get().getExternalFilesDir(Environment.DIRECTORY_MOVIES);
        if (dir == null)
            dir = new File(AppContext.get().getFilesDir(), Environment.DIRECTORY_MOVIES);
        dir.mkdirs();
        final File target = new File(dir, "smv_" + Integer.toHexString(url.hashCode()) + ".mp4");
        try (InputStream in = new FileInputStream(file); OutputStream out = new FileOutputStream(target))
        {
            final byte[] buffer = new byte[8192];
            int len;
            while ((len = in.read(buffer)) > 0)
                out.write(buffer, 0, len);
        }
        return target;
    }
}
