/*
 * Abstract base for the PK overlay shared by creator and viewer: it inflates the PK layout,
 * exposes its video, own and other containers to subclasses, and starts invisible. A state
 * listener calls onPKStateChanged for PK and PKResult and resetPKView for None. Both methods are
 * @CallSuper, so subclass overrides extend the shared showing and hiding of the overlay,
 * background and tag animation. Other listeners update the opponent's info view and the background
 * during a PK, and onLayout feeds a width-to-height ratio to scaleLock.
 */
package com.raltedex.module_live_pk.appview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;

import stream.Stream;
import c.k.a.g.d_2;

import com.airbnb.lottie.LottieAnimationView;
import com.raltedex.live.R;
import com.raltedex.live.module.common.model.UserModel;
import com.raltedex.module_live.appview.RoomControlView;
import com.raltedex.module_live_pk.business.RoomPKBusiness;
import com.raltedex.module_live_pk.model.PKDuringData;
import com.raltedex.module_live_pk.model.PKDuringUserData;
import com.raltedex.module_live_pk.model.PKResultData;
import core.live.room.state.LiveConfig;
import com.sd.lib.utils.extend.FViewScaleLock;
import com.mirovo.tmui.widget.round.TMUIRoundButton;

public abstract class RoomPKControlView extends RoomControlView {

    private ViewGroup videoContainer;

    private ViewGroup myContainer;

    private ViewGroup otherContainer;

    private PKOtherInfoView otherInfoView; //对方主播信息

    private final LottieAnimationView tagAnimView;

    private TMUIRoundButton tagButton;

    /**
     * Built with ScaleSide.Height; the constructor gives it this view and the video container, and
     * onLayout gives it a ratio.
     */
    private final FViewScaleLock scaleLock = new FViewScaleLock(FViewScaleLock.ScaleSide.Height);

    public RoomPKControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setContentView(R.layout.pk_view_room_pk_control);
        videoContainer = (ViewGroup) findViewById(R.id.rl_pk_video);
        myContainer = (ViewGroup) findViewById(R.id.fl_container_pk_my);
        otherContainer = (ViewGroup) findViewById(R.id.fl_container_pk_other);

        tagAnimView = (LottieAnimationView) findViewById(R.id.live_pk_view_tag);
        tagButton = (TMUIRoundButton)findViewById(R.id.view_pk_tag);
        otherInfoView = (PKOtherInfoView) findViewById(R.id.view_pk_other_info);

        scaleLock.a(this);
        scaleLock.b(videoContainer);

        d_2.b().a(stateListener, this);
        d_2.b().a(durationListener, this);
        d_2.b().a(pkDuringListener, this);
        d_2.b().a(pkCountListener, this);
        d_2.b().a(pkResultListener, this);

