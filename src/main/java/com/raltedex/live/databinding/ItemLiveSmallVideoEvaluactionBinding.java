/*
 * Holds the inflated views of the item_live_small_video_evaluaction layout: a CircleImageView, an
 * image view, a content LinearLayout, an IMSpanTextView and two text views. Inflation and binding
 * follow one path, inflate to bind, where six lookups run in a fixed order and the first miss
 * aborts with a NullPointerException carrying that field's name. The root must be a LinearLayout,
 * which bind casts to, and all references are final and set once in the private constructor.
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
import com.raltedex.live.module.common.view.IMSpanTextView;
import com.sd.libcore.view.CircleImageView;

public final class ItemLiveSmallVideoEvaluactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final IMSpanTextView tvEvalContent;

  @NonNull
  public final TextView tvEvalTime;

  @NonNull
  public final TextView tvUserName;

  private ItemLiveSmallVideoEvaluactionBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView ivHeader, @NonNull ImageView ivSex, @NonNull LinearLayout llContent,
      @NonNull IMSpanTextView tvEvalContent, @NonNull TextView tvEvalTime,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.ivHeader = ivHeader;
    this.ivSex = ivSex;
    this.llContent = llContent;
    this.tvEvalContent = tvEvalContent;
    this.tvEvalTime = tvEvalTime;
    this.tvUserName = tvUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveSmallVideoEvaluactionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveSmallVideoEvaluactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params while returning the
    // item root itself; the manual addView then attaches it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_live_small_video_evaluaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveSmallVideoEvaluactionBinding bind(@NonNull View rootView) {
    // Holds the field name of the view being looked up; reported if that view is missing.
    String name;
    // Lookups stop at the first miss. Example: if iv_sex and tv_eval_time are both absent, name is
    // still ivSex when the block is left, so only ivSex is reported.
    missingId: {
      name = "ivHeader";
      CircleImageView ivHeader = rootView.findViewById(R.id.iv_header);
      if (ivHeader == null) {
        break missingId;
      }

      name = "ivSex";
      ImageView ivSex = rootView.findViewById(R.id.iv_sex);
      if (ivSex == null) {
        break missingId;
      }

      name = "llContent";
      LinearLayout llContent = rootView.findViewById(R.id.ll_content);
      if (llContent == null) {
        break missingId;
      }

      name = "tvEvalContent";
      IMSpanTextView tvEvalContent = rootView.findViewById(R.id.tv_eval_content);
      if (tvEvalContent == null) {
        break missingId;
      }

      name = "tvEvalTime";
      TextView tvEvalTime = rootView.findViewById(R.id.tv_eval_time);
      if (tvEvalTime == null) {
        break missingId;
      }

      name = "tvUserName";
      TextView tvUserName = rootView.findViewById(R.id.tv_user_name);
      if (tvUserName == null) {
        break missingId;
      }

      return new ItemLiveSmallVideoEvaluactionBinding((LinearLayout) rootView, ivHeader, ivSex,
          llContent, tvEvalContent, tvEvalTime, tvUserName);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(name));
  }
}
