/*
 * Acts as the IM module's common repository: one lazily created singleton that wraps a remote data
 * source and a local shared-data cache. It exposes them either as RxJava Flowables or as plain
 * synchronous calls. Each Flowable method wraps one blocking call in Flowable.create, subscribes
 * on the io scheduler and delivers on the Android main thread, so nothing runs until a caller
 * subscribes. The cache holds session values such as the Rong token, Rong user id, account id and
 * account type. loadRongInfo writes these values and many other methods read them to fill request
 * parameters, so those methods depend on it (or putSPData) having run first. Other methods turn
 * shared links into rich-content messages and keep per-user show flags in step with recent chat
 * history.
 */
package com.lorvelia.im.repository.impl;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lorvelia.contact.common.TConstact;
import com.lorvelia.contact.entity.TCityInfo;
import com.lorvelia.contact.repository.TContactHelper;
import com.lorvelia.contact.repository.table.TContact;
import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.custom.message.TCommonMsgThird;
import com.lorvelia.im.custom.message.TCompanyActivityMsg;
import com.lorvelia.im.custom.message.TGuaranteeMsg;
import com.lorvelia.im.custom.message.THouseInfoMsg;
import com.lorvelia.im.repository.ICommonRepository;
import com.lorvelia.im.repository.TImMsgStateModel;
import com.lorvelia.im.repository.ai.TAIMsgStateModel;
import com.lorvelia.im.repository.entity.QuickInfoModel;
import com.lorvelia.im.repository.entity.QuickSendInfo;
import com.lorvelia.im.repository.entity.TCommentLabelResult;
import com.lorvelia.im.repository.entity.TDecorationInfo;
import com.lorvelia.im.repository.entity.TDesignerInfo;
import com.lorvelia.im.repository.entity.TIMCityInfo;
import com.lorvelia.im.repository.entity.TPicResult;
import com.lorvelia.im.repository.entity.TPromotion;
import com.lorvelia.im.repository.entity.TRongInfo;
import com.lorvelia.im.repository.entity.dto.TAccountDTO;
import com.lorvelia.im.repository.entity.dto.TRecordMessageSourceDTO;
import com.lorvelia.im.ui.conversation.TConversationListFragment;
import com.lorvelia.supreme.sdk.net.Response;

import common.CollectionUtils;
import common.ToastUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.RichContentMessage;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Implements ICommonRepository; the remoteEmitter helper that many methods hand their responses to
 * is inherited from TRepository.
 */
public class TCommonRepository extends TRepository implements ICommonRepository {

    /**
     * Local store for session values and per-user show flags; it is read both inside io-thread
     * Flowable bodies and directly on whatever thread calls the synchronous methods.
     */
    private TCacheDataSource cache;
    /**
     * Blocking network source, called from the Flowable bodies and, in sendWelcomeMsg, from inside
     * a RongIM result callback.
     */
    private TRemoteDataSource remote;
    private static volatile ICommonRepository instance;

    /**
     * Both data sources come from their own getInstance calls, so the repository holds whatever
     * shared instances those return.
     */
    private TCommonRepository() {
        cache = TCacheDataSource.getInstance();
        remote = TRemoteDataSource.getInstance();
    }

    /**
     * Double-checked lazy singleton. The field is volatile, so other threads see the instance
     * only once it is fully built.
     */
    public static ICommonRepository getInstance() {
        if (null == instance) {
            synchronized (TCommonRepository.class) {
                if (null == instance) {
                    instance = new TCommonRepository();
                }
            }
        }
        return instance;
    }

