package com.lorvelia.housekeeper.newhome.comment.detail.providers;

import androidx.fragment.app.FragmentActivity;

import com.lorvelia.housekeeper.ugc.pic.detail.enity.TUgcPicDetailItemType;
import com.lorvelia.housekeeper.ugc.pic.detail.provider.DorroVoProvider;

import app.flow.provider.BaseDelegateProvider;

/**
 * The comment section of a store comment's detail: the picture detail's comment row, over the comments of the
 * "onlineStoreComment" module for this comment.
 */
public class CommentSectionProvider extends BaseDelegateProvider<TUgcPicDetailItemType> {

    public CommentSectionProvider(int commentId, FragmentActivity activity) {
        super(commentsOf(commentId, activity));
    }

    private static DorroVoProvider commentsOf(int commentId, FragmentActivity activity) {
        DorroVoProvider comments = new DorroVoProvider(commentId, activity);
        comments.setModuleName("onlineStoreComment");
        return comments;
    }
}
