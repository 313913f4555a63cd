/*
 * Binds the nh_comment_item_plan_b layout, in which a child view with ID comment_ll is wrapped by
 * CompanyDetailCommentItemPlanBBinding and sits beside an ImageView, comment_more. bind finds that
 * child and hands it to the nested class's bind, so the holder exposes the nested binding's typed
 * fields, and then it finds comment_more. inflate builds the tree and calls bind, and getRoot
 * returns the outer RelativeLayout.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class NhCommentItemPlanBBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CompanyDetailCommentItemPlanBBinding commentLl;

  @NonNull
  public final ImageView commentMore;

  private NhCommentItemPlanBBinding(@NonNull RelativeLayout rootView,
      @NonNull CompanyDetailCommentItemPlanBBinding commentLl, @NonNull ImageView commentMore) {
    this.rootView = rootView;
    this.commentLl = commentLl;
    this.commentMore = commentMore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NhCommentItemPlanBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NhCommentItemPlanBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.nh_comment_item_plan_b, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NhCommentItemPlanBBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.comment_ll;
      // The child is looked up as a plain View because the next line turns it into a nested
      // binding instead of storing it directly.
      View commentLl = ViewBindings.findChildViewById(rootView, id);
      if (commentLl == null) {
        break missingId;
      }
      // This runs before comment_more is looked up, so the nested holder is built even when the
      // method then throws for a missing comment_more.
      CompanyDetailCommentItemPlanBBinding binding_commentLl = CompanyDetailCommentItemPlanBBinding.bind(commentLl);

      id = R.id.comment_more;
      ImageView commentMore = ViewBindings.findChildViewById(rootView, id);
      if (commentMore == null) {
        break missingId;
      }

      return new NhCommentItemPlanBBinding((RelativeLayout) rootView, binding_commentLl, commentMore
          );
    }
    // id names comment_ll if the nested root is absent, and otherwise comment_more.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
