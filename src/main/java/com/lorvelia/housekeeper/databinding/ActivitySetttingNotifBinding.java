/*
 * Wraps the activity_settting_notif layout, exposing its switch item, item container and group
 * title while keeping the LinearLayout root private behind getRoot. Both inflate overloads end in
 * bind, which requires all three children and refuses to build a binding if any is absent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.newucenter.view.SettingSwitchItem;

public final class ActivitySetttingNotifBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SettingSwitchItem itemOpennotif;

  @NonNull
  public final LinearLayout lvItemContainer;

  @NonNull
  public final TextView tvGourpTitle;

  private ActivitySetttingNotifBinding(@NonNull LinearLayout rootView,
      @NonNull SettingSwitchItem itemOpennotif, @NonNull LinearLayout lvItemContainer,
      @NonNull TextView tvGourpTitle) {
    this.rootView = rootView;
    this.itemOpennotif = itemOpennotif;
    this.lvItemContainer = lvItemContainer;
    this.tvGourpTitle = tvGourpTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetttingNotifBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetttingNotifBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout name here must match the resource whose ids bind checks; pointing it at another
    // layout makes bind throw for the first id absent there.
    View root = inflater.inflate(R.layout.activity_settting_notif, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetttingNotifBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.item_opennotif;
      // The lookup's generic return type lets the result be assigned to SettingSwitchItem without
      // a written cast, so a view of another class under this id fails with ClassCastException at
      // the assignment.
      SettingSwitchItem itemOpennotif = ViewBindings.findChildViewById(rootView, id);
      if (itemOpennotif == null) {
        break missingId;
      }

      id = R.id.lv_itemContainer;
      LinearLayout lvItemContainer = ViewBindings.findChildViewById(rootView, id);
      if (lvItemContainer == null) {
        break missingId;
      }

      id = R.id.tv_gourpTitle;
      TextView tvGourpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGourpTitle == null) {
        break missingId;
      }

      return new ActivitySetttingNotifBinding((LinearLayout) rootView, itemOpennotif,
          lvItemContainer, tvGourpTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName needs an id the app defines; each id set in the block comes from R, so the
    // name lookup finds it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
