package com.raltedex.module_small_video.dialog;

import android.app.Activity;

import com.raltedex.module_small_video.appview.SMVShareItemView;
import com.sd.lib.dialoger.Dialoger;

/**
 * A video's share and report menu. Only its callback and dismiss are used: the video page shares
 * through the host app (ActionGuard) and shows no such menu.
 */
public class ShareDialog extends Dialoger
{
    public interface ShareDialogCallback
    {
        void onShareItemClick(SMVShareItemView.ShareType type);
    }

    public ShareDialog(Activity activity)
    {
        super(activity);
    }
}
