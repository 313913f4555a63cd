/*
 * Wraps the frag_live_ranking layout so callers get typed references to its title strip and
 * content pager without repeated lookups. Both inflate overloads end in bind, which looks up each
 * child by ID under the given root and builds the holder. The title area is wrapped in turn by
 * IncludeFragTabRankingBinding, so its tabs are reached through viewTitle.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.viewpager.FViewPager;

public final class FragLiveRankingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final IncludeFragTabRankingBinding viewTitle;

    @NonNull
    public final FViewPager vpgContent;

    private FragLiveRankingBinding(@NonNull LinearLayout rootView,
            @NonNull IncludeFragTabRankingBinding viewTitle, @NonNull FViewPager vpgContent) {
        this.rootView = rootView;
        this.viewTitle = viewTitle;
        this.vpgContent = vpgContent;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragLiveRankingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragLiveRankingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated with attachToParent false so the parent only supplies layout
        // params; attaching is done by hand below because inflate with attach true would return
        // the parent, and bind must receive the layout root.
        View root = inflater.inflate(R.layout.frag_live_ranking, parent, false);
        if (attachToParent) {
            // parent is nullable in the signature, so calling with a null parent and
            // attachToParent true throws a NullPointerException here.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragLiveRankingBinding bind(@NonNull View rootView) {
        String missingName;
        // A failed lookup records its field name and breaks out of this labeled block, so the
        // single throw below reports the first missing view in lookup order.
        missingId: {
            View viewTitle = rootView.findViewById(R.id.view_title);
            if (viewTitle == null) {
                missingName = "viewTitle";
                break missingId;
            }
            // The title is bound before vpgContent is looked up, so a title include that lacks one
            // of its tabs fails inside IncludeFragTabRankingBinding.bind with that class's
            // message.
            IncludeFragTabRankingBinding binding_viewTitle = IncludeFragTabRankingBinding.bind(viewTitle);

            FViewPager vpgContent = rootView.findViewById(R.id.vpg_content);
            if (vpgContent == null) {
                missingName = "vpgContent";
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root type ends in
            // ClassCastException.
            return new FragLiveRankingBinding((LinearLayout) rootView, binding_viewTitle,
                    vpgContent);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
