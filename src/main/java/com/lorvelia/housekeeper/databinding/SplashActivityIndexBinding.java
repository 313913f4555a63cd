/*
 * Holds typed references to the three child views of R.layout.splash_activity_index under a
 * RelativeLayout root: an ImageButton, a TextView and a TNoSlideViewPager. inflate builds the tree
 * and then calls bind. bind finds each child by ID in order and throws a NullPointerException
 * naming the first one absent.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.splash.TNoSlideViewPager;

public final class SplashActivityIndexBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageButton ibBack;

    @NonNull
    public final TextView txtSkip;

    @NonNull
    public final TNoSlideViewPager vpIndex;

    private SplashActivityIndexBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton ibBack,
                                       @NonNull TextView txtSkip, @NonNull TNoSlideViewPager vpIndex) {
        this.rootView = rootView;
        this.ibBack = ibBack;
        this.txtSkip = txtSkip;
        this.vpIndex = vpIndex;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SplashActivityIndexBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SplashActivityIndexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout parameters; when
        // attachToParent is true the parent must be non-null or addView throws.
        View root = inflater.inflate(R.layout.splash_activity_index, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SplashActivityIndexBinding bind(@NonNull View rootView) {
        int id;
        String missingId;
        missingId:
        {
            id = R.id.ib_back;
            missingId = "ibBack";
            ImageButton ibBack = rootView.findViewById(id);
            if (ibBack == null) {
                break missingId;
            }

            id = R.id.txt_skip;
            missingId = "txtSkip";
            TextView txtSkip = rootView.findViewById(id);
            if (txtSkip == null) {
                break missingId;
            }

            id = R.id.vp_index;
            missingId = "vpIndex";
            TNoSlideViewPager vpIndex = rootView.findViewById(id);
            if (vpIndex == null) {
                break missingId;
            }

            // Runs only after ibBack, txtSkip and vpIndex were all found; if txtSkip alone is
            // missing, the error reads "Missing required view with ID: txtSkip".
            return new SplashActivityIndexBinding((RelativeLayout) rootView, ibBack, txtSkip, vpIndex);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
