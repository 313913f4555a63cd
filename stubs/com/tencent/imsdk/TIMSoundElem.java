// Stand-in for com.tencent.imsdk.TIMSoundElem (Tencent IM SDK, not served): a voice element. There is no IM server
// here: the uuid names the recorded file's content, and getSoundToFile copies the recorded file to the target.
package com.tencent.imsdk;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TIMSoundElem extends TIMElem
{
    private String path;
    private long duration;

    public void setPath(String path)
    {
        this.path = path;
    }

    public String getPath()
    {
        return path;
    }

    public void setDuration(long duration)
    {
        this.duration = duration;
    }

    public long getDuration()
    {
        return duration;
    }

    /**
     * The sound's id: its file's name, empty without a file.
     */
    public String getUuid()
    {
        return path == null ? "" : new File(path).getName();
    }

    public void getSoundToFile(String target, TIMCallBack callback)
    {
        if (path == null || !new File(path).isFile())
        {
            callback.onError(6004, "sound file not found");
            return;
        }
        try (InputStream in = new FileInputStream(path); OutputStream out = new FileOutputStream(target))
        {
            final byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) > 0)
            {
                out.write(buffer, 0, n);
            }
        } catch (IOException e)
        {
            callback.onError(6005, e.getMessage());
            return;
        }
        callback.onSuccess();
    }
}
