package com.raltedex.module_small_video.dialog;

import android.app.Activity;
import android.view.Gravity;

import com.raltedex.module_small_video.appview.SMVideoCommentView;
import com.raltedex.module_small_video.model.SMVideoInfoModel;
import com.sd.lib.dialoger.Dialoger;

/**
 * A video's comments in a dialog from the bottom of the screen; the list's close button closes it,
 * and a tap on the video's goods closes it and hands the goods to the product callback.
 */
public class CommentDialog extends Dialoger
{
    private final SMVideoCommentView commentView;
    private SMVideoInfoModel videoInfo;
    private SMVRecommendProductDialog.ProductCallback productCallback;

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
                dismiss();
                if (productCallback != null && videoInfo != null && videoInfo.getInfo().getVideo_commodity() != null)
                {
                    productCallback.onProductClick(videoInfo.getInfo().getVideo_commodity());
                }
            }
        });
        setContentView(commentView);
        d(Gravity.BOTTOM);
    }

    public void setVideoInfo(SMVideoInfoModel videoInfo)
    {
        this.videoInfo = videoInfo;
        commentView.setVideoData(videoInfo);
    }

    public void setProductCallback(SMVRecommendProductDialog.ProductCallback productCallback)
    {
        this.productCallback = productCallback;
    }
}
