/*
 * Binds the eleven child views of the activity_sendproject layout to final fields under a
 * RelativeLayout root, among them the title bar and three EditText inputs. An instance is created
 * through inflate or bind. inflate loads the layout and defers to bind, which resolves every id
 * before calling the private constructor, so the fields are never null once an instance exists.
 * The lookups run in field order, which decides which id the exception names when several are
 * absent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.ActionBarLayout;

public final class ActivitySendprojectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView city;

  @NonNull
  public final LinearLayout focusView;

  @NonNull
  public final ActionBarLayout mainTitleBar;

  @NonNull
  public final EditText name;

  @NonNull
  public final EditText phone;

  @NonNull
  public final TextView price;

  @NonNull
  public final EditText square;

  @NonNull
  public final TextView squareUnit;

  @NonNull
  public final TextView temp1;

  @NonNull
  public final TextView temp2;

  @NonNull
  public final TextView temp3;

  private ActivitySendprojectBinding(@NonNull RelativeLayout rootView, @NonNull TextView city,
      @NonNull LinearLayout focusView, @NonNull ActionBarLayout mainTitleBar,
      @NonNull EditText name, @NonNull EditText phone, @NonNull TextView price,
      @NonNull EditText square, @NonNull TextView squareUnit, @NonNull TextView temp1,
      @NonNull TextView temp2, @NonNull TextView temp3) {
    this.rootView = rootView;
    this.city = city;
    this.focusView = focusView;
    this.mainTitleBar = mainTitleBar;
    this.name = name;
    this.phone = phone;
    this.price = price;
    this.square = square;
    this.squareUnit = squareUnit;
    this.temp1 = temp1;
    this.temp2 = temp2;
    this.temp3 = temp3;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendprojectBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching, which suits a root that the caller
    // places itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendprojectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sendproject, parent, false);
    // Adding the root here rather than through the inflater keeps a single inflate call whatever
    // the flag; a null parent with the flag set fails at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendprojectBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.city;
      // If city and a later view are both absent, only city is reported, since the first null
      // breaks out of the block before the later ids are tried.
      TextView city = ViewBindings.findChildViewById(rootView, id);
      if (city == null) {
        break missingId;
      }

      id = R.id.focus_view;
      LinearLayout focusView = ViewBindings.findChildViewById(rootView, id);
      if (focusView == null) {
        break missingId;
      }

      id = R.id.main_title_bar;
      ActionBarLayout mainTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (mainTitleBar == null) {
        break missingId;
      }

      id = R.id.name;
      EditText name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.phone;
      EditText phone = ViewBindings.findChildViewById(rootView, id);
      if (phone == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.square;
      EditText square = ViewBindings.findChildViewById(rootView, id);
      if (square == null) {
        break missingId;
      }

      id = R.id.square_unit;
      TextView squareUnit = ViewBindings.findChildViewById(rootView, id);
      if (squareUnit == null) {
        break missingId;
      }

      id = R.id.temp1;
      TextView temp1 = ViewBindings.findChildViewById(rootView, id);
      if (temp1 == null) {
        break missingId;
      }

      id = R.id.temp2;
      TextView temp2 = ViewBindings.findChildViewById(rootView, id);
      if (temp2 == null) {
        break missingId;
      }

      id = R.id.temp3;
      TextView temp3 = ViewBindings.findChildViewById(rootView, id);
      if (temp3 == null) {
        break missingId;
      }

      // Every local here is non-null, matching the @NonNull fields; the root must be a
      // RelativeLayout or the cast throws ClassCastException.
      return new ActivitySendprojectBinding((RelativeLayout) rootView, city, focusView,
          mainTitleBar, name, phone, price, square, squareUnit, temp1, temp2, temp3);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // When temp3 alone is absent, every earlier check passes, id ends as R.id.temp3 and the
    // message ends with id/temp3 after the package name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
