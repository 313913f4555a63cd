/*
 * Binds the include_live_red_envelope_open layout, whose root is a LinearLayout, to seven typed
 * views: a head image, a ListView, two LinearLayouts and three TextViews. inflate creates the tree
 * from the layout resource and delegates to bind. bind looks up each ID in a fixed order and
 * builds the binding only when every lookup returns a view. Otherwise it throws
 * NullPointerException naming the first missing field, so a returned instance never holds a null
 * reference.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.libcore.view.CircleImageView;

/**
 * {@link R.layout#include_live_red_envelope_open}
 */
public final class IncludeLiveRedEnvelopeOpenBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CircleImageView ivEnvelopeOpenHead;
    /**
     * A ListView. This binding holds only the reference; the adapter and its items are set
     * elsewhere through this field.
     */
    @NonNull
    public final ListView listRed;
    @NonNull
    public final LinearLayout llOpenClose;
    @NonNull
    public final LinearLayout llOpenTop;
    @NonNull
    public final TextView tvEnvelopeOpenName;
    @NonNull
    public final TextView tvInfo;
    @NonNull
    public final TextView tvUserRedEnvelope;

    /**
     * Private, so bind is the only way to create an instance; the arguments are stored unchecked
     * because bind has already ensured that none is null.
     */
    private IncludeLiveRedEnvelopeOpenBinding(@NonNull LinearLayout rootView,
                                              @NonNull CircleImageView ivEnvelopeOpenHead,
                                              @NonNull ListView listRed, @NonNull LinearLayout llOpenClose,
                                              @NonNull LinearLayout llOpenTop,
                                              @NonNull TextView tvEnvelopeOpenName, @NonNull TextView tvInfo,
                                              @NonNull TextView tvUserRedEnvelope)
    {
        this.rootView = rootView;
        this.ivEnvelopeOpenHead = ivEnvelopeOpenHead;
        this.listRed = listRed;
        this.llOpenClose = llOpenClose;
        this.llOpenTop = llOpenTop;
        this.tvEnvelopeOpenName = tvEnvelopeOpenName;
        this.tvInfo = tvInfo;
        this.tvUserRedEnvelope = tvUserRedEnvelope;
    }

    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static IncludeLiveRedEnvelopeOpenBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeLiveRedEnvelopeOpenBinding inflate(@NonNull LayoutInflater inflater,
                                                            @Nullable ViewGroup parent, boolean attachToParent)
    {
        // Inflates without attaching so the method always gets the layout's own root, then adds it
        // to parent manually when requested. parent must then be non-null, or addView throws.
        View root = inflater.inflate(R.layout.include_live_red_envelope_open, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeLiveRedEnvelopeOpenBinding bind(@NonNull View rootView)
    {
        // Each lookup records the field name it fills, used in the error when the view is missing
        int id;
        String missingName;
        missingId:
        {
            // The order here matches the constructor's parameter order. A failed lookup skips
            // every later one, so at most one missing view is reported per call.
            id = R.id.iv_envelope_open_head;
            missingName = "ivEnvelopeOpenHead";
            CircleImageView ivEnvelopeOpenHead = rootView.findViewById(id);
            if (ivEnvelopeOpenHead == null)
            {
                break missingId;
            }

            id = R.id.list_red;
            missingName = "listRed";
            ListView listRed = rootView.findViewById(id);
            if (listRed == null)
            {
                break missingId;
            }

            id = R.id.ll_open_close;
            missingName = "llOpenClose";
            LinearLayout llOpenClose = rootView.findViewById(id);
            if (llOpenClose == null)
            {
                break missingId;
            }

            id = R.id.ll_open_top;
            missingName = "llOpenTop";
            LinearLayout llOpenTop = rootView.findViewById(id);
            if (llOpenTop == null)
            {
                break missingId;
            }

            id = R.id.tv_envelope_open_name;
            missingName = "tvEnvelopeOpenName";
            TextView tvEnvelopeOpenName = rootView.findViewById(id);
            if (tvEnvelopeOpenName == null)
            {
                break missingId;
            }

            // A view with ID tv_info that is not a TextView or subclass makes this assignment
            // throw ClassCastException instead of reaching the missing-view path.
            id = R.id.tv_info;
            missingName = "tvInfo";
            TextView tvInfo = rootView.findViewById(id);
            if (tvInfo == null)
            {
                break missingId;
            }

            id = R.id.tv_user_red_envelope;
            missingName = "tvUserRedEnvelope";
            TextView tvUserRedEnvelope = rootView.findViewById(id);
            if (tvUserRedEnvelope == null)
            {
                break missingId;
            }

            // Reached only when all seven lookups have succeeded. The LinearLayout cast runs last,
            // so a root of another type fails here rather than at any lookup.
            return new IncludeLiveRedEnvelopeOpenBinding((LinearLayout) rootView, ivEnvelopeOpenHead,
                                                         listRed, llOpenClose, llOpenTop,
                                                         tvEnvelopeOpenName, tvInfo, tvUserRedEnvelope);
        }
        // Example: if list_red is missing, the message reads "Missing required view with ID:
        // listRed", showing the camel-case field name rather than the resource name list_red.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
