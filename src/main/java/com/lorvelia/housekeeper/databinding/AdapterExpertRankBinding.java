/*
 * Binds the adapter_expert_rank layout: the inflate overloads inflate it and hand the root to
 * bind, which resolves the button, the rank container, the head image, the plain View named line
 * and three text views by id, then passes them to the private constructor. The root
 * ConstraintLayout is exposed both through getRoot and as constraintRoot. If any of the seven
 * looked-up ids is absent, bind throws NullPointerException naming that id rather than returning a
 * binding with empty fields.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.mirovo.tmui.widget.round.TMUIRoundButton;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.base.custom.TCustomPingFangMediumTextView;
import com.lorvelia.housekeeper.base.custom.roundedimage.RoundedImageView;

public final class AdapterExpertRankBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TMUIRoundButton btnAsk;

    @NonNull
    public final ConstraintLayout constraintRank;

    @NonNull
    public final ConstraintLayout constraintRoot;

    @NonNull
    public final RoundedImageView ivHead;

    /**
     * Typed only as View, so any widget class under the line id satisfies the lookup.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TCustomPingFangMediumTextView tvName;

    @NonNull
    public final TCustomPingFangMediumTextView tvRank;

    @NonNull
    public final TextView tvReplyTimes;

    private AdapterExpertRankBinding(@NonNull ConstraintLayout rootView,
            @NonNull TMUIRoundButton btnAsk, @NonNull ConstraintLayout constraintRank,
            @NonNull ConstraintLayout constraintRoot, @NonNull RoundedImageView ivHead,
            @NonNull View line, @NonNull TCustomPingFangMediumTextView tvName,
            @NonNull TCustomPingFangMediumTextView tvRank, @NonNull TextView tvReplyTimes) {
        this.rootView = rootView;
        this.btnAsk = btnAsk;
        this.constraintRank = constraintRank;
        this.constraintRoot = constraintRoot;
        this.ivHead = ivHead;
        this.line = line;
        this.tvName = tvName;
        this.tvRank = tvRank;
        this.tvReplyTimes = tvReplyTimes;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterExpertRankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterExpertRankBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false so root is the layout's own root, not parent; attaching, when
        // asked, is done by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter_expert_rank, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Fails with ClassCastException if rootView is not a ConstraintLayout, and with
     * NullPointerException naming the first id, in lookup order, that has no matching descendant.
     */
    @NonNull
    public static AdapterExpertRankBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btn_ask;
            TMUIRoundButton btnAsk = ViewBindings.findChildViewById(rootView, id);
            if (btnAsk == null) {
                break missingId;
            }

            id = R.id.constraint_rank;
            ConstraintLayout constraintRank = ViewBindings.findChildViewById(rootView, id);
            if (constraintRank == null) {
                break missingId;
            }

            // Cast, not looked up, because the child search skips the root itself; constraintRoot
            // and getRoot therefore return the same object.
            ConstraintLayout constraintRoot = (ConstraintLayout) rootView;

            id = R.id.iv_head;
            RoundedImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TCustomPingFangMediumTextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_rank;
            TCustomPingFangMediumTextView tvRank = ViewBindings.findChildViewById(rootView, id);
            if (tvRank == null) {
                break missingId;
            }

            id = R.id.tv_reply_times;
            TextView tvReplyTimes = ViewBindings.findChildViewById(rootView, id);
            if (tvReplyTimes == null) {
                break missingId;
            }

            return new AdapterExpertRankBinding((ConstraintLayout) rootView, btnAsk,
                    constraintRank, constraintRoot, ivHead, line, tvName, tvRank, tvReplyTimes);
        }
        // Reached only by a break, when id holds the id whose lookup returned null; the resource
        // name makes the message readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
