/*
 * Decides which state the own-center header shows, publishing it as an Integer code in stateLive
 * next to the fetched TProjectInfo. loadProjectId sets 8 straight away for verified owners;
 * otherwise it asks TBaseAPI for the user's project id. A numeric id leads to loadProjectInfo,
 * which picks 7, 4 or 5 from the backlog result, or 9, 6, 3 or 2 on error. A non-numeric id falls
 * back to 6 or 2, then looks up one of the user's houses and moves to 6 if a community name comes
 * back. projectId stays "0" until a numeric id is fetched.
 */
package viewmodel;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.lorvelia.api.entity.filter.TBaseFilter;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.base.api.TBaseAPI;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.GetNewProjectId;
import com.lorvelia.housekeeper.base.entity.TProjectInfo;
import com.lorvelia.housekeeper.base.sdk.net.java.TCommonJavaC2PostRequest;

import app.util.toast.TsdkLogger;

import com.lorvelia.supreme.sdk.net.ApiError;
import com.lorvelia.supreme.sdk.net.NetManager;

import netcallback.ResponseCallback;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProjectStateViewModel extends BaseViewModel<Integer> {

    private MutableLiveData<TProjectInfo> projectInfoLive;
    private MutableLiveData<Integer> stateLive;
    /**
     * Returned by getProjectId, and set back to "0" whenever the fetched id is not numeric.
     */
    private String projectId = "0";
    /**
     * Set only when the backlog call fails and the bean reports unProjectId;
     * OwnCenterHomeViewModel attaches it to the state 9 item.
     */
    public GetNewProjectId newProjectId;
    public ProjectStateViewModel() {
        // init has already run from BaseViewModel's constructor; this second call replaces both
        // holders with new empty ones before the object is used.
        init();
    }

    /**
     * 获取用户的项目id
     */
    private void fetchUserProjectId(Context context) {
        TBaseAPI.getNewProjectId(new ResponseCallback<GetNewProjectId>() {
            @Override
            public void onSuccess(GetNewProjectId projectBean) {
                try {
                    // A null bean or id throws inside the try, so it takes the same fallback as a
                    // non-numeric id.
                    String fetchedId = projectBean.getProjectId();
                    //校验项目id是否为数字
                    Integer.valueOf(fetchedId).intValue();
                    // Assigned only after parsing succeeds: "123" becomes the project id, while
                    // "abc" throws first and ends with "0".
                    projectId = fetchedId;
                    loadProjectInfo(context, projectId, projectBean);

                } catch (Exception e) {
                    // A state that is already 6, or a known community, keeps 6, so this fallback
                    // does not drop an earlier community result back to 2.
                    if (hasCommunity() || (stateLive.getValue() != null && stateLive.getValue() == 6)) {
                        stateLive.setValue(6);
                    } else {
                        stateLive.setValue(2);
                    }
                    //走到这里一定是0
                    projectId = "0";

                    //通过房屋信息获取小区信息
                    Map<String, Object> queryMap = new HashMap<>();
                    Map<String, Object> queryData = new HashMap<>();
                    // Page 1 with size 1 asks for a single house row, whose community is used.
                    queryMap.put("page", "1");//第几页
                    queryMap.put("size", "1");//每页数量
                    queryData.put("userId", TUserManager.getInstance().getuid());//用户id
                    queryMap.put("search", queryData);//参数
                    NetManager.newGroupManager().newCall(new TCommonJavaC2PostRequest(queryMap, "views/user/house/page", String.class), new ResponseCallback<String>() {
                        @Override
                        public void onSuccess(String queryResult) {
                            try {
                                JSONObject json = new JSONObject(queryResult);
                                JSONArray jsonArray = json.getJSONArray("rows");
                                // Missing or empty rows throw JSONException here; it is caught
                                // below, and the state set above stays.
                                JSONObject obj = jsonArray.getJSONObject(0);
                                String communityName = obj.getString("communityName");
                                int communityId = obj.getInt("communityId");
                                if (!TextUtils.isEmpty(communityName)) {
                                    // Caching the community on the user makes later hasCommunity
                                    // checks return true.
                                    TUserManager.getInstance().getUser().setCommunity(new TBaseFilter(String.valueOf(communityId), communityName));
                                    stateLive.setValue(6);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ApiError apiError) {
                        }

                    }).execute();
                }
            }

            @Override
            public void onError(ApiError error) {
                // A failed id request goes to 2 without the house lookup.
                stateLive.setValue(2);
                TsdkLogger.info("该用户返回 yid 失败");
            }
        });
    }

    /**
     * 加载项目信息
     */
    private void loadProjectInfo(Context context, String mProjectId, GetNewProjectId projectBean) {
        try {
            // An empty id leaves the state unchanged.
            if (TextUtils.isEmpty(mProjectId)) {
                return;
            }
            TBaseAPI.getBacklogForMain(context, mProjectId, new ResponseCallback<TProjectInfo>() {
                @Override
                public void onSuccess(TProjectInfo projectInfo) {
                    if (projectInfo != null) {
                        TsdkLogger.debug("TOWN projectInfo==" + projectInfoLive);
                        projectInfoLive.setValue(projectInfo);//设置项目信息
                        // A new backlog takes priority, so 7 is chosen whatever the tab list
                        // holds.
                        if (projectInfo.isNewBacklog()) {//有新的待办
                            stateLive.setValue(7);
                        } else {
                            if (projectInfo.getTabList() == null || projectInfo.getTabList().size() == 0) {
                                TsdkLogger.debug("TOWN issueStateCode==" + stateLive);
                                stateLive.setValue(4);
                            } else {
                                TsdkLogger.debug("TOWN new issueStateCode==" + stateLive);
                                stateLive.setValue(5);
                            }
                        }

                    } else {
                        TsdkLogger.info("该用户返回待办信息为空");
                    }
                }

                @Override
                public void onError(ApiError error) {
                    // Any failure clears the project info that was published earlier.
                    projectInfoLive.setValue(null);
                    // The unProjectId check comes before the error codes, so a bean with that flag
                    // gives 9 even when the code is 25501 or 25502.
                    if (projectBean != null && projectBean.unProjectId()) {
                        newProjectId = projectBean;
                        stateLive.setValue(9); //无项目
                    } else if (25501 == error.getCode()) {
                        if (hasCommunity()) {
                            stateLive.setValue(6);
                        } else {
                            stateLive.setValue(2);
                        }
                    } else if (25502 == error.getCode()) {
                        if (hasCommunity()) {
                            stateLive.setValue(6);
                        } else {
                            stateLive.setValue(3);
                        }
                    } else {
                        stateLive.setValue(2);
                    }
                    TsdkLogger.info("该用户返回待办信息失败" + error.getCode() + error.getMessage());
                }
            });
        } catch (Exception e) {
            // Catches exceptions thrown while starting the request, using the same community
            // fallback.
            if (hasCommunity()) {
                stateLive.setValue(6);
            } else {
                stateLive.setValue(2);
            }
        }
    }

    /**
     * 判断用户是否有小区信息
     */
    private boolean hasCommunity() {
        TUser user = TUserManager.getInstance().getUser();
        // A community counts only when its value is non-empty.
        return user != null && user.getCommunity() != null && !TextUtils.isEmpty(user.getCommunity().getValue());
    }

    /**
     * 判断用户认证类型是否为6或11
     */

    private boolean isVerifiedOwner() {
        TUser user = TUserManager.getInstance().getUser();
        if (user != null && user.identificationInfo != null) {
            int identificationType = user.identificationInfo.identificationType;
            // Only identification types 6 and 11 count; a user without identification info is not
            // verified.
            return identificationType == 6 || identificationType == 11;
        }
        return false;
    }

    /**
     * 查看待办项目信息
     */
    TProjectInfo getProjectInfo() {
        return projectInfoLive.getValue();
    }

    @Override
    public void init() {
        projectInfoLive = new MutableLiveData<>();
        stateLive = new MutableLiveData<>();
    }

    /**
     * The mutable holder is exposed within the package so OwnCenterHomeViewModel can clear it
     * before building some items.
     */
    MutableLiveData<TProjectInfo> getProjectInfoLiveData() {
        return projectInfoLive;
    }

    String getProjectId() {
        return projectId;
    }

    public void observeState(LifecycleOwner owner, Observer<? super Integer> observer) {
        stateLive.observe(owner, observer);
    }

    /**
     * 加载项目id
     */
    public void loadProjectId(Context context) {
        // Verified owners skip every network call; projectId and project info keep their current
        // values.
        if (isVerifiedOwner()) {
            stateLive.setValue(8);
        } else {
            fetchUserProjectId(context);
        }
    }

    /**
     * 显示加载中
     */
    public void showLoadingState() {
        // Observers map state 1 to their loading presentation.
        stateLive.setValue(1);
    }

}
