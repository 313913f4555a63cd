package com.raltedex.live.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

import com.obtenor.tmui.common.util.ToastUtil;
import com.sd.lib.context.AppContext;

/**
 * Share helpers of the live screens: copyText puts a share link on the clipboard.
 */
public final class ShareUtil
{
    private static final ShareUtil INSTANCE = new ShareUtil();

    private ShareUtil()
    {
    }

    public static ShareUtil getInstance()
    {
        return INSTANCE;
    }

    public void copyText(String text)
    {
        final ClipboardManager manager = (ClipboardManager) AppContext.get().getSystemService(Context.CLIPBOARD_SERVICE);
        if (manager != null && text != null)
        {
            manager.setPrimaryClip(ClipData.newPlainText(null, text));
            ToastUtil.show("已复制");
        }
    }
}
