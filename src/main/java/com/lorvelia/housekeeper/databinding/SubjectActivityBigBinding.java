/*
 * Wraps R.layout.subject_activity_big, a RelativeLayout root holding one required ViewPager found
 * by R.id.id_view_pager. inflate creates the tree and passes it to bind. bind either returns a
 * holder with both views or throws a NullPointerException naming idViewPager.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorvelia.housekeeper.R;

public final class SubjectActivityBigBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ViewPager idViewPager;

    private SubjectActivityBigBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager idViewPager) {
        this.rootView = rootView;
        this.idViewPager = idViewPager;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SubjectActivityBigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SubjectActivityBigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.subject_activity_big, parent, false);
        // A true attachToParent with a null parent fails here, since addView is called on parent
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SubjectActivityBigBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        missingId: {
            id = R.id.id_view_pager;
            missingId = "idViewPager";
            // R.id.id_view_pager is also looked up by SubjectActivityDetailBinding; each class
            // searches only within the root it was given.
            ViewPager idViewPager = rootView.findViewById(id);
            if (idViewPager == null) {
                break missingId;
            }

            // The root is cast, not searched, so a root of another type throws ClassCastException
            // here.
            return new SubjectActivityBigBinding((RelativeLayout) rootView, idViewPager);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
