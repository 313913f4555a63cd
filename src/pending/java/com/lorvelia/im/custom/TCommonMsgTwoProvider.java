/*
 * Displays TCommonMsgTwo messages with the shared TCustomProviderHelper view and binding, and
 * builds their summary from customInfo. Tapping one opens the message's URL in the IM kit's web
 * view activity.
 */
package com.lorvelia.im.custom;

import android.content.Context;
import android.content.Intent;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;

import com.lorvelia.im.custom.message.TCommonMsgTwo;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

@ProviderTag(messageContent = TCommonMsgTwo.class, showReadState = true)
public class TCommonMsgTwoProvider extends IContainerItemProvider.MessageProvider<TCommonMsgTwo> {


    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        return TCustomProviderHelper.createCustomView(context);
    }

    @Override
    public void bindView(View view, int i, TCommonMsgTwo t, UIMessage uiMessage) {
        TCustomProviderHelper.bindCustomView(view,t,uiMessage);
    }

    @Override
    public Spannable getContentSummary(TCommonMsgTwo t) {
        return TCustomProviderHelper.getContentSummary(t.customInfo);
    }


    @Override
    public void onItemClick(View view, int i, TCommonMsgTwo t, UIMessage uiMessage) {
        String url = t.getUrl();
        Intent intent = new Intent("io.rong.imkit.intent.action.webview");
        // The view's context need not be an Activity, and starting an activity from any other
        // context requires FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", url);
        // Limiting the implicit intent to this app's package keeps other apps' handlers for the
        // same action from receiving it.
        intent.setPackage(view.getContext().getPackageName());
        view.getContext().startActivity(intent);
    }
}
