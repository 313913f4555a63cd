/*
 * Gives typed access to the score bar layout, with a progress bar and left and right score labels
 * stacked in a FrameLayout root. inflate builds the view tree and passes it to bind. bind checks
 * three IDs in order and throws naming the first one not found. Nothing else is stored, so
 * updating scores means writing directly to these public fields' views.
 */
package com.raltedex.live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.raltedex.live.R;
import com.sd.lib.progress.pgb.FProgressBar;

public final class PkViewPkProgressBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    /**
     * FProgressBar is a library view; the layout must use that class for this ID, or the generic
     * lookup throws ClassCastException.
     */
    @NonNull
    public final FProgressBar pgbScore;

    @NonNull
    public final TextView tvLeftScore;

    @NonNull
    public final TextView tvRightScore;

    /**
     * Reached only from bind, once all three references are known to be non-null.
     */
    private PkViewPkProgressBinding(@NonNull FrameLayout rootView,
            @NonNull FProgressBar pgbScore,
            @NonNull TextView tvLeftScore,
            @NonNull TextView tvRightScore) {
        this.rootView = rootView;
        this.pgbScore = pgbScore;
        this.tvLeftScore = tvLeftScore;
        this.tvRightScore = tvRightScore;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PkViewPkProgressBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and attach false, so the root gets no parent-derived layout
        // params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PkViewPkProgressBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against the parent without attaching keeps its layout params, and addView
        // below attaches when asked. A true flag with a null parent throws at addView.
        View root = inflater.inflate(R.layout.pk_view_pk_progress, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PkViewPkProgressBinding bind(@NonNull View rootView) {
        // Each lookup records its field name so a missing view can be reported.
        String missingId;
        // Each break carries the field name just assigned to the throw. If pgb_score resolves but
        // tv_left_score does not, the message ends in tvLeftScore and tv_right_score is not
        // searched.
        missingId: {
            missingId = "pgbScore";
            FProgressBar pgbScore = rootView.findViewById(R.id.pgb_score);
            if (pgbScore == null) {
                break missingId;
            }

            missingId = "tvLeftScore";
            TextView tvLeftScore = rootView.findViewById(R.id.tv_left_score);
            if (tvLeftScore == null) {
                break missingId;
            }

            missingId = "tvRightScore";
            TextView tvRightScore = rootView.findViewById(R.id.tv_right_score);
            if (tvRightScore == null) {
                break missingId;
            }

            // The cast expects a FrameLayout root; another root class throws ClassCastException.
            return new PkViewPkProgressBinding((FrameLayout) rootView, pgbScore, tvLeftScore,
                    tvRightScore);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
