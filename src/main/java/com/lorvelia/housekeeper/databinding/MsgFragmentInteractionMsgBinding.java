/*
 * Holds the views of the msg_fragment_interaction_msg layout: a RecyclerView root and the
 * RecyclerView found under the id recyclerView. Inflating goes through bind, which throws a
 * NullPointerException naming recyclerView when that lookup returns null.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;

public final class MsgFragmentInteractionMsgBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private MsgFragmentInteractionMsgBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgFragmentInteractionMsgBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgFragmentInteractionMsgBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call, so the returned root is the layout's top view.
    // Attaching is done separately below and needs a non-null parent.
    View root = inflater.inflate(R.layout.msg_fragment_interaction_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgFragmentInteractionMsgBinding bind(@NonNull View rootView) {
    RecyclerView recyclerView = rootView.findViewById(R.id.recyclerView);
    if (recyclerView == null) {
      throw new NullPointerException("Missing required view with ID: ".concat("recyclerView"));
    }

    // Casting the root to RecyclerView means any other root type ends in ClassCastException, even
    // though the child was found.
    return new MsgFragmentInteractionMsgBinding((RecyclerView) rootView, recyclerView);
  }
}
