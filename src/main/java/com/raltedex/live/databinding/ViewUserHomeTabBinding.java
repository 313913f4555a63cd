/*
 * Binds the view_user_home_tab layout, a LinearLayout root with seventeen named children: three
 * ImageViews, seven LinearLayouts and seven TextViews, each exposed as a public final field.
 * inflate creates the tree and delegates to bind, which resolves the children in a fixed order and
 * builds the binding only after all seventeen are found. Callers then read or update the views
 * through these fields without repeating findViewById. The binding holds references only; it sets
 * no text, images or listeners itself.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ViewUserHomeTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are declared in the same order that bind looks them up and that the constructor takes
   * them.
   */
  @NonNull
  public final ImageView ivGlobalMale;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llBroadcastEntrance;

  @NonNull
  public final LinearLayout llEdit;

  @NonNull
  public final LinearLayout llMyFans;

  @NonNull
  public final LinearLayout llMyFocus;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final LinearLayout llUserId;

  @NonNull
  public final LinearLayout llVExplain;

  @NonNull
  public final TextView tvBroadcastEntrance;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFocusCount;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserhomeUseDiamond;

  @NonNull
  public final TextView tvVExplain;

  /**
   * The constructor is private, so instances come only from bind, after every view has been found.
   * The argument order must match the call in bind: several parameters share a type, so a swap
   * there would compile but bind the wrong views.
   */
  private ViewUserHomeTabBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivGlobalMale,
      @NonNull ImageView ivRank, @NonNull ImageView ivVip,
      @NonNull LinearLayout llBroadcastEntrance, @NonNull LinearLayout llEdit,
      @NonNull LinearLayout llMyFans, @NonNull LinearLayout llMyFocus,
      @NonNull LinearLayout llStore, @NonNull LinearLayout llUserId,
      @NonNull LinearLayout llVExplain, @NonNull TextView tvBroadcastEntrance,
      @NonNull TextView tvFansCount, @NonNull TextView tvFocusCount, @NonNull TextView tvNickName,
      @NonNull TextView tvUserId, @NonNull TextView tvUserhomeUseDiamond,
      @NonNull TextView tvVExplain) {
    this.rootView = rootView;
    this.ivGlobalMale = ivGlobalMale;
    this.ivRank = ivRank;
    this.ivVip = ivVip;
    this.llBroadcastEntrance = llBroadcastEntrance;
    this.llEdit = llEdit;
    this.llMyFans = llMyFans;
    this.llMyFocus = llMyFocus;
    this.llStore = llStore;
    this.llUserId = llUserId;
    this.llVExplain = llVExplain;
    this.tvBroadcastEntrance = tvBroadcastEntrance;
    this.tvFansCount = tvFansCount;
    this.tvFocusCount = tvFocusCount;
    this.tvNickName = tvNickName;
    this.tvUserId = tvUserId;
    this.tvUserhomeUseDiamond = tvUserhomeUseDiamond;
    this.tvVExplain = tvVExplain;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewUserHomeTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout params from XML are not resolved against any container,
    // and the caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewUserHomeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than the parent, so bind
    // receives the right view. The parent only supplies layout params, and addView below attaches
    // the root when asked.
    View root = inflater.inflate(R.layout.view_user_home_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewUserHomeTabBinding bind(@NonNull View rootView) {
    // Breaks out with the field name of the first view that is not found.
    int id;
    String missingId;
    missingId: {
      // Lookups run from first to last. Each found view is kept in a local for the constructor
      // call, and the first failure skips every later lookup.
      id = R.id.iv_global_male;
      missingId = "ivGlobalMale";
      ImageView ivGlobalMale = rootView.findViewById(id);
      if (ivGlobalMale == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      missingId = "ivRank";
      ImageView ivRank = rootView.findViewById(id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_vip;
      missingId = "ivVip";
      ImageView ivVip = rootView.findViewById(id);
      if (ivVip == null) {
        break missingId;
      }

      id = R.id.ll_broadcast_entrance;
      missingId = "llBroadcastEntrance";
      LinearLayout llBroadcastEntrance = rootView.findViewById(id);
      if (llBroadcastEntrance == null) {
        break missingId;
      }

      id = R.id.ll_edit;
      missingId = "llEdit";
      LinearLayout llEdit = rootView.findViewById(id);
      if (llEdit == null) {
        break missingId;
      }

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

      id = R.id.ll_store;
      missingId = "llStore";
      LinearLayout llStore = rootView.findViewById(id);
      if (llStore == null) {
        break missingId;
      }

      id = R.id.ll_user_id;
      missingId = "llUserId";
      LinearLayout llUserId = rootView.findViewById(id);
      if (llUserId == null) {
        break missingId;
      }

      id = R.id.ll_v_explain;
      missingId = "llVExplain";
      LinearLayout llVExplain = rootView.findViewById(id);
      if (llVExplain == null) {
        break missingId;
      }

      id = R.id.tv_broadcast_entrance;
      missingId = "tvBroadcastEntrance";
      TextView tvBroadcastEntrance = rootView.findViewById(id);
      if (tvBroadcastEntrance == null) {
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

      id = R.id.tv_nick_name;
      missingId = "tvNickName";
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      // findViewById returns the first match it finds in the tree, so if the layout repeats an ID
      // in nested views, only one of them is bound.
      id = R.id.tv_user_id;
      missingId = "tvUserId";
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_userhome_use_diamond;
      missingId = "tvUserhomeUseDiamond";
      TextView tvUserhomeUseDiamond = rootView.findViewById(id);
      if (tvUserhomeUseDiamond == null) {
        break missingId;
      }

      id = R.id.tv_v_explain;
      missingId = "tvVExplain";
      TextView tvVExplain = rootView.findViewById(id);
      if (tvVExplain == null) {
        break missingId;
      }

      // All seventeen lookups have passed here; the cast to LinearLayout still throws
      // ClassCastException if the root is another type of view.
      return new ViewUserHomeTabBinding((LinearLayout) rootView, ivGlobalMale, ivRank, ivVip,
          llBroadcastEntrance, llEdit, llMyFans, llMyFocus, llStore, llUserId, llVExplain,
          tvBroadcastEntrance, tvFansCount, tvFocusCount, tvNickName, tvUserId, tvUserhomeUseDiamond,
          tvVExplain);
    }
    // Example: if the layout lacks tv_fans_count but has every view before it, the eleven earlier
    // lookups succeed and the message ends in tvFansCount. The IDs after it are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
