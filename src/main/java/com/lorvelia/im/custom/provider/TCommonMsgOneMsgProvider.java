/*
 * A thin provider that hands view creation and binding to TCustomProviderHelper, using its
 * style-one binder, and opens IMRouter with the message type and the message's JSON when tapped.
 * The conversation summary is a fixed label for type 5 and is built from customInfo for other
 * types.
 */
package com.lorvelia.im.custom.provider;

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
    public View newView(Context context, ViewGroup group) {
        return TCustomProviderHelper.createCustomView(context);
    }

    @Override
    public void bindView(View v, int position, TCommonMsgOne content, UIMessage message) {
        // The style-one binder fills the shared custom view created in newView, so the two helper
        // calls must stay paired.
        TCustomProviderHelper.bindCustomViewStyleOne(v, content, message);
    }

    @Override
    public Spannable getContentSummary(TCommonMsgOne content) {
        // Type 5 shows a fixed label; all other types pass customInfo to the helper's summary
        // builder.
        if (content.msgType != 5) {
            return TCustomProviderHelper.getContentSummary(content.customInfo);
        } else {
            return new SpannableString("[装修案例]");
        }
    }

    @Override
    public void onItemClick(View view, int i, TCommonMsgOne content, UIMessage message) {
        // IMRouter picks the target screen from msgType and receives the message serialized to
        // JSON.
        IMRouter.start(view.getContext(), content.msgType, content.toJson());
    }

}
