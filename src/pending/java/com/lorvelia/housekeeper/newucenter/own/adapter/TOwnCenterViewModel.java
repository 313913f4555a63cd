/*
 * Holds the LiveData behind a personal-center page: a positional list of entrance rows, four
 * interaction counters, and a project id, project info and integer issue state code.
 * initEntranceData rebuilds the entrance list and starts an ad request. Its result feeds an
 * app-launch-config request, which finally appends a third-party row, and a shared request counter
 * makes callbacks from a superseded round return without touching the list. Project data loads in
 * two steps: getProjectIdData stores the id, and getProjectInfoData reads it and does nothing
 * until that id is non-empty. resetUserInteractInfoBean must create the four counters before
 * getUserInteractionInfoData can fill them.
 */
package com.lorvelia.housekeeper.newucenter.own.adapter;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import common.library.debug.api.log.Logger;

import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.R;
import com.lorvelia.housekeeper.ad.bean.AdEntity;
import com.lorvelia.housekeeper.ad.bean.TNewAdEntity;
import com.lorvelia.housekeeper.base.api.TBaseAPI;
import com.lorvelia.housekeeper.base.comm.config.AppLaunchConfigBean;
import com.lorvelia.housekeeper.base.core.TUserManager;
import com.lorvelia.housekeeper.base.entity.TProjectInfo;
import com.lorvelia.housekeeper.commentsdk.view.ToastUtils.ToastUtil;
import com.lorvelia.housekeeper.advert.AdRequester;
import com.lorvelia.housekeeper.advert.AdLoadCallback;
import com.lorvelia.housekeeper.newucenter.TUcenterApi;
import com.lorvelia.housekeeper.newucenter.bean.TOwnCenterPageBean;
import com.lorvelia.supreme.sdk.net.ApiError;
import netcallback.ResponseCallback;

import java.util.ArrayList;
import java.util.List;

public class TOwnCenterViewModel extends ViewModel {

    /**
     * Counters in fixed order (publish, like, collect, footprint); getUserInteractionInfoData
     * writes them by index 0 to 3, so the order here and there must match.
     */
    private MutableLiveData<List<TOwnCenterPageBean.UserInteractInfoBean>> mUserInteractInfoBean = new MutableLiveData<>();

    /**
     * Rows by position: 0 is the home item, 1 the service row, 2 the wallet row, and the
     * third-party row is appended later by the async chain; resetMyWallet writes index 2 directly.
     */
    private MutableLiveData<List<TUcenterOwnEntranceItem>> mEntranceBean = new MutableLiveData<>();


    private MutableLiveData<String> mProjectId = new MutableLiveData<>();
    private MutableLiveData<TProjectInfo> mProjectInfo = new MutableLiveData<>();
    /**
     * Set to 2, 3, 4, 5 or 6 by the project loaders below; observers read the raw integer.
     */
    private MutableLiveData<Integer> mIssueStateCode = new MutableLiveData<>();
    /**
     * Generation counter for the entrance chain: incremented once per initEntranceData, captured
     * by each callback, and compared on arrival so a late response from an earlier round cannot
     * append a second third-party row to the rebuilt list.
     */
    private int mEntranceRequestId;

    /**
     * The wallet entry goes first only when showWallet is true, so the row holds five entries or
     * four.
     */
    private List<TUcenterOwnEntranceItem.SimpleEntranceBean> getMyWalletEntrance(boolean showWallet) {
        List<TUcenterOwnEntranceItem.SimpleEntranceBean> allProductEntranceBeens = new ArrayList<>();
        if (showWallet) {
            allProductEntranceBeens.add(TUcenterOwnEntranceItem.SimpleEntranceBean.newInstance("Qianbao", "钱包", R.drawable.ucenter_entrance_wallet));
        }
        allProductEntranceBeens.add(TUcenterOwnEntranceItem.SimpleEntranceBean.newInstance("Tubi", "兔币", R.drawable.ucenter_entrance_tubi));
        allProductEntranceBeens.add(TUcenterOwnEntranceItem.SimpleEntranceBean.newInstance("Youhui", "优惠", R.drawable.ucenter_entrance_coupons));
        allProductEntranceBeens.add(TUcenterOwnEntranceItem.SimpleEntranceBean.newInstance("Lipin", "礼品", R.drawable.ucenter_entrance_gift));
        allProductEntranceBeens.add(TUcenterOwnEntranceItem.SimpleEntranceBean.newInstance("Jizhang", "记账", R.drawable.ucenter_entrance_tally));
        return allProductEntranceBeens;
    }

