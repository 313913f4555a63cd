/*
 * Binds the comment section of a diary detail list as one view type: convert connects
 * CommentListLayout to the item's diary id, the owner id from a DiaryDetailFragment and the host
 * FragmentActivity, then attaches the click listeners. A commentsBound flag makes this binding
 * happen once, and setCommentsBound(false) must be called before a later convert can bind again.
 * The more-comments listener checks the diary status and reports the click to DiaryWidgetTracker,
 * keyed by a page uid.
 */
package ixrania;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.provider.BaseItemProvider;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.commentsdk.view.CommentListLayout;
import com.lorvelia.housekeeper.diary.entity.DiaryItemWrapper;
import com.lorvelia.housekeeper.diary.ui.diary.DiaryDetailFragment;

import app.diary2.DiaryWidgetTracker;
import common.ToastUtils;

public class FragmentDiaryProvider extends BaseItemProvider<DiaryItemWrapper, BaseViewHolder> {
    private final Fragment fragment;
    private boolean commentsBound;

    public FragmentDiaryProvider(Fragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Shows a toast only for status "2" or "3", each with its own message that the action cannot
     * be performed; any other status or a null item does nothing.
     */
    private void checkDiaryStatus(DiaryItemWrapper diaryItem) {
        if (diaryItem == null) {
            return;
        }

        if (("" + 2).equals(diaryItem.getDiaryStatus())) {
            ToastUtils.show("日记审核不通过，无法进行此操作！");
        } else if (("" + 3).equals(diaryItem.getDiaryStatus())) {
            ToastUtils.show("日记已被屏蔽，无法进行此操作！");
        }
    }

    @Override
    public void convert(@NonNull BaseViewHolder helper, DiaryItemWrapper item, int position) {
        // Once bound, later calls return at once even for a different item, so the layout keeps
        // its first diary until setCommentsBound(false) is called.
        if (commentsBound) return;
        if (!(mContext instanceof FragmentActivity)) return;
        // Tracker key: the fragment's hash when a fragment was given, otherwise the context's
        // hash.
        int pageUid = fragment != null?fragment.hashCode(): mContext.hashCode();
        CommentListLayout commentListLayout = helper.getView(R.id.commentlayout);
        String ownerId = (fragment instanceof DiaryDetailFragment)? ((DiaryDetailFragment) fragment).getOwnerId(): "";
        commentListLayout.bindData("diary", item.getDiaryId(), ownerId, (FragmentActivity) mContext);
        // Computed at bind time, so onBackPressed keeps this answer even if the item's status
        // changes later.
        boolean isBlocked = ("" + 2).equals(item.getDiaryStatus())
                || ("" + 3).equals(item.getDiaryStatus());
        commentListLayout.setOnCommentClickListener(new CommentListLayout.OnCommentClickListener() {
        });
        commentListLayout.setAllCommentClickListener(new CommentListLayout.OnMoreCommentClickListener() {
            @Override
            public boolean onBackPressed() {
                return isBlocked;
            }

            @Override
            public void onMoreCommentClick() {
                checkDiaryStatus(item);
                DiaryWidgetTracker.getInstance(pageUid).reportViewCommentClick();
            }
        });
        commentListLayout.setOnCommentLikeClickListener(new CommentListLayout.OnCommentLikeClickListener() {
        });
        commentsBound = true;
    }

    @Override
    public int viewType() {
        return 7;
    }

    @Override
    public int layout() {
        return R.layout.diary_detail_item_comment;
    }

    public void setCommentsBound(boolean commentsBound) {
        this.commentsBound = commentsBound;
    }
}
