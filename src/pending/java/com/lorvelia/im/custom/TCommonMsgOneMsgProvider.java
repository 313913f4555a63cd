/*
 * Displays TCommonMsgOne messages through the shared TCustomProviderHelper view with its style-one
 * binding, with read state shown. A click opens the screen IMRouter picks from the message type
 * and hands it the message as JSON.
 */
package com.lorvelia.im.custom;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;

import com.lorvelia.im.custom.message.TCommonMsgOne;
import com.lorvelia.im.ui.IMRouter;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

@ProviderTag(messageContent = TCommonMsgOne.class, showReadState = true)
public class TCommonMsgOneMsgProvider extends IContainerItemProvider.MessageProvider<TCommonMsgOne> {


    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        return TCustomProviderHelper.createCustomView(context);
    }

    @Override
    public void bindView(View view, int i, TCommonMsgOne t, UIMessage uiMessage) {
        TCustomProviderHelper.bindCustomViewStyleOne(view,t,uiMessage);
    }

    @Override
    public Spannable getContentSummary(TCommonMsgOne t) {
        // Type 5 always gets a fixed summary label; every other type builds its summary from
        // customInfo.
        if (t.msgType != 5) {
            return TCustomProviderHelper.getContentSummary(t.customInfo);
        }
        return new SpannableString("[装修案例]");
    }


    @Override
    public void onItemClick(View view, int i, TCommonMsgOne t, UIMessage uiMessage) {
        // The type decides the destination, and the JSON carries the whole message.
        IMRouter.start(view.getContext(), t.msgType, t.toJson());
    }
}
