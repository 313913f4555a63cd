/*
 * Wraps the inflated activity_assgined layout, whose root must be a LinearLayoutCompat, and hands
 * that root back through getRoot. Both inflate overloads end in bind, and bind can also be called
 * directly on a view that was already inflated.
 */
package com.lorvelia.housekeeper.assign.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.assign.R;

public final class ActivityAssginedBinding implements ViewBinding {
@NonNull
private final LinearLayoutCompat rootView;

private ActivityAssginedBinding(@NonNull LinearLayoutCompat rootView) {
  this.rootView = rootView;
}

@Override
@NonNull
public LinearLayoutCompat getRoot() {
  return rootView;
}

@NonNull
public static ActivityAssginedBinding inflate(@NonNull LayoutInflater inflater) {
  return inflate(inflater, null, false);
}

@NonNull
public static ActivityAssginedBinding inflate(@NonNull LayoutInflater inflater,
    @Nullable ViewGroup parent, boolean attachToParent) {
  // The inflater is never asked to attach the view. Attaching happens by hand afterwards, so
  // passing true with a null parent throws a NullPointerException at addView.
  View root = inflater.inflate(R.layout.activity_assgined, parent, false);
  if (attachToParent) {
    parent.addView(root);
  }
  return bind(root);
}

@NonNull
public static ActivityAssginedBinding bind(@NonNull View rootView) {
  if (rootView == null) {
    throw new NullPointerException("rootView");
  }

  // A root of any other view type fails here with a ClassCastException.
  return new ActivityAssginedBinding((LinearLayoutCompat) rootView);
}
}
