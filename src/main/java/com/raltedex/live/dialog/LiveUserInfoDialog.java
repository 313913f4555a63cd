package com.raltedex.live.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.raltedex.live.R;
import com.raltedex.live.common.AreaApi;
import com.raltedex.live.common.LiveRoomLauncher;
import com.raltedex.live.model.App_userinfoActModel;
import com.raltedex.live.module.common.interfaces.CallbackListener;
import com.raltedex.live.module.common.interfaces.InteractionData;
import com.raltedex.live.module.common.interfaces.LiveInteractionCommunication;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.raltedex.live.view.LiveUserInfoView;
import com.sd.lib.dialoger.Dialoger;

import core.live.room.info.UserManager;
import core.live.room.state.LiveConfig;

/**
 * A room user's card, opened by tapping a user in the room (PK peer, gift, pop and join
 * messages): it asks the server for the user's info and shows it in a LiveUserInfoView, whose
 * buttons follow who looks at whom: its home page opens the user's home, its follow follows.
 */
public class LiveUserInfoDialog extends Dialoger
{
    private final String mUserId;

    public LiveUserInfoDialog(final Activity activity, String userId)
    {
        super(activity);
        mUserId = userId;
        setContentView(R.layout.dialog_live_user_info);
        // a card across the bottom of the room
        d(Gravity.BOTTOM);
        getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ((TextView) findViewById(R.id.tv_user_id)).setText(userId);

        final LiveUserInfoView infoView = (LiveUserInfoView) findViewById(R.id.view_user_info);
        final boolean self = userId != null && userId.equals(UserManager.getUserId());
        infoView.setDialogStatus(statusOf(userId, self));
        infoView.setViewClickListener(new ViewClickListener()
        {
            @Override
            public void onTopRightClick()
            {
                dismiss();
            }

            @Override
            public void onAvatarClick(String userId, int authorIdentity)
            {
            }

            @Override
            public void onHomePageClick(String userId, int authorIdentity)
            {
                dismiss();
                LiveRoomLauncher.openUserHome(activity, userId);
            }

            @Override
            public void onFollowClick(String userId)
            {
                follow(infoView, userId, 6);
            }

            @Override
            public void onFollowedClick(String userId)
            {
                follow(infoView, userId, 7);
            }

            @Override
            public void onReplyClick(String userId)
            {
            }

            @Override
            public void onReportClick(String userId)
            {
            }

            @Override
            public void onManageClick(String userId)
            {
            }

            @Override
            public void onForbiddenManageClick(String userId)
            {
            }
        });
        AreaApi.requestUserInfo(userId, new HttpCallback<App_userinfoActModel>()
        {
            @Override
            public void onSuccess()
            {
                if (getActModel() != null && getActModel().isOk())
                {
                    infoView.bindUserInfo(getActModel(), self);
                }
            }
        });
    }

    /**
     * Follows (6) or unfollows (7) the user through the host app; the card shows the answer's status.
     */
    private static void follow(final LiveUserInfoView infoView, String userId, final int operation)
    {
        LiveInteractionCommunication.mInstance.setCallbackListener(new CallbackListener()
        {
            @Override
            public void onCallback(int op, InteractionData data)
            {
                if (op == operation && data.isSuccess())
                {
                    infoView.updateFocusState(operation == 6 ? data.followStatus : 0);
                }
            }
        });
        final InteractionData params = new InteractionData();
        params.setUserId(userId);
        LiveInteractionCommunication.mInstance.getLiveInteractionListener().onInteraction(operation, params);
    }

    private static LiveUserInfoDialogStatus statusOf(String userId, boolean self)
    {
        if (LiveConfig.getInstance().isCreator())
        {
            return self ? LiveUserInfoDialogStatus.statusPlayer2Player : LiveUserInfoDialogStatus.statusPlayer2Viewer;
        }
        if (self)
        {
            return LiveUserInfoDialogStatus.statusViewer2Viewer;
        }
        return userId != null && userId.equals(LiveConfig.getInstance().getUserId())
                ? LiveUserInfoDialogStatus.statusViewer2Player : LiveUserInfoDialogStatus.statusViewer2OtherViewer;
    }

    public String getUserId()
    {
        return mUserId;
    }

    /**
     * Who looks at whom: the card's buttons follow it.
     */
    public enum LiveUserInfoDialogStatus
    {
        /** the host looks at itself */
        statusPlayer2Player,
        /** the host looks at a viewer */
        statusPlayer2Viewer,
        /** a viewer looks at itself */
        statusViewer2Viewer,
        /** a viewer looks at another viewer */
        statusViewer2OtherViewer,
        /** a viewer looks at the host */
        statusViewer2Player,
    }

    /**
     * The card's buttons.
     */
    public interface ViewClickListener
    {
        void onTopRightClick();

        void onAvatarClick(String userId, int authorIdentity);

        void onHomePageClick(String userId, int authorIdentity);

        void onFollowClick(String userId);

        void onFollowedClick(String userId);

        void onReplyClick(String userId);

        void onReportClick(String userId);

        void onManageClick(String userId);

        void onForbiddenManageClick(String userId);
    }
}
