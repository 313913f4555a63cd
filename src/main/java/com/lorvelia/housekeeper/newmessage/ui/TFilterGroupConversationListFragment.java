/*
 * Conversation list fragment that shows only group conversations whose target id is in a given
 * list. createInstance builds and sets the conversation-list URI and stores the id list.
 * shouldFilterConversation then checks each conversation against that list. Item clicks on groups
 * of type 14 additionally report a card-click event after the base click handling runs.
 */
package com.lorvelia.housekeeper.newmessage.ui;

import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.repository.entity.TGroup;
import com.lorvelia.im.repository.impl.TGroupRepository;
import com.lorvelia.im.ui.conversation.TConversationListFragment;
import com.lorvelia.tianeye.event.AppWidgetClickEvent;

import io.rong.imkit.model.UIConversation;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

public class TFilterGroupConversationListFragment extends TConversationListFragment {
  private List<String> targetIdList;

  public static TConversationListFragment createInstance(ArrayList<String> targetIdList) {
    TFilterGroupConversationListFragment fragment = new TFilterGroupConversationListFragment();
    // The URI uses the app package as host and the conversationlist path, and sets the group
    // type's query parameter to "false" before it goes to setUri.
    Uri uri = Uri.parse("rong://" + TSDKIMKit.context.getApplicationInfo().packageName).buildUpon()
                    .appendPath("conversationlist").appendQueryParameter(Conversation.ConversationType.GROUP.getName(), "false")
                    .build();
    fragment.setUri(uri);
    fragment.setTargetIdList(targetIdList);
    return fragment;
  }

  @Override protected Conversation.ConversationType[] getDefConversationTypes() {
    return new Conversation.ConversationType[]{Conversation.ConversationType.GROUP};
  }

  @Override
  public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    super.onItemClick(parent, view, position, id);

    // The adapter index is taken as one less than the clicked position, e.g. a tap at position 3
    // reads adapter item 2.
    int correctIndex = position - 1;
    if (mAdapter != null && mAdapter.getData() != null) {
      if (mAdapter == null || mAdapter.getData() == null || mAdapter.getData().get(correctIndex) == null)
        return;

      UIConversation uiConversation = mAdapter.getData().get(correctIndex);
      // The group is looked up synchronously on the click path; an unknown group or any type other
      // than 14 ends the handler without reporting.
      TGroup group = TGroupRepository.getInstance().getGroupSync(uiConversation.getConversationTargetId());
      if (group == null || !(group.getGroupType() == 14))
        return;

      AppWidgetClickEvent.build()
              .setWidgetUid("message_card")
              .setWidgetTitle("消息卡片")
              .putString("cmp_id", group.getCorpId())
              .putString("cmp_name", group.getCorpName())
              .report();
    }

  }

  /**
   * Returns false only for group conversations whose id is in targetIdList and true for every
   * other conversation. targetIdList must be set before this runs, which createInstance ensures.
   */
  @Override public boolean shouldFilterConversation(Conversation.ConversationType type,
      String targetId) {
    if (type == Conversation.ConversationType.GROUP) {
      for (String target : targetIdList) {
        if (TextUtils.equals(target, targetId)) {
          return false;
        }
      }
    }
    return true;
  }

  public void setTargetIdList(List<String> targetIdList) {
    this.targetIdList = targetIdList;
  }
}