    private List<TUcenterOwnEntranceItem.SimpleEntranceBean> getMyServiceEntrance() {
        List<TUcenterOwnEntranceItem.SimpleEntranceBean> allProductEntranceBeens = new ArrayList<>();
        allProductEntranceBeens.add(TUcenterOwnEntranceItem.SimpleEntranceBean.newInstance("Quanwudingzhi", "全屋定制", R.drawable.ucenter_entrance_house_design));
        allProductEntranceBeens.add(TUcenterOwnEntranceItem.SimpleEntranceBean.newInstance("Zhijianfuwu", "质检服务", R.drawable.ucenter_entrance_qualify));
        allProductEntranceBeens.add(TUcenterOwnEntranceItem.SimpleEntranceBean.newInstance("Liangfangfuwu", "量房服务", R.drawable.ucenter_entrance_measure_house));
        allProductEntranceBeens.add(TUcenterOwnEntranceItem.SimpleEntranceBean.newInstance("Zhuangxiufenqi", "装修分期", R.drawable.ucenter_entrance_decoration_dex));
        allProductEntranceBeens.add(TUcenterOwnEntranceItem.SimpleEntranceBean.newInstance("Jiancaituangou", "建材团购", R.drawable.ucenter_entrance_mutibuy));
        return allProductEntranceBeens;
    }

    /**
     * 获取第三方入口
     */
    private List<TUcenterOwnEntranceItem.SimpleEntranceBean> getThirdPartyEntrance() {
        List<TUcenterOwnEntranceItem.SimpleEntranceBean> allProductEntranceBeens = new ArrayList<>();
        allProductEntranceBeens.add(TUcenterOwnEntranceItem.SimpleEntranceBean.newInstance("Feisiman", "菲斯曼", R.drawable.ucenter_entrance_vie));
        allProductEntranceBeens.add(TUcenterOwnEntranceItem.SimpleEntranceBean.newInstance("NonghangETC", "农行ETC", R.drawable.ucenter_entrance_etc));
        return allProductEntranceBeens;
    }

    /**
     * 网络获取三方入口, 之后加载入口刷新数据
     */
    private void getThirdPartyEntranceByNet(Context context) {
        // Snapshot of the generation at request time; the callbacks compare against the field,
        // which may have moved on by then.
        final int requestId = mEntranceRequestId;
        AdRequester.loadAd(context, new AdLoadCallback() {

            @Override
            public void onAdError(Error error) {
                super.onAdError(error);
                if (requestId != mEntranceRequestId) return;
                List<TUcenterOwnEntranceItem.SimpleEntranceBean> thirdPartyEntranceList = new ArrayList<>();
                getIdentifyEntranceStatus(thirdPartyEntranceList);
            }

            @Override
            public void onAdLoaded(List<TNewAdEntity> ads) {
                super.onAdLoaded(ads);
                if (requestId != mEntranceRequestId) return;
                List<TUcenterOwnEntranceItem.SimpleEntranceBean> thirdPartyEntranceList = new ArrayList<>();

                // Only the first TNewAdEntity is read, and each of its AdEntity items becomes one
                // entrance. A null or empty result still passes an empty list on, so the row is
                // still built.
                if (ads != null && !ads.isEmpty() && ads.get(0) != null && !ads.get(0).getAdEntities().isEmpty()) {
                    for (AdEntity entity : ads.get(0).getAdEntities()) {
                        TUcenterOwnEntranceItem.SimpleEntranceBean adEntranceBean = TUcenterOwnEntranceItem.SimpleEntranceBean.newInstanceFromAd(entity.getTitle(),
                                entity.getAdPicture().getPicUrl(), entity.getLinkUrl(), entity);
                        thirdPartyEntranceList.add(adEntranceBean);
                    }
                }
                getIdentifyEntranceStatus(thirdPartyEntranceList);
            }
        }, "99152a8c12bdc6eb");
    }