        // INVISIBLE, unlike GONE, keeps the view in layout, so its containers still get measured
        // sizes that subclasses read when PK starts.
        setVisibility(INVISIBLE);
    }


    /**
     * These getters are final, so subclasses can read the containers but cannot replace them.
     */
    protected final ViewGroup getContainerPKMy() {
        return myContainer;
    }

    protected final ViewGroup getContainerPKOther() {
        return otherContainer;
    }

    protected final ViewGroup getContainerVideo() {
        return videoContainer;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        final float width = getWidth();
        final float height = getHeight();
        // Runs only when both sides are positive, so the ratio never divides by zero.
        if (width > 0 && height > 0) {
            // The ratio is twice the width over the height: a 720 by 480 view gives 1440 / 480 =
            // 3.0.
            final float ratio = (width + width) / height;
            scaleLock.a(ratio);
        }
    }

    @CallSuper
    protected void resetPKView() {
        // 隐藏并重置PK背景
        PKRoomBackgroundView view = (PKRoomBackgroundView) getActivity().findViewById(R.id.view_pk_room_background);
        if (view != null) {
            view.setVisibility(View.GONE);
            view.reset();
        }

        setVisibility(View.INVISIBLE);
        if (tagAnimView != null) {
            tagAnimView.cancelAnimation();
        }
        otherInfoView.reset();
    }

    protected void setPKOtherUserInfo(UserModel user) {
        // A null user or info view leaves the opponent's info unchanged.
        if ( (otherInfoView != null) && (user != null) ) {
            otherInfoView.setData(user);
            otherInfoView.setVisibility(View.VISIBLE);
        }
    }

    @CallSuper
    protected void onPKStateChanged(RoomPKBusiness.State state) {
        // The background is found in the activity and held as a FrameLayout, so this cast compiles
        // only because PKRoomBackgroundView extends FrameLayout.
        FrameLayout view_background = (PKRoomBackgroundView)getActivity().findViewById(R.id.view_pk_room_background);
        if (view_background != null) {
            view_background.setVisibility(VISIBLE);
        }
        // Runs for both PK and PKResult, so the overlay is shown and the animation played on each
        // of those state changes.
        setVisibility(View.VISIBLE);
        if (tagAnimView != null) {
            tagAnimView.playAnimation();
        }
        if (state != RoomPKBusiness.State.PK && state != RoomPKBusiness.State.PKResult) {
        }
    }

    // PK状态监听器
    private final RoomPKBusiness.StateListener stateListener = new RoomPKBusiness.StateListener() {

        @Override
        public void onStateChanged(RoomPKBusiness.State state) {
            // Only PK, PKResult and None are acted on; any other state is ignored.
            if (state == RoomPKBusiness.State.PK || state == RoomPKBusiness.State.PKResult) {
                onPKStateChanged(state);

            } else if (state == RoomPKBusiness.State.None) {
                // 重置PK状态
                resetPKView();
            }
        }


        @Override
        public Object getTagForStream(Class<? extends Stream> parent) {
            return getStreamTagActivity();
        }
    };

    // PK时长的监听器
    private final RoomPKBusiness.PKTimeListener durationListener = new RoomPKBusiness.PKTimeListener() {

        @Override
        public void onTimeTick(long remaining) {
            com.sd.lib.utils.c_2.b(remaining);
        }

        @Override
        public Object getTagForStream(Class<? extends Stream> parent) {
            return getStreamTagActivity();
        }
    };

    private final RoomPKBusiness.PKDuringListener pkDuringListener = new RoomPKBusiness.PKDuringListener() {
        @Override
        public void onPKDuring(PKDuringData data) {
            // The local user id picks the opponent's entry from the data, which then fills the
            // info view.
            final String myUserId = LiveConfig.getInstance().getUserId();
            data.getMyData(myUserId);
            PKDuringUserData dataOther = data.getOtherData(myUserId);

            if ( (otherInfoView != null)) {
                otherInfoView.setData(dataOther);
                otherInfoView.setVisibility(VISIBLE);
            }
            FrameLayout view_background = (PKRoomBackgroundView)getActivity().findViewById(R.id.view_pk_room_background);
            if (view_background != null) {
                view_background.setVisibility(VISIBLE); //显示背景层
            }
        }

        @Override
        public Object getTagForStream(Class<? extends Stream> parent) {
            return getStreamTagActivity();
        }
    };

    // PK结果显示监听器
    private final RoomPKBusiness.PKResultDataListener pkResultListener = new RoomPKBusiness.PKResultDataListener() {
        @Override
        public void onPKResult(PKResultData data) {
            final String myUserId = LiveConfig.getInstance().getUserId();
            data.getMyData(myUserId);
            data.getOtherData(myUserId);
            FrameLayout view_background = (PKRoomBackgroundView)getActivity().findViewById(R.id.view_pk_room_background);
            if (view_background != null) {
                view_background.setVisibility(VISIBLE); //显示背景层
            }

        }

        @Override
        public Object getTagForStream(Class<? extends Stream> parent) {
            return getStreamTagActivity();
        }
    };

    // PK倒计时监听器
    private final RoomPKBusiness.PKResultDisplayListener pkCountListener = new RoomPKBusiness.PKResultDisplayListener() {

        @Override
        public void showPKResult(int countdown) {
        }

        @Override
        public Object getTagForStream(Class<? extends Stream> parent) {
            return getStreamTagActivity();
        }
    };
}
