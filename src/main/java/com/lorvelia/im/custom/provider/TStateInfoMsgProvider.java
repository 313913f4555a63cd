/*
 * Handles state info messages, which the provider tag hides from the message list. So newView
 * returns an empty placeholder view and bindView only logs. The only real output is the
 * conversation preview, picked from a two-entry "notice" list according to the app value TSDKIMKit
 * holds.
 */
package com.lorvelia.im.custom.provider;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewGroup;

import com.lorvelia.contact.common.TConstact;
import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.custom.message.TStateInfoMsg;

import io.rong.common.RLog;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.widget.provider.IContainerItemProvider;

import java.util.List;

import common.StringUtils;

@ProviderTag(showPortrait = false, messageContent = TStateInfoMsg.class, hide = true)
public class TStateInfoMsgProvider extends IContainerItemProvider.MessageProvider<TStateInfoMsg> {

    @Override
    public View newView(Context context, ViewGroup viewGroup) {
        return new View(context);
    }

    @Override
    public void onItemClick(View view, int i, TStateInfoMsg tStateInfoMsg, UIMessage uiMessage) {

    }


    @Override
    public void onItemLongClick(View view, int i, TStateInfoMsg tStateInfoMsg, UIMessage uiMessage) {

    }

    @Override
    public void bindView(View v, int i, TStateInfoMsg content, UIMessage data) {
        RLog.d("TStateInfoMsgProvider", "bindView");
    }

    @Override
    public Spannable getContentSummary(TStateInfoMsg data) {
        // bizObj["notice"] is expected to be a list of strings; the cast is unchecked.
        List<String> infos = (List<String>) data.bizObj.get("notice");
        String info = "";
        // A missing list, or a list with any length other than exactly 2, gives an empty summary.
        // With two entries, BUSINESS picks the second and TO8TO the first; any other app value
        // leaves the summary empty.
        if (infos != null && infos.size() == 2) {
            if (TConstact.TAppInfo.BUSINESS == TSDKIMKit.appInfo) {
                info = infos.get(1);
            }
            if (TConstact.TAppInfo.TO8TO == TSDKIMKit.appInfo) {
                info = infos.get(0);
            }
        }
        return new SpannableString(StringUtils.nullToEmpty(info));
    }
}
