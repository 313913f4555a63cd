package lib.live.room.business;

import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.live.module.http.LiveHttp;
import com.raltedex.live.module.http.callback.HttpCallback;
import com.sd.libcore.business.BaseBusiness;
import com.lorvelia.tianeye.callback.RoomInfoListener;

import core.live.room.state.LiveConfig;

/**
 * What viewer and creator of a room share: the room id and its info request, whose answer sets the
 * room's IM group, type, class and anchor (the user a gift goes to privately while the room is not
 * live; a company when its author type is "cmp") in LiveConfig and goes to the RoomInfoListener
 * callbacks.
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
                        LiveConfig.getInstance().setLiveType(mRoomInfo.getLive_type());
                        LiveConfig.getInstance().setLiveClass(mRoomInfo.getLive_class());
                        LiveConfig.getInstance().setAuthorType(mRoomInfo.getAuthor_type());
                        LiveConfig.getInstance().setCompanyUser("cmp".equals(mRoomInfo.getAuthor_type()));
                        if (mRoomInfo.getPodcast() != null && mRoomInfo.getPodcast().getUser() != null)
                        {
                            LiveConfig.getInstance().setUserId(mRoomInfo.getPodcast().getUser().getUser_id());
                            LiveConfig.getInstance().setPrivateChatUserId(mRoomInfo.getPodcast().getUser().getUser_id());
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
