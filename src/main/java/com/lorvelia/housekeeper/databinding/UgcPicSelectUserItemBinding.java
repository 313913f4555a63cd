/*
 * Binds the ugc_pic_select_user_item layout, a ConstraintLayout root with a head view, a divider,
 * and three text views, to typed final fields. inflate builds the tree and calls bind, and bind
 * can also be called on an existing tree. Five children are found by ID. The list-item field is
 * the root itself, taken by a cast, so it and getRoot return the same object.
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

import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;

public final class UgcPicSelectUserItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final THeadView headView;

  @NonNull
  public final View line;

  /**
   * The same instance as rootView; bind assigns it by casting the root, not by searching for an
   * ID.
   */
  @NonNull
  public final ConstraintLayout tvListItem;

  @NonNull
  public final TMUIPingFangRegularTextView tvMore;

  @NonNull
  public final TMUIPingFangMediumTextView tvName;

  @NonNull
  public final TMUIPingFangRegularTextView tvTypeName;

  /**
   * Private, so only bind creates instances, once every required view is in hand.
   */
  private UgcPicSelectUserItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull THeadView headView, @NonNull View line, @NonNull ConstraintLayout tvListItem,
      @NonNull TMUIPingFangRegularTextView tvMore, @NonNull TMUIPingFangMediumTextView tvName,
      @NonNull TMUIPingFangRegularTextView tvTypeName) {
    this.rootView = rootView;
    this.headView = headView;
    this.line = line;
    this.tvListItem = tvListItem;
    this.tvMore = tvMore;
    this.tvName = tvName;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcPicSelectUserItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes false for attaching, then adds the root by hand only when asked, so
   * bind always receives the item root itself.
   */
  @NonNull
  public static UgcPicSelectUserItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ugc_pic_select_user_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcPicSelectUserItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its ID left in id.
    int id;
    missingId: {
      id = R.id.head_view;
      THeadView headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // No id is set here because a cast cannot come back missing; a root that is not a
      // ConstraintLayout throws ClassCastException before tv_more is searched.
      ConstraintLayout tvListItem = (ConstraintLayout) rootView;

      id = R.id.tv_more;
      TMUIPingFangRegularTextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      // Uses the medium text view type while its neighbours use the regular one, so a mismatched
      // class under this ID fails with ClassCastException at this assignment.
      TMUIPingFangMediumTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TMUIPingFangRegularTextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new UgcPicSelectUserItemBinding((ConstraintLayout) rootView, headView, line,
          tvListItem, tvMore, tvName, tvTypeName);
    }
    // If head_view and line are found but tv_more is not, id holds R.id.tv_more, and the name of
    // that entry is put in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
