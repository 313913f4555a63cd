/*
 * Gives typed access to the activity_video_and_pic layout, whose LinearLayout root holds an
 * ImageView, a ViewPager and a TextView. inflate builds the layout and passes its root to bind.
 * bind finds the three children by id and throws with the resource name of the first one missing.
 * When all three are present, the binding only exposes them and the root.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.R;

public final class ActivityVideoAndPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ViewPager mVideoViewPager;

  @NonNull
  public final TextView txtIndex;

  private ActivityVideoAndPicBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull ViewPager mVideoViewPager, @NonNull TextView txtIndex) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.mVideoViewPager = mVideoViewPager;
    this.txtIndex = txtIndex;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoAndPicBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoAndPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to make layout params. Attaching is done by hand below, so the
    // inflater returns this layout's own root.
    View root = inflater.inflate(R.layout.activity_video_and_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoAndPicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The lookups run in the order ivBack, mVideoViewPager, txt_index, and the first absent id
      // is the one reported.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.mVideoViewPager;
      ViewPager mVideoViewPager = ViewBindings.findChildViewById(rootView, id);
      if (mVideoViewPager == null) {
        break missingId;
      }

      id = R.id.txt_index;
      TextView txtIndex = ViewBindings.findChildViewById(rootView, id);
      if (txtIndex == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three children are found, so a missing child is
      // reported before any ClassCastException.
      return new ActivityVideoAndPicBinding((LinearLayout) rootView, ivBack, mVideoViewPager,
          txtIndex);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
