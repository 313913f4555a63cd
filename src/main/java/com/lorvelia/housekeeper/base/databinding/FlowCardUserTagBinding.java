/*
 * Inflates flow_card_user_tag and holds its RoundConstraintLayout root plus an ImageView, a
 * LinearLayout and a title text view resolved by id. Either inflate overload builds the tree and
 * defers to bind, so bind is the single point where child lookup and the root cast happen; it
 * returns a complete holder or throws.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.view.RoundConstraintLayout;

public final class FlowCardUserTagBinding implements ViewBinding {
  @NonNull
  private final RoundConstraintLayout rootView;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final TCustomPingFangMediumTextView tvTitle;

  private FlowCardUserTagBinding(@NonNull RoundConstraintLayout rootView,
      @NonNull ImageView ivCover, @NonNull LinearLayout llList,
      @NonNull TCustomPingFangMediumTextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.llList = llList;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowCardUserTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowCardUserTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater still uses parent for layout params yet returns the layout
    // root; attaching manually afterwards keeps that root for bind. A true flag with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.flow_card_user_tag, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowCardUserTagBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.ll_list;
      LinearLayout llList = ViewBindings.findChildViewById(rootView, id);
      if (llList == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TCustomPingFangMediumTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; if tv_title alone were missing, id would hold
      // tv_title at the break and the exception below would name it. The root must be a
      // RoundConstraintLayout for the cast.
      return new FlowCardUserTagBinding((RoundConstraintLayout) rootView, ivCover, llList, tvTitle
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
