/*
 * Displays project broadcast messages by handing view creation, binding and the preview summary to
 * TCustomProviderHelper, so the item layout comes from that helper. Tapping an item serializes the
 * message to JSON and passes it to IMRouter with route code 1.
 */
package com.lorvelia.im.custom.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;

import com.lorvelia.im.custom.message.TProjectBroadcastMsg;
import com.lorvelia.im.ui.IMRouter;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

@ProviderTag(messageContent = TProjectBroadcastMsg.class, showReadState = true)
public class TProjectBroadcastMsgProvider extends IContainerItemProvider.MessageProvider<TProjectBroadcastMsg> {


    @Override
    public View newView(Context context, ViewGroup group) {
        return TCustomProviderHelper.createCustomView(context);
    }

    @Override
    public void bindView(View v, int position, TProjectBroadcastMsg content, UIMessage data) {
        TCustomProviderHelper.bindCustomView(v, content, data);
    }

    @Override
    public Spannable getContentSummary(TProjectBroadcastMsg data) {
        // The summary is built from customInfo alone, not from the whole message.
        return TCustomProviderHelper.getContentSummary(data.customInfo);
    }

    @Override
    public void onItemClick(View view, int position, TProjectBroadcastMsg content, UIMessage message) {
        IMRouter.start(view.getContext(), 1, content.toJson());
    }
}
