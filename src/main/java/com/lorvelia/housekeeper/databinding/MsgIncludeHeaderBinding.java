/*
 * Holds typed references to the views of the msg_include_header layout, whose root is a
 * LinearLayout. Both inflate overloads inflate that layout and pass the root to bind. bind looks
 * up each required child by id and either returns a fully populated instance or throws, so a
 * constructed instance never has a null field. The lv_notif child is not exposed as a raw view but
 * wrapped in a MsgMsgcenterNotifHeaderBinding, which gives callers typed access to that nested
 * header. Only bind calls the private constructor that sets the final fields.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class MsgIncludeHeaderBinding implements ViewBinding {
  /**
   * The layout root returned by getRoot; bind searches every child lookup under this same view.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivivComment;

  @NonNull
  public final ImageView ivivLikeCollect;

  @NonNull
  public final ImageView ivivNewfollow;

  @NonNull
  public final MsgMsgcenterNotifHeaderBinding lvNotif;

  @NonNull
  public final RelativeLayout rlrlComment;

  @NonNull
  public final RelativeLayout rlrlLikeCollect;

  @NonNull
  public final RelativeLayout rlrlNewfollow;

  @NonNull
  public final TextView tvtvCommentNum;

  @NonNull
  public final TextView tvtvLikeCollectNum;

  @NonNull
  public final TextView tvtvNewfollowNum;

  private MsgIncludeHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivivComment,
      @NonNull ImageView ivivLikeCollect, @NonNull ImageView ivivNewfollow,
      @NonNull MsgMsgcenterNotifHeaderBinding lvNotif, @NonNull RelativeLayout rlrlComment,
      @NonNull RelativeLayout rlrlLikeCollect, @NonNull RelativeLayout rlrlNewfollow,
      @NonNull TextView tvtvCommentNum, @NonNull TextView tvtvLikeCollectNum,
      @NonNull TextView tvtvNewfollowNum) {
    this.rootView = rootView;
    this.ivivComment = ivivComment;
    this.ivivLikeCollect = ivivLikeCollect;
    this.ivivNewfollow = ivivNewfollow;
    this.lvNotif = lvNotif;
    this.rlrlComment = rlrlComment;
    this.rlrlLikeCollect = rlrlLikeCollect;
    this.rlrlNewfollow = rlrlNewfollow;
    this.tvtvCommentNum = tvtvCommentNum;
    this.tvtvLikeCollectNum = tvtvLikeCollectNum;
    this.tvtvNewfollowNum = tvtvNewfollowNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgIncludeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent: the root is attached nowhere, so the caller must add
    // getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgIncludeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can derive layout params for the root, but attaching is
    // always left false here and done below; with attachToParent true the parent must be non-null
    // or addView throws.
    View root = inflater.inflate(R.layout.msg_include_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgIncludeHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labelled block lets any failed lookup jump straight to the error path while id still
    // holds the offending resource id; reaching the return means all ten lookups succeeded.
    missingId: {
      id = R.id.iviv_comment;
      ImageView ivivComment = ViewBindings.findChildViewById(rootView, id);
      if (ivivComment == null) {
        break missingId;
      }

      id = R.id.iviv_like_collect;
      ImageView ivivLikeCollect = ViewBindings.findChildViewById(rootView, id);
      if (ivivLikeCollect == null) {
        break missingId;
      }

      id = R.id.iviv_newfollow;
      ImageView ivivNewfollow = ViewBindings.findChildViewById(rootView, id);
      if (ivivNewfollow == null) {
        break missingId;
      }

      id = R.id.lv_notif;
      View lvNotif = ViewBindings.findChildViewById(rootView, id);
      if (lvNotif == null) {
        break missingId;
      }
      // The nested binding is built only after lvNotif is confirmed non-null, and whatever its own
      // bind requires of that subtree applies here too.
      MsgMsgcenterNotifHeaderBinding binding_lvNotif = MsgMsgcenterNotifHeaderBinding.bind(lvNotif);

      id = R.id.rlrl_comment;
      RelativeLayout rlrlComment = ViewBindings.findChildViewById(rootView, id);
      if (rlrlComment == null) {
        break missingId;
      }

      id = R.id.rlrl_like_collect;
      RelativeLayout rlrlLikeCollect = ViewBindings.findChildViewById(rootView, id);
      if (rlrlLikeCollect == null) {
        break missingId;
      }

      id = R.id.rlrl_newfollow;
      RelativeLayout rlrlNewfollow = ViewBindings.findChildViewById(rootView, id);
      if (rlrlNewfollow == null) {
        break missingId;
      }

      id = R.id.tvtv_comment_num;
      TextView tvtvCommentNum = ViewBindings.findChildViewById(rootView, id);
      if (tvtvCommentNum == null) {
        break missingId;
      }

      id = R.id.tvtv_like_collect_num;
      TextView tvtvLikeCollectNum = ViewBindings.findChildViewById(rootView, id);
      if (tvtvLikeCollectNum == null) {
        break missingId;
      }

      id = R.id.tvtv_newfollow_num;
      TextView tvtvNewfollowNum = ViewBindings.findChildViewById(rootView, id);
      if (tvtvNewfollowNum == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type fails here with a
      // ClassCastException rather than the missing-view error.
      return new MsgIncludeHeaderBinding((LinearLayout) rootView, ivivComment, ivivLikeCollect,
          ivivNewfollow, binding_lvNotif, rlrlComment, rlrlLikeCollect, rlrlNewfollow,
          tvtvCommentNum, tvtvLikeCollectNum, tvtvNewfollowNum);
    }
    // Only the first absent id in lookup order is reported: if both rlrl_comment and
    // tvtv_comment_num are absent, the message names rlrl_comment.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
