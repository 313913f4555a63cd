/*
 * Shows design-plan messages with the generic custom layout. TCustomProviderHelper creates and
 * binds the view and builds the list summary from the message's customInfo. A tap passes the whole
 * message, serialized with toJson, to IMRouter with route code 4.
 */
package com.lorvelia.im.custom.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;

import com.lorvelia.im.custom.message.TDesignPlanMsg;
import com.lorvelia.im.ui.IMRouter;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

/**
 * showReadState lets the kit show read state on this message type.
 */
@ProviderTag(messageContent = TDesignPlanMsg.class, showReadState = true)
public class TDesignPlanMsgProvider extends IContainerItemProvider.MessageProvider<TDesignPlanMsg> {

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        return TCustomProviderHelper.createCustomView(context);
    }

    @Override
    public void bindView(View v, int position, TDesignPlanMsg content, UIMessage data) {
        TCustomProviderHelper.bindCustomView(v, content, data);
    }

    @Override
    public Spannable getContentSummary(TDesignPlanMsg data) {
        return TCustomProviderHelper.getContentSummary(data.customInfo);
    }

    @Override
    public void onItemClick(View view, int position, TDesignPlanMsg content, UIMessage message) {
        IMRouter.start(view.getContext(), 4, content.toJson());
    }
}
