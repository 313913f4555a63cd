/*
 * Renders recall notices as one centred line of text and builds their conversation-list summary.
 * Both the context summary and bindView build the same operator phrase: the current user gets the
 * own-recall string, and anyone else gets their cached user name, or the raw operator id, followed
 * by the recalled string. bindView also looks up the local group of the message target, so that on
 * the owner client a private group shows a generic phrase instead of a name. newView stores a
 * ViewHolder as the view tag, and bindView reads it back, so bindView only works on views that
 * newView created.
 */
package com.lorvelia.im.custom;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorvelia.im.repository.entity.TGroup;
import com.lorvelia.im.repository.impl.TGroupRepository;
import com.lorvelia.im.utils.TGroupHelper;

import io.rong.imkit.R;
import io.rong.imkit.RongContext;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.ProviderTag;
import io.rong.imkit.model.UIMessage;
import io.rong.imkit.userInfoCache.RongUserInfoManager;
import io.rong.imkit.widget.provider.IContainerItemProvider;
import io.rong.imlib.model.UserInfo;
import io.rong.message.RecallNotificationMessage;

/**
 * Shows recall notices as a centred line with no portrait.
 */
@ProviderTag(messageContent = RecallNotificationMessage.class, centerInHorizontal = true, showPortrait = false,
    showSummaryWithName = false, showProgress = false, showWarning = false)
public class MyRecallMessageItemProvider extends IContainerItemProvider.MessageProvider<RecallNotificationMessage> {

  public MyRecallMessageItemProvider() {

  }

  @Override
  public Spannable getContentSummary(RecallNotificationMessage data) {
    // Returns no summary here; the summary text is built only by the context-taking overload
    // below.
    return null;
  }

  @Override
  public Spannable getContentSummary(Context context, RecallNotificationMessage recallNotificationMessage) {

    // With no operator there is no summary to show.
    if (recallNotificationMessage == null || TextUtils.isEmpty(recallNotificationMessage.getOperatorId())) {
      return null;
    } else {
      String content;
      // For example, operator "u1" with current user "u1" selects the own-recall string, and no
      // name lookup is made.
      if (recallNotificationMessage.getOperatorId().equals(RongIM.getInstance().getCurrentUserId())) {
        content = context.getString(R.string.rc_you_recalled_a_message);
      } else {
        UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(recallNotificationMessage.getOperatorId());

        // Falls back to the raw operator id when no cached user name exists.
        if (userInfo != null && userInfo.getName() != null) {
          // The name and the resource string are joined with no separator, so "Ann" gives "Ann"
          // followed directly by the recalled text.
          content = userInfo.getName() + context.getString(R.string.rc_recalled_a_message);
        } else {
          content = recallNotificationMessage.getOperatorId() + context.getString(R.string.rc_recalled_a_message);
        }
      }

      return new SpannableString(content);
    }
  }

  @Override
  public View newView(Context context, ViewGroup group) {
    // Inflating with a null parent means the root's layout params are not applied from any parent.
    View view = LayoutInflater.from(context).inflate(R.layout.rc_item_information_notification_message, null);

    ViewHolder holder = new ViewHolder();

    holder.contentTextView = (TextView) view.findViewById(R.id.rc_msg);
    // LinkMovementMethod lets clickable spans in the notice text respond to taps.
    holder.contentTextView.setMovementMethod(LinkMovementMethod.getInstance());
    // The holder kept as the tag is the one bindView casts back.
    view.setTag(holder);

    return view;
  }

  @Override
  public void bindView(View v, int position, RecallNotificationMessage content, UIMessage message) {
    ViewHolder holder = (ViewHolder) v.getTag();

    // The group is looked up from the message target, which is then used to hide the recaller's
    // name in private groups.
    if (content != null && message != null && !TextUtils.isEmpty(content.getOperatorId())) {
      // The lookup is synchronous on the bind path, and its result is passed to isPrivateGroup
      // even when it is null.
      TGroup groupSync = TGroupRepository.getInstance().getGroupSync(message.getTargetId());

      String text;
      // The own-recall check comes before the private-group check, so the owner still sees the
      // own-recall phrase in a private group.
      if (content.getOperatorId().equals(RongIM.getInstance().getCurrentUserId())) {
        text = RongContext.getInstance().getString(R.string.rc_you_recalled_a_message);
      } else {
        // The user info is fetched before the branch, even though the private-group branch does
        // not use it.
        UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(content.getOperatorId());

        // In a private group on the owner client, a generic phrase replaces the other party's
        // name.
        if (TGroupHelper.isOwnerClient() && TGroupHelper.isPrivateGroup(groupSync)) {
          text = "对方撤回了一条消息";
        } else {
          if (userInfo != null && userInfo.getName() != null) {
            text = userInfo.getName() + RongContext.getInstance().getString(R.string.rc_recalled_a_message);
          } else {
            text = content.getOperatorId() + RongContext.getInstance().getString(R.string.rc_recalled_a_message);
          }

        }
      }

      holder.contentTextView.setText(text);
    }
  }

  /**
   * Taps on a recall notice do nothing.
   */
  @Override
  public void onItemClick(View view, int position, RecallNotificationMessage content, UIMessage message) {

  }

  /**
   * Long presses are ignored as well, so no context menu is offered.
   */
  @Override public void onItemLongClick(View view, int position, RecallNotificationMessage content, UIMessage message) {

  }

  /**
   * Caches the single text view, so a rebind does not have to search the layout again.
   */
  private static class ViewHolder {
    TextView contentTextView;
  }
}
