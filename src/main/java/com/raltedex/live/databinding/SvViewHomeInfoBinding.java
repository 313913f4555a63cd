/*
 * Binds the sv_view_home_info layout: a LinearLayout root with 26 required children, each kept in
 * a typed final field. The children are images, circular images, LinearLayout containers,
 * TextViews, a FrameLayout and one SVUserHomeContributionListView. The inflate overloads create
 * the tree and hand its root to bind, which walks all 26 IDs in field order and constructs the
 * object only when every one resolved, so callers never need to null-check a field. The first ID
 * that fails ends binding with a NullPointerException naming that field, and nothing is partially
 * built or returned.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.raltedex.live.appview.userhome.SVUserHomeContributionListView;
import com.sd.libcore.view.CircleImageView;

public final class SvViewHomeInfoBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot. It is the same view passed to bind, not
   * looked up by ID.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flHead;

  @NonNull
  public final ImageView ivBackground;

  /**
   * ivHead and ivHeadTag share the CircleImageView type, so only their IDs, iv_head and
   * iv_head_tag, tell them apart.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final CircleImageView ivHeadTag;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivVip;

  @NonNull
  public final LinearLayout llChat;

  @NonNull
  public final LinearLayout llFansUser;

  @NonNull
  public final LinearLayout llFocus;

  @NonNull
  public final LinearLayout llFocusUser;

  @NonNull
  public final LinearLayout llPraisedUser;

  @NonNull
  public final LinearLayout llStore;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAuth;

  @NonNull
  public final TextView tvFansCount;

  @NonNull
  public final TextView tvFocus;

  @NonNull
  public final TextView tvFocusCount;

  @NonNull
  public final TextView tvGiveAway;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvJob;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNationality;

  @NonNull
  public final TextView tvPraisedCount;

  @NonNull
  public final TextView tvSign;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final SVUserHomeContributionListView viewContribution;

  /**
   * Private and called only from bind after every lookup succeeded. The 27 parameters are
   * positional and many share a type, so reordering them here or at the call in bind would
   * silently swap views without any compile error.
   */
  private SvViewHomeInfoBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flHead,
      @NonNull ImageView ivBackground, @NonNull CircleImageView ivHead,
      @NonNull CircleImageView ivHeadTag, @NonNull ImageView ivLevel, @NonNull ImageView ivVip,
      @NonNull LinearLayout llChat, @NonNull LinearLayout llFansUser,
      @NonNull LinearLayout llFocus, @NonNull LinearLayout llFocusUser,
      @NonNull LinearLayout llPraisedUser, @NonNull LinearLayout llStore, @NonNull TextView tvAge,
      @NonNull TextView tvAuth, @NonNull TextView tvFansCount, @NonNull TextView tvFocus,
      @NonNull TextView tvFocusCount, @NonNull TextView tvGiveAway, @NonNull TextView tvId,
      @NonNull TextView tvJob, @NonNull TextView tvName, @NonNull TextView tvNationality,
      @NonNull TextView tvPraisedCount, @NonNull TextView tvSign, @NonNull TextView tvState,
      @NonNull SVUserHomeContributionListView viewContribution) {
    this.rootView = rootView;
    this.flHead = flHead;
    this.ivBackground = ivBackground;
    this.ivHead = ivHead;
    this.ivHeadTag = ivHeadTag;
    this.ivLevel = ivLevel;
    this.ivVip = ivVip;
    this.llChat = llChat;
    this.llFansUser = llFansUser;
    this.llFocus = llFocus;
    this.llFocusUser = llFocusUser;
    this.llPraisedUser = llPraisedUser;
    this.llStore = llStore;
    this.tvAge = tvAge;
    this.tvAuth = tvAuth;
    this.tvFansCount = tvFansCount;
    this.tvFocus = tvFocus;
    this.tvFocusCount = tvFocusCount;
    this.tvGiveAway = tvGiveAway;
    this.tvId = tvId;
    this.tvJob = tvJob;
    this.tvName = tvName;
    this.tvNationality = tvNationality;
    this.tvPraisedCount = tvPraisedCount;
    this.tvSign = tvSign;
    this.tvState = tvState;
    this.viewContribution = viewContribution;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SvViewHomeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SvViewHomeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so it returns this layout's root rather than the parent.
    // parent, when given, only lets the root's layout attributes be applied; attaching is done by
    // the addView below.
    View root = inflater.inflate(R.layout.sv_view_home_info, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SvViewHomeInfoBinding bind(@NonNull View rootView) {
    // Holds the field name of the lookup in progress. It is assigned before each findViewById so
    // that a break leaves the failing name in place.
    String missingId;
    // Breaking out of this labeled block skips the return and lands on the throw; a successful
    // return is the only other way out.
    missingId: {
      missingId = "flHead";
      // Each findViewById searches the tree under rootView, so one bind call does 26 searches.
      // Keeping the returned binding avoids repeating them.
      FrameLayout flHead = rootView.findViewById(R.id.fl_head);
      if (flHead == null) {
        break missingId;
      }

      missingId = "ivBackground";
      ImageView ivBackground = rootView.findViewById(R.id.iv_background);
      if (ivBackground == null) {
        break missingId;
      }

      missingId = "ivHead";
      CircleImageView ivHead = rootView.findViewById(R.id.iv_head);
      if (ivHead == null) {
        break missingId;
      }

      missingId = "ivHeadTag";
      CircleImageView ivHeadTag = rootView.findViewById(R.id.iv_head_tag);
      if (ivHeadTag == null) {
        break missingId;
      }

      missingId = "ivLevel";
      ImageView ivLevel = rootView.findViewById(R.id.iv_level);
      if (ivLevel == null) {
        break missingId;
      }

      missingId = "ivVip";
      ImageView ivVip = rootView.findViewById(R.id.iv_vip);
      if (ivVip == null) {
        break missingId;
      }

      missingId = "llChat";
      LinearLayout llChat = rootView.findViewById(R.id.ll_chat);
      if (llChat == null) {
        break missingId;
      }

      missingId = "llFansUser";
      LinearLayout llFansUser = rootView.findViewById(R.id.ll_fans_user);
      if (llFansUser == null) {
        break missingId;
      }

      missingId = "llFocus";
      LinearLayout llFocus = rootView.findViewById(R.id.ll_focus);
      if (llFocus == null) {
        break missingId;
      }

      missingId = "llFocusUser";
      LinearLayout llFocusUser = rootView.findViewById(R.id.ll_focus_user);
      if (llFocusUser == null) {
        break missingId;
      }

      missingId = "llPraisedUser";
      LinearLayout llPraisedUser = rootView.findViewById(R.id.ll_praised_user);
      if (llPraisedUser == null) {
        break missingId;
      }

      missingId = "llStore";
      LinearLayout llStore = rootView.findViewById(R.id.ll_store);
      if (llStore == null) {
        break missingId;
      }

      // Order decides what is reported. If tv_age and tv_job are both absent, binding stops at
      // tvAge, and tvJob's absence is not noticed until tv_age exists.
      missingId = "tvAge";
      TextView tvAge = rootView.findViewById(R.id.tv_age);
      if (tvAge == null) {
        break missingId;
      }

      missingId = "tvAuth";
      TextView tvAuth = rootView.findViewById(R.id.tv_auth);
      if (tvAuth == null) {
        break missingId;
      }

      missingId = "tvFansCount";
      TextView tvFansCount = rootView.findViewById(R.id.tv_fans_count);
      if (tvFansCount == null) {
        break missingId;
      }

      missingId = "tvFocus";
      TextView tvFocus = rootView.findViewById(R.id.tv_focus);
      if (tvFocus == null) {
        break missingId;
      }

      missingId = "tvFocusCount";
      TextView tvFocusCount = rootView.findViewById(R.id.tv_focus_count);
      if (tvFocusCount == null) {
        break missingId;
      }

      missingId = "tvGiveAway";
      TextView tvGiveAway = rootView.findViewById(R.id.tv_give_away);
      if (tvGiveAway == null) {
        break missingId;
      }

      missingId = "tvId";
      TextView tvId = rootView.findViewById(R.id.tv_id);
      if (tvId == null) {
        break missingId;
      }

      missingId = "tvJob";
      TextView tvJob = rootView.findViewById(R.id.tv_job);
      if (tvJob == null) {
        break missingId;
      }

      missingId = "tvName";
      TextView tvName = rootView.findViewById(R.id.tv_name);
      if (tvName == null) {
        break missingId;
      }

      missingId = "tvNationality";
      TextView tvNationality = rootView.findViewById(R.id.tv_nationality);
      if (tvNationality == null) {
        break missingId;
      }

      missingId = "tvPraisedCount";
      TextView tvPraisedCount = rootView.findViewById(R.id.tv_praised_count);
      if (tvPraisedCount == null) {
        break missingId;
      }

      missingId = "tvSign";
      TextView tvSign = rootView.findViewById(R.id.tv_sign);
      if (tvSign == null) {
        break missingId;
      }

      missingId = "tvState";
      TextView tvState = rootView.findViewById(R.id.tv_state);
      if (tvState == null) {
        break missingId;
      }

      missingId = "viewContribution";
      // The declared type is applied as a cast on the returned view. A view with ID
      // view_contribution of any other class therefore throws ClassCastException here instead of
      // reaching the null check.
      SVUserHomeContributionListView viewContribution = rootView.findViewById(R.id.view_contribution);
      if (viewContribution == null) {
        break missingId;
      }

      // Argument order mirrors the constructor's parameters. The cast requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new SvViewHomeInfoBinding((LinearLayout) rootView, flHead, ivBackground, ivHead,
          ivHeadTag, ivLevel, ivVip, llChat, llFansUser, llFocus, llFocusUser, llPraisedUser,
          llStore, tvAge, tvAuth, tvFansCount, tvFocus, tvFocusCount, tvGiveAway, tvId, tvJob,
          tvName, tvNationality, tvPraisedCount, tvSign, tvState, viewContribution);
    }
    // Reached only by a break. The message carries the field name, which differs from the resource
    // ID; for example, a missing ll_praised_user is reported as llPraisedUser.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
