/*
 * Binds a LinearLayout header that groups three included sections, each wrapped by its own binding
 * type. bind finds each section by id and immediately runs that section's bind on it, in the order
 * item_ai_key, item_comment, item_qa_case. A missing section id throws a NullPointerException
 * naming it. Errors from a nested bind surface before later sections are looked up.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class ItemTpfHeadGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Built by ItemTpfAiCommentTagBinding.bind, so this section must be a LinearLayout with its five
   * required children.
   */
  @NonNull
  public final ItemTpfAiCommentTagBinding itemAiKey;

  @NonNull
  public final BaseProviderTpfProgressBinding itemComment;

  @NonNull
  public final CompanyCommentQualityBinding itemQaCase;

  private ItemTpfHeadGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ItemTpfAiCommentTagBinding itemAiKey,
      @NonNull BaseProviderTpfProgressBinding itemComment,
      @NonNull CompanyCommentQualityBinding itemQaCase) {
    this.rootView = rootView;
    this.itemAiKey = itemAiKey;
    this.itemComment = itemComment;
    this.itemQaCase = itemQaCase;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTpfHeadGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTpfHeadGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the header root rather than parent because attachToRoot is false. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_tpf_head_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTpfHeadGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.item_ai_key;
      // The found view is the included section's root. Its id must be item_ai_key for this search
      // below the header root to match it.
      View itemAiKey = ViewBindings.findChildViewById(rootView, id);
      if (itemAiKey == null) {
        break missingId;
      }
      // If the section exists but lacks float_ai, the exception comes from
      // ItemTpfAiCommentTagBinding.bind and names float_ai rather than item_ai_key.
      ItemTpfAiCommentTagBinding binding_itemAiKey = ItemTpfAiCommentTagBinding.bind(itemAiKey);

      id = R.id.item_comment;
      View itemComment = ViewBindings.findChildViewById(rootView, id);
      if (itemComment == null) {
        break missingId;
      }
      // Runs only after item_ai_key is fully bound, so sections are validated strictly in order.
      BaseProviderTpfProgressBinding binding_itemComment = BaseProviderTpfProgressBinding.bind(itemComment);

      id = R.id.item_qa_case;
      View itemQaCase = ViewBindings.findChildViewById(rootView, id);
      if (itemQaCase == null) {
        break missingId;
      }
      CompanyCommentQualityBinding binding_itemQaCase = CompanyCommentQualityBinding.bind(itemQaCase);

      // The cast throws ClassCastException unless the header root is a LinearLayout.
      return new ItemTpfHeadGroupBinding((LinearLayout) rootView, binding_itemAiKey,
          binding_itemComment, binding_itemQaCase);
    }
    // Reports only top-level ids; failures inside a section come from that section's own bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
