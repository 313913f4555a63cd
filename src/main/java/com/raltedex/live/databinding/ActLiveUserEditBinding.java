/*
 * Holds typed references to the views of the act_live_user_edit layout, whose root is a
 * NestedScrollView holding one ImageView, ten LinearLayouts and nine TextViews. A caller gets an
 * instance from one of the inflate methods, which inflate the layout and pass the root to bind. A
 * caller can also call bind directly on a view tree already inflated from that layout. bind looks
 * up all twenty child views by id and builds the binding only when every one is found, so each
 * public field is non-null once construction succeeds. All fields are final, so a binding stays
 * tied to the one tree it was built from.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;

public final class ActLiveUserEditBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivHeadImg;

  @NonNull
  public final LinearLayout llEditAffectiveState;

  @NonNull
  public final LinearLayout llEditAuthenticate;

  @NonNull
  public final LinearLayout llEditBirthday;

  @NonNull
  public final LinearLayout llEditHeadImg;

  @NonNull
  public final LinearLayout llEditHometown;

  @NonNull
  public final LinearLayout llEditMotto;

  @NonNull
  public final LinearLayout llEditNickName;

  @NonNull
  public final LinearLayout llEditProfession;

  @NonNull
  public final LinearLayout llUserId;

  @NonNull
  public final LinearLayout llUserSexy;

  @NonNull
  public final TextView tvAffectiveState;

  @NonNull
  public final TextView tvAuthenticationState;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvHometown;

  @NonNull
  public final TextView tvMotto;

  @NonNull
  public final TextView tvProfession;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserNickName;

  @NonNull
  public final TextView tvUserSexy;

  /**
   * Private, so the only way to build a binding is through bind, which passes views it has already
   * checked for null. The argument order must match the constructor call at the end of bind.
   */
  private ActLiveUserEditBinding(@NonNull NestedScrollView rootView, @NonNull ImageView ivHeadImg,
      @NonNull LinearLayout llEditAffectiveState, @NonNull LinearLayout llEditAuthenticate,
      @NonNull LinearLayout llEditBirthday, @NonNull LinearLayout llEditHeadImg,
      @NonNull LinearLayout llEditHometown, @NonNull LinearLayout llEditMotto,
      @NonNull LinearLayout llEditNickName, @NonNull LinearLayout llEditProfession,
      @NonNull LinearLayout llUserId, @NonNull LinearLayout llUserSexy,
      @NonNull TextView tvAffectiveState, @NonNull TextView tvAuthenticationState,
      @NonNull TextView tvBirthday, @NonNull TextView tvHometown, @NonNull TextView tvMotto,
      @NonNull TextView tvProfession, @NonNull TextView tvUserId, @NonNull TextView tvUserNickName,
      @NonNull TextView tvUserSexy) {
    this.rootView = rootView;
    this.ivHeadImg = ivHeadImg;
    this.llEditAffectiveState = llEditAffectiveState;
    this.llEditAuthenticate = llEditAuthenticate;
    this.llEditBirthday = llEditBirthday;
    this.llEditHeadImg = llEditHeadImg;
    this.llEditHometown = llEditHometown;
    this.llEditMotto = llEditMotto;
    this.llEditNickName = llEditNickName;
    this.llEditProfession = llEditProfession;
    this.llUserId = llUserId;
    this.llUserSexy = llUserSexy;
    this.tvAffectiveState = tvAffectiveState;
    this.tvAuthenticationState = tvAuthenticationState;
    this.tvBirthday = tvBirthday;
    this.tvHometown = tvHometown;
    this.tvMotto = tvMotto;
    this.tvProfession = tvProfession;
    this.tvUserId = tvUserId;
    this.tvUserNickName = tvUserNickName;
    this.tvUserSexy = tvUserSexy;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActLiveUserEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActLiveUserEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.act_live_user_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // findViewById searches only within root, so bind resolves the same views whether or not root
    // was just added to parent.
    return bind(root);
  }

  @NonNull
  public static ActLiveUserEditBinding bind(@NonNull View rootView) {
    int id;
    // field name of the first view that could not be found
    String missingId;
    // The labeled block gives failure a single exit. Each lookup that returns null stores its
    // field name in missingId and breaks out, skipping all later lookups and the constructor. For
    // example, if ll_edit_birthday is absent, the first three lookups succeed and missingId
    // becomes llEditBirthday. The message names only that view, even if later views are missing
    // too.
    missingId: {
      id = R.id.iv_head_img;
      // findViewById checks rootView itself and all its descendants. Assigning the result to
      // ImageView throws ClassCastException if the view with this id is of another type.
      ImageView ivHeadImg = rootView.findViewById(id);
      if (ivHeadImg == null) {
        missingId = "ivHeadImg";
        break missingId;
      }

      id = R.id.ll_edit_affective_state;
      LinearLayout llEditAffectiveState = rootView.findViewById(id);
      if (llEditAffectiveState == null) {
        missingId = "llEditAffectiveState";
        break missingId;
      }

      id = R.id.ll_edit_authenticate;
      LinearLayout llEditAuthenticate = rootView.findViewById(id);
      if (llEditAuthenticate == null) {
        missingId = "llEditAuthenticate";
        break missingId;
      }

      id = R.id.ll_edit_birthday;
      LinearLayout llEditBirthday = rootView.findViewById(id);
      if (llEditBirthday == null) {
        missingId = "llEditBirthday";
        break missingId;
      }

      id = R.id.ll_edit_head_img;
      LinearLayout llEditHeadImg = rootView.findViewById(id);
      if (llEditHeadImg == null) {
        missingId = "llEditHeadImg";
        break missingId;
      }

      id = R.id.ll_edit_hometown;
      LinearLayout llEditHometown = rootView.findViewById(id);
      if (llEditHometown == null) {
        missingId = "llEditHometown";
        break missingId;
      }

      id = R.id.ll_edit_motto;
      LinearLayout llEditMotto = rootView.findViewById(id);
      if (llEditMotto == null) {
        missingId = "llEditMotto";
        break missingId;
      }

      id = R.id.ll_edit_nick_name;
      LinearLayout llEditNickName = rootView.findViewById(id);
      if (llEditNickName == null) {
        missingId = "llEditNickName";
        break missingId;
      }

      id = R.id.ll_edit_profession;
      LinearLayout llEditProfession = rootView.findViewById(id);
      if (llEditProfession == null) {
        missingId = "llEditProfession";
        break missingId;
      }

      id = R.id.ll_user_id;
      LinearLayout llUserId = rootView.findViewById(id);
      if (llUserId == null) {
        missingId = "llUserId";
        break missingId;
      }

      id = R.id.ll_user_sexy;
      LinearLayout llUserSexy = rootView.findViewById(id);
      if (llUserSexy == null) {
        missingId = "llUserSexy";
        break missingId;
      }

      // From here the lookups move from the row containers to the TextViews. The order of lookups
      // only decides which name is reported when several views are missing.
      id = R.id.tv_affective_state;
      TextView tvAffectiveState = rootView.findViewById(id);
      if (tvAffectiveState == null) {
        missingId = "tvAffectiveState";
        break missingId;
      }

      id = R.id.tv_authentication_state;
      TextView tvAuthenticationState = rootView.findViewById(id);
      if (tvAuthenticationState == null) {
        missingId = "tvAuthenticationState";
        break missingId;
      }

      id = R.id.tv_birthday;
      TextView tvBirthday = rootView.findViewById(id);
      if (tvBirthday == null) {
        missingId = "tvBirthday";
        break missingId;
      }

      id = R.id.tv_hometown;
      TextView tvHometown = rootView.findViewById(id);
      if (tvHometown == null) {
        missingId = "tvHometown";
        break missingId;
      }

      id = R.id.tv_motto;
      TextView tvMotto = rootView.findViewById(id);
      if (tvMotto == null) {
        missingId = "tvMotto";
        break missingId;
      }

      id = R.id.tv_profession;
      TextView tvProfession = rootView.findViewById(id);
      if (tvProfession == null) {
        missingId = "tvProfession";
        break missingId;
      }

      id = R.id.tv_user_id;
      TextView tvUserId = rootView.findViewById(id);
      if (tvUserId == null) {
        missingId = "tvUserId";
        break missingId;
      }

      id = R.id.tv_user_nick_name;
      TextView tvUserNickName = rootView.findViewById(id);
      if (tvUserNickName == null) {
        missingId = "tvUserNickName";
        break missingId;
      }

      id = R.id.tv_user_sexy;
      TextView tvUserSexy = rootView.findViewById(id);
      if (tvUserSexy == null) {
        missingId = "tvUserSexy";
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null views.
      return new ActLiveUserEditBinding((NestedScrollView) rootView, ivHeadImg,
          llEditAffectiveState, llEditAuthenticate, llEditBirthday, llEditHeadImg, llEditHometown,
          llEditMotto, llEditNickName, llEditProfession, llUserId, llUserSexy, tvAffectiveState,
          tvAuthenticationState, tvBirthday, tvHometown, tvMotto, tvProfession, tvUserId,
          tvUserNickName, tvUserSexy);
    }
    // Reached only through a break, so missingId is always assigned here. The message carries the
    // field name, not the numeric id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
