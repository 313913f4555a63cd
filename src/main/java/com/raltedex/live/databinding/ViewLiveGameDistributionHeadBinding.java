/*
 * Binds the view_live_game_distribution_head layout to its LinearLayout root, the ll_my_recommend
 * container and the tv_nick_name text. inflate creates the tree and delegates to bind, which
 * searches the root for both IDs and throws if one is absent. Callers can therefore use both
 * fields without null checks.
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

/**
 * 游戏分发头部
 */
public final class ViewLiveGameDistributionHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llMyRecommend;

  @NonNull
  public final TextView tvNickName;

  private ViewLiveGameDistributionHeadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llMyRecommend, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.llMyRecommend = llMyRecommend;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLiveGameDistributionHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLiveGameDistributionHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is not attached during inflation; addView below does that, so attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.view_live_game_distribution_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLiveGameDistributionHeadBinding bind(@NonNull View rootView) {
    int id;
    String missingName;
    // If ll_my_recommend is missing, binding stops at once and the message names llMyRecommend.
    missingId: {
      id = R.id.ll_my_recommend;
      missingName = "llMyRecommend";
      LinearLayout llMyRecommend = rootView.findViewById(id);
      if (llMyRecommend == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      missingName = "tvNickName";
      TextView tvNickName = rootView.findViewById(id);
      if (tvNickName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ViewLiveGameDistributionHeadBinding((LinearLayout) rootView, llMyRecommend,
          tvNickName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
