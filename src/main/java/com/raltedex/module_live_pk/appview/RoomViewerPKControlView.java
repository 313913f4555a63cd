/*
 * Viewer's PK overlay: it owns a plain RoomPKBusiness fed by IM messages, sizes view_video to the
 * whole video container when PK starts, and restores it on reset.
 */
package com.raltedex.module_live_pk.appview;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.raltedex.live.R;
import com.raltedex.module_live_pk.business.RoomPKBusiness;
import com.sd.lib.utils.u;

public class RoomViewerPKControlView extends RoomPKControlView {

    private final RoomPKBusiness pkBusiness = new RoomPKBusiness(getStreamTagActivity());

    /**
     * Only the PK state counts, so PKResult and None both give false.
     */
    private final boolean isInPK() {
        return (pkBusiness.getState() == RoomPKBusiness.State.PK);
    }

    public RoomViewerPKControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onPKStateChanged(RoomPKBusiness.State state) {
        super.onPKStateChanged(state);
        View view_video = getActivity().findViewById(R.id.view_video);
        if (view_video != null) {
            // Unlike the creator, the viewer sizes view_video to the full video container rather
            // than only its own container.
            int width = getContainerVideo().getWidth();
            int height = getContainerVideo().getHeight();
            u.d(view_video, width, height);

            int viewVideoPaddingTop = (int) getResources().getDimension(R.dimen.live_room_pk_padding_top);
            u.g(view_video, viewVideoPaddingTop);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        super.onActivityDestroyed(activity);
        pkBusiness.destroy();
    }

    @Override
    public void onReceiveMsg(com.sd.lib.im.msg.b_2 message) {
        super.onReceiveMsg(message);
        // The cast assumes incoming messages are IMMessage instances.
        pkBusiness.onReceiveMsg((com.sd.lib.im.msg.IMMessage) message);
    }

    @Override
    protected void resetPKView() {
        super.resetPKView();
        View view_video = getActivity().findViewById(R.id.view_video);
        if (view_video != null) {
            // MATCH_PARENT sizes and 0 are the counterparts of the values that onPKStateChanged
            // passes.
            u.d(view_video, ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            u.g(view_video, 0);
        }

    }

    /**
     * Delegates to isInPK, so a PK that has reached its result stage reports false.
     */
    public boolean isPKActive() {
        if (pkBusiness != null) {
            return isInPK();
        }
        return false;
    }

}
