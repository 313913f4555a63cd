/*
 * Wraps a brand-info item laid out in a ConstraintLayout: an image banner with a MagicIndicator
 * page indicator, a head text, a brand-info text, a content title and a RecyclerView for content
 * entries. inflate builds the layout and passes its root to bind, which looks up each of the six
 * children by id and fails fast on the first one missing. The fields hold views from library
 * widgets, from the app's own text view type and from the MagicIndicator library. The lookup
 * assigns each view to its field's declared type, so the layout must declare each id with that
 * exact type.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.TMUIBanner;
import com.mirovo.tmui.widget.textview.TMUIPingFangRegularTextView;
import com.mirovo.tmui.widget.textview.TMUISuperTextView;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class UcenterItemBrandInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIBanner banner;

  @NonNull
  public final TMUISuperTextView brandHead;

  @NonNull
  public final RecyclerView recyclerViewContent;

  @NonNull
  public final TMUIPingFangRegularTextView tvBrandInfo;

  @NonNull
  public final TCustomPingFangMediumTextView tvContentTitle;

  @NonNull
  public final MagicIndicator viewRoundBannerIndicator;

  private UcenterItemBrandInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIBanner banner, @NonNull TMUISuperTextView brandHead,
      @NonNull RecyclerView recyclerViewContent, @NonNull TMUIPingFangRegularTextView tvBrandInfo,
      @NonNull TCustomPingFangMediumTextView tvContentTitle,
      @NonNull MagicIndicator viewRoundBannerIndicator) {
    this.rootView = rootView;
    this.banner = banner;
    this.brandHead = brandHead;
    this.recyclerViewContent = recyclerViewContent;
    this.tvBrandInfo = tvBrandInfo;
    this.tvContentTitle = tvContentTitle;
    this.viewRoundBannerIndicator = viewRoundBannerIndicator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UcenterItemBrandInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes are not turned into
    // LayoutParams, so a RecyclerView adapter should use the three-argument overload with its
    // parent and false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UcenterItemBrandInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always passed to the inflater as false, so a RecyclerView can own the
    // adding of rows; the manual addView runs only when the caller asks and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.ucenter_item_brand_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UcenterItemBrandInfoBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the view being searched. A break sends control past the return, with id still
    // naming the view that was not found.
    missingId: {
      id = R.id.banner;
      TMUIBanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.brand_head;
      TMUISuperTextView brandHead = ViewBindings.findChildViewById(rootView, id);
      if (brandHead == null) {
        break missingId;
      }

      // The resource name mixes camel case with underscores, and the field name follows it;
      // renaming the id in the layout also renames this field.
      id = R.id.recyclerView_content;
      RecyclerView recyclerViewContent = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewContent == null) {
        break missingId;
      }

      id = R.id.tv_brand_info;
      TMUIPingFangRegularTextView tvBrandInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvBrandInfo == null) {
        break missingId;
      }

      id = R.id.tv_content_title;
      TCustomPingFangMediumTextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContentTitle == null) {
        break missingId;
      }

      // The indicator is found separately from the banner. This binding only holds both, and it
      // does not link their paging.
      id = R.id.view_round_banner_indicator;
      MagicIndicator viewRoundBannerIndicator = ViewBindings.findChildViewById(rootView, id);
      if (viewRoundBannerIndicator == null) {
        break missingId;
      }

      // The ConstraintLayout cast requires the layout's root to be a ConstraintLayout; any other
      // root throws ClassCastException after all six lookups pass.
      return new UcenterItemBrandInfoBinding((ConstraintLayout) rootView, banner, brandHead,
          recyclerViewContent, tvBrandInfo, tvContentTitle, viewRoundBannerIndicator);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
