package com.raltedex.module_small_video.dialog;

import android.app.Activity;
import android.view.Gravity;

import com.raltedex.module_small_video.appview.SMVideoCommentView;
import com.raltedex.module_small_video.model.SMVideoInfoModel;
import com.sd.lib.dialoger.Dialoger;

/**
 * A video's comments in a dialog from the bottom of the screen; the list's close button closes it.
 */
public class CommentDialog extends Dialoger
{
    private final SMVideoCommentView commentView;

    public CommentDialog(Activity activity)
    {
        super(activity);
        commentView = new SMVideoCommentView(activity, null);
        commentView.setCallback(new SMVideoCommentView.CommentCallback()
        {
            @Override
            public void onClose()
            {
                dismiss();
            }

            @Override
            public void onCommodityClick()
            {
            }
        });
        setContentView(commentView);
        d(Gravity.BOTTOM);
    }

    public void setVideoInfo(SMVideoInfoModel videoInfo)
    {
        commentView.setVideoData(videoInfo);
    }
}
