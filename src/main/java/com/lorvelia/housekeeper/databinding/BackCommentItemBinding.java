/*
 * Binds a comment list row: a LinearLayout holding a user photo, name, time, status, comment text,
 * three rating bars with three titles, and two nested layouts. inflate builds the row and passes
 * its root to bind. bind resolves all fourteen children by id in a fixed order and creates the
 * holder only when every one is found. On the first missing child it throws, naming that id, and
 * no partial holder is returned.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class BackCommentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A nested LinearLayout found by id below the root, distinct from the root returned by getRoot.
   */
  @NonNull
  public final LinearLayout comment3layout;

  @NonNull
  public final LinearLayout commentMoreLinearlayout;

  @NonNull
  public final ImageView imgUserPhoto;

  @NonNull
  public final RatingBar ratingBar1;

  @NonNull
  public final RatingBar ratingBar2;

  @NonNull
  public final RatingBar ratingBar3;

  @NonNull
  public final TextView txtComment;

  @NonNull
  public final TextView txtProgressName;

  @NonNull
  public final TextView txtStarTitle1;

  @NonNull
  public final TextView txtStarTitle2;

  @NonNull
  public final TextView txtStarTitle3;

  @NonNull
  public final TextView txtStatus;

  @NonNull
  public final TextView txtTime;

  @NonNull
  public final TextView txtUserName;

  /**
   * Private, so holders come only from bind, which guarantees every argument was found.
   */
  private BackCommentItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout comment3layout, @NonNull LinearLayout commentMoreLinearlayout,
      @NonNull ImageView imgUserPhoto, @NonNull RatingBar ratingBar1,
      @NonNull RatingBar ratingBar2, @NonNull RatingBar ratingBar3, @NonNull TextView txtComment,
      @NonNull TextView txtProgressName, @NonNull TextView txtStarTitle1,
      @NonNull TextView txtStarTitle2, @NonNull TextView txtStarTitle3, @NonNull TextView txtStatus,
      @NonNull TextView txtTime, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.comment3layout = comment3layout;
    this.commentMoreLinearlayout = commentMoreLinearlayout;
    this.imgUserPhoto = imgUserPhoto;
    this.ratingBar1 = ratingBar1;
    this.ratingBar2 = ratingBar2;
    this.ratingBar3 = ratingBar3;
    this.txtComment = txtComment;
    this.txtProgressName = txtProgressName;
    this.txtStarTitle1 = txtStarTitle1;
    this.txtStarTitle2 = txtStarTitle2;
    this.txtStarTitle3 = txtStarTitle3;
    this.txtStatus = txtStatus;
    this.txtTime = txtTime;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackCommentItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached row with no parent layout params; the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackCommentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout params only; adding to it is done explicitly below.
    View root = inflater.inflate(R.layout.back_comment_item, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackCommentItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order, so when several children are missing the earliest one here
      // is reported.
      id = R.id.comment3layout;
      LinearLayout comment3layout = ViewBindings.findChildViewById(rootView, id);
      if (comment3layout == null) {
        break missingId;
      }

      id = R.id.comment_more_linearlayout;
      LinearLayout commentMoreLinearlayout = ViewBindings.findChildViewById(rootView, id);
      if (commentMoreLinearlayout == null) {
        break missingId;
      }

      id = R.id.img_user_photo;
      ImageView imgUserPhoto = ViewBindings.findChildViewById(rootView, id);
      if (imgUserPhoto == null) {
        break missingId;
      }

      id = R.id.rating_bar_1;
      // Each rating bar is found independently; for example, if rating_bar_2 is absent,
      // rating_bar_1 passes and the error names rating_bar_2.
      RatingBar ratingBar1 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar1 == null) {
        break missingId;
      }

      id = R.id.rating_bar_2;
      RatingBar ratingBar2 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar2 == null) {
        break missingId;
      }

      id = R.id.rating_bar_3;
      RatingBar ratingBar3 = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar3 == null) {
        break missingId;
      }

      id = R.id.txt_comment;
      TextView txtComment = ViewBindings.findChildViewById(rootView, id);
      if (txtComment == null) {
        break missingId;
      }

      id = R.id.txt_progress_name;
      TextView txtProgressName = ViewBindings.findChildViewById(rootView, id);
      if (txtProgressName == null) {
        break missingId;
      }

      id = R.id.txt_star_title_1;
      TextView txtStarTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (txtStarTitle1 == null) {
        break missingId;
      }

      id = R.id.txt_star_title_2;
      TextView txtStarTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (txtStarTitle2 == null) {
        break missingId;
      }

      id = R.id.txt_star_title_3;
      TextView txtStarTitle3 = ViewBindings.findChildViewById(rootView, id);
      if (txtStarTitle3 == null) {
        break missingId;
      }

      // BackCommentHeadItemBinding also looks up txt_status. Each bind searches only below its own
      // root, so the two layouts do not interfere.
      id = R.id.txt_status;
      TextView txtStatus = ViewBindings.findChildViewById(rootView, id);
      if (txtStatus == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.txt_user_name;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout, even after all
      // fourteen lookups succeed.
      return new BackCommentItemBinding((LinearLayout) rootView, comment3layout,
          commentMoreLinearlayout, imgUserPhoto, ratingBar1, ratingBar2, ratingBar3, txtComment,
          txtProgressName, txtStarTitle1, txtStarTitle2, txtStarTitle3, txtStatus, txtTime,
          txtUserName);
    }
    // Only reached by a break, with id holding the child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
