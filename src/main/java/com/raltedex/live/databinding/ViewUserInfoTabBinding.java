/*
 * Binds the view_user_info_tab layout, a LinearLayout root with four LinearLayout containers and
 * four TextViews, exposed as public final fields. inflate creates the tree and hands it to bind,
 * which checks all eight children in a fixed order and throws on the first absent one, so a
 * binding never holds a null view. Several IDs here, such as ll_my_fans and tv_fans_count, are
 * also used by ViewUserHomeTabBinding; each binding searches only under its own root.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ViewUserInfoTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMyFans;

  @NonNull
  public final LinearLayout llMyFocus;

  @NonNull
  public final LinearLayout llSmallVideo;

  @NonNull
  public final LinearLayout llVideo;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFocusCount;

  @NonNull
  public final TextView tvSmallVideoNum;

  @NonNull
  public final TextView tvVideoNum;

  /**
   * The constructor is private, so the only way to get an instance is through bind. The argument
   * order must match the call at the end of bind, since the four LinearLayouts and four TextViews
   * could be swapped without a compile error.
   */
  private ViewUserInfoTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llMyFans,
      @NonNull LinearLayout llMyFocus, @NonNull LinearLayout llSmallVideo,
      @NonNull LinearLayout llVideo, @NonNull TextView tvFansCount, @NonNull TextView tvFocusCount,
      @NonNull TextView tvSmallVideoNum, @NonNull TextView tvVideoNum) {
    this.rootView = rootView;
    this.llMyFans = llMyFans;
    this.llMyFocus = llMyFocus;
    this.llSmallVideo = llSmallVideo;
    this.llVideo = llVideo;
    this.tvFansCount = tvFansCount;
    this.tvFocusCount = tvFocusCount;
    this.tvSmallVideoNum = tvSmallVideoNum;
    this.tvVideoNum = tvVideoNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserInfoTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserInfoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching is a separate addView call so that
    // bind always receives the layout's own root, not the parent.
    View root = inflater.inflate(R.layout.view_user_info_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserInfoTabBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      // Each lookup first stores the field name in missingId, so at any break it already names the
      // view that just failed.
      id = R.id.ll_my_fans;
      missingId = "llMyFans";
      LinearLayout llMyFans = rootView.findViewById(id);
      if (llMyFans == null) {
        break missingId;
      }

      id = R.id.ll_my_focus;
      missingId = "llMyFocus";
      LinearLayout llMyFocus = rootView.findViewById(id);
      if (llMyFocus == null) {
        break missingId;
      }

      id = R.id.ll_small_video;
      missingId = "llSmallVideo";
      LinearLayout llSmallVideo = rootView.findViewById(id);
      if (llSmallVideo == null) {
        break missingId;
      }

      id = R.id.ll_video;
      missingId = "llVideo";
      LinearLayout llVideo = rootView.findViewById(id);
      if (llVideo == null) {
        break missingId;
      }

      id = R.id.tv_fans_count;
      missingId = "tvFansCount";
      TextView tvFansCount = rootView.findViewById(id);
      if (tvFansCount == null) {
        break missingId;
      }

      id = R.id.tv_focus_count;
      missingId = "tvFocusCount";
      TextView tvFocusCount = rootView.findViewById(id);
      if (tvFocusCount == null) {
        break missingId;
      }

      id = R.id.tv_small_video_num;
      missingId = "tvSmallVideoNum";
      TextView tvSmallVideoNum = rootView.findViewById(id);
      if (tvSmallVideoNum == null) {
        break missingId;
      }

      id = R.id.tv_video_num;
      missingId = "tvVideoNum";
      TextView tvVideoNum = rootView.findViewById(id);
      if (tvVideoNum == null) {
        break missingId;
      }

      return new ViewUserInfoTabBinding((LinearLayout) rootView, llMyFans, llMyFocus, llSmallVideo,
          llVideo, tvFansCount, tvFocusCount, tvSmallVideoNum, tvVideoNum);
    }
    // Example: a root holding everything except tv_video_num passes seven lookups and throws with
    // the message ending in tvVideoNum.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