    /**
     * 获取是否有存在一些功能, 是否隐藏、如：身份认证
     */
    private void getIdentifyEntranceStatus(List<TUcenterOwnEntranceItem.SimpleEntranceBean> thirdPartyEntranceList) {
        // Captured again because initEntranceData may run again while the config request is in
        // flight, even after the ad callback passed its check.
        final int requestId = mEntranceRequestId;
        TBaseAPI.requestAppLaunchConfig(new ResponseCallback<AppLaunchConfigBean>() {
            @Override
            public void onSuccess(AppLaunchConfigBean appLaunchConfigBean) {
                if (requestId != mEntranceRequestId) return;
                //未隐藏时添加身份认证入口
                if (appLaunchConfigBean.getHideIdentityTab() == 0) {
                    addIdentify(thirdPartyEntranceList, appLaunchConfigBean.getUserIdentityWeb());
                }
                addThirdPartyInList(thirdPartyEntranceList);
            }

            @Override
            public void onError(ApiError netError) {
                if (requestId != mEntranceRequestId) return;
                // On failure the row is still appended, just without the identity entry.
                addThirdPartyInList(thirdPartyEntranceList);
            }
        });
    }

    private void addThirdPartyInList(List<TUcenterOwnEntranceItem.SimpleEntranceBean> thirdPartyEntranceList) {
        // If the list was never created, the row is dropped. Otherwise it is appended to the end
        // of the same list, and setValue with that same instance notifies observers.
        if (mEntranceBean.getValue() != null) {
            mEntranceBean.getValue().add(new TUcenterOwnEntranceItem.TUcenterErpEntranceItemRow("third", "其他服务", thirdPartyEntranceList));
            mEntranceBean.setValue(mEntranceBean.getValue());
        }
    }

    private void addIdentify(List<TUcenterOwnEntranceItem.SimpleEntranceBean> thirdPartyEntranceList, String identifyEntranceUrl) {
        if (thirdPartyEntranceList != null) {
            thirdPartyEntranceList.add(0, TUcenterOwnEntranceItem.SimpleEntranceBean.newInstance("identify", "身份认证",
                    identifyEntranceUrl, R.drawable.ucenter_entrance_verify));
        }
    }


    /**
     * Lazily creates an empty list so the result is never null. The returned list is the live
     * instance, so changes made through it alter this model's state without notifying observers.
     */
    public List<TUcenterOwnEntranceItem> getEntranceBean() {
        if (mEntranceBean.getValue() == null) {
            mEntranceBean.setValue(new ArrayList<>());
        }
        return mEntranceBean.getValue();
    }

    public MutableLiveData<List<TUcenterOwnEntranceItem>> getEntranceBeanLiveData() {
        return mEntranceBean;
    }

    /**
     * 当数据加载完成时候，需要刷新列表
     */
    public void initEntranceData(Context context) {
        // Needs the home item at index 0; until setHomeEntrance or resetHomeEntrance has run,
        // nothing is rebuilt and no request is sent.
        if (mEntranceBean.getValue() == null || mEntranceBean.getValue().size() == 0) return;
        List<TUcenterOwnEntranceItem> values = mEntranceBean.getValue();
        TUcenterOwnEntranceItem homeItem = values.get(0);
        // Drops every row but the home item, including a third-party row from an earlier round, so
        // repeated calls do not pile rows up.
        values.clear();
        values.add(homeItem); // 处理第一个
        values.add(new TUcenterOwnEntranceItem.TUcenterErpEntranceItemRow("service", "我的服务", getMyServiceEntrance()));
        // The wallet row starts without the wallet entry; resetMyWallet can swap it in later.
        values.add(new TUcenterOwnEntranceItem.TUcenterErpEntranceItemRow("wallet", "我的钱包", getMyWalletEntrance(false)));
        // Incremented before the request starts so its callbacks capture the new value, while
        // pending callbacks from the previous round now fail their check.
        mEntranceRequestId++;
        getThirdPartyEntranceByNet(context); //网络请求
        mEntranceBean.setValue(values);
    }


    public void setHomeEntrance(TUcenterOwnEntranceItem item) {
        if (mEntranceBean.getValue() == null) {
            mEntranceBean.setValue(new ArrayList<>());
        }
        // An empty list gets the item added; otherwise index 0 is replaced, so the service, wallet
        // and third-party rows keep their positions.
        if (mEntranceBean.getValue().size() == 0) {
            mEntranceBean.getValue().add(item);
        } else {
            mEntranceBean.getValue().set(0, item);
        }
        mEntranceBean.setValue(mEntranceBean.getValue());
    }

