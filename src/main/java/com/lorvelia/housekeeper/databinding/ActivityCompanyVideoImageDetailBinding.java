/*
 * Binds the company video and image detail layout, whose root is an AnimationConstraintLayout, to
 * an action bar, an image view, a TViewPagerFixed pager and the root itself. inflate loads the
 * layout and calls bind. bind finds the child views by id and rejects the layout with the missing
 * id's name if any is absent. It exposes the root twice: through getRoot and as the field rl.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.ui.commonslide.TViewPagerFixed;
import com.lorvelia.housekeeper.video.view.AnimationConstraintLayout;

public final class ActivityCompanyVideoImageDetailBinding implements ViewBinding {
  @NonNull
  private final AnimationConstraintLayout rootView;

  @NonNull
  public final TMUIActionBar actionBar;

  @NonNull
  public final ImageView picIvFake;

  /**
   * Same object as rootView, so changes made through rl affect the view getRoot returns.
   */
  @NonNull
  public final AnimationConstraintLayout rl;

  @NonNull
  public final TViewPagerFixed rvVideoDetail;

  private ActivityCompanyVideoImageDetailBinding(@NonNull AnimationConstraintLayout rootView,
      @NonNull TMUIActionBar actionBar, @NonNull ImageView picIvFake,
      @NonNull AnimationConstraintLayout rl, @NonNull TViewPagerFixed rvVideoDetail) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.picIvFake = picIvFake;
    this.rl = rl;
    this.rvVideoDetail = rvVideoDetail;
  }

  @Override
  @NonNull
  public AnimationConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompanyVideoImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompanyVideoImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_company_video_image_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompanyVideoImageDetailBinding bind(@NonNull View rootView) {
    // Breaks out of the block with the id of the first missing view.
    int id;
    // Only three lookups can fail here (action_bar, pic_iv_fake and rv_video_detail); rl cannot
    // fail.
    missingId: {
      id = R.id.action_bar;
      TMUIActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.pic_iv_fake;
      ImageView picIvFake = ViewBindings.findChildViewById(rootView, id);
      if (picIvFake == null) {
        break missingId;
      }

      // rl is taken from the root itself rather than searched for, so it can never be missing; the
      // cast throws ClassCastException if the root is another type.
      AnimationConstraintLayout rl = (AnimationConstraintLayout) rootView;

      id = R.id.rv_video_detail;
      TViewPagerFixed rvVideoDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvVideoDetail == null) {
        break missingId;
      }

      return new ActivityCompanyVideoImageDetailBinding((AnimationConstraintLayout) rootView,
          actionBar, picIvFake, rl, rvVideoDetail);
    }
    // Reached only by a break, with id holding the first absent view's id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
