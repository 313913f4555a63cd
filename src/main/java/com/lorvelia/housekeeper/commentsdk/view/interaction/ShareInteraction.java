package com.lorvelia.housekeeper.commentsdk.view.interaction;

import android.content.Context;
import android.view.View;

import com.lorvelia.housekeeper.base.util.EventReportHelper;

/**
 * The share button of the vertical interaction bar: a tap is handed to the page's callback as
 * interaction 4 (beside 1 comment, 2 collect, 3 like and 5 input), and the page shares.
 */
public class ShareInteraction implements TVerticalInteractionView.Interaction {

    private final TShareView shareView;
    private InteractionCallback callback;

    public ShareInteraction(Context context, TShareView shareView) {
        this.shareView = shareView;
    }

    @Override
    public void attach() {
        if (shareView != null) {
            shareView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callback != null) {
                        callback.onInteraction(4, false);
                    }
                }
            });
        }
    }

    @Override
    public void detach() {
        if (shareView != null) {
            shareView.setOnClickListener(null);
        }
    }

    @Override
    public void params(TVerticalInteractionView.InteractionBuilder builder, EventReportHelper pointInfo, InteractionCallback listener) {
        this.callback = listener;
    }
}