    /**
     * 重置首个入口
     */
    public void resetHomeEntrance() {
        // A default-constructed item serves as the blank home entry.
        TUcenterOwnEntranceItem item = new TUcenterOwnEntranceItem();
        setHomeEntrance(item);
    }

    /**
     * 重置钱包
     */
    public void resetMyWallet(boolean isVip) {
        List<TUcenterOwnEntranceItem> values = mEntranceBean.getValue();
        // Index 2 must exist. With only the home item (size 1), or any list of two rows or fewer,
        // nothing changes.
        if (values == null || values.size() <= 2) return;
        // With isVip true the rebuilt row has five entries (wallet first), otherwise four.
        values.set(2, new TUcenterOwnEntranceItem.TUcenterErpEntranceItemRow("wallet", "我的钱包", getMyWalletEntrance(isVip)));
        mEntranceBean.setValue(mEntranceBean.getValue());
    }


    public List<TOwnCenterPageBean.UserInteractInfoBean> getUserInteractInfoBean() {
        if (mUserInteractInfoBean.getValue() == null) {
            mUserInteractInfoBean.setValue(new ArrayList<>());
        }
        return mUserInteractInfoBean.getValue();
    }

    public MutableLiveData<List<TOwnCenterPageBean.UserInteractInfoBean>> getUserInteractInfoBeanLiveData() {
        return mUserInteractInfoBean;
    }


    /**
     * 重置用户行为引导
     */
    public void resetUserInteractInfoBean() {
        // Clears in place rather than swapping lists, so a list obtained earlier from
        // getUserInteractInfoBean still reflects the reset.
        if (mUserInteractInfoBean.getValue() == null) {
            mUserInteractInfoBean.setValue(new ArrayList<>());
        } else {
            mUserInteractInfoBean.getValue().clear();
        }
        // Each counter starts at 0 until getUserInteractionInfoData fills in real numbers.
        mUserInteractInfoBean.getValue().add(new TOwnCenterPageBean.UserInteractInfoBean(0, "发布"));
        mUserInteractInfoBean.getValue().add(new TOwnCenterPageBean.UserInteractInfoBean(0, "喜欢"));
        mUserInteractInfoBean.getValue().add(new TOwnCenterPageBean.UserInteractInfoBean(0, "收藏"));
        mUserInteractInfoBean.getValue().add(new TOwnCenterPageBean.UserInteractInfoBean(0, "足迹"));
        mUserInteractInfoBean.setValue(mUserInteractInfoBean.getValue());
    }

    /**
     * 获取四个版块用户状态数据数量
     */
    public void getUserInteractionInfoData(Context context) {
        // When TUserManager's check returns true, no request is made and the counters keep their
        // current values.
        if (TUserManager.getInstance().checkTokenAndUidNull()) {
            return;
        }
        TUcenterApi.requestPersonalCenterInfo(context, new ResponseCallback<TOwnCenterPageBean.TPersonalCenterSimpleBean>() {

            @Override
            public void onSuccess(TOwnCenterPageBean.TPersonalCenterSimpleBean value) {
                //更新发布、喜欢、收藏、足迹
                if (value == null || value.moduleCount == null) {
                    return;
                }
                // The response is discarded unless the four counters from
                // resetUserInteractInfoBean exist. Mapping: publishCount to 0, praiseNum to 1,
                // collection to 2, footprintNum to 3.
                if (mUserInteractInfoBean.getValue() == null || mUserInteractInfoBean.getValue().size() < 4) {
                    return;
                }
                mUserInteractInfoBean.getValue().get(0).setNum(value.moduleCount.publishCount);
                mUserInteractInfoBean.getValue().get(1).setNum(value.moduleCount.praiseNum);
                mUserInteractInfoBean.getValue().get(2).setNum(value.moduleCount.collection);
                mUserInteractInfoBean.getValue().get(3).setNum(value.moduleCount.footprintNum);
                mUserInteractInfoBean.setValue(mUserInteractInfoBean.getValue());
            }

            @Override
            public void onError(ApiError error) {
                // Failure only shows a toast with the error message; the counters are left
                // unchanged.
                ToastUtil.showToast(error.getMessage());
            }
        });
    }


