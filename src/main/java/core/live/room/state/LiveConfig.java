package core.live.room.state;

import com.raltedex.live.model.Video_get_videoResponse;
import com.raltedex.live.module.common.model.UserModel;

import core.live.room.info.UserManager;

/**
 * State of the live room being shown: which room, its IM group, who opened it and since when.
 */
public final class LiveConfig
{
    private static final LiveConfig INSTANCE = new LiveConfig();

    private int roomId;
    private String groupId;
    private String userId;
    private boolean creator;
    private boolean companyUser;
    private int liveType;
    private String liveClass;
    private String authorType;
    private String privateChatUserId;
    private Video_get_videoResponse roomInfo;
    private boolean permissionGranted;
    private long showTime;
    private long hideTime;

    private LiveConfig()
    {
    }

    public static LiveConfig getInstance()
    {
        return INSTANCE;
    }

    public static UserModel getLoginUser()
    {
        return UserManager.getLoginUser();
    }

    /**
     * Back to no room, as when a room is left.
     */
    public synchronized void reset()
    {
        roomId = 0;
        groupId = null;
        userId = null;
        creator = false;
        companyUser = false;
        liveType = 0;
        liveClass = null;
        authorType = null;
        privateChatUserId = null;
        roomInfo = null;
        showTime = 0;
        hideTime = 0;
    }

    public int getRoomId()
    {
        return roomId;
    }

    public void setRoomId(int roomId)
    {
        this.roomId = roomId;
    }

    public int getLiveId()
    {
        return roomId;
    }

    public int getCurrentId()
    {
        return roomId;
    }

    public String getGroupId()
    {
        return groupId;
    }

    public void setGroupId(String groupId)
    {
        this.groupId = groupId;
    }

    /**
     * The id of the room's creator.
     */
    public String getUserId()
    {
        return userId;
    }

    public void setUserId(String userId)
    {
        this.userId = userId;
    }

    public boolean isCreator()
    {
        return creator;
    }

    public void setCreator(boolean creator)
    {
        this.creator = creator;
    }

    public boolean isCompanyUser()
    {
        return companyUser;
    }

    public void setCompanyUser(boolean companyUser)
    {
        this.companyUser = companyUser;
    }

    public int getLiveType()
    {
        return liveType;
    }

    public void setLiveType(int liveType)
    {
        this.liveType = liveType;
    }

    public String getLiveClass()
    {
        return liveClass;
    }

    public void setLiveClass(String liveClass)
    {
        this.liveClass = liveClass;
    }

    public String getAuthorType()
    {
        return authorType;
    }

    public void setAuthorType(String authorType)
    {
        this.authorType = authorType;
    }

    public String getPrivateChatUserId()
    {
        return privateChatUserId;
    }

    public void setPrivateChatUserId(String privateChatUserId)
    {
        this.privateChatUserId = privateChatUserId;
    }

    public Video_get_videoResponse getRoomInfo()
    {
        return roomInfo;
    }

    public void setRoomInfo(Video_get_videoResponse roomInfo)
    {
        this.roomInfo = roomInfo;
    }

    public boolean isPermissionGranted()
    {
        return permissionGranted;
    }

    public void setPermissionGranted(boolean permissionGranted)
    {
        this.permissionGranted = permissionGranted;
    }

    public void markShowTime()
    {
        showTime = System.currentTimeMillis();
    }

    public void markHideTime()
    {
        hideTime = System.currentTimeMillis();
    }

    public long getShowTime()
    {
        return showTime;
    }

    public long getHideTime()
    {
        return hideTime;
    }

    /**
     * Milliseconds the room has been on screen: up to hideTime once hidden, else up to now.
     */
    public long getLiveDuration()
    {
        if (showTime <= 0)
        {
            return 0;
        }
        final long end = hideTime > showTime ? hideTime : System.currentTimeMillis();
        return end - showTime;
    }
}
