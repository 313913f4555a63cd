/*
 * Binds the company_comment_quality2 layout to typed fields for a TMUINineGridView, a LinearLayout
 * and four weighted text views, with a LinearLayout as root. inflate creates the layout and passes
 * its root to bind. bind can also wrap a root inflated elsewhere, as long as it is a LinearLayout
 * containing every required id. The instance is built only after all six lookups succeed, and any
 * absent view ends the call with an exception instead of a partial binding.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.view.TMUINineGridView;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.view.weighttext.TextView400;
import com.lorvelia.housekeeper.base.view.weighttext.TextView500;

public final class CompanyCommentQuality2Binding implements ViewBinding {
  /**
   * Unlike some other bindings, the root here is not also exposed as a named field; getRoot is the
   * only way to reach it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMUINineGridView commentItemImageLayout;

  @NonNull
  public final LinearLayout llMoreTitle;

  @NonNull
  public final TextView400 tvAdd;

  @NonNull
  public final TextView500 tvCount;

  @NonNull
  public final TextView400 tvEstName;

  @NonNull
  public final TextView500 tvTitle;

  private CompanyCommentQuality2Binding(@NonNull LinearLayout rootView,
      @NonNull TMUINineGridView commentItemImageLayout, @NonNull LinearLayout llMoreTitle,
      @NonNull TextView400 tvAdd, @NonNull TextView500 tvCount, @NonNull TextView400 tvEstName,
      @NonNull TextView500 tvTitle) {
    this.rootView = rootView;
    this.commentItemImageLayout = commentItemImageLayout;
    this.llMoreTitle = llMoreTitle;
    this.tvAdd = tvAdd;
    this.tvCount = tvCount;
    this.tvEstName = tvEstName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyCommentQuality2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyCommentQuality2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. attaching happens below and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.company_comment_quality2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyCommentQuality2Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup sets id first, so if this one fails the thrown message names
      // comment_item_image_layout. Later ids are checked only after earlier ones succeed.
      id = R.id.comment_item_image_layout;
      TMUINineGridView commentItemImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (commentItemImageLayout == null) {
        break missingId;
      }

      id = R.id.ll_more_title;
      LinearLayout llMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (llMoreTitle == null) {
        break missingId;
      }

      id = R.id.tv_add;
      // The generic lookup is cast to TextView400 on assignment. A view with this id but another
      // class throws ClassCastException rather than breaking to the missing-id message.
      TextView400 tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView500 tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_est_name;
      TextView400 tvEstName = ViewBindings.findChildViewById(rootView, id);
      if (tvEstName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView500 tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only here, after all lookups succeed. A root that is not a LinearLayout
      // fails at this point with ClassCastException.
      return new CompanyCommentQuality2Binding((LinearLayout) rootView, commentItemImageLayout,
          llMoreTitle, tvAdd, tvCount, tvEstName, tvTitle);
    }
    // getResourceName converts the id left by the failing step into its resource name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
