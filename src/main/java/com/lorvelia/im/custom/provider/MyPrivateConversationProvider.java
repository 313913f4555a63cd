/*
 * Customizes private-chat rows in the Rong IM conversation list. After the kit binds the row, it
 * looks up the peer contact synchronously. For owner clients it then sets a company subtitle, and
 * it replaces the avatar with an identification image chosen by the contact's subcategory. It also
 * asks RongIM asynchronously whether the peer is blacklisted. The target id stored on
 * notificationBlockImage's tag lets the async reply skip rows that have been rebound since the
 * request.
 */
package com.lorvelia.im.custom.provider;

import android.text.TextUtils;
import android.view.View;

import com.lorvelia.contact.common.TConstact;
import com.lorvelia.contact.repository.TContactHelper;
import com.lorvelia.contact.repository.table.TContact;
import com.lorvelia.im.R;
import com.lorvelia.im.base.IMGetIdentificationUrl;
import com.lorvelia.im.utils.TGroupHelper;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.provider.PrivateConversationProvider;
import io.rong.imlib.RongIMClient;

import common.DensityUtil;

/**
 * 自定义单聊消息列表项
 *
 */
@ConversationProviderTag(conversationType = "private")
public class MyPrivateConversationProvider extends PrivateConversationProvider {
    @Override
    public void bindView(View v, int position, final UIConversation data) {
        super.bindView(v, position, data);
        // Looked up by target id for the avatar; the target lookup below drives the subtitle.
        TContact contact = TContactHelper.getContactRepository().getCntBySuidSync(data.getConversationTargetId());
        final ViewHolder holder = (ViewHolder) v.getTag();
        // The icon is reset to the block image on every bind, since a recycled row may still show
        // the blacklist icon.
        holder.notificationBlockImage.setImageResource(R.drawable.rc_ic_message_block);
        final String targetId = data.getConversationTargetId();
        holder.notificationBlockImage.setTag(targetId);
        if(TGroupHelper.isOwnerClient()){
            TContact othersContact = TContactHelper.getContactRepository().getCntBySuidSync(data.getConversationTargetId());
            if(othersContact!=null){
                // The subtitle is chosen in order: a fixed label for the OA account type, else the
                // company short name, else the full company name. Nothing is set when all of these
                // are empty.
                if (TConstact.TAppInfo.OA.accountType().equals(othersContact.getAccountType())) {
                    holder.subTitle.setText("土巴兔");
                    holder.subTitle.setVisibility(View.VISIBLE);
                    holder.subTitle.setMaxWidth(DensityUtil.dp2px(150));
                }else if(!TextUtils.isEmpty(othersContact.getCompanyShortName())){
                    holder.subTitle.setText(othersContact.getCompanyShortName());
                    holder.subTitle.setVisibility(View.VISIBLE);
                    holder.subTitle.setMaxWidth(DensityUtil.dp2px(150));
                }else if(!TextUtils.isEmpty(othersContact.getCompanyName())){
                    holder.subTitle.setText(othersContact.getCompanyName());
                    holder.subTitle.setVisibility(View.VISIBLE);
                    holder.subTitle.setMaxWidth(DensityUtil.dp2px(150));
                }
            }
        }
        if (contact != null) {
            String avatar = contact.getIdentificationPic();
            String subCategory = contact.getSubCategory();
            // An empty subCategory uses the identification picture. Otherwise it is parsed as an
            // int and passed with the identification type to IMGetIdentificationUrl.DEFAULT; for
            // example "2" gives p = 2.
            if (TextUtils.isEmpty(subCategory)) {
                holder.iconImage.setAvatar(avatar, 0);
            } else {
                try {
                    int p = Integer.parseInt(subCategory);
                    String url = IMGetIdentificationUrl.DEFAULT.getGetIdentificationUrl(contact.getIdentificationType(),p);

                    if(!TextUtils.isEmpty(url)){
                        holder.iconImage.setAvatar(url, 0);
                    }else {
                        // An empty URL clears the avatar instead of keeping the one the kit set.
                        holder.iconImage.setAvatar("",0);
                    }
                } catch (Exception e) {

                }
            }
        } else {
            holder.iconImage.setAvatar("", 0);
        }

        RongIM.getInstance().getBlacklistStatus(data.getConversationTargetId(), new RongIMClient.ResultCallback<RongIMClient.BlacklistStatus>() {
            @Override
            public void onSuccess(RongIMClient.BlacklistStatus status) {
                // Only IN_BLACK_LIST changes the icon, and only if the tag still matches; other
                // statuses and errors leave the row as it is.
                if (status == RongIMClient.BlacklistStatus.IN_BLACK_LIST
                        && TextUtils.equals(targetId, (String) holder.notificationBlockImage.getTag())) {
                    holder.notificationBlockImage.setImageResource(R.drawable.rc_ic_message_black);
                    holder.notificationBlockImage.setVisibility(View.VISIBLE);
                }
            }
            @Override
            public void onError(RongIMClient.ErrorCode e) {
            }
        });
    }
}
