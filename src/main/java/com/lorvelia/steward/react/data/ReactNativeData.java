/*
 * Shared state between native code and the React Native side: session and device values, bridge
 * callbacks, and flags and phone fields used by individual flows. Construction runs init, which
 * builds the host from a system property, reads the token and, when a user is logged in, copies
 * that user's uid and liveId and picks a navigator from isWork. ReactNativeDataHelper hands out
 * one lazily created instance, so a setter called here changes what every later reader going
 * through the helper sees. Calling init or initData again refreshes the session fields and resets
 * yid, while all other fields keep their values.
 */
package com.lorvelia.steward.react.data;

import com.facebook.react.bridge.Callback;
import com.lorvelia.api.entity.config.TBankEntity;
import com.lorvelia.api.entity.user.TUser;
import com.lorvelia.housekeeper.base.core.TUserManager;

import java.util.ArrayList;
import java.util.List;

public class ReactNativeData {

    /**
     * Always a string: init sets "0" and initData(int, int) replaces it with the decimal form of
     * its argument, so a value given to setYid survives only until the next init.
     */
    private String yid;
    /**
     * Built by init as the property value, or its fallback when the property is unset, with
     * "/index.php?" appended so a query string can follow directly; setHost overrides it until
     * init runs again.
     */
    private String host;
    /**
     * Filled from the logged-in TUser by init, as is liveId; when no user is present both keep
     * whatever they held before, which is null on a fresh object.
     */
    private String uid;
    private String liveId;
    /**
     * Set by init only when a user is logged in, so without one it stays null or keeps the
     * previous choice; setNavigator overrides it until the next init.
     */
    private String navigator;
    private String token;
    private String version;
    private String appversion;
    private String systemversion;
    private String appid;
    private String channel;
    private String apkPackageName;
    private String imei;
    private String encryptionPhone;
    private String gcjd;

    private String netParameter;
    private Callback netFinishCallBackCallBack;
    private Callback loginListenerCallback;
    private Callback rnPopCallBack;
    private Callback rnPopBigPicBackCallBack;
    @Deprecated
    private Callback loginCallback;
    @Deprecated
    private Callback exitCallback;
    /**
     * Owned list that is never replaced: setBankEntityList copies into it, so a reference obtained
     * earlier from getBankEntityList keeps showing the current entries.
     */
    private List<TBankEntity> bankEntityList = new ArrayList<TBankEntity>();
    private Callback deletePicCallBack;
    private String workerData;
    private TRnPopData rnPopData;
    /**
     * Unlike bankEntityList, this reference is swapped by setBankNameList, so after that call it
     * is the caller's own list object, or null if null was passed.
     */
    private List<TBankEntity> bankNameList = new ArrayList<TBankEntity>();

    /**
     * At construction isWork still holds its default 0, so a logged-in user gets the "CompanyMain"
     * navigator here.
     */
    public ReactNativeData() {
        initData();
    }

    public void initData() {
        init();
    }

    /**
     * host, token and yid are rewritten on every call; the user-dependent fields are only written
     * when getUser returns a user.
     */
    public void init() {
        host = System.getProperty("supreme.host.web", "http://mobileapi.example") + "/index.php?";
        TUser loginEntity = TUserManager.getInstance().getUser();
        if (loginEntity != null) {
            // initData(int, int) assigns isWork first, so the navigator follows the user type it is
            // given ("CompanyMain" for 0).
            navigator = isWork == 0 ? "CompanyMain" : "MainIndex";
            liveId = loginEntity.getLiveId();
            uid = loginEntity.getUserId();
        }
        // Read even when no user is present, so after a logout the uid and liveId from an earlier
        // init can remain next to a freshly read token.
        token = TUserManager.getInstance().getToken();
        yid = "0";
    }

    /**
     * Order matters: isWork is set before init reads it, and init sets yid to "0" before yid is
     * replaced by the argument, e.g. yid 42 becomes "42".
     */
    public void initData(int userType, int yid) {
        this.isWork = userType;
        init();
        this.yid = String.valueOf(yid);
    }

