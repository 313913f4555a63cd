/*
 * Binds the intercept item layout: a ConstraintLayout root that carries a company avatar, a round
 * online button, a float layout and two text views. inflate builds the tree and passes its root to
 * bind. bind treats the root itself as clCompany and then looks up the five children in order. It
 * builds the binding only when all five are present, and otherwise throws with the first missing
 * id.
 */
package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.assign.R;

public final class LayoutAssignedInterceptItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both, so getRoot() and
   * clCompany can be used in place of each other.
   */
  @NonNull
  public final ConstraintLayout clCompany;

  @NonNull
  public final ImageView ivCompanyAvatar;

  @NonNull
  public final TMUIRoundButton rbOnline;

  /**
   * Typed as TMUIFloatLayout despite the tv prefix.
   */
  @NonNull
  public final TMUIFloatLayout tvCompanyDesc;

  @NonNull
  public final TMUIPingFangMediumTextView tvCompanyName;

  @NonNull
  public final TMUIPingFangRegularTextView tvOnline;

  private LayoutAssignedInterceptItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCompany, @NonNull ImageView ivCompanyAvatar,
      @NonNull TMUIRoundButton rbOnline, @NonNull TMUIFloatLayout tvCompanyDesc,
      @NonNull TMUIPingFangMediumTextView tvCompanyName,
      @NonNull TMUIPingFangRegularTextView tvOnline) {
    this.rootView = rootView;
    this.clCompany = clCompany;
    this.ivCompanyAvatar = ivCompanyAvatar;
    this.rbOnline = rbOnline;
    this.tvCompanyDesc = tvCompanyDesc;
    this.tvCompanyName = tvCompanyName;
    this.tvOnline = tvOnline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAssignedInterceptItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAssignedInterceptItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here the parent only supplies layout parameters. Attaching is done below when attachToParent
    // is true, and in that case parent must be non-null.
    View root = inflater.inflate(R.layout.layout_assigned_intercept_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAssignedInterceptItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root needs no lookup, since findChildViewById looks only below the root. If the root
      // is another type, the cast throws ClassCastException before any child is checked.
      ConstraintLayout clCompany = (ConstraintLayout) rootView;

      // id is first assigned here, and every break comes after an assignment, so getResourceName
      // below always gets an id that was searched for.
      id = R.id.iv_company_avatar;
      ImageView ivCompanyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivCompanyAvatar == null) {
        break missingId;
      }

      id = R.id.rb_online;
      TMUIRoundButton rbOnline = ViewBindings.findChildViewById(rootView, id);
      if (rbOnline == null) {
        break missingId;
      }

      id = R.id.tv_company_desc;
      TMUIFloatLayout tvCompanyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyDesc == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TMUIPingFangMediumTextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      // Last lookup. For example, when the first four are found but tv_online is not, id equals
      // R.id.tv_online at the break and the message names it.
      id = R.id.tv_online;
      TMUIPingFangRegularTextView tvOnline = ViewBindings.findChildViewById(rootView, id);
      if (tvOnline == null) {
        break missingId;
      }

      return new LayoutAssignedInterceptItemBinding((ConstraintLayout) rootView, clCompany,
          ivCompanyAvatar, rbOnline, tvCompanyDesc, tvCompanyName, tvOnline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
