/*
 * Binds a row layout that holds a follow control, an avatar view, a plain View under the id line
 * and a name text view, all under a ConstraintLayout root. Both inflate methods end in bind. bind
 * searches btn_follow, iv_avatar, line and tv_name in that order and stops with a
 * NullPointerException naming the first one missing. constraintRoot needs no lookup because it is
 * the root view itself.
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

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.interaction.follow.CommonFollow;

public final class AdapterUnionWriteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CommonFollow btnFollow;

  @NonNull
  public final ConstraintLayout constraintRoot;

  @NonNull
  public final THeadView ivAvatar;

  /**
   * Typed as a plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TCustomPingFangMediumTextView tvName;

  private AdapterUnionWriteBinding(@NonNull ConstraintLayout rootView,
      @NonNull CommonFollow btnFollow, @NonNull ConstraintLayout constraintRoot,
      @NonNull THeadView ivAvatar, @NonNull View line,
      @NonNull TCustomPingFangMediumTextView tvName) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.constraintRoot = constraintRoot;
    this.ivAvatar = ivAvatar;
    this.line = line;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterUnionWriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterUnionWriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, is what bind receives, while parent
    // still supplies layout params.
    View root = inflater.inflate(R.layout.adapter_union_write, parent, false);
    // With attachToParent true, parent must be non-null, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterUnionWriteBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below with its id.
    int id;
    missingId: {
      id = R.id.btn_follow;
      CommonFollow btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      // The root is cast only after btn_follow is found. A root of another type that also lacks
      // btn_follow therefore reports the missing id instead of a ClassCastException.
      ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

      id = R.id.iv_avatar;
      THeadView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TCustomPingFangMediumTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new AdapterUnionWriteBinding((ConstraintLayout) rootView, btnFollow, constraintRoot,
          ivAvatar, line, tvName);
    }
    // getResourceName turns the int in id into its package:type/entry name. For example, when only
    // tv_name is absent, the message ends in id/tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
