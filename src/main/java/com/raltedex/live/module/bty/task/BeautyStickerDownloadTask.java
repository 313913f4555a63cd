package com.raltedex.live.module.bty.task;

import com.raltedex.live.module.bty.event.BeautyStickerDownloadEvent;
import com.raltedex.live.module.bty.model.BeautyStickerModel;
import com.sd.lib.context.AppContext;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import app.lib.event.bus.EventDispatcher;

/**
 * Downloads a sticker's archive and hands it to the sticker to keep: the state goes downloading
 * (with its progress), unzip, then cached, or back to none when a step fails; each change is
 * posted as a BeautyStickerDownloadEvent.
 */
public class BeautyStickerDownloadTask
{
    private final BeautyStickerModel mModel;

    public BeautyStickerDownloadTask(BeautyStickerModel model)
    {
        mModel = model;
    }

    public void start()
    {
        if (mModel.getState() != BeautyStickerModel.STATE_NONE)
            return;
        update(BeautyStickerModel.STATE_DOWNLOADING, 0);
        new Thread(this::run, "sticker download").start();
    }

    private void run()
    {
        File file = null;
        try
        {
            file = File.createTempFile("sticker", ".zip", AppContext.get().getCacheDir());
            final HttpURLConnection connection = (HttpURLConnection) new URL(mModel.getDownload_link()).openConnection();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file))
            {
                final long total = connection.getContentLength();
                final byte[] buffer = new byte[8192];
                long done = 0;
                int n;
                while ((n = in.read(buffer)) > 0)
                {
                    out.write(buffer, 0, n);
                    done += n;
                    if (total > 0)
                        update(BeautyStickerModel.STATE_DOWNLOADING, (int) (done * 100 / total));
                }
            } finally
            {
                connection.disconnect();
            }
            update(BeautyStickerModel.STATE_UNZIP, 100);
            update(mModel.saveStickerFile(file) ? BeautyStickerModel.STATE_CACHED : BeautyStickerModel.STATE_NONE, 100);
        } catch (Exception e)
        {
            update(BeautyStickerModel.STATE_NONE, 0);
        } finally
        {
            if (file != null)
                file.delete();
        }
    }

    private void update(int state, int progress)
    {
        mModel.setState(state);
        mModel.setProgress(progress);
        EventDispatcher.getDefault().post(new BeautyStickerDownloadEvent(mModel));
    }
}
