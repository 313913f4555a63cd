/*
 * Binds the actionbar_layout02 layout, a LinearLayout root with a title text, a right-hand image
 * and two RelativeLayout areas. The root is exposed twice, as the private root and as barLayout,
 * while the other four views are looked up by id in field order. bind throws on the first absent
 * view, and both inflate overloads finish in bind.
 */
package com.lorvelia.housekeeper.base.databinding;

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

import com.lorvelia.housekeeper.base.R;

public final class ActionbarLayout02Binding implements ViewBinding {
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final LinearLayout barLayout;

	@NonNull
	public final ImageView imgRight;

	@NonNull
	public final RelativeLayout layoutReturn;

	@NonNull
	public final RelativeLayout layoutRight;

	@NonNull
	public final TextView txtTitle;

	private ActionbarLayout02Binding(@NonNull LinearLayout rootView,
			@NonNull LinearLayout barLayout, @NonNull ImageView imgRight,
			@NonNull RelativeLayout layoutReturn, @NonNull RelativeLayout layoutRight,
			@NonNull TextView txtTitle) {
		this.rootView = rootView;
		this.barLayout = barLayout;
		this.imgRight = imgRight;
		this.layoutReturn = layoutReturn;
		this.layoutRight = layoutRight;
		this.txtTitle = txtTitle;
	}

	@Override
	@NonNull
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActionbarLayout02Binding bind(@NonNull View rootView) {
		int id;
		// Failed lookups break here with id set, leading to the throw after the block. For
		// example, a layout lacking both layout_right and txt_title reports layout_right, since it
		// is looked up first.
		missingId: {
			// barLayout is the root itself, so it needs no lookup and cannot be missing; this cast
			// also means a non-LinearLayout root fails with ClassCastException before any id is
			// checked.
			LinearLayout barLayout = (LinearLayout) rootView;

			ImageView imgRight = (ImageView) ViewBindings.findChildViewById(rootView, R.id.img_right);
			if (imgRight == null) {
				id = R.id.img_right;
				break missingId;
			}

			RelativeLayout layoutReturn = (RelativeLayout) ViewBindings.findChildViewById(rootView,
					R.id.layout_return);
			if (layoutReturn == null) {
				id = R.id.layout_return;
				break missingId;
			}

			RelativeLayout layoutRight = (RelativeLayout) ViewBindings.findChildViewById(rootView,
					R.id.layout_right);
			if (layoutRight == null) {
				id = R.id.layout_right;
				break missingId;
			}

			TextView txtTitle = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt_title);
			if (txtTitle == null) {
				id = R.id.txt_title;
				break missingId;
			}

			return new ActionbarLayout02Binding((LinearLayout) rootView, barLayout, imgRight,
					layoutReturn, layoutRight, txtTitle);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static ActionbarLayout02Binding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActionbarLayout02Binding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflated with attachToRoot false so parent only supplies layout params; the manual
		// addView below needs a non-null parent.
		View root = inflater.inflate(R.layout.actionbar_layout02, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}

		return bind(root);
	}
}
