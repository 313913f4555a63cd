/*
 * Binds the actionbar_layout layout, a RelativeLayout root with a back image inside a back area, a
 * confirm text, a label text and a bottom line view. Five children are looked up by id, while
 * barLayout is the root itself, taken between the label and bottom line lookups. bind stops at the
 * first absent child and throws, and both inflate overloads end in bind.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.base.R;

public final class ActionbarLayoutBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final ImageView backImg;

	@NonNull
	public final RelativeLayout barBack;

	@NonNull
	public final TextView barConfirm;

	@NonNull
	public final TextView barLabel;

	@NonNull
	public final RelativeLayout barLayout;

	@NonNull
	public final View bottomLine;

	private ActionbarLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView backImg,
			@NonNull RelativeLayout barBack, @NonNull TextView barConfirm,
			@NonNull TextView barLabel, @NonNull RelativeLayout barLayout,
			@NonNull View bottomLine) {
		this.rootView = rootView;
		this.backImg = backImg;
		this.barBack = barBack;
		this.barConfirm = barConfirm;
		this.barLabel = barLabel;
		this.barLayout = barLayout;
		this.bottomLine = bottomLine;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActionbarLayoutBinding bind(@NonNull View rootView) {
		int id;
		// Each missing child sets id and leaves the block for the shared throw; a complete layout
		// returns from inside. If backImg and bottomLine were both absent, only backImg would be
		// reported, since lookups stop at the first miss.
		missingId: {
			ImageView backImg = (ImageView) ViewBindings.findChildViewById(rootView, R.id.backImg);
			if (backImg == null) {
				id = R.id.backImg;
				break missingId;
			}

			RelativeLayout barBack = (RelativeLayout) ViewBindings.findChildViewById(rootView,
					R.id.barBack);
			if (barBack == null) {
				id = R.id.barBack;
				break missingId;
			}

			TextView barConfirm = (TextView) ViewBindings.findChildViewById(rootView, R.id.barConfirm);
			if (barConfirm == null) {
				id = R.id.barConfirm;
				break missingId;
			}

			TextView barLabel = (TextView) ViewBindings.findChildViewById(rootView, R.id.barLabel);
			if (barLabel == null) {
				id = R.id.barLabel;
				break missingId;
			}

			// barLayout needs no lookup because it is the root. The cast only runs once the four
			// earlier children exist, and a non-RelativeLayout root fails here with
			// ClassCastException.
			RelativeLayout barLayout = (RelativeLayout) rootView;

			// bottomLine is kept as a plain View, so no cast is applied and any view type with
			// this id is accepted.
			View bottomLine = ViewBindings.findChildViewById(rootView, R.id.bottomLine);
			if (bottomLine == null) {
				id = R.id.bottomLine;
				break missingId;
			}

			return new ActionbarLayoutBinding((RelativeLayout) rootView, backImg, barBack,
					barConfirm, barLabel, barLayout, bottomLine);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static ActionbarLayoutBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActionbarLayoutBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		View root = inflater.inflate(R.layout.actionbar_layout, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}

		return bind(root);
	}
}
