/*
 * Wraps the actionbar_company_detail layout, a ConstraintLayout root holding an action bar and a
 * dark follow button, in typed fields. Both inflate overloads end in bind, which looks up each
 * child by id and throws if one is absent, so a returned binding has every field set.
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

import com.lorvelia.housekeeper.base.R;
import com.lorvelia.housekeeper.base.view.TBaseActionBar;
import com.lorvelia.interaction.follow.CommonFollow;

public final class ActionbarCompanyDetailBinding implements ViewBinding {
	@NonNull
	private final ConstraintLayout rootView;

	@NonNull
	public final TBaseActionBar actionBar;

	@NonNull
	public final CommonFollow btnFollowDark;

	private ActionbarCompanyDetailBinding(@NonNull ConstraintLayout rootView,
			@NonNull TBaseActionBar actionBar, @NonNull CommonFollow btnFollowDark) {
		this.rootView = rootView;
		this.actionBar = actionBar;
		this.btnFollowDark = btnFollowDark;
	}

	@Override
	@NonNull
	public ConstraintLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActionbarCompanyDetailBinding bind(@NonNull View rootView) {
		int id;
		// Each failed lookup records its id and breaks to the shared throw below; success returns
		// from inside, so the throw runs only for a missing view. Lookups go in order, so with
		// both views absent only action_bar is named.
		missingId: {
			TBaseActionBar actionBar = (TBaseActionBar) ViewBindings.findChildViewById(rootView,
					R.id.action_bar);
			if (actionBar == null) {
				id = R.id.action_bar;
				break missingId;
			}

			CommonFollow btnFollowDark = (CommonFollow) ViewBindings.findChildViewById(rootView,
					R.id.btn_follow_dark);
			if (btnFollowDark == null) {
				id = R.id.btn_follow_dark;
				break missingId;
			}

			return new ActionbarCompanyDetailBinding((ConstraintLayout) rootView, actionBar, btnFollowDark);
		}
		// Converts the numeric id to its resource name so the message says which view is missing.
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static ActionbarCompanyDetailBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActionbarCompanyDetailBinding inflate(@NonNull LayoutInflater inflater,
			@Nullable ViewGroup parent, boolean attachToParent) {
		// Inflates against parent for its layout params but attaches by hand below; attachToParent
		// true with a null parent fails at addView.
		View root = inflater.inflate(R.layout.actionbar_company_detail, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}

		return bind(root);
	}
}
