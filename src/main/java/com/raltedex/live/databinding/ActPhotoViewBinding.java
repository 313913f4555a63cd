/*
 * Binds the act_photo_view layout, a RelativeLayout root with ivDownLoad, txvPage and an
 * FViewPager. bind finds the three views in that order, returning a binding only when all exist
 * and otherwise throwing with the name of the first missing field; inflate inflates the resource
 * and delegates to bind.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.viewpager.FViewPager;

public final class ActPhotoViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivDownLoad;

  @NonNull
  public final TextView txvPage;

  /**
   * Resolved from R.id.viewPager, an ID in camel case unlike the other two, so renaming that ID in
   * the layout means updating this lookup too.
   */
  @NonNull
  public final FViewPager viewPager;

  private ActPhotoViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivDownLoad,
      @NonNull TextView txvPage, @NonNull FViewPager viewPager) {
    this.rootView = rootView;
    this.ivDownLoad = ivDownLoad;
    this.txvPage = txvPage;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActPhotoViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's layout_* attributes are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActPhotoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_photo_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActPhotoViewBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up, for the error message.
    String missingId;
    missingId: {
      missingId = "ivDownLoad";
      ImageView ivDownLoad = rootView.findViewById(R.id.iv_down_load);
      if (ivDownLoad == null) {
        break missingId;
      }

      missingId = "txvPage";
      TextView txvPage = rootView.findViewById(R.id.txv_page);
      if (txvPage == null) {
        break missingId;
      }

      missingId = "viewPager";
      FViewPager viewPager = rootView.findViewById(R.id.viewPager);
      if (viewPager == null) {
        break missingId;
      }

      // Requires a RelativeLayout root; otherwise the cast throws ClassCastException.
      return new ActPhotoViewBinding((RelativeLayout) rootView, ivDownLoad, txvPage, viewPager);
    }
    // The message uses the field name, e.g. txvPage when txv_page is not found.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
