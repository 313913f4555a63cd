/*
 * Binds the default company head layout: a rounded constraint-layout root holding an avatar image
 * and a name text view. inflate builds the view tree from the layout resource and hands it to
 * bind. bind looks up the two children by id and throws with the resource name of the first one it
 * cannot find.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;

public final class DecorationCompanyDefaultHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView decorationCompanyAvatar;

  @NonNull
  public final TMUIPingFangRegularTextView decorationCompanyAvatarName;

  /**
   * Refers to the same object as the private root field, exposed publicly under its own name.
   */
  @NonNull
  public final RoundConstraintLayout decorationCompanyItemRoot;

  private DecorationCompanyDefaultHeadLayoutBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView decorationCompanyAvatar,
      @NonNull TMUIPingFangRegularTextView decorationCompanyAvatarName,
      @NonNull RoundConstraintLayout decorationCompanyItemRoot) {
    this.rootView = rootView;
    this.decorationCompanyAvatar = decorationCompanyAvatar;
    this.decorationCompanyAvatarName = decorationCompanyAvatarName;
    this.decorationCompanyItemRoot = decorationCompanyItemRoot;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DecorationCompanyDefaultHeadLayoutBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout parameters from a container, so callers that need
    // them should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DecorationCompanyDefaultHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while staying unattached still turns the root's layout attributes into
    // matching layout parameters before the optional addView below.
    View root = inflater.inflate(R.layout.decoration_company_default_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DecorationCompanyDefaultHeadLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves the failing id for the message. For example, if
    // the avatar is found but the name view is absent, the error names the avatar-name id.
    missingId: {
      id = R.id.decoration_company_avatar;
      ImageView decorationCompanyAvatar = ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyAvatar == null) {
        break missingId;
      }

      id = R.id.decoration_company_avatar_name;
      TMUIPingFangRegularTextView decorationCompanyAvatarName =
          ViewBindings.findChildViewById(rootView, id);
      if (decorationCompanyAvatarName == null) {
        break missingId;
      }

      // This is not a lookup: the root itself is cast, so this field and the root field hold one
      // view.
      RoundConstraintLayout decorationCompanyItemRoot = (RoundConstraintLayout) rootView;

      return new DecorationCompanyDefaultHeadLayoutBinding((RoundConstraintLayout) rootView,
          decorationCompanyAvatar, decorationCompanyAvatarName, decorationCompanyItemRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
