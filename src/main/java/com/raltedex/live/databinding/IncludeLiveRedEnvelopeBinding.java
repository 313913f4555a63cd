/*
 * Binds the include_live_red_envelope layout, whose root is a LinearLayout, to five typed fields
 * for views inside it. inflate builds the tree, optionally adds it to a parent, and hands the root
 * to bind. bind finds each view by ID in declaration order and returns a binding only when all
 * five exist; otherwise it throws NullPointerException naming the first missing field.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.libcore.view.CircleImageView;

/**
 * {@link R.layout#include_live_red_envelope}
 */
public final class IncludeLiveRedEnvelopeBinding implements ViewBinding
{
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final CircleImageView ivEnvelopeHead;
    @NonNull
    public final ImageView ivOpenRedpacket;
    /**
     * Typed FrameLayout, so the view with ID ll must be a FrameLayout or subclass, or bind fails
     * with ClassCastException at the assignment.
     */
    @NonNull
    public final FrameLayout ll;
    @NonNull
    public final LinearLayout llClose;
    @NonNull
    public final TextView tvEnvelopeName;

    /**
     * Private and reached only from bind, which has already checked every argument for null.
     */
    private IncludeLiveRedEnvelopeBinding(@NonNull LinearLayout rootView,
                                          @NonNull CircleImageView ivEnvelopeHead,
                                          @NonNull ImageView ivOpenRedpacket, @NonNull FrameLayout ll,
                                          @NonNull LinearLayout llClose,
                                          @NonNull TextView tvEnvelopeName)
    {
        this.rootView = rootView;
        this.ivEnvelopeHead = ivEnvelopeHead;
        this.ivOpenRedpacket = ivOpenRedpacket;
        this.ll = ll;
        this.llClose = llClose;
        this.tvEnvelopeName = tvEnvelopeName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot()
    {
        return rootView;
    }

    @NonNull
    public static IncludeLiveRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater)
    {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static IncludeLiveRedEnvelopeBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent)
    {
        // parent is passed only to resolve the root's layout parameters. If attachToParent is true
        // with a null parent, addView throws NullPointerException.
        View root = inflater.inflate(R.layout.include_live_red_envelope, parent, false);
        if (attachToParent)
        {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static IncludeLiveRedEnvelopeBinding bind(@NonNull View rootView)
    {
        // Each lookup records the field name it fills, used in the error when the view is missing
        int id;
        String missingName;
        missingId:
        {
            id = R.id.iv_envelope_head;
            missingName = "ivEnvelopeHead";
            // CircleImageView comes from com.sd.libcore.view. As with every lookup here, a view of
            // another class under this ID fails the assignment with ClassCastException, while an
            // absent view breaks to the throw.
            CircleImageView ivEnvelopeHead = rootView.findViewById(id);
            if (ivEnvelopeHead == null)
            {
                break missingId;
            }

            id = R.id.iv_open_redpacket;
            missingName = "ivOpenRedpacket";
            ImageView ivOpenRedpacket = rootView.findViewById(id);
            if (ivOpenRedpacket == null)
            {
                break missingId;
            }

            id = R.id.ll;
            missingName = "ll";
            FrameLayout ll = rootView.findViewById(id);
            if (ll == null)
            {
                break missingId;
            }

            id = R.id.ll_close;
            missingName = "llClose";
            LinearLayout llClose = rootView.findViewById(id);
            if (llClose == null)
            {
                break missingId;
            }

            id = R.id.tv_envelope_name;
            missingName = "tvEnvelopeName";
            TextView tvEnvelopeName = rootView.findViewById(id);
            if (tvEnvelopeName == null)
            {
                break missingId;
            }

            // Reached only after all five lookups succeed. The LinearLayout cast means a tree with
            // a different root type fails here, even with every ID present.
            return new IncludeLiveRedEnvelopeBinding((LinearLayout) rootView, ivEnvelopeHead,
                                                     ivOpenRedpacket, ll, llClose, tvEnvelopeName);
        }
        // Example: a tree that has the first three views but lacks ll_close stops at that lookup
        // and throws "Missing required view with ID: llClose", and tv_envelope_name is never
        // searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingName));
    }
}
