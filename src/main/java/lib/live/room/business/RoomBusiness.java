package lib.live.room.business;

import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.live.module.http.LiveHttp;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.sd.libcore.business.BaseBusiness;
import com.lorvelia.tianeye.callback.RoomInfoListener;

import core.live.room.state.LiveConfig;

/**
 * What viewer and creator of a room share: the room id and its info request, whose answer sets the
 * room's IM group and anchor in LiveConfig and goes to the RoomInfoListener callbacks.
 */
public class RoomBusiness extends BaseBusiness
{
    private int mRoomId;
    private Video_get_videoResponse mRoomInfo;
    private boolean mReleased;

    public RoomBusiness(String tag)
    {
        super(tag);
    }

    public void setRoomId(int roomId)
    {
        mRoomId = roomId;
    }

    public int getRoomId()
    {
        return mRoomId;
    }

    public Video_get_videoResponse getRoomInfo()
    {
        return mRoomInfo;
    }

    public void requestRoomInfo()
    {
        LiveHttp.post("video", "get_video").put("room_id", mRoomId).setTag(getTag())
                .execute(new HttpCallback<Video_get_videoResponse>()
                {
                    @Override
                    public void onSuccess()
                    {
                        if (mReleased || !getActModel().isOk())
                        {
                            return;
                        }
                        mRoomInfo = getActModel();
                        LiveConfig.getInstance().setRoomInfo(mRoomInfo);
                        LiveConfig.getInstance().setGroupId(mRoomInfo.getGroup_id());
                        if (mRoomInfo.getPodcast() != null && mRoomInfo.getPodcast().getUser() != null)
                        {
                            LiveConfig.getInstance().setUserId(mRoomInfo.getPodcast().getUser().getUser_id());
                        }
                        getCallback(RoomInfoListener.class).bsRequestRoomInfoComplete(mRoomInfo);
                    }
                });
    }

    public boolean isReleased()
    {
        return mReleased;
    }

    public void release()
    {
        mReleased = true;
        onDestroy();
    }
}
