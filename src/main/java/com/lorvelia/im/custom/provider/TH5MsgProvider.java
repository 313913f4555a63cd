/*
 * Displays H5 messages with the generic custom layout. TCustomProviderHelper creates and binds the
 * view and builds the list summary from the message's customInfo.
 */
package com.lorvelia.im.custom.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;

import com.lorvelia.im.custom.message.TH5Msg;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

@ProviderTag(messageContent = TH5Msg.class, showReadState = true)
public class TH5MsgProvider extends IContainerItemProvider.MessageProvider<TH5Msg> {

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        return TCustomProviderHelper.createCustomView(context);
    }

    /**
     * The tap handler has an empty body, so tapping an H5 message does nothing here.
     */
    @Override
    public void onItemClick(View view, int position, TH5Msg content, UIMessage message) {

    }

    @Override
    public void bindView(View v, int position, TH5Msg content, UIMessage data) {
        TCustomProviderHelper.bindCustomView(v, content, data);
    }

    @Override
    public Spannable getContentSummary(TH5Msg data) {
        return TCustomProviderHelper.getContentSummary(data.customInfo);
    }
}
