/*
 * Uses the shared custom view from TCustomProviderHelper together with its default binder, and
 * builds the summary from customInfo. Tapping the card opens the IMKit web view action with the
 * message's URL.
 */
package com.lorvelia.im.custom.provider;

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
    public View newView(Context context, ViewGroup group) {
        return TCustomProviderHelper.createCustomView(context);
    }

    @Override
    public void bindView(View v, int position, TCommonMsgTwo content, UIMessage message) {
        // The default binder fills the view made by createCustomView, so newView and bindView must
        // keep using the helper together.
        TCustomProviderHelper.bindCustomView(v, content, message);
    }

    @Override
    public Spannable getContentSummary(TCommonMsgTwo content) {
        return TCustomProviderHelper.getContentSummary(content.customInfo);
    }

    @Override
    public void onItemClick(View view, int i, TCommonMsgTwo content, UIMessage message) {
        // The implicit action is limited to this app's package, so only a matching activity inside
        // the app receives it. FLAG_ACTIVITY_NEW_TASK lets startActivity succeed even when the
        // view's context is not an Activity.
        Intent intent = new Intent("io.rong.imkit.intent.action.webview").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.putExtra("url", content.getUrl());
        intent.setPackage(view.getContext().getPackageName());
        view.getContext().startActivity(intent);
    }

}
