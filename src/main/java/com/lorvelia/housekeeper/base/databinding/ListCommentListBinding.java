/*
 * Binds the list_comment_list layout, a LinearLayout root with eight children: an ImageView, an
 * EmojiconTextView for the content, a plain View, a THeadView and four TextViews. bind looks up
 * the children in a fixed order and throws on the first one that is absent. It builds the binding
 * only when all eight exist, so code that fills a row can use every field without null checks.
 * Both inflate overloads reach bind only after the optional manual attach to the parent.
 */
package com.lorvelia.housekeeper.base.databinding;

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

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.emoji.view.EmojiconTextView;

public final class ListCommentListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView clistlayout;

    @NonNull
    public final EmojiconTextView commentContent;

    @NonNull
    public final View commentTempView;

    @NonNull
    public final TextView commentTime;

    @NonNull
    public final THeadView commentUserIcon;

    @NonNull
    public final TextView commentUserName;

    @NonNull
    public final TextView diaryinfo;

    @NonNull
    public final TextView tvOwnerSymbol;

    /**
     * Takes the views already found by bind. commentTempView is kept as a plain View because no
     * narrower type is needed for it.
     */
    private ListCommentListBinding(@NonNull LinearLayout rootView, @NonNull ImageView clistlayout,
            @NonNull EmojiconTextView commentContent, @NonNull View commentTempView,
            @NonNull TextView commentTime, @NonNull THeadView commentUserIcon,
            @NonNull TextView commentUserName, @NonNull TextView diaryinfo,
            @NonNull TextView tvOwnerSymbol) {
      this.rootView = rootView;
      this.clistlayout = clistlayout;
      this.commentContent = commentContent;
      this.commentTempView = commentTempView;
      this.commentTime = commentTime;
      this.commentUserIcon = commentUserIcon;
      this.commentUserName = commentUserName;
      this.diaryinfo = diaryinfo;
      this.tvOwnerSymbol = tvOwnerSymbol;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static ListCommentListBinding inflate(@NonNull LayoutInflater inflater) {
      // Convenience overload with no parent. Root layout params from the XML are not applied until
      // the caller attaches the view.
      return inflate(inflater, null, false);
    }

    @NonNull
    public static ListCommentListBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflates detached on purpose: with true, LayoutInflater would return the parent and bind
      // would look up ids in the wrong view. attachToParent true with a null parent throws
      // NullPointerException at addView.
      View root = inflater.inflate(R.layout.list_comment_list, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static ListCommentListBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first child view that is missing.
      int id;
      // Each failed lookup breaks out with id left at that view. For example, a layout without
      // tv_owner_symbol passes the first seven checks and then reports tv_owner_symbol.
      missingId: {
        id = R.id.clistlayout;
        ImageView clistlayout = ViewBindings.findChildViewById(rootView, id);
        if (clistlayout == null) {
          break missingId;
        }

        id = R.id.commentContent;
        // The lookup is typed by the variable it is assigned to. If the view with this id is not
        // an EmojiconTextView, the assignment throws ClassCastException instead of a break.
        EmojiconTextView commentContent = ViewBindings.findChildViewById(rootView, id);
        if (commentContent == null) {
          break missingId;
        }

        id = R.id.commentTempView;
        View commentTempView = ViewBindings.findChildViewById(rootView, id);
        if (commentTempView == null) {
          break missingId;
        }

        id = R.id.commentTime;
        TextView commentTime = ViewBindings.findChildViewById(rootView, id);
        if (commentTime == null) {
          break missingId;
        }

        id = R.id.commentUserIcon;
        THeadView commentUserIcon = ViewBindings.findChildViewById(rootView, id);
        if (commentUserIcon == null) {
          break missingId;
        }

        id = R.id.commentUserName;
        TextView commentUserName = ViewBindings.findChildViewById(rootView, id);
        if (commentUserName == null) {
          break missingId;
        }

        id = R.id.diaryinfo;
        TextView diaryinfo = ViewBindings.findChildViewById(rootView, id);
        if (diaryinfo == null) {
          break missingId;
        }

        id = R.id.tv_owner_symbol;
        TextView tvOwnerSymbol = ViewBindings.findChildViewById(rootView, id);
        if (tvOwnerSymbol == null) {
          break missingId;
        }

        // The cast requires the root to be a LinearLayout; binding a view of another type throws
        // ClassCastException.
        return new ListCommentListBinding((LinearLayout) rootView, clistlayout, commentContent,
            commentTempView, commentTime, commentUserIcon, commentUserName, diaryinfo,
            tvOwnerSymbol);
      }
      // Turns the numeric id into its resource name so the NullPointerException names the missing
      // view.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
