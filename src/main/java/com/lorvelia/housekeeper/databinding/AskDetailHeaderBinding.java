/*
 * Binds a header layout with a LinearLayout root holding two ImageViews and nine TextViews, each
 * exposed as a final field. inflate builds the tree from the layout resource and delegates to
 * bind. bind looks up every child by resource ID in a fixed order and constructs the binding only
 * once all eleven are found. If any lookup returns null, control leaves the labeled block and the
 * method throws with the resource name of the ID that failed, so the layout and this class must
 * declare the same IDs and view types.
 */
package com.lorvelia.housekeeper.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorvelia.housekeeper.R;

public final class AskDetailHeaderBinding implements ViewBinding {
    /**
     * Kept private; getRoot exposes it with its LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgAskHeader;

    @NonNull
    public final ImageView imgAskPic;

    @NonNull
    public final TextView txtAnswerNum;

    @NonNull
    public final TextView txtAnswerTitle;

    @NonNull
    public final TextView txtAskContent;

    @NonNull
    public final TextView txtAskDatetime;

    @NonNull
    public final TextView txtAskNick;

    @NonNull
    public final TextView txtAskTitle;

    @NonNull
    public final TextView txtAskType;

    @NonNull
    public final TextView txtEmptyAnswer;

    @NonNull
    public final TextView txtViewNum;

    private AskDetailHeaderBinding(@NonNull LinearLayout rootView,
                                   @NonNull ImageView imgAskHeader, @NonNull ImageView imgAskPic,
                                   @NonNull TextView txtAnswerNum, @NonNull TextView txtAnswerTitle,
                                   @NonNull TextView txtAskContent, @NonNull TextView txtAskDatetime,
                                   @NonNull TextView txtAskNick, @NonNull TextView txtAskTitle,
                                   @NonNull TextView txtAskType, @NonNull TextView txtEmptyAnswer,
                                   @NonNull TextView txtViewNum) {
        this.rootView = rootView;
        this.imgAskHeader = imgAskHeader;
        this.imgAskPic = imgAskPic;
        this.txtAnswerNum = txtAnswerNum;
        this.txtAnswerTitle = txtAnswerTitle;
        this.txtAskContent = txtAskContent;
        this.txtAskDatetime = txtAskDatetime;
        this.txtAskNick = txtAskNick;
        this.txtAskTitle = txtAskTitle;
        this.txtAskType = txtAskType;
        this.txtEmptyAnswer = txtEmptyAnswer;
        this.txtViewNum = txtViewNum;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AskDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and does not attach, so layout params that a parent would supply
        // are not applied to the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AskDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false to the inflater means the parent only provides layout params. The manual
        // addView below does the attaching, and it throws if attachToParent is true while parent
        // is null.
        View root = inflater.inflate(R.layout.ask_detail_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static AskDetailHeaderBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after a break, it still holds the ID
        // whose lookup failed.
        int id;
        missingId:
        {
            // Lookups run in declaration order and stop at the first null, so only the first
            // missing view is reported. For example, if img_ask_header exists but img_ask_pic does
            // not, the exception names img_ask_pic even if later IDs are missing too.
            id = R.id.img_ask_header;
            // findChildViewById searches beneath rootView. A view of the wrong class fails here
            // with ClassCastException, not with the missing-ID message.
            ImageView imgAskHeader = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgAskHeader == null) {
                break missingId;
            }

            id = R.id.img_ask_pic;
            ImageView imgAskPic = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgAskPic == null) {
                break missingId;
            }

            id = R.id.txt_answer_num;
            TextView txtAnswerNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtAnswerNum == null) {
                break missingId;
            }

            id = R.id.txt_answer_title;
            TextView txtAnswerTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtAnswerTitle == null) {
                break missingId;
            }

            id = R.id.txt_ask_content;
            TextView txtAskContent = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtAskContent == null) {
                break missingId;
            }

            id = R.id.txt_ask_datetime;
            TextView txtAskDatetime = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtAskDatetime == null) {
                break missingId;
            }

            id = R.id.txt_ask_nick;
            TextView txtAskNick = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtAskNick == null) {
                break missingId;
            }

            id = R.id.txt_ask_title;
            TextView txtAskTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtAskTitle == null) {
                break missingId;
            }

            id = R.id.txt_ask_type;
            TextView txtAskType = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtAskType == null) {
                break missingId;
            }

            id = R.id.txt_empty_answer;
            TextView txtEmptyAnswer = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtEmptyAnswer == null) {
                break missingId;
            }

            id = R.id.txt_view_num;
            TextView txtViewNum = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (txtViewNum == null) {
                break missingId;
            }

            // Reached only when all eleven lookups succeeded; the cast requires the root to be a
            // LinearLayout.
            return new AskDetailHeaderBinding((LinearLayout) rootView, imgAskHeader, imgAskPic,
                    txtAnswerNum, txtAnswerTitle, txtAskContent, txtAskDatetime, txtAskNick,
                    txtAskTitle, txtAskType, txtEmptyAnswer, txtViewNum);
        }
        // getResourceName turns the numeric ID into its package:type/name form so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
