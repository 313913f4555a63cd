/*
 * Adds a company or app subtitle and a blacklist marker to the library's private conversation row.
 * The default binding runs first; then the row's block icon is reset and tagged with the target
 * id. On the owner client, the contact is read synchronously to build the subtitle. Finally, an
 * asynchronous blacklist query may swap the icon.
 */
package com.lorvelia.im.custom;

import android.text.TextUtils;
import android.view.View;

import com.lorvelia.contact.common.TConstact;
import com.lorvelia.contact.repository.TContactHelper;
import com.lorvelia.contact.repository.table.TContact;
import com.lorvelia.im.R;
import com.lorvelia.im.utils.TGroupHelper;
import com.lorvelia.supreme.sdk.utils.DensityUtils;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.provider.PrivateConversationProvider;
import io.rong.imlib.RongIMClient;

@ConversationProviderTag(conversationType = "private")
public class MyPrivateConversationProvider extends PrivateConversationProvider {


  @Override public void bindView(View v, int position, UIConversation data) {
    super.bindView(v, position, data);

    final ViewHolder holder = (ViewHolder) v.getTag();
    // The icon is reset on every bind so a recycled row that was marked as blacklisted does not
    // carry the black icon to another conversation.
    holder.notificationBlockImage.setImageResource(R.drawable.rc_ic_message_block);
    final String targetId = data.getConversationTargetId();
    holder.notificationBlockImage.setTag(targetId);

    if (TGroupHelper.isOwnerClient()) {
      TContact contact = TContactHelper.getContactRepository().getCntBySuidSync(data.getConversationTargetId());

      if (contact != null) {
        // Subtitle priority: an OA account type gets a fixed label, otherwise the short company
        // name, otherwise the full company name. With none of these, the subtitle stays as the
        // default binding set it.
        if (TConstact.TAppInfo.OA.accountType().equals(contact.getAccountType())) {
          holder.subTitle.setText("家居通");
          holder.subTitle.setVisibility(View.VISIBLE);
          holder.subTitle.setMaxWidth(DensityUtils.dp2px(150));
        } else if (!TextUtils.isEmpty(contact.getCompanyShortName())) {
          holder.subTitle.setText(contact.getCompanyShortName());
          holder.subTitle.setVisibility(View.VISIBLE);
          holder.subTitle.setMaxWidth(DensityUtils.dp2px(150));
        } else if (!TextUtils.isEmpty(contact.getCompanyName())) {
          holder.subTitle.setText(contact.getCompanyName());
          holder.subTitle.setVisibility(View.VISIBLE);
          holder.subTitle.setMaxWidth(DensityUtils.dp2px(150));
        }
      }
    }

    // The callback is asynchronous; a row recycled before it returns is tagged with another
    // conversation and keeps its icon.
    RongIM.getInstance()
        .getBlacklistStatus(data.getConversationTargetId(), new RongIMClient.ResultCallback<RongIMClient.BlacklistStatus>() {
          @Override public void onSuccess(RongIMClient.BlacklistStatus result) {
            // Only IN_BLACK_LIST changes the row; other statuses and errors leave the block icon
            // set above.
            if (result == RongIMClient.BlacklistStatus.IN_BLACK_LIST
                && TextUtils.equals(targetId, (String) holder.notificationBlockImage.getTag())) {
              holder.notificationBlockImage.setImageResource(R.drawable.rc_ic_message_black);
              holder.notificationBlockImage.setVisibility(View.VISIBLE);
            }
          }

          @Override public void onError(RongIMClient.ErrorCode e) {

          }
        });
  }
}
