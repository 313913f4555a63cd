// Stand-in for cn.tillusory.sdk.TiSDK (the Tillusory beauty SDK, not served by any registry): where the SDK keeps
// its sticker folders, under the app's files.
package cn.tillusory.sdk;

import android.content.Context;

import java.io.File;

public final class TiSDK
{
    private TiSDK()
    {
    }

    public static String getStickerPath(Context context)
    {
        if (context == null)
            return null;
        final File dir = new File(context.getFilesDir(), "ti_sticker");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
