/*
 * Customises group rows in the conversation list using the group record looked up synchronously by
 * target id. Types 3 and 7 have their content rebuilt before the library's default binding runs.
 * After that binding, when the group is found, the default avatar is set by type and the title,
 * type label and subtitle are adjusted per type. A group not found leaves only the default
 * binding.
 */
package com.lorvelia.im.custom;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;

import com.lorvelia.im.R;
import com.lorvelia.im.repository.entity.TGroup;
import com.lorvelia.im.repository.entity.TGroupMember;
import com.lorvelia.im.repository.impl.TGroupRepository;
import com.lorvelia.im.utils.TGroupHelper;
import com.lorvelia.supreme.sdk.utils.DensityUtils;

import io.rong.imkit.model.ConversationProviderTag;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.provider.GroupConversationProvider;
import io.rong.imkit.widget.provider.PrivateConversationProvider;

@ConversationProviderTag(conversationType = "group")
public class MyGroupConversationProvider extends GroupConversationProvider {

  @Override public void bindView(View v, int position, UIConversation data) {
    final PrivateConversationProvider.ViewHolder holder = (PrivateConversationProvider.ViewHolder) v.getTag();

    TGroup group = TGroupRepository.getInstance().getGroupSync(data.getConversationTargetId());
    if (group != null && (group.getGroupType() == 3
        || group.getGroupType() == 7)) {
      // This runs before super.bindView so that the default binding draws the rebuilt content.
      data.buildContent();
    }
    super.bindView(v, position, data);

    if (group != null) {
      data.setDefRes(TGroupHelper.getDefaultAvatarByGroup(group.getGroupType()));

      switch (group.getGroupType()) {
        // Any type without its own case shows the type label from TGroupHelper; type 8 keeps the
        // default binding as it is.
        default:
          holder.type.setVisibility(View.VISIBLE);
          holder.type.setText(TGroupHelper.getGroupType(group));
          break;
        case 8:
          break;
        case 7:
          // On the owner client the title is the group name. Elsewhere the row shows the owner
          // member's avatar and name plus a fixed type label.
          if (TGroupHelper.isOwnerClient()){
            holder.title.setText(group.getName());
          } else {
            TGroupMember tGroupMember = group.getOwnerMember();
            if (tGroupMember != null) {
              data.setIconUrl(Uri.parse(tGroupMember.getAccountUrl()));
              holder.title.setText(tGroupMember.getAccountName());
            }
            holder.type.setText("咨询");
            holder.type.setVisibility(View.VISIBLE);
          }

          break;
        case 3:
          if (TGroupHelper.isOwnerClient()){
            holder.title.setText("专家在线");
          } else {
            TGroupMember tGroupMember = group.getOwnerMember();
            if (tGroupMember != null) {
              data.setIconUrl(Uri.parse(tGroupMember.getAccountUrl()));
              holder.title.setText(tGroupMember.getAccountName());
            }
          }
          break;
        case 10:
          // Type 10 shows the theme name as a grey subtitle and caps the title at 150dp beside it;
          // an empty name leaves the subtitle as bound.
          String showTitle = TGroupHelper.getGroupTheme(group).getThemeName();
          if (!TextUtils.isEmpty(showTitle)){
            holder.title.setMaxWidth(DensityUtils.dp2px(150));
            holder.subTitle.setText(showTitle);
            holder.subTitle.setTextColor(0xFF999999);
            holder.subTitle.setBackgroundResource(R.drawable.rc_shape_r8_f3f4f5);
            holder.subTitle.setVisibility(View.VISIBLE);
          }
          break;
      }
    }
  }
}