    public String getNetParameter() {
        return netParameter;
    }

    public void setNetParameter(String netParameter) {
        this.netParameter = netParameter;
    }

    public Callback getNetFinishCallBackCallBack() {
        return netFinishCallBackCallBack;
    }

    public void setNetFinishCallBackCallBack(Callback netFinishCallBackCallBack) {
        this.netFinishCallBackCallBack = netFinishCallBackCallBack;
    }

    public Callback getLoginListenerCallback() {
        return loginListenerCallback;
    }

    public void setLoginListenerCallback(Callback loginListenerCallback) {
        this.loginListenerCallback = loginListenerCallback;
    }

    @Deprecated
    public Callback getLoginCallback() {
        return loginCallback;
    }

    @Deprecated
    public void setLoginCallback(Callback loginCallback) {
        this.loginCallback = loginCallback;
    }

    @Deprecated
    public Callback getExitCallback() {
        return exitCallback;
    }

    @Deprecated
    public void setExitCallback(Callback exitCallback) {
        this.exitCallback = exitCallback;
    }

    public Callback getDeletePicCallBack() {
        return deletePicCallBack;
    }

    public void setDeletePicCallBack(Callback deletePicCallBack) {
        this.deletePicCallBack = deletePicCallBack;
    }

    public String getWorkerData() {
        return workerData;
    }

    public void setWorkerData(String workerData) {
        this.workerData = workerData;
    }

    public Callback getRnPopCallBack() {
        return rnPopCallBack;
    }

    public void setRnPopCallBack(Callback rnPopCallBack) {
        this.rnPopCallBack = rnPopCallBack;
    }

    public Callback getRnPopBigPicBackCallBack() {
        return rnPopBigPicBackCallBack;
    }

    public void setRnPopBigPicBackCallBack(Callback rnPopBigPicBackCallBack) {
        this.rnPopBigPicBackCallBack = rnPopBigPicBackCallBack;
    }

    public TRnPopData getRnPopData() {
        return rnPopData;
    }

    public void setRnPopData(TRnPopData rnPopData) {
        this.rnPopData = rnPopData;
    }

    /**
     * Clears the returnMony, agree and disAgree flags together; no other method in this class
     * resets them.
     */
    public void initRedirectTypeCallback() {
        returnMony = false;
        agree = false;
        disAgree = false;
    }

    /**
     * Leaves both numbers as empty strings rather than null, so readers after this call get ""
     * instead of the null a new object starts with.
     */
    public void initPhone() {
        oldPhoneNumber = "";
        newPhoneNumber = "";
    }

    public String getEncryptionPhone() {
        return encryptionPhone;
    }

    public void setEncryptionPhone(String encryptionPhone) {
        this.encryptionPhone = encryptionPhone;
    }

    public String getGcjd() {
        return gcjd;
    }

    public void setGcjd(String gcjd) {
        this.gcjd = gcjd;
    }

    public List<TBankEntity> getBankEntityList() {
        return bankEntityList;
    }

    public void setBankNameList(List<TBankEntity> list) {
        bankNameList = list;
    }

    public List<TBankEntity> getBankNameList() {
        return bankNameList;
    }

    /**
     * Clears and then copies, so the passed list itself is not kept; null makes addAll throw after
     * the list was already emptied, and passing the list returned by getBankEntityList leaves it
     * empty because the copy runs after the clear.
     */
    public void setBankEntityList(List<TBankEntity> bankEntityList) {
        this.bankEntityList.clear();
        this.bankEntityList.addAll(bankEntityList);
    }

    private String resultKey;
    private Callback refreshDataCall;
    private Callback payRefreshCallBack;
    /**
     * Read by TPushToNewHomeHelper.action, which invokes it with an action and a value only when
     * both are non-empty; while it is null those pushes are dropped.
     */
    private Callback pushCallBack;

