/*
 * Holds typed references to the views of the base_provider_tpf_progress layout: a ConstraintLayout
 * root, three text views and two included sub-layouts. Each included sub-layout is wrapped in its
 * own CompanyCommentProgressItemBinding, so callers reach its views through progressItem1 and
 * progressItem2 instead of searching for them. The inflate overloads create the tree and pass it
 * to bind. bind checks the ids in a fixed order and throws a NullPointerException naming the first
 * id it cannot find.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.view.weighttext.TextView400;
import com.lorvelia.housekeeper.base.view.weighttext.TextView600;

public final class BaseProviderTpfProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding for an included layout, not a plain view; its views are reached through this
   * object's own fields.
   */
  @NonNull
  public final CompanyCommentProgressItemBinding progressItem1;

  @NonNull
  public final CompanyCommentProgressItemBinding progressItem2;

  @NonNull
  public final TextView600 tvPageComment;

  @NonNull
  public final TextView400 tvPageEva;

  @NonNull
  public final TextView600 tvPageTitle;

  private BaseProviderTpfProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull CompanyCommentProgressItemBinding progressItem1,
      @NonNull CompanyCommentProgressItemBinding progressItem2,
      @NonNull TextView600 tvPageComment, @NonNull TextView400 tvPageEva,
      @NonNull TextView600 tvPageTitle) {
    this.rootView = rootView;
    this.progressItem1 = progressItem1;
    this.progressItem2 = progressItem2;
    this.tvPageComment = tvPageComment;
    this.tvPageEva = tvPageEva;
    this.tvPageTitle = tvPageTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseProviderTpfProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseProviderTpfProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because the view is added to it by hand
    // after inflating.
    View root = inflater.inflate(R.layout.base_provider_tpf_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseProviderTpfProgressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progress_item1;
      // Only the container of the included layout is found here; its inner views are resolved by
      // the nested bind below.
      View progressItem1 = ViewBindings.findChildViewById(rootView, id);
      if (progressItem1 == null) {
        break missingId;
      }
      // The nested bind runs at once, so a view missing inside the included layout throws from
      // CompanyCommentProgressItemBinding.bind before the later ids here are checked.
      CompanyCommentProgressItemBinding binding_progressItem1 = CompanyCommentProgressItemBinding.bind(progressItem1);

      id = R.id.progress_item2;
      View progressItem2 = ViewBindings.findChildViewById(rootView, id);
      if (progressItem2 == null) {
        break missingId;
      }
      CompanyCommentProgressItemBinding binding_progressItem2 = CompanyCommentProgressItemBinding.bind(progressItem2);

      id = R.id.tv_page_comment;
      TextView600 tvPageComment = ViewBindings.findChildViewById(rootView, id);
      if (tvPageComment == null) {
        break missingId;
      }

      id = R.id.tv_page_eva;
      TextView400 tvPageEva = ViewBindings.findChildViewById(rootView, id);
      if (tvPageEva == null) {
        break missingId;
      }

      id = R.id.tv_page_title;
      TextView600 tvPageTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPageTitle == null) {
        break missingId;
      }

      // Reached only after both nested bindings and all three text views were resolved.
      return new BaseProviderTpfProgressBinding((ConstraintLayout) rootView, binding_progressItem1,
          binding_progressItem2, tvPageComment, tvPageEva, tvPageTitle);
    }
    // id still holds the last id that was assigned, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
