/*
 * Binds company_dialog_test_c_item, the layout that CompanyDialogTestCBinding wraps for each of
 * its two item containers. bind casts the root to ConstraintLayout and exposes it both through
 * getRoot and as conRoot. It then looks up five children by id and throws, naming the first one
 * absent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.view.weighttext.TextView600;

public final class CompanyDialogTestCItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind assigns both from one cast, so reads through
   * conRoot and getRoot return the same view.
   */
  @NonNull
  public final ConstraintLayout conRoot;

  @NonNull
  public final ImageView ivBottomIcon;

  @NonNull
  public final ImageView ivIcon;

  /**
   * The view under tv_title must be a TextView600 or a subclass, or the assignment in bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView600 tvTitle;

  @NonNull
  public final TextView tvTitleSub;

  @NonNull
  public final ImageView tvTitleSubIcon;

  private CompanyDialogTestCItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout conRoot, @NonNull ImageView ivBottomIcon,
      @NonNull ImageView ivIcon, @NonNull TextView600 tvTitle, @NonNull TextView tvTitleSub,
      @NonNull ImageView tvTitleSubIcon) {
    this.rootView = rootView;
    this.conRoot = conRoot;
    this.ivBottomIcon = ivBottomIcon;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
    this.tvTitleSub = tvTitleSub;
    this.tvTitleSubIcon = tvTitleSubIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDialogTestCItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDialogTestCItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater derives layout params from parent without attaching. addView attaches only on
    // request, and parent must then be non-null.
    View root = inflater.inflate(R.layout.company_dialog_test_c_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDialogTestCItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even if every child exists. When the item is nested, the cast applies
      // to the container view that the outer binding passed in.
      ConstraintLayout conRoot = (ConstraintLayout) rootView;

      id = R.id.iv_bottom_icon;
      ImageView ivBottomIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBottomIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView600 tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_sub;
      TextView tvTitleSub = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSub == null) {
        break missingId;
      }

      id = R.id.tv_title_sub_icon;
      ImageView tvTitleSubIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleSubIcon == null) {
        break missingId;
      }

      // rootView is cast again here, and the result is the same object as conRoot.
      return new CompanyDialogTestCItemBinding((ConstraintLayout) rootView, conRoot, ivBottomIcon,
          ivIcon, tvTitle, tvTitleSub, tvTitleSubIcon);
    }
    // id still holds the last id tried, so the message names the first absent view in lookup
    // order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
