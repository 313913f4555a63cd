/*
 * Gives typed access to the six required children of the company_detail_comment layout, whose root
 * is a RelativeLayout. inflate creates the layout and calls bind on its root. bind checks btMore,
 * companyHeadComment, emptyImage, emptyText, recyclerView and selectFl in that order and throws a
 * NullPointerException naming the first absent one. As a result, the empty-state image and text,
 * the list and the float layout are all present in every instance.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.mirovo.tmui.widget.TMUIFloatLayout;
import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.mirovo.tmui.widget.textview.TMUISuperTextView;
import com.lorvelia.housekeeper.R;

public final class CompanyDetailCommentBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TMUIRoundButton btMore;

  @NonNull
  public final TMUISuperTextView companyHeadComment;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TMUIFloatLayout selectFl;

  private CompanyDetailCommentBinding(@NonNull RelativeLayout rootView,
      @NonNull TMUIRoundButton btMore, @NonNull TMUISuperTextView companyHeadComment,
      @NonNull ImageView emptyImage, @NonNull TextView emptyText,
      @NonNull RecyclerView recyclerView, @NonNull TMUIFloatLayout selectFl) {
    this.rootView = rootView;
    this.btMore = btMore;
    this.companyHeadComment = companyHeadComment;
    this.emptyImage = emptyImage;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.selectFl = selectFl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompanyDetailCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompanyDetailCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind always receives the layout root; when attachToParent
    // is true the root is then added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.company_detail_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompanyDetailCommentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its field name kept for the error message.
    int id;
    String missingName;
    // Each step records its id and field name before the lookup, so a break leaves missingName
    // pointing at the view not found; e.g. a layout without select_fl passes the first five checks
    // and fails on selectFl.
    missingId: {
      id = R.id.bt_more;
      missingName = "btMore";
      TMUIRoundButton btMore = rootView.findViewById(id);
      if (btMore == null) {
        break missingId;
      }

      id = R.id.company_head_comment;
      missingName = "companyHeadComment";
      TMUISuperTextView companyHeadComment = rootView.findViewById(id);
      if (companyHeadComment == null) {
        break missingId;
      }

      id = R.id.empty_image;
      missingName = "emptyImage";
      ImageView emptyImage = rootView.findViewById(id);
      if (emptyImage == null) {
        break missingId;
      }

      id = R.id.empty_text;
      missingName = "emptyText";
      TextView emptyText = rootView.findViewById(id);
      if (emptyText == null) {
        break missingId;
      }

      // findViewById looks only at rootView and its descendants, so this id resolves within the
      // comment layout's own subtree.
      id = R.id.recyclerView;
      missingName = "recyclerView";
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.select_fl;
      missingName = "selectFl";
      TMUIFloatLayout selectFl = rootView.findViewById(id);
      if (selectFl == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new CompanyDetailCommentBinding((RelativeLayout) rootView, btMore,
          companyHeadComment, emptyImage, emptyText, recyclerView, selectFl);
    }
    throw new NullPointerException("Missing required view with ID: ".concat(missingName));
  }
}
