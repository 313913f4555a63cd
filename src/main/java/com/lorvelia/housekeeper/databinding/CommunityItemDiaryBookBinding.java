/*
 * Binds the community_item_diary_book layout: a LinearLayout root containing a LinearLayoutCompat
 * and two text views of the same custom type. Both inflate overloads end in bind, which fetches
 * the three children by id and throws if any of them is absent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangRegularTextView;

public final class CommunityItemDiaryBookBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayoutCompat llDiary;

  @NonNull
  public final TCustomPingFangRegularTextView title;

  @NonNull
  public final TCustomPingFangRegularTextView titleDiary;

  private CommunityItemDiaryBookBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayoutCompat llDiary, @NonNull TCustomPingFangRegularTextView title,
      @NonNull TCustomPingFangRegularTextView titleDiary) {
    this.rootView = rootView;
    this.llDiary = llDiary;
    this.title = title;
    this.titleDiary = titleDiary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommunityItemDiaryBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): no parent, no layout params from a container, and
    // nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommunityItemDiaryBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.community_item_diary_book, parent, false);
    // Adding the view here, after an unattached inflate, keeps the root passed to bind as the
    // inflated view itself rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommunityItemDiaryBookBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_diary;
      LinearLayoutCompat llDiary = ViewBindings.findChildViewById(rootView, id);
      if (llDiary == null) {
        break missingId;
      }

      // title and titleDiary share a type, so only their ids tell them apart. Swapping the ids
      // would bind each field to the wrong view without any error.
      id = R.id.title;
      TCustomPingFangRegularTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_diary;
      TCustomPingFangRegularTextView titleDiary = ViewBindings.findChildViewById(rootView, id);
      if (titleDiary == null) {
        break missingId;
      }

      // Reached only when all three children are non-null. The cast requires the root to be a
      // LinearLayout.
      return new CommunityItemDiaryBookBinding((LinearLayout) rootView, llDiary, title, titleDiary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
