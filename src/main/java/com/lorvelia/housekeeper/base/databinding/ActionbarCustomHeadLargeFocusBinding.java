/*
 * Binds the actionbar_custom_head_large_focus layout, a ConstraintLayout holding a follow button,
 * a head view, a plain TextView description and a name text view. bind resolves the four children
 * by id in that order and throws naming the first one absent. Both inflate overloads end in bind,
 * so each instance holds all four children plus the root.
 */
package com.lorvelia.housekeeper.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.textview.TMUIPingFangMediumTextView;
import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.custom.headview.THeadView;
import com.lorvelia.interaction.follow.CommonFollow;

public final class ActionbarCustomHeadLargeFocusBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final CommonFollow btnFollow;

	@NonNull
	public final THeadView headView;

	@NonNull
	public final TextView tvActionBarDesc;

	@NonNull
	public final TMUIPingFangMediumTextView tvName;

	private ActionbarCustomHeadLargeFocusBinding(@NonNull ConstraintLayout rootView,
			@NonNull CommonFollow btnFollow, @NonNull THeadView headView,
			@NonNull TextView tvActionBarDesc, @NonNull TMUIPingFangMediumTextView tvName) {
		this.rootView = rootView;
		this.btnFollow = btnFollow;
		this.headView = headView;
		this.tvActionBarDesc = tvActionBarDesc;
		this.tvName = tvName;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActionbarCustomHeadLargeFocusBinding bind(@NonNull View rootView) {
		int id;
		// Every break stores the failing id before leaving the block, so the code after it always
		// has a value to report; success returns inside and never reaches it. If
		// tv_action_bar_desc and tv_name are both absent, the message names tv_action_bar_desc
		// because it is checked first.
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

			// The description is typed as a plain TextView, so any TextView subclass with this id
			// passes the cast.
			TextView tvActionBarDesc = (TextView) ViewBindings.findChildViewById(rootView,
					R.id.tv_action_bar_desc);
			if (tvActionBarDesc == null) {
				id = R.id.tv_action_bar_desc;
				break missingId;
			}

			TMUIPingFangMediumTextView tvName = (TMUIPingFangMediumTextView) ViewBindings.findChildViewById(
					rootView, R.id.tv_name);
			if (tvName == null) {
				id = R.id.tv_name;
				break missingId;
			}

			return new ActionbarCustomHeadLargeFocusBinding((ConstraintLayout) rootView, btnFollow,
					headView, tvActionBarDesc, tvName);
		}
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static ActionbarCustomHeadLargeFocusBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActionbarCustomHeadLargeFocusBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// The parent is given to the inflater only for layout params; adding the root to the view
		// tree happens by hand just below, and only when asked.
		View root = inflater.inflate(R.layout.actionbar_custom_head_large_focus, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}

		return bind(root);
	}
}
