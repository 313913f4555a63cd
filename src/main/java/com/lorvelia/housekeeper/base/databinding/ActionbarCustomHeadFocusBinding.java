/*
 * Gives typed access to the follow button, head view and name text inside the
 * actionbar_custom_head_focus layout, whose root is a ConstraintLayout. Whether the binding starts
 * from inflate or from an existing view, construction funnels through bind. bind checks each child
 * by id and throws on the first missing one, so the public fields are never null once a binding
 * exists.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.interaction.follow.CommonFollow;

public final class ActionbarCustomHeadFocusBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final CommonFollow btnFollow;

	@NonNull
	public final THeadView headView;

	@NonNull
	public final TMUIPingFangMediumTextView tvName;

	private ActionbarCustomHeadFocusBinding(@NonNull ConstraintLayout rootView,
			@NonNull CommonFollow btnFollow, @NonNull THeadView headView,
			@NonNull TMUIPingFangMediumTextView tvName) {
		this.rootView = rootView;
		this.btnFollow = btnFollow;
		this.headView = headView;
		this.tvName = tvName;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActionbarCustomHeadFocusBinding bind(@NonNull View rootView) {
		int id;
		// The label lets three separate failure points share one error path; id is assigned on
		// every break, so it is always set when the code after the block runs.
		missingId: {
			CommonFollow btnFollow = (CommonFollow) ViewBindings.findChildViewById(rootView,
					R.id.btn_follow);
			if (btnFollow == null) {
				id = R.id.btn_follow;
				break missingId;
			}

			THeadView headView = (THeadView) ViewBindings.findChildViewById(rootView, R.id.head_view);
			if (headView == null) {
				id = R.id.head_view;
				break missingId;
			}

			TMUIPingFangMediumTextView tvName = (TMUIPingFangMediumTextView) ViewBindings.findChildViewById(
					rootView, R.id.tv_name);
			if (tvName == null) {
				id = R.id.tv_name;
				break missingId;
			}

			return new ActionbarCustomHeadFocusBinding((ConstraintLayout) rootView, btnFollow,
					headView, tvName);
		}
		// getResourceName gives the full resource name rather than the raw integer, so the message
		// identifies the view, for example the tv_name entry when only the name text is absent.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static ActionbarCustomHeadFocusBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActionbarCustomHeadFocusBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// attachToRoot is false here; with attachToParent true the root is added to parent
		// afterwards, which needs a non-null parent.
		View root = inflater.inflate(R.layout.actionbar_custom_head_focus, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}

		return bind(root);
	}
}
