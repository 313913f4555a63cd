/*
 * Wraps the comment fragment already placed in the row's layout. The constructor finds it by id
 * through the given FragmentManager and hides its top gray line. It forwards the fragment's
 * all-comments click to the adapter listener's onHeaderClick, and leaves the choice of whether to
 * intercept that click to CommentInterceptUtil.
 */
package com.lorvelia.housekeeper.welnovik.detail.viewholder;

import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.commentsdk.view.CommentInterceptUtil;
import com.lorvelia.housekeeper.commentsdk.view.TDetailCommentFragment;
import com.lorvelia.housekeeper.welnovik.detail.TCaseDetailAdapter;

public class CommentHolder extends RecyclerView.ViewHolder {
    public TDetailCommentFragment mCommentFragment;

    public CommentHolder(View view, FragmentManager manager, final TCaseDetailAdapter.ItemClickListener listener) {
        super(view);
        // The fragment must already be attached under this id, because the result is used right
        // away without a null check.
        mCommentFragment = (TDetailCommentFragment) manager.findFragmentById(R.id.comment_fragment);
        mCommentFragment.setTopGrayLineVisible(View.GONE);
        mCommentFragment.addAllCommentClickListener(new TDetailCommentFragment.CommentClickListener() {
            @Override
            public void onCommentClick() {
                if (listener != null) {
                    listener.onHeaderClick();
                }
            }

            @Override
            public boolean intercept() {
                return CommentInterceptUtil.shouldIntercept(this);
            }
        });
    }
}
