/*
 * Binds the base_home_bottom_layout view tree, a ConstraintLayout root, to six typed child
 * references: a nested ConstraintLayout, a plain View, two ImageViews, a MotionLayout and a
 * TextView. inflate builds the tree and hands it to bind, which resolves each child by id in a
 * fixed order and either returns a fully populated binding or throws naming the first missing id.
 * Callers reach the views through the public final fields and the root through getRoot.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class BaseHomeBottomLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout consContent;

  /**
   * Typed as a plain View, so a view of any class carrying the gl_1 id satisfies the lookup.
   */
  @NonNull
  public final View gl1;

  @NonNull
  public final ImageView imgBottomGb;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Declared as MotionLayout; a view with id month_2 of another class makes bind throw
   * ClassCastException instead of the missing-id error.
   */
  @NonNull
  public final MotionLayout month2;

  @NonNull
  public final TextView tvContent;

  private BaseHomeBottomLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout consContent, @NonNull View gl1, @NonNull ImageView imgBottomGb,
      @NonNull ImageView imgIcon, @NonNull MotionLayout month2, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.consContent = consContent;
    this.gl1 = gl1;
    this.imgBottomGb = imgBottomGb;
    this.imgIcon = imgIcon;
    this.month2 = month2;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseHomeBottomLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseHomeBottomLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so only the explicit addView below attaches it; a missing child
    // still throws from bind after the root has already been added to parent.
    View root = inflater.inflate(R.layout.base_home_bottom_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseHomeBottomLayoutBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it names the child that was absent; for
    // example, if img_icon is missing, the message names img_icon even when tv_content is missing
    // too.
    int id;
    missingId: {
      id = R.id.cons_content;
      ConstraintLayout consContent = ViewBindings.findChildViewById(rootView, id);
      if (consContent == null) {
        break missingId;
      }

      id = R.id.gl_1;
      View gl1 = ViewBindings.findChildViewById(rootView, id);
      if (gl1 == null) {
        break missingId;
      }

      id = R.id.img_bottom_gb;
      ImageView imgBottomGb = ViewBindings.findChildViewById(rootView, id);
      if (imgBottomGb == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.month_2;
      MotionLayout month2 = ViewBindings.findChildViewById(rootView, id);
      if (month2 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      return new BaseHomeBottomLayoutBinding((ConstraintLayout) rootView, consContent, gl1,
          imgBottomGb, imgIcon, month2, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
