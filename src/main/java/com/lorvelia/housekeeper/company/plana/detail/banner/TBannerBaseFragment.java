/*
 * Base for the banner page fragments that holds one InteractionListener set by the host for
 * subclasses to call; its onVideoClick defaults to doing nothing, so listeners override only what
 * they need.
 */
package com.lorvelia.housekeeper.company.plana.detail.banner;

import android.graphics.Bitmap;
import android.view.View;

import com.lorvelia.housekeeper.base.TLazyFragment;

import androidx.annotation.Keep;

@Keep
public abstract class TBannerBaseFragment extends TLazyFragment {

    public void setInteractionListener(InteractionListener listener) {
        this.interactionListener = listener;
    }

    public interface InteractionListener {
        /**
         * 视频点击回调
         */
        default void onVideoClick(View view, Bitmap bitmap, int seekTo){

        }
    }

    protected InteractionListener interactionListener;
}