    /**
     * setIsWork alone leaves navigator unchanged; the new value only takes effect on the next init
     * or initData, and any nonzero value leads to "MainIndex".
     */
    private int isWork;
    /**
     * Kept apart from yid; nothing in this class copies one into the other.
     */
    private String changedYid;

    private boolean refresh;
    private Callback callback;
    private boolean exit;

    private boolean disAgree;

    private boolean agree;

    private boolean returnMony;

    /**
     * Not touched by initPhone, which resets only the two phone numbers, so a code set earlier
     * stays until it is overwritten.
     */
    private String phoneAuthCode;

    private String oldPhoneNumber;
    private String newPhoneNumber;


    public boolean isExit() {
        return exit;
    }

    public void setExit(boolean exit) {
        this.exit = exit;
    }

    public String getChangedYid() {
        return changedYid;
    }

    public void setChangedYid(String changedYid) {
        this.changedYid = changedYid;
    }

    public boolean isRefresh() {
        return refresh;
    }

    public void setRefresh(boolean refresh) {
        this.refresh = refresh;
    }

    public Callback getCallback() {
        return callback;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public boolean isDisAgree() {
        return disAgree;
    }

    public void setDisAgree(boolean disAgree) {
        this.disAgree = disAgree;
    }

    public boolean isAgree() {
        return agree;
    }

    public void setAgree(boolean agree) {
        this.agree = agree;
    }

    public boolean isReturnMony() {
        return returnMony;
    }

    public void setReturnMony(boolean returnMony) {
        this.returnMony = returnMony;
    }

    public String getPhoneAuthCode() {
        return phoneAuthCode;
    }

    public void setPhoneAuthCode(String phoneAuthCode) {
        this.phoneAuthCode = phoneAuthCode;
    }

    public String getOldPhoneNumber() {
        return oldPhoneNumber;
    }

    public void setOldPhoneNumber(String oldPhoneNumber) {
        this.oldPhoneNumber = oldPhoneNumber;
    }

    public String getNewPhoneNumber() {
        return newPhoneNumber;
    }

    public void setNewPhoneNumber(String newPhoneNumber) {
        this.newPhoneNumber = newPhoneNumber;
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getAppid() {
        return appid;
    }

    public void setAppid(String appid) {
        this.appid = appid;
    }

    public String getSystemversion() {
        return systemversion;
    }

    public void setSystemversion(String systemversion) {
        this.systemversion = systemversion;
    }

    public String getAppversion() {
        return appversion;
    }

    public void setAppversion(String appversion) {
        this.appversion = appversion;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getApkPackageName() {
        return apkPackageName;
    }

    public void setApkPackageName(String apkPackageName) {
        this.apkPackageName = apkPackageName;
    }

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getNavigator() {
        return navigator;
    }

    public void setNavigator(String navigator) {
        this.navigator = navigator;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public int getIsWork() {
        return isWork;
    }

    public void setIsWork(int isWork) {
        this.isWork = isWork;
    }

    public String getYid() {
        return yid;
    }

    public void setYid(String yid) {
        this.yid = yid;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getLiveId() {
        return liveId;
    }

    public void setLiveId(String liveId) {
        this.liveId = liveId;
    }

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public String getResultKey() {
        return resultKey;
    }

    public void setResultKey(String resultKey) {
        this.resultKey = resultKey;
    }

    public Callback getRefreshDataCall() {
        return refreshDataCall;
    }

    public void setRefreshDataCall(Callback refreshDataCall) {
        this.refreshDataCall = refreshDataCall;
    }

    public Callback getPayRefreshCallBack() {
        return payRefreshCallBack;
    }

    public void setPayRefreshCallBack(Callback payRefreshCallBack) {
        this.payRefreshCallBack = payRefreshCallBack;
    }

    public Callback getPushCallBack() {
        return pushCallBack;
    }

    public void setPushCallBack(Callback pushCallBack) {
        this.pushCallBack = pushCallBack;
    }

    private String xid;

    public String getXid() {
        return xid;
    }

    public void setXid(String xid) {
        this.xid = xid;
    }
}
