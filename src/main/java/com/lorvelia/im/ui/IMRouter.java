package com.lorvelia.im.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.lorvelia.im.repository.entity.dto.TRecordMessageSourceDTO;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MessageContent;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * Entry points into the IM screens. As the "/im/activity" screen it opens the page that a tapped
 * card names: its url, or the extra's url, either an in-app route ("/...") or a web page.
 */
public class IMRouter extends Activity {

    public static final String FLAG_MSG_TYPE = "msgType";
    public static final String FLAG_DATA = "data";
    /** TConversationActivity.FLAG_RICH_MSGS: messages the chat screen sends when it opens. */
    private static final String FLAG_RICH_MSGS = "flag_rich_msgs";

    /** Opens what the card of this type, given as JSON, points at. */
    public static void start(Context context, int msgType, String json) {
        Intent intent = new Intent(context, IMRouter.class)
                .putExtra(FLAG_MSG_TYPE, msgType)
                .putExtra(FLAG_DATA, json);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startGroupChat(Context context, String groupId, String title, TRecordMessageSourceDTO source) {
        startChat(context, Conversation.ConversationType.GROUP, groupId, title, false, null, source);
    }

    public static void startPrivateChat(Context context, String targetId, String title, String companyId, boolean isShowPlugin,
                                        ArrayList<MessageContent> messages, TRecordMessageSourceDTO source) {
        if (source != null && !TextUtils.isEmpty(companyId) && TextUtils.isDigitsOnly(companyId)) {
            source.setCompanyId(Integer.parseInt(companyId));
        }
        startChat(context, Conversation.ConversationType.PRIVATE, targetId, title, isShowPlugin, messages, source);
    }

    /** The chat screen answers rong://<package>/conversation/<type>?targetId=... */
    private static void startChat(Context context, Conversation.ConversationType type, String targetId, String title,
                                  boolean isShowPlugin, ArrayList<MessageContent> messages, TRecordMessageSourceDTO source) {
        Uri.Builder uri = Uri.parse("rong://" + context.getApplicationInfo().packageName).buildUpon()
                .appendPath("conversation").appendPath(type.getName())
                .appendQueryParameter("targetId", targetId)
                .appendQueryParameter("title", title);
        if (isShowPlugin) uri.appendQueryParameter("isShowPlugin", "true");
        if (source != null) uri.appendQueryParameter("extras", new Gson().toJson(source));
        Intent intent = new Intent(Intent.ACTION_VIEW, uri.build()).setPackage(context.getPackageName());
        if (messages != null) intent.putParcelableArrayListExtra(FLAG_RICH_MSGS, messages);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /** The add-member screen of this group (a TGroup). */
    public static void startAddMember(Activity activity, Parcelable group) {
        ARouter.getInstance().build("/im/group/groupAddMember").withParcelable("group", group).navigation(activity);
    }

    /** The contact card of the user with this IM id; hasMsg shows its "send message" entry. */
    public static void startContactDetail(String supplierUserId, boolean hasMsg) {
        ARouter.getInstance().build("/cnts/frag_cnt_detail")
                .withString("supplierUserId", supplierUserId)
                .withBoolean("flag_has_msg", hasMsg)
                .navigation();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String target = targetOf(getIntent().getStringExtra(FLAG_DATA));
        if (!TextUtils.isEmpty(target)) {
            if (target.startsWith("/")) {
                ARouter.getInstance().build(target).navigation(this);
            } else {
                startActivity(new Intent("io.rong.imkit.intent.action.webview").setPackage(getPackageName()).putExtra("url", target));
            }
        }
        finish();
    }

    /** The card's url, else its extra's url; null when it names none. */
    static String targetOf(String json) {
        if (TextUtils.isEmpty(json)) return null;
        try {
            JSONObject card = new JSONObject(json);
            String url = card.optString("url");
            if (TextUtils.isEmpty(url) && card.optJSONObject("extra") != null) url = card.optJSONObject("extra").optString("url");
            return TextUtils.isEmpty(url) ? null : url;
        } catch (Exception e) {
            return null;
        }
    }
}
