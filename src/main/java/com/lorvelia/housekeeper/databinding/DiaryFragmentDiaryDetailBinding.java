/*
 * Binds the diary-detail layout, a LinearLayout root holding an action bar from an external UI
 * library and a list. bind requires both children and checks the action bar first. Both inflate
 * overloads pass through bind.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obtenor.tmui.common.actionbar.TMUIActionBar;
import com.lorvelia.housekeeper.R;

public final class DiaryFragmentDiaryDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TMUIActionBar diaryNavibar;

  @NonNull
  public final RecyclerView recyclerView;

  private DiaryFragmentDiaryDetailBinding(@NonNull LinearLayout rootView,
      @NonNull TMUIActionBar diaryNavibar, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.diaryNavibar = diaryNavibar;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DiaryFragmentDiaryDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DiaryFragmentDiaryDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only sets layout parameters and the view is added
    // below. A null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.diary_fragment_diary_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DiaryFragmentDiaryDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of lookups decides which id is reported: with both children missing, the error
      // names diary_navibar, because the block is left at the first miss.
      id = R.id.diary_navibar;
      TMUIActionBar diaryNavibar = ViewBindings.findChildViewById(rootView, id);
      if (diaryNavibar == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Casts the root to LinearLayout. A layout whose root has another type throws
      // ClassCastException instead of returning a binding.
      return new DiaryFragmentDiaryDetailBinding((LinearLayout) rootView, diaryNavibar,
          recyclerView);
    }
    // Resolves the stored id to its resource name for the message, for example one ending in
    // "id/recyclerView" when only the list is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
