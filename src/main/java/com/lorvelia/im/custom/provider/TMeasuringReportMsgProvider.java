/*
 * Hands view creation, binding and summary building to TCustomProviderHelper, which builds the
 * summary from customInfo. A tap opens IMRouter with code 3 and the message's JSON, and the tag
 * enables read-state display.
 */
package com.lorvelia.im.custom.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;

import com.lorvelia.im.custom.message.TMeasuringReportMsg;
import com.lorvelia.im.ui.IMRouter;

import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

@ProviderTag(messageContent = TMeasuringReportMsg.class, showReadState = true)
public class TMeasuringReportMsgProvider extends IContainerItemProvider.MessageProvider<TMeasuringReportMsg> {

    @Override
    public View newView(Context context, ViewGroup group) {
        //自定义的 View 创建逻辑
        return TCustomProviderHelper.createCustomView(context);
    }

    @Override
    public void bindView(View v, int position, TMeasuringReportMsg content, UIMessage message) {
        //自定义的 View 绑定逻辑
        TCustomProviderHelper.bindCustomView(v, content, message);
    }

    @Override
    public Spannable getContentSummary(TMeasuringReportMsg content) {
        //自定义的 Spannable 创建逻辑
        return TCustomProviderHelper.getContentSummary(content.customInfo);
    }

    @Override
    public void onItemClick(View view, int position, TMeasuringReportMsg content, UIMessage message) {
        //点击事件响应逻辑
        IMRouter.start(view.getContext(), 3, content.toJson());
    }

}
