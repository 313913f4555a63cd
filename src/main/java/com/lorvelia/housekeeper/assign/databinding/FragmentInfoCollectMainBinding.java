/*
 * Binds the fragment_info_collect_main layout to typed fields: inflate builds the tree from that
 * layout, and bind finds a TMUIRoundSimpleButton, a TVideoSlidePlayer and an ImageView under the
 * ConstraintLayout root. bind either returns a binding with all three views set or throws, naming
 * the first absent id.
 */
package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundSimpleButton;
import com.lorvelia.housekeeper.assign.R;
import com.lorvelia.supreme.sdk.video.player.TVideoSlidePlayer;

public final class FragmentInfoCollectMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TMUIRoundSimpleButton btnSubmitFragmentInfoCollectMain;

  /**
   * Typed as TVideoSlidePlayer, the type the lookup in bind assigns for this id, so its player
   * methods can be called without a cast.
   */
  @NonNull
  public final TVideoSlidePlayer ivBannerFragmentInfoCollectMain;

  @NonNull
  public final ImageView ivContent;

  private FragmentInfoCollectMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull TMUIRoundSimpleButton btnSubmitFragmentInfoCollectMain,
      @NonNull TVideoSlidePlayer ivBannerFragmentInfoCollectMain, @NonNull ImageView ivContent) {
    this.rootView = rootView;
    this.btnSubmitFragmentInfoCollectMain = btnSubmitFragmentInfoCollectMain;
    this.ivBannerFragmentInfoCollectMain = ivBannerFragmentInfoCollectMain;
    this.ivContent = ivContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInfoCollectMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInfoCollectMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attachment happens through the addView below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_info_collect_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInfoCollectMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    // Lookups run button, then player, then image; the first null breaks out with id on that view,
    // so later ones are not checked.
    missingId: {
      id = R.id.btn_submit_fragment_info_collect_main;
      TMUIRoundSimpleButton btnSubmitFragmentInfoCollectMain = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitFragmentInfoCollectMain == null) {
        break missingId;
      }

      id = R.id.iv_banner_fragment_info_collect_main;
      TVideoSlidePlayer ivBannerFragmentInfoCollectMain = ViewBindings.findChildViewById(rootView, id);
      if (ivBannerFragmentInfoCollectMain == null) {
        break missingId;
      }

      id = R.id.iv_content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      // The cast happens only after all three lookups succeed; a root that is not a
      // ConstraintLayout throws ClassCastException here.
      return new FragmentInfoCollectMainBinding((ConstraintLayout) rootView,
          btnSubmitFragmentInfoCollectMain, ivBannerFragmentInfoCollectMain, ivContent);
    }
    // Converts the failed id into its package:type/entry resource name, so a missing iv_content is
    // reported by a name ending in id/iv_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
