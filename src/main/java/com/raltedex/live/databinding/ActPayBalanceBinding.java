/*
 * Binds the act_pay_balance layout: a LinearLayout root with a title area, a FrameLayout for
 * record content and an included tab layout that is exposed as its own nested binding. inflate
 * builds the tree and hands it to bind, which resolves the six views in order, throws on the first
 * one missing and only then builds the binding. The included view_title is wrapped by
 * IncludeActPayBalanceTabBinding.bind, so that class resolves its children.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ActPayBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flRecordContent;

  @NonNull
  public final ImageView ivTitle;

  /**
   * Typed as LinearLayout, unlike rlTitle, which is a RelativeLayout; bind looks it up with the
   * matching type.
   */
  @NonNull
  public final LinearLayout rlBack;

  @NonNull
  public final RelativeLayout rlTitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * A nested binding rather than a View: callers reach the included tab views through its fields.
   */
  @NonNull
  public final IncludeActPayBalanceTabBinding viewTitle;

  private ActPayBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flRecordContent, @NonNull ImageView ivTitle, @NonNull LinearLayout rlBack,
      @NonNull RelativeLayout rlTitle, @NonNull TextView tvTitle,
      @NonNull IncludeActPayBalanceTabBinding viewTitle) {
    this.rootView = rootView;
    this.flRecordContent = flRecordContent;
    this.ivTitle = ivTitle;
    this.rlBack = rlBack;
    this.rlTitle = rlTitle;
    this.tvTitle = tvTitle;
    this.viewTitle = viewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPayBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPayBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, so that this method alone decides attachment through addView.
    View root = inflater.inflate(R.layout.act_pay_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPayBalanceBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, for the error message.
    String missingId;
    missingId: {
      missingId = "flRecordContent";
      FrameLayout flRecordContent = rootView.findViewById(R.id.fl_record_content);
      if (flRecordContent == null) {
        break missingId;
      }

      missingId = "ivTitle";
      ImageView ivTitle = rootView.findViewById(R.id.iv_title);
      if (ivTitle == null) {
        break missingId;
      }

      missingId = "rlBack";
      LinearLayout rlBack = rootView.findViewById(R.id.rl_back);
      if (rlBack == null) {
        break missingId;
      }

      missingId = "rlTitle";
      RelativeLayout rlTitle = rootView.findViewById(R.id.rl_title);
      if (rlTitle == null) {
        break missingId;
      }

      missingId = "tvTitle";
      TextView tvTitle = rootView.findViewById(R.id.tv_title);
      if (tvTitle == null) {
        break missingId;
      }

      missingId = "viewTitle";
      // Fetched as a plain View, since only the nested binding class knows the children of the
      // included layout.
      View viewTitle = rootView.findViewById(R.id.view_title);
      if (viewTitle == null) {
        break missingId;
      }
      // Runs only after the five direct lookups and the view_title check have all passed.
      IncludeActPayBalanceTabBinding binding_viewTitle = IncludeActPayBalanceTabBinding.bind(viewTitle);

      return new ActPayBalanceBinding((LinearLayout) rootView, flRecordContent, ivTitle, rlBack,
          rlTitle, tvTitle, binding_viewTitle);
    }
    // e.g. a layout lacking rl_back yields a message ending in rlBack.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
