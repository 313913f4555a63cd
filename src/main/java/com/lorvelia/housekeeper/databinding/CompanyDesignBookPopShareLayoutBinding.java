/*
 * Exposes the LinearLayout root of company_design_book_pop_share_layout together with five
 * LinearLayout children and one TextView. inflate creates the root and delegates to bind, which
 * can also wrap a root inflated elsewhere. bind finds the six children by id in declaration order
 * and the private constructor only stores them, so every instance comes from a root containing all
 * six.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class CompanyDesignBookPopShareLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout qq;

  @NonNull
  public final LinearLayout qzone;

  @NonNull
  public final LinearLayout sina;

  /**
   * tv_cancle is also an id in the hint layout; the lookup searches only under the root given to
   * bind, so each binding gets its own view.
   */
  @NonNull
  public final TextView tvCancle;

  @NonNull
  public final LinearLayout wechat;

  @NonNull
  public final LinearLayout wxcircle;

  private CompanyDesignBookPopShareLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout qq, @NonNull LinearLayout qzone, @NonNull LinearLayout sina,
      @NonNull TextView tvCancle, @NonNull LinearLayout wechat, @NonNull LinearLayout wxcircle) {
    this.rootView = rootView;
    this.qq = qq;
    this.qzone = qzone;
    this.sina = sina;
    this.tvCancle = tvCancle;
    this.wechat = wechat;
    this.wxcircle = wxcircle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDesignBookPopShareLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with no attach, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDesignBookPopShareLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the inflater return the layout root rather than the parent; a true
    // attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.company_design_book_pop_share_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDesignBookPopShareLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so the error can name the missing one.
    int id;
    missingId: {
      id = R.id.qq;
      LinearLayout qq = ViewBindings.findChildViewById(rootView, id);
      if (qq == null) {
        break missingId;
      }

      id = R.id.qzone;
      LinearLayout qzone = ViewBindings.findChildViewById(rootView, id);
      if (qzone == null) {
        break missingId;
      }

      id = R.id.sina;
      LinearLayout sina = ViewBindings.findChildViewById(rootView, id);
      if (sina == null) {
        break missingId;
      }

      id = R.id.tv_cancle;
      TextView tvCancle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancle == null) {
        break missingId;
      }

      id = R.id.wechat;
      LinearLayout wechat = ViewBindings.findChildViewById(rootView, id);
      if (wechat == null) {
        break missingId;
      }

      id = R.id.wxcircle;
      LinearLayout wxcircle = ViewBindings.findChildViewById(rootView, id);
      if (wxcircle == null) {
        break missingId;
      }

      // Reached only after all six lookups returned views; a non-LinearLayout root throws
      // ClassCastException here.
      return new CompanyDesignBookPopShareLayoutBinding((LinearLayout) rootView, qq, qzone, sina,
          tvCancle, wechat, wxcircle);
    }
    // id holds the first missing id in lookup order; a layout lacking both sina and wechat reports
    // sina.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
