/*
 * Holds the ugc_pic_activity_ugc_pic_edit layout, rooted at a ConstraintLayout, as four typed
 * children: btClose, the fragmentPager ViewPager, headerImgCount and headerNextStep. The two
 * inflate overloads funnel into bind, which looks each id up under the root and passes all four to
 * the private constructor. Any instance a caller holds therefore has every field set. A layout
 * missing one of them yields a NullPointerException instead.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class UgcPicActivityUgcPicEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btClose;

  @NonNull
  public final ViewPager fragmentPager;

  @NonNull
  public final TCustomPingFangMediumTextView headerImgCount;

  @NonNull
  public final TMUIRoundButton headerNextStep;

  private UgcPicActivityUgcPicEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btClose, @NonNull ViewPager fragmentPager,
      @NonNull TCustomPingFangMediumTextView headerImgCount,
      @NonNull TMUIRoundButton headerNextStep) {
    this.rootView = rootView;
    this.btClose = btClose;
    this.fragmentPager = fragmentPager;
    this.headerImgCount = headerImgCount;
    this.headerNextStep = headerNextStep;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UgcPicActivityUgcPicEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent with attachToParent false, so the root is left unattached and
    // without layout params taken from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UgcPicActivityUgcPicEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent but detached keeps root as the ConstraintLayout itself. addView
    // then attaches it only when asked, and needs a non-null parent.
    View root = inflater.inflate(R.layout.ugc_pic_activity_ugc_pic_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UgcPicActivityUgcPicEditBinding bind(@NonNull View rootView) {
    // Each view's field name is recorded before its lookup so a missing one can be reported.
    String missingId;
    missingId: {
      missingId = "btClose";
      ImageView btClose = rootView.findViewById(R.id.bt_close);
      if (btClose == null) {
        break missingId;
      }

      missingId = "fragmentPager";
      ViewPager fragmentPager = rootView.findViewById(R.id.fragment_pager);
      if (fragmentPager == null) {
        break missingId;
      }

      missingId = "headerImgCount";
      TCustomPingFangMediumTextView headerImgCount = rootView.findViewById(R.id.header_img_count);
      if (headerImgCount == null) {
        break missingId;
      }

      missingId = "headerNextStep";
      TMUIRoundButton headerNextStep = rootView.findViewById(R.id.header_next_step);
      if (headerNextStep == null) {
        break missingId;
      }

      // Every lookup has passed by this point. The cast requires rootView to be a
      // ConstraintLayout, so binding a subtree with another root type throws ClassCastException.
      return new UgcPicActivityUgcPicEditBinding((ConstraintLayout) rootView, btClose, fragmentPager,
          headerImgCount, headerNextStep);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
