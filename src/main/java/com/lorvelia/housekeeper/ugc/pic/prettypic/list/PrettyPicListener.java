/*
 * Holds a TPrettyPicViewModel and a Callback passed in through setters. onPicUpdate and
 * onDetailLike have empty bodies and Callback declares no methods, so calls to this class change
 * nothing beyond the two stored references.
 */
package com.lorvelia.housekeeper.ugc.pic.prettypic.list;

import com.lorvelia.housekeeper.base.entity.TPrettyDetailLikeEvent;
import com.lorvelia.housekeeper.ugc.pic.entity.TPrettyPic;

public class PrettyPicListener {
    private TPrettyPicViewModel viewModel;
    private Callback listener;

    public void setListener(Callback listener) {
        this.listener = listener;
    }

    public void setViewModel(TPrettyPicViewModel viewModel) {
        this.viewModel = viewModel;
    }

    public void onPicUpdate(int textVisibility, String favorite, TPrettyPic pic) {

    }

    /**
     * 喜欢
     */
    public void onDetailLike(TPrettyDetailLikeEvent event) {
    }

    public interface Callback {

    }
}
