/*
 * Binds the followed-topic list item layout: a CommonFollow control, a topic icon, an inactive
 * marker, a topic name and the ConstraintLayout root. The root is exposed twice, through getRoot
 * and as listTileUcenterFollowTopic. inflate builds the tree from
 * R.layout.ucenter_follow_topic_list_item and passes it to bind. bind checks four child ids in
 * turn and throws, naming the first one that is absent. Its ids all end in ucenter_follow_topic,
 * so it shares none of the ids used by the fans and follow item bindings.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.roundedimage.RoundedImageView;
import com.lorvelia.interaction.follow.CommonFollow;

/**
 * UcenterFollowTopic的Item的实现
 */
public final class UcenterFollowTopicListItemBinding implements ViewBinding {
  /**
   * Also stored as listTileUcenterFollowTopic; both refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 关注按钮
   */
  @NonNull
  public final CommonFollow btnFollowOrNotUcenterFollowTopic;

  /**
   * 话题列表Item的根布局
   */
  @NonNull
  public final ConstraintLayout listTileUcenterFollowTopic;

  /**
   * 话题图标
   */
  @NonNull
  public final RoundedImageView rvHeadViewUcenterFollowTopic;

  /**
   * 话题不活跃标识
   */
  @NonNull
  public final TMUIRoundButton tvInactiveBlockUcenterFollowTopic;

  /**
   * 话题名称
   */
  @NonNull
  public final TMUIRoundButton tvTopicNameUcenterFollowTopic;

  private UcenterFollowTopicListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonFollow btnFollowOrNotUcenterFollowTopic,
      @NonNull ConstraintLayout listTileUcenterFollowTopic,
      @NonNull RoundedImageView rvHeadViewUcenterFollowTopic,
      @NonNull TMUIRoundButton tvInactiveBlockUcenterFollowTopic,
      @NonNull TMUIRoundButton tvTopicNameUcenterFollowTopic) {
    this.rootView = rootView;
    this.btnFollowOrNotUcenterFollowTopic = btnFollowOrNotUcenterFollowTopic;
    this.listTileUcenterFollowTopic = listTileUcenterFollowTopic;
    this.rvHeadViewUcenterFollowTopic = rvHeadViewUcenterFollowTopic;
    this.tvInactiveBlockUcenterFollowTopic = tvInactiveBlockUcenterFollowTopic;
    this.tvTopicNameUcenterFollowTopic = tvTopicNameUcenterFollowTopic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterFollowTopicListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterFollowTopicListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeps the inflater from attaching so the return value is the inflated root; attaching is
    // done by the addView call below.
    View root = inflater.inflate(R.layout.ucenter_follow_topic_list_item, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws here, so callers that attach must pass a
      // container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterFollowTopicListItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every lookup writes its id first, so on a break, id identifies the missing child for the
    // message after this block.
    missingId: {
      id = R.id.btn_follow_or_not_ucenter_follow_topic;
      // A view of a different type at this id throws ClassCastException on assignment instead of
      // reaching the null check.
      CommonFollow btnFollowOrNotUcenterFollowTopic = ViewBindings.findChildViewById(rootView, id);
      if (btnFollowOrNotUcenterFollowTopic == null) {
        break missingId;
      }

      // The root doubles as the tile view without any lookup; a root of another type fails this
      // cast.
      ConstraintLayout listTileUcenterFollowTopic = (ConstraintLayout) rootView;

      id = R.id.rv_head_view_ucenter_follow_topic;
      RoundedImageView rvHeadViewUcenterFollowTopic = ViewBindings.findChildViewById(rootView, id);
      if (rvHeadViewUcenterFollowTopic == null) {
        break missingId;
      }

      id = R.id.tv_inactive_block_ucenter_follow_topic;
      TMUIRoundButton tvInactiveBlockUcenterFollowTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvInactiveBlockUcenterFollowTopic == null) {
        break missingId;
      }

      id = R.id.tv_topic_name_ucenter_follow_topic;
      TMUIRoundButton tvTopicNameUcenterFollowTopic = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicNameUcenterFollowTopic == null) {
        break missingId;
      }

      // This point is reached only after all four lookups returned non-null views.
      return new UcenterFollowTopicListItemBinding((ConstraintLayout) rootView,
          btnFollowOrNotUcenterFollowTopic, listTileUcenterFollowTopic, rvHeadViewUcenterFollowTopic,
          tvInactiveBlockUcenterFollowTopic, tvTopicNameUcenterFollowTopic);
    }
    // Resolves the failing id to its resource name so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
