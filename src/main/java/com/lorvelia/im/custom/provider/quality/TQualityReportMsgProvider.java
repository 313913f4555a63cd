/*
 * Shows quality report messages by handing view creation, binding and summary text to
 * TCustomProviderHelper, so the layout and its rules live there. A tap on the item calls
 * IMRouter.start with 2 and the message serialized by toJson().
 */
package com.lorvelia.im.custom.provider.quality;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;

import com.lorvelia.im.custom.message.TQualityReportMsg;
import com.lorvelia.im.custom.provider.TCustomProviderHelper;
import com.lorvelia.im.ui.IMRouter;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * Only read state is requested from the container; the other ProviderTag options keep their
 * defaults.
 */
@ProviderTag(
        messageContent = TQualityReportMsg.class,
        showReadState = true
)
public class TQualityReportMsgProvider extends IContainerItemProvider.MessageProvider<TQualityReportMsg> {
    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        return TCustomProviderHelper.createCustomView(context);
    }

    @Override
    public void bindView(View view, int i, TQualityReportMsg tCustomRawMsg, UIMessage uiMessage) {
        TCustomProviderHelper.bindCustomView(view, tCustomRawMsg, uiMessage);
    }

    @Override
    public Spannable getContentSummary(TQualityReportMsg tCustomRawMsg) {
        // The summary is built from the message's customInfo field rather than from the whole
        // message.
        return TCustomProviderHelper.getContentSummary(tCustomRawMsg.customInfo);
    }

    @Override
    public void onItemClick(View view, int i, TQualityReportMsg tCustomRawMsg, UIMessage uiMessage) {
        IMRouter.start(view.getContext(), 2, tCustomRawMsg.toJson());
    }
}