    /**
     * True only when there is a user, the user has a community object, and that object's value is
     * non-empty.
     */
    private boolean hadCommunity() {
        TUser user = TUserManager.getInstance().getUser();
        return user != null && user.getCommunity() != null && !TextUtils.isEmpty(user.getCommunity().getValue());
    }

    public String getProjectId() {
        return mProjectId.getValue();
    }

    public MutableLiveData<String> getProjectIdLiveData() {
        return mProjectId;
    }

    public TProjectInfo getProjectInfo() {
        return mProjectInfo.getValue();
    }

    public MutableLiveData<TProjectInfo> getProjectInfoLiveData() {
        return mProjectInfo;
    }

    public MutableLiveData<Integer> getIssueStateCodeLiveData() {
        return mIssueStateCode;
    }


    /**
     * 获取项目 ID，非数字时视为无效
     */
    public void getProjectIdData() {
        // The outcome lands in mProjectId, and on some paths in mIssueStateCode, which
        // getProjectInfoData later depends on.
        TBaseAPI.requestProjectId(new ResponseCallback<String>() {
            @Override
            public void onSuccess(String yunId) {
                try {
                    // The parse only checks that the id is numeric; the original string is stored.
                    // For example "123" is stored as "123". "abc" or null throws, so the id
                    // becomes "" and, if the user has a community, the code becomes 6.
                    int id = Integer.valueOf(yunId);
                    mProjectId.setValue(yunId);
                } catch (Exception e) {
                    mProjectId.setValue("");
                    if (hadCommunity()) {
                        mIssueStateCode.setValue(6);
                    }
                }
            }

            @Override
            public void onError(ApiError netError) {
                // A network failure clears the id and sets code 2 whether or not the user has a
                // community.
                mProjectId.setValue("");
                mIssueStateCode.setValue(2);
                Logger.error("该用户返回 yid 失败");
            }
        });
    }


    /**
     * 获取 待办事项
     */
    public void getProjectInfoData(Context context) {
        try {
            // Reads the id stored by getProjectIdData; if that has not succeeded yet, the id is
            // null or empty and the method returns before any request.
            final String project_id = mProjectId.getValue();
            if (TextUtils.isEmpty(project_id)) return;
            TBaseAPI.requestProjectInfo(context, project_id, new ResponseCallback<TProjectInfo>() {
                @Override
                public void onSuccess(TProjectInfo projectInfo) {
                    // A null payload leaves both the project info and the state code unchanged;
                    // only an error is logged.
                    if (projectInfo != null) {
                        Logger.debug("TOWN projectInfo==" + mProjectInfo);
                        mProjectInfo.setValue(projectInfo);
                        // A null or empty tab list gives code 4; one or more tabs gives 5.
                        if (projectInfo.getTabList() == null || projectInfo.getTabList().size() == 0) {
                            Logger.debug("TOWN issueStateCode==" + mIssueStateCode);
                            mIssueStateCode.setValue(4);
                        } else {
                            Logger.debug("TOWN new issueStateCode==" + mIssueStateCode);
                            mIssueStateCode.setValue(5);
                        }
                    } else {
                        Logger.error("该用户返回待办信息为空");
                    }
                }

                @Override
                public void onError(ApiError netError) {
                    // Project info is cleared on every error, but only codes 25501 and 25502
                    // change the state code; any other code leaves it as it was.
                    mProjectInfo.setValue(null);
                    // Traced: 25501 without a community gives 2, 25502 without a community gives
                    // 3, and either code with a community gives 6.
                    if (25501 == netError.getCode()) {
                        if (hadCommunity()) {
                            mIssueStateCode.setValue(6);
                        } else {
                            mIssueStateCode.setValue(2);
                        }
                    } else if (25502 == netError.getCode()) {
                        if (hadCommunity()) {
                            mIssueStateCode.setValue(6);
                        } else {
                            mIssueStateCode.setValue(3);
                        }
                    }
                    Logger.error("该用户返回待办信息失败" + netError.getCode() + netError.getMessage());
                }
            });
        } catch (Exception e) {
            // An exception while starting the request is handled like an invalid id in
            // getProjectIdData: the id is cleared and, with a community, the code becomes 6.
            mProjectId.setValue("");
            if (hadCommunity()) {
                mIssueStateCode.setValue(6);
            }
        }
    }


}