    /**
     * Turns a shared link into a RichContentMessage. It parses the url directly first. If that
     * yields null and the url is an app short link, it fetches the long url with isRedirect=0
     * appended and parses that instead. The result is emitted once; a link that still cannot be
     * parsed becomes an error.
     */
    @Override
    public Flowable<RichContentMessage> changeUrl(String url) {
        return Flowable.<RichContentMessage>create(e -> {
            RichContentMessage msg = parseMsg(url);
            if (null == msg && url.startsWith("https://app.example/appLink/redirect")) {
                // short link: resolve the long url and parse it again
                msg = parseMsg(remote.getLongUrl(url + "?isRedirect=0"));
            }
            // The error carries an empty message, so subscribers can only tell that the link
            // produced no message, not why.
            if (null == msg) {
                e.onError(new Throwable(""));
            } else {
                e.onNext(msg);
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Returns null unless the url matches the http(s) pattern and carries a decodable JSON command
     * of type 1; the original url is kept as the message's link.
     */
    private RichContentMessage parseMsg(String url) {
        if (!TextUtils.isEmpty(url) && Pattern.compile("^http(s?)://[0-9a-zA-Z]([-.w]*[0-9a-zA-Z])*(:(0-9)*)*(/?)([a-zA-Z0-9-.?,'/\\+&amp;%$#_=]*)?(\\S)?")
                .matcher(url).find()) {
            try {
                // Takes everything after the first "tbtcommand=" (11 characters) and URL-decodes
                // it. For example "...?tbtcommand=%7B%22type%22%3A1%7D" becomes the JSON text
                // {"type":1}.
                String command = url.substring(url.indexOf("tbtcommand=") + 11);
                command = URLDecoder.decode(command, "UTF-8");
                JSONObject cObj = new JSONObject(command);
                // Only type 1 is accepted. Any other type, including a missing one that optInt
                // reads as 0, shows a toast and yields null, which changeUrl treats like a failed
                // parse.
                if (cObj.optInt("type") != 1) {
                    ToastUtils.show("请升级 APP 至最新版本");
                    return null;
                }
                String title = cObj.optString("title");
                String content = cObj.optString("content");
                String coverUrl = cObj.optString("coverUrl");
                RichContentMessage richContentMessage = RichContentMessage.obtain(title, content, coverUrl, url);
                // The extra records the type in a JSON-like string, e.g. {'type':1}.
                richContentMessage.setExtra("{'type':" + cObj.optInt("type") + "}");
                return richContentMessage;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * The remote call takes a list of ids, so the single id is wrapped in a one-element list.
     * Success or failure handling is left to remoteEmitter.
     */
    @Override
    public Flowable<Integer> removeQuickSend(final int id, final String targetId, final int targetType) {
        return Flowable.<Integer>create(e -> {
            List<Integer> list = new ArrayList<>();
            list.add(id);
            Response<Integer> result = remote.removeQuickSend(list, targetId, targetType);
            remoteEmitter(result, e);
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Like the other quick-send methods below, this makes exactly one remote call per subscription
     * and passes the raw response to remoteEmitter without changing it.
     */
    @Override
    public Flowable<List<QuickSendInfo>> getQuickSendList(final String targetId, final int targetType) {
        return Flowable.<List<QuickSendInfo>>create(e -> {
            Response<List<QuickSendInfo>> result = remote.getQuickSendList(targetId, targetType);
            remoteEmitter(result, e);
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<List<QuickSendInfo>> getQuickSendSettingList(final String targetId, final int targetType, final int[] ids) {
        return Flowable.<List<QuickSendInfo>>create(e -> {
            Response<List<QuickSendInfo>> result = remote.getQuickSendSettingList(targetId, targetType, ids);
            remoteEmitter(result, e);
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<List<String>> getGroupQuickSendList(final String targetId) {
        return Flowable.<List<String>>create(e -> {
            Response<List<String>> result = remote.getGroupQuickInfo(targetId);
            remoteEmitter(result, e);
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<Integer> switchQuickSend(final QuickSendInfo quickSendInfo) {
        return Flowable.<Integer>create(e -> {
            Response<Integer> result = remote.switchQuickSend(quickSendInfo);
            remoteEmitter(result, e);
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * page and pageSize go to the server unchanged; no local paging or caching is applied.
     */
    @Override
    public Flowable<List<QuickInfoModel>> getQuickInfo(final int page, final int pageSize) {
        return Flowable.<List<QuickInfoModel>>create(e -> {
            Response<List<QuickInfoModel>> result = remote.getQuickInfo(page, pageSize);
            remoteEmitter(result, e);
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<Integer> addQuickSend(final QuickSendInfo quickInfo) {
        return Flowable.<Integer>create(e -> {
            Response<Integer> result = remote.addQuickSend(quickInfo);
            remoteEmitter(result, e);
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<Integer> editQuickSend(final QuickSendInfo quickInfo) {
        return Flowable.<Integer>create(e -> {
            Response<Integer> result = remote.editQuickSend(quickInfo);
            remoteEmitter(result, e);
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * The account DTO is built from the cached ACCOUNT_ID and ACCOUNT_TYPE that loadRongInfo
     * stores. If that has not run, the DTO carries whatever the cache returns for missing keys.
     */
    @Override
    public Flowable<Integer> autoQuickSendSystem(final QuickSendInfo quickSendInfo) {
        return Flowable.<Integer>create(e -> {
            TAccountDTO accountDTO = new TAccountDTO(getSPData(TCacheDataSource.TSharedPreType.ACCOUNT_ID), getSPData(TCacheDataSource.TSharedPreType.ACCOUNT_TYPE));
            Response<Integer> result = remote.autoQuickSendSystem(accountDTO, quickSendInfo);
            remoteEmitter(result, e);
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<Integer> sendQuickSendMessage(final Object msg, final int bizType, final String userId, final String token, final int channelId) {
        return Flowable.<Integer>create(e -> {
            Response result = remote.sendSessionMessage(msg, bizType, userId, token, channelId);
            // Only data equal to 1 counts as sent. A successful response with any other value is
            // reported as an unsupported message type. A failed response is logged and emitted as
            // an error carrying the server message.
            if (null != result.getData() && ((Integer) result.getData()) == 1) {
                e.onNext((Integer) result.getData());
            } else if (result.isSuccess()) {
                e.onError(new Throwable("暂不支持该消息类型"));
            } else {
                Log.e("TCommonRepository", "-----" + result.getMessage());
                e.onError(new Throwable(result.getMessage()));
            }

        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * The first argument selects the app: 1 when TSDKIMKit.appInfo is TAppInfo.TO8TO, 2 otherwise.
     * Successful data is emitted as is; a failure becomes an error with the server message.
     */
    @Override
    public Flowable<Map<String, String>> getReportStatus(final String userId) {
        return Flowable.<Map<String, String>>create(e -> {
            Response<Map<String, String>> result = remote.getReportStatus(TConstact.TAppInfo.TO8TO == TSDKIMKit.appInfo ? 1 : 2, userId);
            if (result.isSuccess()) {
                e.onNext(result.getData());
            } else {
                e.onError(new Throwable(result.getMessage()));
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Clears the cache, including the session values from loadRongInfo, so methods that read
     * RONG_UID or ACCOUNT_ID get missing values until those are stored again.
     */
    @Override
    public void clearLocal() {
        cache.clearAll();
    }

    @Override
    public String getSPData(TCacheDataSource.TSharedPreType type) {
        return cache.getSharedData(type);
    }


    /**
     * Returns true if any of the given role ids appears in the cached role list; an empty cache
     * entry, a null array or no arguments all give false.
     */
    @Override
    public boolean existRoles(String... roleId) {
        String roleIds = cache.getSharedData(TCacheDataSource.TSharedPreType.ACCOUNT_ROLES);
        if (TextUtils.isEmpty(roleIds) || null == roleId) return false;
        // ACCOUNT_ROLES holds a JSON array of strings. With ["3","7"] cached, existRoles("5","7")
        // misses on "5" and returns true on "7".
        List<String> roleArray = new Gson().fromJson(roleIds, new TypeToken<List<String>>() {
        }.getType());
        for (String r : roleId) {
            if (roleArray.contains(r))
                return true;
        }
        return false;
    }

    /**
     * Returns true only when every listed key has a non-empty cached value; calling it with no
     * types returns true.
     */
    @Override
    public boolean existSPData(TCacheDataSource.TSharedPreType... types) {
        for (TCacheDataSource.TSharedPreType t : types) {
            if (TextUtils.isEmpty(cache.getSharedData(t))) {
                return false;
            }
        }
        return true;
    }

    /**
     * Pass-through, like getCityInfo and loadCommentLabel below: one remote call, result handed to
     * remoteEmitter.
     */
    @Override
    public Flowable<List<TCityInfo>> queryCityList() {
        return Flowable.<List<TCityInfo>>create(e -> {
            Response<List<TCityInfo>> result = remote.queryCityList();
            remoteEmitter(result, e);
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<TIMCityInfo> getCityInfo(final String cityCode) {
        return Flowable.<TIMCityInfo>create(e -> {
            Response<TIMCityInfo> result = remote.queryCityInfo(cityCode);
            remoteEmitter(result, e);
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<TCommentLabelResult> loadCommentLabel(final String... labels) {
        return Flowable.<TCommentLabelResult>create(e -> {
            Response<TCommentLabelResult> result = remote.loadCommentLabel(labels);
            remoteEmitter(result, e);
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Requests a fixed page size of 20. Success emits the data, which may be null, and failure
     * emits an error with the server message.
     */
    @Override
    public Flowable<List<TDecorationInfo>> getDecorationList(final String targetId, final int page) {
        return Flowable.<List<TDecorationInfo>>create(e -> {
            Response<List<TDecorationInfo>> result = remote.getDecorationList(targetId, page, 20);
            if (result.isSuccess()) {
                e.onNext(result.getData());
            } else {
                e.onError(new Throwable(result.getMessage()));
            }
        }, BackpressureStrategy.BUFFER)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same shape as getDecorationList: fixed page size 20 and a one-second throttleFirst.
     */
    @Override
    public Flowable<List<TDesignerInfo>> getDesignerList(final String targetId, final int page) {
        return Flowable.<List<TDesignerInfo>>create(e -> {
            Response<List<TDesignerInfo>> result = remote.getDesignerList(targetId, page, 20);
            if (result.isSuccess()) {
                e.onNext(result.getData());
            } else {
                e.onError(new Throwable(result.getMessage()));
            }
        }, BackpressureStrategy.BUFFER)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Sends the cached Rong user id with the given user. It emits 1 only when the server returns
     * true; false, null data or a failed response all become an error with a fixed message.
     */
    @Override
    public Flowable<Integer> checkOwnerSinglePreRule(final String userId) {
        return Flowable.<Integer>create(e -> {
            Response<Boolean> result = remote.checkOwnerSinglePreRule(userId, getSPData(TCacheDataSource.TSharedPreType.RONG_UID));
            if (null != result.getData() && result.getData()) {
                e.onNext(1);
            } else {
                e.onError(new Throwable("无消息"));
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * type.getValue() sends the conversation type as its integer code. Data above 0 emits true; 0,
     * a negative value or null data becomes an error with the server message, so false is never
     * emitted.
     */
    @Override
    public Flowable<Boolean> checkSameCity(final String targetId, final Conversation.ConversationType type, final int uid) {
        return Flowable.<Boolean>create(e -> {
            Response<Integer> result = remote.checkSameCityId(getSPData(TCacheDataSource.TSharedPreType.RONG_UID), targetId, type.getValue(), uid);
            if (null != result.getData() && result.getData() > 0) {
                e.onNext(true);
            } else {
                e.onError(new Throwable(result.getMessage()));
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }


    /**
     * Compares against the cached Rong user id; a null or empty uid is never treated as the
     * current user.
     */
    @Override
    public boolean isMyself(String uid) {
        return !TextUtils.isEmpty(uid) && uid.equals(getSPData(TCacheDataSource.TSharedPreType.RONG_UID));
    }

    /**
     * Emits only the token, but it also refreshes the cached session values that other methods
     * read.
     */
    @Override
    public Flowable<String> loadRongInfo() {
        return Flowable.<String>create(e -> {
            Response<TRongInfo> result = remote.loadRongInfo();
            if (result.isSuccess()) {
                // Token, user id, account id and account type are written before the token is emitted, so
                // subscribers can read them from the cache right away. Failed responses leave the
                // stored values untouched.
                cache.putSharedData(TCacheDataSource.TSharedPreType.RONG_TOKEN, result.getData().token);
                cache.putSharedData(TCacheDataSource.TSharedPreType.RONG_UID, result.getData().supplierUserId);
                // accountId is stored in its String.valueOf form, since the cache holds string
                // values.
                cache.putSharedData(TCacheDataSource.TSharedPreType.ACCOUNT_ID, String.valueOf(result.getData().accountId));
                cache.putSharedData(TCacheDataSource.TSharedPreType.ACCOUNT_TYPE, result.getData().accountType);
                e.onNext(result.getData().token);
            } else {
                e.onError(new Throwable(result.getMessage()));
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Sends a greeting only if the private conversation with the contact has no messages yet. The
     * contact is looked up synchronously by uid, and its supplier user id is the conversation
     * target. The Flowable itself never emits; the greeting is a side effect of the history
     * callback.
     */
    @Override
    public Flowable<Boolean> sendWelcomeMsg(final int uid, final String aType, final String cName, final String dName) {
        return Flowable.<Boolean>create(e -> {
            TContact cnt = TContactHelper.getContactRepository().getCntByUidSync(uid);
            // Asking for just the latest message is enough to tell whether the conversation is
            // empty.
            RongIM.getInstance().getLatestMessages(Conversation.ConversationType.PRIVATE, cnt.getSupplierUserId(), 1, new RongIMClient.ResultCallback<List<Message>>() {

                @Override
                public void onSuccess(List<Message> messages) {
                    // greet only when the conversation has no messages yet
                    if (CollectionUtils.isEmpty(messages)) {
                        String dToken = getSPData(TCacheDataSource.TSharedPreType.ACCOUNT_ID);
                        String bType = getSPData(TCacheDataSource.TSharedPreType.ACCOUNT_TYPE);
                        // The text is filled with the company name and the agent name. ACCOUNT_ID
                        // is sent as the first argument and ACCOUNT_TYPE as the second, both read
                        // from the cache.
                        remote.sendWelcomeMsg(dToken, bType, uid, aType, String.format("您好，我是%s公司的客服%s，请问有什么可以帮到您的吗？", cName, dName));
                    }
                }

                // A failed history lookup is ignored, so no welcome is sent in that case.
                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {

                }
            });
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void putSPData(TCacheDataSource.TSharedPreType type, String token) {
        // Writes straight to the cache; loadRongInfo uses the same store for its session values.
        cache.putSharedData(type, token);
    }

    @Override
    public void removeSPData(TCacheDataSource.TSharedPreType... types) {
        cache.removeSharedData(types);
    }


    /**
     * Pass-through: one remote call whose response goes to remoteEmitter.
     */
    @Override
    public Flowable<String> updateRoleConfig() {
        return Flowable.<String>create(e -> {
            Response<String> result = remote.updateRoleConfig();
            remoteEmitter(result, e);
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Starts from the cached flag. If the flag is true, it checks the latest chat history for a
     * THouseInfoMsg; finding one flips the flag to false both in the cache and in the return
     * value.
     */
    @Override
    public boolean hasShowHouse(String userId, Conversation.ConversationType type) {
        boolean result = cache.showHouse(userId);
        if (result) {
            // Only the 50 most recent messages are scanned, so a house card older than that does
            // not clear the flag.
            List<Message> msgs = RongIM.getInstance().getLatestMessages(type, userId, 50);
            if (CollectionUtils.isNotEmpty(msgs)) {
                for (Message msg : msgs) {
                    if (msg.getContent() instanceof THouseInfoMsg) {
                        // Once false is stored, later calls return false without touching the chat
                        // history.
                        cache.putShowHouse(userId, false);
                        result = false;
                        break;
                    }
                }
            }
        }
        return result;
    }

    @Override
    public void putShowHouse(String userId, boolean value) {
        cache.putShowHouse(userId, value);
    }

    /**
     * Same pattern as hasShowHouse, but looks for a TCompanyActivityMsg in the 50 latest messages
     * and clears the company-activity flag.
     */
    @Override
    public boolean hasShowCompanyActivity(String userId, Conversation.ConversationType type) {
        boolean result = cache.showCompanyActivity(userId);
        if (result) {
            List<Message> msgs = RongIM.getInstance().getLatestMessages(type, userId, 50);
            if (CollectionUtils.isNotEmpty(msgs)) {
                for (Message msg : msgs) {
                    if (msg.getContent() instanceof TCompanyActivityMsg) {
                        cache.putShowCompanyActivity(userId, false);
                        result = false;
                        break;
                    }
                }
            }
        }
        return result;
    }

    /**
     * Same pattern as hasShowHouse, but looks for a TGuaranteeMsg in the 50 latest messages and
     * clears the guarantee flag.
     */
    @Override
    public boolean hasShowGuarantee(String userId, Conversation.ConversationType type) {
        boolean result = cache.showGuarantee(userId);
        if (result) {
            List<Message> msgs = RongIM.getInstance().getLatestMessages(type, userId, 50);
            if (CollectionUtils.isNotEmpty(msgs)) {
                for (Message msg : msgs) {
                    if (msg.getContent() instanceof TGuaranteeMsg) {
                        cache.putShowGuarantee(userId, false);
                        result = false;
                        break;
                    }
                }
            }
        }
        return result;
    }

    @Override
    public void putShowCompanyActivity(String userId, boolean value) {
        cache.putShowCompanyActivity(userId, value);
    }

    @Override
    public void putShowGuarantee(String userId, boolean value) {
        cache.putShowGuarantee(userId, value);
    }

    /**
     * Uploads the file at the given path. Success emits the remote result and failure emits an
     * error with the server message.
     */
    @Override
    public Flowable<TPicResult> uploadPicture(final String filePath) {
        return Flowable.<TPicResult>create(e -> {
            Response<TPicResult> result = remote.uploadPic(filePath);
            if (result.isSuccess()) {
                e.onNext(result.getData());
            } else {
                e.onError(new Throwable(result.getMessage()));
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends a designer card as business type 6. Only the designer id goes into the payload, and
     * the cached Rong user id is the sender.
     */
    @Override
    public Flowable<Integer> sendDefinedMessage(final TDesignerInfo obj, final String targetId, final int targetType) {
        return Flowable.<Integer>create(e -> {
            Map<String, Object> info = new HashMap<>(1);
            info.put("id", obj.getId());
            Response<Integer> result = remote.sendDefinedMessage(info, 6,
                    getSPData(TCacheDataSource.TSharedPreType.RONG_UID),
                    targetId, targetType);
            if (result.isSuccess()) {
                e.onNext(result.getData());
            } else {
                e.onError(new Throwable(result.getMessage()));
            }

        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends a decoration case as business type 5 with caseId and caseSource as the payload. As in
     * the designer overload, the sender is the cached Rong user id.
     */
    @Override
    public Flowable<Integer> sendDefinedMessage(final TDecorationInfo obj, final String targetId, final int targetType) {
        return Flowable.<Integer>create(e -> {
            Map<String, Object> info = new HashMap<>(2);
            info.put("caseId", obj.getCaseId());
            info.put("caseSource", obj.getCaseSource());
            Response<Integer> result = remote.sendDefinedMessage(info, 5,
                    getSPData(TCacheDataSource.TSharedPreType.RONG_UID),
                    targetId, targetType);
            if (result.isSuccess()) {
                e.onNext(result.getData());
            } else {
                e.onError(new Throwable(result.getMessage()));
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Forwards every field of the third-party message to the remote call, with the cached Rong
     * user id as the sender. Unlike the other overloads, no business type is fixed here.
     */
    @Override
    public Flowable<Integer> sendDefinedMessage(final TCommonMsgThird obj, final String targetId, final int targetType) {
        return Flowable.<Integer>create(e -> {

            Response<Integer> result = remote.sendDefinedMessage(obj.bizObj, obj.converInfo, obj.coverUrl,
                    obj.customInfo, obj.msgType, obj.source, obj.title, obj.getUrl(),
                    getSPData(TCacheDataSource.TSharedPreType.RONG_UID),
                    targetId, targetType);
            if (result.isSuccess()) {
                e.onNext(result.getData());
            } else {
                e.onError(new Throwable(result.getMessage()));
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Sends both the old and the new cached city ids along with the IM id; the response goes to
     * remoteEmitter.
     */
    @Override
    public Flowable<List<TPromotion.ResultBean>> getPromotionList(final String imId) {
        return Flowable.<List<TPromotion.ResultBean>>create(e -> {
            Response<List<TPromotion.ResultBean>> result = remote.getPromotion(getSPData(TCacheDataSource.TSharedPreType.ACCOUNT_CITYID),
                    getSPData(TCacheDataSource.TSharedPreType.ACCOUNT_CITYID_NEW),
                    imId);
            remoteEmitter(result, e);
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Records where a message came from, for the TO8TO app only.
     */
    @Override
    public Flowable<Integer> uploadMsgSrc(String messageSource, String targetId, Conversation.ConversationType conversationType, String temp) {
        return Flowable.<Integer>create(e -> {
            // For any other app the body returns without onNext or onError, so subscribers get no
            // item and no error.
            if (TConstact.TAppInfo.TO8TO != TSDKIMKit.appInfo) {
                return;
            }
            TRecordMessageSourceDTO dto;
            if (TextUtils.isEmpty(messageSource)) {
                // With no source given, it records the conversation list fragment's class name and
                // code 5 as the source.
                dto = new TRecordMessageSourceDTO(TConversationListFragment.class.getName(), 5);
            } else {
                dto = new Gson().fromJson(messageSource, TRecordMessageSourceDTO.class);
            }
            dto.setTargetId(targetId);
            // getInstance() returns this same singleton, so this reads the same cached Rong user
            // id as getSPData would.
            dto.setFromUserId(getInstance().getSPData(TCacheDataSource.TSharedPreType.RONG_UID));
            dto.setTargetType(conversationType.getValue());
            dto.setMsgUid(temp);
            Response<Integer> result = remote.uploadMessageSource(dto);
            // Data above 0 emits 1; otherwise, including null data, it emits an error with the
            // server message.
            if (null != result.getData() && result.getData() > 0) {
                e.onNext(1);
            } else {
                e.onError(new Throwable(result.getMessage()));
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Wraps each map returned by the server in a TAIMsgStateModel, storing it as bizObj.
     */
    @Override
    public Flowable<List<TAIMsgStateModel>> syncAIMsgData(List<Map> src, String id) {
        return Flowable.<List<TAIMsgStateModel>>create(e -> {
            List<TAIMsgStateModel> data = new ArrayList<>();
            try {
                Response<List<Map>> result = remote.syncAIMsgData(src, id);
                if (result.isSuccess() && CollectionUtils.isNotEmpty(result.getData())) {
                    for (Map cData : result.getData()) {
                        TAIMsgStateModel model = new TAIMsgStateModel();
                        model.bizObj = cData;
                        data.add(model);
                    }
                }
            } catch (Exception e1) {
                Log.e("syncAIMsgData", "syncAIMsgData: " + e1.getMessage());
            }
            // Always emits a list. A failed response, empty data or an exception, which is only
            // logged, all give an empty list instead of an error.
            e.onNext(data);
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Asks the server about the single key from model.getImKey() and writes the outcome into the
     * same model. The model is emitted in every case, never an error.
     */
    @Override
    public Flowable<TImMsgStateModel> syncImMsgState(TImMsgStateModel model) {
        return Flowable.<TImMsgStateModel>create(e -> {
            try {
                ArrayList<String> keys = new ArrayList<>();
                keys.add(model.getImKey());
                Response<String> result = remote.syncImMsgState(keys);
                if (result.isSuccess()) {
                    // The data is a JSON object keyed by IM key. For {"k1":1} with key "k1" the
                    // model gets true, and a missing key or any other value reads as not 1 and
                    // gives false.
                    JSONObject obj = new JSONObject(result.getData());
                    model.setSuccess(obj.optInt(keys.get(0)) == 1);
                } else {
                    model.setSuccess(false);
                }
            } catch (Exception e1) {
                model.setSuccess(false);
            }
            e.onNext(model);
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


}
