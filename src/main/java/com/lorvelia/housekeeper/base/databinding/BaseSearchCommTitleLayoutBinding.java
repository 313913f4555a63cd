/*
 * Wraps the base_search_comm_title_layout layout: a ConstraintLayout root with a plain TextView
 * and a TCustomPingFangMediumTextView. bind looks up tv_more and then tv_title, returns a binding
 * holding both, or throws for the first id that is missing. The inflate overloads build the view
 * and delegate to bind.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class BaseSearchCommTitleLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle;

  private BaseSearchCommTitleLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMore, @NonNull TCustomPingFangMediumTextView tvTitle) {
    this.rootView = rootView;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseSearchCommTitleLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseSearchCommTitleLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachment off, then calling addView, keeps attaching separate from lookup; a
    // null parent with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.base_search_comm_title_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseSearchCommTitleLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // tv_more is checked first, so if both views are absent the message names tv_more.
      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // The lookup returns the declared subtype through a generic return; a view with this id but
      // of another class fails with ClassCastException, not with the missing-view message.
      TCustomPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast of the root happens only here, after both children were found.
      return new BaseSearchCommTitleLayoutBinding((ConstraintLayout) rootView, tvMore, tvTitle);
    }
    // This is reached only through a break, and id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
