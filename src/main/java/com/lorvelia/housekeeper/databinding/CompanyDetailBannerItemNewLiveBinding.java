/*
 * Wraps the company_detail_banner_item_new_live layout: a FrameLayout root with a TMUIRoundButton,
 * a title text view, a TMUINineGridView, an included tag layout, a CardView and a video view.
 * inflate builds the tree and passes it to bind, which resolves six children in field order and
 * throws with the name of the first absent one. The included tag layout is bound through
 * CompanyDetailBannerItemNewLiveTagBinding, so llLiveInfo exposes that binding rather than a raw
 * View.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.tencent.rtmp.ui.TXCloudVideoView;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.obtenor.tmui.common.view.TMUINineGridView;

public final class CompanyDetailBannerItemNewLiveBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TMUIRoundButton btnGoToSee;

  @NonNull
  public final TCustomPingFangMediumTextView companyDetailBannerLiveTitle;

  @NonNull
  public final TMUINineGridView goodsContainer;

  /**
   * Holds a nested binding built from the ll_live_info view, not the view itself.
   */
  @NonNull
  public final CompanyDetailBannerItemNewLiveTagBinding llLiveInfo;

  @NonNull
  public final CardView videoPlayerContainer;

  @NonNull
  public final TXCloudVideoView viewVideoPayPreview;

  private CompanyDetailBannerItemNewLiveBinding(@NonNull FrameLayout rootView,
      @NonNull TMUIRoundButton btnGoToSee,
      @NonNull TCustomPingFangMediumTextView companyDetailBannerLiveTitle,
      @NonNull TMUINineGridView goodsContainer, @NonNull CompanyDetailBannerItemNewLiveTagBinding llLiveInfo,
      @NonNull CardView videoPlayerContainer, @NonNull TXCloudVideoView viewVideoPayPreview) {
    this.rootView = rootView;
    this.btnGoToSee = btnGoToSee;
    this.companyDetailBannerLiveTitle = companyDetailBannerLiveTitle;
    this.goodsContainer = goodsContainer;
    this.llLiveInfo = llLiveInfo;
    this.videoPlayerContainer = videoPlayerContainer;
    this.viewVideoPayPreview = viewVideoPayPreview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDetailBannerItemNewLiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailBannerItemNewLiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false in this inflate call, so the returned View is the layout
    // root and a parent only lends layout params. Passing true with a null parent makes the
    // addView line throw.
    View root = inflater.inflate(R.layout.company_detail_banner_item_new_live, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailBannerItemNewLiveBinding bind(@NonNull View rootView) {
    String id;
    missingId: {
      id = "btnGoToSee";
      TMUIRoundButton btnGoToSee = rootView.findViewById(R.id.btn_go_to_see);
      if (btnGoToSee == null) {
        break missingId;
      }

      id = "companyDetailBannerLiveTitle";
      TCustomPingFangMediumTextView companyDetailBannerLiveTitle = rootView.findViewById(R.id.company_detail_banner_live_title);
      if (companyDetailBannerLiveTitle == null) {
        break missingId;
      }

      id = "goodsContainer";
      TMUINineGridView goodsContainer = rootView.findViewById(R.id.goods_container);
      if (goodsContainer == null) {
        break missingId;
      }

      id = "llLiveInfo";
      // Fetched as a plain View because its typing comes from the nested binding built in the next
      // step.
      View llLiveInfo = rootView.findViewById(R.id.ll_live_info);
      if (llLiveInfo == null) {
        break missingId;
      }
      // Runs before the last two lookups, so anything this nested bind throws comes out ahead of a
      // missing-ID error for videoPlayerContainer or viewVideoPayPreview.
      CompanyDetailBannerItemNewLiveTagBinding binding_llLiveInfo = CompanyDetailBannerItemNewLiveTagBinding.bind(llLiveInfo);

      id = "videoPlayerContainer";
      CardView videoPlayerContainer = rootView.findViewById(R.id.video_player_container);
      if (videoPlayerContainer == null) {
        break missingId;
      }

      id = "viewVideoPayPreview";
      // This is the last required view. If only it is missing, the exception reads "Missing
      // required view with ID: viewVideoPayPreview".
      TXCloudVideoView viewVideoPayPreview = rootView.findViewById(R.id.view_video_pay_preview);
      if (viewVideoPayPreview == null) {
        break missingId;
      }

      // Every argument was null-checked above. The cast requires the root to be a FrameLayout.
      return new CompanyDetailBannerItemNewLiveBinding((FrameLayout) rootView, btnGoToSee,
          companyDetailBannerLiveTitle, goodsContainer, binding_llLiveInfo, videoPlayerContainer,
          viewVideoPayPreview);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(id));
  }
}
