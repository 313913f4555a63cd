/*
 * Binds layout view_live_send_gift, whose RelativeLayout root holds a PagerIndicator and an
 * FGridViewPager. inflate creates the views and calls bind. bind checks the indicator first and
 * the pager second, and throws NullPointerException naming whichever is missing first. A binding
 * object exists only when both are present.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.indicator.view.PagerIndicator;
import com.sd.lib.viewpager.FGridViewPager;

public final class ViewLiveSendGiftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PagerIndicator viewPagerIndicator;

  @NonNull
  public final FGridViewPager vpgContent;

  private ViewLiveSendGiftBinding(@NonNull RelativeLayout rootView,
      @NonNull PagerIndicator viewPagerIndicator, @NonNull FGridViewPager vpgContent) {
    this.rootView = rootView;
    this.viewPagerIndicator = viewPagerIndicator;
    this.vpgContent = vpgContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveSendGiftBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, so the root keeps whatever params inflation gives it
    // without a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveSendGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true, the parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.view_live_send_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveSendGiftBinding bind(@NonNull View rootView) {
    // The name of the view about to be looked up is kept for the error message.
    String missingId;
    // If both ids are absent, the reported name is viewPagerIndicator, since it is looked up
    // first.
    missingId: {
      missingId = "viewPagerIndicator";
      PagerIndicator viewPagerIndicator = rootView.findViewById(R.id.view_pager_indicator);
      if (viewPagerIndicator == null) {
        break missingId;
      }

      missingId = "vpgContent";
      FGridViewPager vpgContent = rootView.findViewById(R.id.vpg_content);
      if (vpgContent == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast, or ClassCastException is thrown.
      return new ViewLiveSendGiftBinding((RelativeLayout) rootView, viewPagerIndicator, vpgContent);
    }
    // The text names the field, not the id, e.g. "Missing required view with ID: vpgContent" when
    // vpg_content is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
