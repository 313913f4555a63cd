/*
 * Binds the guidance_item_layout layout, a LinearLayout holding a float layout for content, a main
 * title in a custom medium text view and a plain sub-title. bind looks the three children up in
 * that fixed order, and the order decides which id a failure reports.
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

import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;

public final class GuidanceItemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMUIFloatLayout guidanceFlContent;

  @NonNull
  public final TCustomPingFangMediumTextView guidanceMainTitle;

  @NonNull
  public final TextView guidanceSubTitle;

  private GuidanceItemLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TMUIFloatLayout guidanceFlContent,
      @NonNull TCustomPingFangMediumTextView guidanceMainTitle,
      @NonNull TextView guidanceSubTitle) {
    this.rootView = rootView;
    this.guidanceFlContent = guidanceFlContent;
    this.guidanceMainTitle = guidanceMainTitle;
    this.guidanceSubTitle = guidanceSubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GuidanceItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GuidanceItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.guidance_item_layout, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GuidanceItemLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // findChildViewById casts the match to the declared type, so a view with this id but a
      // different class throws ClassCastException instead of taking the missing-id path.
      id = R.id.guidance_fl_content;
      TMUIFloatLayout guidanceFlContent = ViewBindings.findChildViewById(rootView, id);
      if (guidanceFlContent == null) {
        break missingId;
      }

      id = R.id.guidance_main_title;
      TCustomPingFangMediumTextView guidanceMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (guidanceMainTitle == null) {
        break missingId;
      }

      // Example: if guidance_main_title and guidance_sub_title are both absent, the break at the
      // main title happens first and the sub-title is never searched, so only the main title is
      // reported.
      id = R.id.guidance_sub_title;
      TextView guidanceSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (guidanceSubTitle == null) {
        break missingId;
      }

      // The root cast to LinearLayout comes last, after all three children were found.
      return new GuidanceItemLayoutBinding((LinearLayout) rootView, guidanceFlContent,
          guidanceMainTitle, guidanceSubTitle);
    }
    // Reached only by a break, with id naming the first absent child.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
