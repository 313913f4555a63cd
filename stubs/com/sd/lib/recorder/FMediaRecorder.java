// Stand-in for com.sd.lib.recorder.FMediaRecorder (a com.sd.lib recorder over android.media.MediaRecorder, not
// served); only the member the callers use: b(context), the folder the recorder keeps voice files in.
package com.sd.lib.recorder;

import android.content.Context;

import java.io.File;

public class FMediaRecorder
{
    public static File b(Context context)
    {
        if (context == null)
        {
            return null;
        }
        final File base = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        return new File(base, "record");
    }
}
