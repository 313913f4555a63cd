/*
 * Binds the house_case_detail_item_preview_banner_new layout, whose ConstraintLayout root holds a
 * RecyclerView, a page-number TextView, a DotIndicatorView and a MagicIndicator. The inflate
 * overloads build the tree and call bind. bind finds the four children by id, reuses the cast root
 * as idHeadContent, and constructs the binding only when all four are present. Otherwise it throws
 * a NullPointerException that names the first missing id.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.welnovik.detail.view.DotIndicatorView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class WelnoVikDetailItemPreviewBannerNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DotIndicatorView botIndicator;

  @NonNull
  public final ConstraintLayout idHeadContent;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView rvBanner;

  @NonNull
  public final TextView tvPageNum;

  private WelnoVikDetailItemPreviewBannerNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull DotIndicatorView botIndicator, @NonNull ConstraintLayout idHeadContent,
      @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView rvBanner,
      @NonNull TextView tvPageNum) {
    this.rootView = rootView;
    this.botIndicator = botIndicator;
    this.idHeadContent = idHeadContent;
    this.magicIndicator = magicIndicator;
    this.rvBanner = rvBanner;
    this.tvPageNum = tvPageNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WelnoVikDetailItemPreviewBannerNewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WelnoVikDetailItemPreviewBannerNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root params suited to that parent
    // and keeps the returned view as the layout root that bind expects; a true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.house_case_detail_item_preview_banner_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WelnoVikDetailItemPreviewBannerNewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Checks run in the order bot_indicator, magic_indicator, rv_banner, tv_page_num; the first
    // null lookup breaks out with id still set to that resource.
    missingId: {
      id = R.id.bot_indicator;
      DotIndicatorView botIndicator = ViewBindings.findChildViewById(rootView, id);
      if (botIndicator == null) {
        break missingId;
      }

      // No lookup for idHeadContent: it is the root itself, and a root that is not a
      // ConstraintLayout fails this cast with ClassCastException.
      ConstraintLayout idHeadContent = (ConstraintLayout) rootView;

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rv_banner;
      RecyclerView rvBanner = ViewBindings.findChildViewById(rootView, id);
      if (rvBanner == null) {
        break missingId;
      }

      id = R.id.tv_page_num;
      TextView tvPageNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPageNum == null) {
        break missingId;
      }

      return new WelnoVikDetailItemPreviewBannerNewBinding((ConstraintLayout) rootView, botIndicator,
          idHeadContent, magicIndicator, rvBanner, tvPageNum);
    }
    // Resolves the id left by the failed check into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
