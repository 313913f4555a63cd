/*
 * Binds the diary_item_diary layout to typed fields. It is a ConstraintLayout row with avatar,
 * name, style, tip and description texts, a nine-grid image view, comment and list containers, a
 * divider and two included sections. inflate creates the tree and hands it to bind, which checks
 * the views in a fixed order and stops at the first one that is absent. The two included sections
 * are wrapped in their own bindings, so their child views are reached through those fields rather
 * than directly.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.view.TMUINineGridView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;

public final class DiaryItemDiaryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final THeadView ivAvatar;

  @NonNull
  public final LinearLayoutCompat layoutComment;

  /**
   * Holds a nested binding for an included section. Its children are reached as
   * layoutItemDiarySectionInteraction.ivLike and so on, not as fields of this class.
   */
  @NonNull
  public final DiaryItemDiarySectionInteractionBinding layoutItemDiarySectionInteraction;

  @NonNull
  public final DiaryItemDiarySectionOperationBinding layoutItemDiarySectionOperation;

  @NonNull
  public final LinearLayoutCompat layoutList;

  @NonNull
  public final View line;

  @NonNull
  public final TMUINineGridView nineGridView;

  @NonNull
  public final TCustomPingFangRegularTextView tvDesc;

  @NonNull
  public final TCustomPingFangRegularTextView tvName;

  @NonNull
  public final TCustomPingFangRegularTextView tvStyle;

  @NonNull
  public final TCustomPingFangRegularTextView tvTip;

  private DiaryItemDiaryBinding(@NonNull ConstraintLayout rootView,
      @NonNull THeadView ivAvatar, @NonNull LinearLayoutCompat layoutComment,
      @NonNull DiaryItemDiarySectionInteractionBinding layoutItemDiarySectionInteraction,
      @NonNull DiaryItemDiarySectionOperationBinding layoutItemDiarySectionOperation,
      @NonNull LinearLayoutCompat layoutList, @NonNull View line,
      @NonNull TMUINineGridView nineGridView, @NonNull TCustomPingFangRegularTextView tvDesc,
      @NonNull TCustomPingFangRegularTextView tvName,
      @NonNull TCustomPingFangRegularTextView tvStyle,
      @NonNull TCustomPingFangRegularTextView tvTip) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.layoutComment = layoutComment;
    this.layoutItemDiarySectionInteraction = layoutItemDiarySectionInteraction;
    this.layoutItemDiarySectionOperation = layoutItemDiarySectionOperation;
    this.layoutList = layoutList;
    this.line = line;
    this.nineGridView = nineGridView;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvStyle = tvStyle;
    this.tvTip = tvTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryItemDiaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryItemDiaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.diary_item_diary, parent, false);
    // Inflation ran with attach set to false, so the binding's root is the new row itself and
    // never the parent, whichever way this branch goes.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryItemDiaryBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so on a break id names the view that
    // failed. Views after it are never searched.
    missingId: {
      id = R.id.iv_avatar;
      THeadView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layout_comment;
      LinearLayoutCompat layoutComment = ViewBindings.findChildViewById(rootView, id);
      if (layoutComment == null) {
        break missingId;
      }

      id = R.id.layout_item_diary_section_interaction;
      // The included layout's root is found here by the include's own id. It is then passed to the
      // section binding, which checks that section's children in turn.
      View layoutItemDiarySectionInteraction = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemDiarySectionInteraction == null) {
        break missingId;
      }
      // If the section lacks one of its required children, for example iv_like,
      // DiaryItemDiarySectionInteractionBinding.bind throws its own exception naming that child.
      // This method then never reaches its return.
      DiaryItemDiarySectionInteractionBinding binding_layoutItemDiarySectionInteraction = DiaryItemDiarySectionInteractionBinding.bind(layoutItemDiarySectionInteraction);

      id = R.id.layout_item_diary_section_operation;
      View layoutItemDiarySectionOperation = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemDiarySectionOperation == null) {
        break missingId;
      }
      // The operation section gets the same two-step handling. Its root's presence is checked
      // here, and the rest is left to its own bind.
      DiaryItemDiarySectionOperationBinding binding_layoutItemDiarySectionOperation = DiaryItemDiarySectionOperationBinding.bind(layoutItemDiarySectionOperation);

      id = R.id.layout_list;
      LinearLayoutCompat layoutList = ViewBindings.findChildViewById(rootView, id);
      if (layoutList == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.nineGridView;
      TMUINineGridView nineGridView = ViewBindings.findChildViewById(rootView, id);
      if (nineGridView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TCustomPingFangRegularTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TCustomPingFangRegularTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_style;
      TCustomPingFangRegularTextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TCustomPingFangRegularTextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. tvDesc, tvName, tvStyle and tvTip
      // share one type, so swapping two of them would still compile and bind the wrong widgets.
      return new DiaryItemDiaryBinding((ConstraintLayout) rootView, ivAvatar, layoutComment,
          binding_layoutItemDiarySectionInteraction, binding_layoutItemDiarySectionOperation,
          layoutList, line, nineGridView, tvDesc, tvName, tvStyle, tvTip);
    }
    // Only reached by a break, so id holds the id of the lookup that failed, and its resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
