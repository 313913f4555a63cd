package core.biz.smv.download;

import com.sd.lib.dldmgr.b_2;
import com.sd.lib.dldmgr.c_2;
import com.sd.lib.dldmgr.f;

import java.io.File;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Fetches a video as the material to shoot along with: the download manager keeps it in the
 * cache, where getFile finds it. The callbacks come on the main thread, progress in percent.
 */
public class FollowMaterialDownloader
{
    public interface FollowMaterialCallback
    {
        void onError(String message);

        void onProgress(int progress);

        void onSuccess();
    }

    public final AtomicReference<FollowMaterialCallback> callback = new AtomicReference<>();

    private final String url;
    private boolean running;

    public FollowMaterialDownloader(String url)
    {
        this.url = url;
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
            final FollowMaterialCallback item = callback.get();
            if (url.equals(task.getUrl()) && item != null)
                item.onProgress(task.a());
        }

        @Override
        public void a(b_2 task, File file)
        {
            if (url.equals(task.getUrl()))
                finish(true);
        }

        @Override
        public void b(b_2 task)
        {
            if (url.equals(task.getUrl()))
                finish(false);
        }
    };

    public boolean isRunning()
    {
        return running;
    }

    /**
     * The downloaded material, null until there is one.
     */
    public File getFile()
    {
        return f.f().e(url);
    }

    public void run()
    {
        running = true;
        if (getFile() != null)
        {
            finish(true);
            return;
        }
        f.f().a(downloadCallback);
        if (!f.f().b(url))
            finish(false);
    }

    public void cancel()
    {
        running = false;
        f.f().b(downloadCallback);
    }

    private void finish(boolean success)
    {
        cancel();
        final FollowMaterialCallback item = callback.get();
        if (item == null)
            return;
        if (success)
            item.onSuccess();
        else
            item.onError("下载失败");
    }
}
