/*
 * Serves IM group and group-member data from three places: an in-memory cache, a Room database and
 * a remote data source. It also keeps the RongIM SDK's group caches and the app's broadcast events
 * in step with them. Synchronous reads such as getGroupSync look in the cache first, then the
 * database, and write a database hit back into the cache. Most public methods return a Flowable
 * built with BUFFER backpressure. Its work runs only on subscription, on the shared group thread
 * pool, and results arrive on the Android main thread. Remote writes change local rows and send
 * broadcasts only after the server reports success, while getGroup limits remote reloads of each
 * group with a map of last-refresh times.
 */
package com.lorvelia.im.repository.impl;

import android.app.Application;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import androidx.room.RoomDatabase;

import com.lorvelia.contact.repository.ThreadPoolProvider;
import com.lorvelia.im.TSDKIMKit;
import com.lorvelia.im.db.TImDatabase;
import com.lorvelia.im.db.dao.TGroupDao;
import com.lorvelia.im.db.dao.TGroupMemberDao;
import com.lorvelia.im.repository.IGroupRepository;
import com.lorvelia.im.repository.entity.TForbidSpeakInfo;
import com.lorvelia.im.repository.entity.TGroup;
import com.lorvelia.im.repository.entity.TGroupMember;
import com.lorvelia.im.repository.entity.TPicResult;
import com.lorvelia.im.repository.entity.dto.TAccountDTO;
import com.lorvelia.im.repository.entity.dto.TCreateGroupDTO;
import com.lorvelia.im.repository.entity.dto.TForbidSpeakDTO;
import com.lorvelia.im.repository.entity.dto.TLabelDTO;
import com.lorvelia.im.repository.entity.event.TGroupShowHistory;
import com.lorvelia.im.repository.impl.TCacheDataSource.TSharedPreType;
import com.lorvelia.im.repository.provider.TIMProvider;
import com.lorvelia.im.repository.remote.TSubscriber;
import com.lorvelia.im.utils.TBroadcastHelper;
import com.lorvelia.im.utils.TPhotoUrlHelper;
import com.lorvelia.supreme.sdk.net.Response;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.rong.imkit.RongIM;
import io.rong.imkit.model.GroupUserInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadPoolExecutor;

import common.CollectionUtils;

/**
 * Singleton. All collaborators are fetched once in the private constructor and shared by every
 * Flowable the class creates, so the cache, DAOs and pool are touched from pool threads and caller
 * threads alike.
 */
public class TGroupRepository extends TRepository implements IGroupRepository {
    private final String TAG = TGroupRepository.class.getSimpleName();
    private static TGroupRepository sInstance;
    private RoomDatabase db;
    private TGroupDao groupDao;
    private TCacheDataSource cache;
    private TRemoteDataSource remote;
    private TGroupMemberDao memberDao;
    private ThreadPoolExecutor groupThreadPool;
    /**
     * Maps a group id to the wall-clock time in milliseconds of its last successful remote load in
     * getGroup. A type-2 request within TWO_HOURS (1000*60*60*2 = 7,200,000 ms) of that time is
     * served locally. Entries are only ever added or overwritten, so they last as long as the
     * singleton.
     */
    private ConcurrentHashMap<String, Long> groupRefreshTime = new ConcurrentHashMap<>();
    //刷新时间，超过刷新时间刷新网络信息，未超过读取本地数据
    private static Long TWO_HOURS = 1000 * 60 * 60 * 2L;

    private TGroupRepository(Application application) {
        this.db = TImDatabase.getDatabase(application);
        this.groupDao = TImDatabase.getDatabase(application).groupDao();
        this.memberDao = TImDatabase.getDatabase(application).groupMemberDao();
        this.cache = TCacheDataSource.getInstance();
        this.remote = TRemoteDataSource.getInstance();
        // The pool size is half the processor count, using integer division. For example, 8
        // processors give 4 and 3 give 1.
        this.groupThreadPool = ThreadPoolProvider.getThreadPoolExecutor(
                "groupThread", Runtime.getRuntime().availableProcessors() / 2);
    }

    public static IGroupRepository getInstance() {
        // Double-checked lazy creation. The second null check inside the class lock stops two
        // threads that both passed the first check from each building an instance. The instance is
        // built from TSDKIMKit.context on the first call.
        if (sInstance == null) {
            synchronized (TGroupRepository.class) {
                if (sInstance == null) {
                    sInstance = new TGroupRepository(TSDKIMKit.context);
                }
            }
        }
        return sInstance;
    }

    @Override
    public TGroup getGroupSync(String groupId) {
        // Defaults to loading members, so callers get a group with its member list when the
        // database path is taken.
        return getGroupSync(groupId, true);
    }

    @Override
    public TGroup getGroupSync(String groupId, boolean useMembers) {
        // A cache hit is returned as it is; members are only filled in on the database path. On a
        // miss, cache.setGroup is called even when the database has no row, in which case the
        // value passed is null.
        TGroup group = cache.getGroup(groupId);
        if (group == null) {
            group = groupDao.findByid(groupId);
            // Members are only looked up when the caller asks for them and the stored row does not
            // already carry a list.
            if (useMembers && group != null && group.getMembers() == null) {
                group.setMembers(memberDao.findByGroupId(groupId));
            }
            cache.setGroup(group);
        }
        return group;
    }


    @Override
    public Flowable<Integer> disbandGroup(String groupId) {
        // These two RongIM calls run as soon as disbandGroup is called, on the caller's thread.
        // They happen before and regardless of subscription or of whether the server disband
        // succeeds.
        RongIM.getInstance().setConversationNotificationStatus(Conversation.ConversationType.GROUP, groupId, Conversation.ConversationNotificationStatus.NOTIFY, null);
        RongIM.getInstance().setConversationToTop(Conversation.ConversationType.GROUP, groupId, false, true, null);
        return Flowable.<Integer>create(emitter -> {
            Response<Integer> disbandResult = remote.disbandGroup(
                    groupId,
                    cache.getSharedData(TSharedPreType.ACCOUNT_ID));
            if (disbandResult.isSuccess()) {
                // The disband broadcast goes out only after the server confirms, and before the
                // result is emitted.
                TBroadcastHelper.sendGroupDisbandEvent(groupId);
                emitter.onNext(disbandResult.getData());
            } else {
                emitter.onError(new Throwable(disbandResult.getMessage()));
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.from(groupThreadPool)).observeOn(AndroidSchedulers.mainThread());

    }

    @Override
    public Flowable<TGroupMember> getGroupMember(String groupId, String rongId) {
        // Reads the database only; neither the cache nor the server is consulted.
        return Flowable.<TGroupMember>create(emitter -> emitter.onNext(memberDao.findByRongId(groupId, rongId)),
                BackpressureStrategy.BUFFER).subscribeOn(Schedulers.from(groupThreadPool)).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<List<TGroupMember>> getGroupMemberList(String groupId) {
        return Flowable.<List<TGroupMember>>create(emitter -> {
            List<TGroupMember> memberList = memberDao.findByGroupId(groupId);
            // A null or empty local list triggers a full server fetch, which also inserts the
            // fetched members. The next call is then served from the database.
            emitter.onNext(CollectionUtils.isEmpty(memberList) ?
                    getRemoteGroupMemberList(groupId) : memberList);
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.from(groupThreadPool)).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<Integer> leaveGroup(String groupId, boolean needRemote) {
        return Flowable.<Integer>create(emitter -> {
            if (needRemote) {
                Response<Integer> leaveResult = remote.leaveGroup(groupId, cache.getSharedData(TSharedPreType.ACCOUNT_ID));
                // A failed remote leave emits the error and stops: the group stays as it was and no
                // exit broadcast goes out.
                if (!leaveResult.isSuccess()) {
                    emitter.onError(new Throwable(leaveResult.getMessage()));
                    return;
                }
            }
            // Runs after a successful remote leave, or straight away when needRemote is false.
            TGroup group = getGroupSync(groupId);
            if (group != null) {
                // Status 1 marks the group as left; isEnableGroup treats that status as unusable.
                // The row is kept rather than deleted.
                group.setStatus(1);
                groupDao.update(group);
                // An empty avatar URL becomes a null Uri, so RongIM gets no avatar instead of a
                // Uri parsed from an empty string.
                Uri uri = TextUtils.isEmpty(group.getHeadImgUrl()) ? null : Uri.parse(group.getHeadImgUrl());
                RongIM.getInstance().refreshGroupInfoCache(
                        new Group(
                                group.getGroupId(),
                                group.getName(),
                                uri));
                TBroadcastHelper.sendGroupUpdateEvent(group);
            }
            // The exit broadcast and the emitted 1 happen even when no local group was found.
            TBroadcastHelper.sendGroupExitEvent(groupId);
            emitter.onNext(1);
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.from(groupThreadPool)).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<TGroup> getGroup(String groupId, boolean useMembers, int type) {
        // 1 reads the local copy, 2 loads from the server
        int localModule = 1;
        final int finalType;
        // Only a type-2 request is downgraded. Example: refreshed at time t and asked again at t +
        // 1 hour, the gap of 3,600,000 is below 7,200,000, so local data is used. At t + 3 hours
        // the server is asked. Math.abs keeps a clock set backwards inside the window.
        if (type == 2 && groupRefreshTime.get(groupId) != null &&
                Math.abs(System.currentTimeMillis() - groupRefreshTime.get(groupId)) < TWO_HOURS) {
            finalType = localModule;
        } else {
            finalType = type;
        }
        return Flowable.<TGroup>create(emitter -> {
            // Becomes null once a branch emits a group. errorMessage ends up reflecting the last
            // branch that ran, and an error is signalled after the loop only when it is non-null.
            String errorMessage = "获取群信息失败";
            for (int module : ALL) {
                // Each entry of ALL is masked with finalType. A result of 1 picks the local
                // branch, 2 the remote branch, and any other value falls to default. With
                // finalType 3, an entry 1 gives case 1 and an entry 2 gives case 2, so a
                // subscriber can receive a local group and then a remote one.
                switch (module & finalType) {
                    case 1:
                        TGroup group = getGroupSync(groupId, useMembers);
                        if (group != null) {
                            emitter.onNext(group);
                            errorMessage = null;
                        }
                        continue;
                    case 2:
                        Response<TGroup> remoteResult = remote.loadGroup(groupId, false);
                        TGroup remoteGroup = remoteResult.getData();
                        // A missing remote group keeps the server message as the pending error and
                        // moves on to the next entry of ALL.
                        if (remoteGroup == null) {
                            errorMessage = remoteResult.getMessage();
                            continue;
                        }
                        RongIM.getInstance().refreshGroupInfoCache(
                                new Group(remoteGroup.getGroupId(), remoteGroup.getName(),
                                        TextUtils.isEmpty(remoteGroup.getHeadImgUrl()) ? null : Uri.parse(remoteGroup.getHeadImgUrl())));
                        if (useMembers) {
                            // Fetching members remotely also inserts them into the member table
                            // through getRemoteGroupMemberList.
                            remoteGroup.setMembers(getRemoteGroupMemberList(groupId));
                        }
                        cache.setGroup(remoteGroup);
                        groupDao.insert(remoteGroup);
                        // The refresh time is recorded only after cache and database hold the new
                        // group. A failed load leaves the old time, or none, so the next type-2
                        // call tries the server again.
                        groupRefreshTime.put(groupId, System.currentTimeMillis());
                        TBroadcastHelper.sendGroupUpdateEvent(remoteGroup);
                        emitter.onNext(remoteGroup);
                        errorMessage = null;
                        continue;
                    default:
                }
            }
            // The lambda never calls onComplete, so the stream ends only by this error or by
            // disposal.
            if (errorMessage != null) {
                emitter.onError(new Throwable(errorMessage));
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.from(groupThreadPool)).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<TGroup> updateGroup(TGroup group, boolean needRemote) {
        // With no provider, any new avatar is uploaded through remote.uploadPic.
        return updateGroup(group, needRemote, null, null);
    }

    @Override
    public Flowable<TGroup> updateGroup(TGroup group, boolean needRemote, TIMProvider cosProvider, String account) {
        return Flowable.<TGroup>create(emitter -> {
            // localGroup is the instance getGroupSync returns, which on a cache hit is the one the
            // cache holds. The field changes below are applied to that object directly.
            TGroup localGroup = getGroupSync(group.getGroupId());
            // Only non-empty fields overwrite local values, so a field cannot be cleared through
            // this method. Example: an argument with name "" and notice "x" changes only the
            // notice.
            if (!TextUtils.isEmpty(group.getCityId())) {
                localGroup.setCityId(group.getCityId());
            }
            if (!TextUtils.isEmpty(group.getName())) {
                localGroup.setName(group.getName());
            }
            if (!TextUtils.isEmpty(group.getNotice())) {
                localGroup.setNotice(group.getNotice());
            }
            if (!TextUtils.isEmpty(group.getExtra())) {
                localGroup.setExtra(group.getExtra());
            }
            // The argument's headImgUrl is treated as an image to upload. The stored URL is the
            // upload result passed through TPhotoUrlHelper.wrapPhotoUrl, not the argument itself.
            if (!TextUtils.isEmpty(group.getHeadImgUrl())) {
                if (cosProvider != null) {
                    String url = cosProvider.uploadGroupPic(group.getHeadImgUrl(), account);
                    // An empty URL from the provider counts as a failed upload and stops the
                    // update before anything is saved.
                    if (TextUtils.isEmpty(url)) {
                        emitter.onError(new Throwable("上传失败!"));
                        return;
                    } else {
                        localGroup.setHeadImgUrl(TPhotoUrlHelper.wrapPhotoUrl(url));
                    }
                } else {
                    Response<TPicResult> uploadResult = remote.uploadPic(group.getHeadImgUrl());
                    if (uploadResult.getData() == null) {
                        emitter.onError(new Throwable(uploadResult.getMessage()));
                        return;
                    }
                    localGroup.setHeadImgUrl(TPhotoUrlHelper.
                            wrapPhotoUrl(uploadResult.getData().getFilePath()));
                }

            }
            // When needRemote is false the merged group is saved only locally. When it is true, a
            // server refusal stops the update before the broadcast and the saves.
            if (needRemote) {
                Response<Integer> response = remote.updateGroup(cache.getSharedData(TSharedPreType.ACCOUNT_ID), localGroup);
                if (!response.isSuccess()) {
                    emitter.onError(new Throwable(response.getMessage()));
                    return;
                }
            }
            TBroadcastHelper.sendGroupUpdateEvent(localGroup);
            cache.setGroup(localGroup);
            groupDao.update(localGroup);
            emitter.onNext(localGroup);
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.from(groupThreadPool)).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<String> createGroup(TCreateGroupDTO dto, int chatType) {
        return Flowable.<String>create(emitter -> {
            Response<String> response = remote.createGroup(dto, chatType);
            if (response.isSuccess()) {
                // Starts a separate type-2 getGroup to load and store the new group with its
                // members. The id is emitted without waiting for that load. A new group has no
                // refresh time yet, so the server is asked.
                getInstance().getGroup(response.getData(), true, 2).subscribe(TSubscriber.creator());
                emitter.onNext(response.getData());
            } else {
                emitter.onError(new Throwable(response.getMessage()));
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.from(groupThreadPool)).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<Integer> inviteMembers(String groupId, List<TAccountDTO> accountDTOList) {
        // Nothing local changes here; the server response and the emitter are handed to
        // remoteEmitter.
        return Flowable.<Integer>create(emitter -> remoteEmitter(
                remote.inviteMembers(groupId, cache.getSharedData(TSharedPreType.ACCOUNT_ID),
                        accountDTOList), emitter), BackpressureStrategy.BUFFER).subscribeOn(Schedulers.from(groupThreadPool)).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<String> joinGroup(String groupId) {
        return Flowable.<String>create(emitter -> remoteEmitter(
                remote.joinGroup(groupId, cache.getSharedData(TSharedPreType.ACCOUNT_ID),
                        cache.getSharedData(TSharedPreType.ACCOUNT_TYPE)), emitter), BackpressureStrategy.BUFFER).subscribeOn(Schedulers.from(groupThreadPool)).observeOn(AndroidSchedulers.mainThread());
    }


    @Override
    public Flowable<String> addGroupBan(String groupId, String rongId, int durImSeconds) {
        // The DTO is built when addGroupBan is called, so it carries the account id held at that
        // moment, not at subscription.
        TForbidSpeakDTO dto = new TForbidSpeakDTO.Builder()
                .setAccountId(cache.getSharedData(TSharedPreType.ACCOUNT_ID))
                .setDuration(durImSeconds)
                .setGroupId(groupId)
                .setSupplierUserIds(rongId)
                .build();
        return Flowable.<String>create(emitter -> {
            Response<TForbidSpeakInfo> speakInfoResponse = remote.forbidSpeak(dto);
            // Success is judged by non-null data rather than isSuccess, and the item emitted is
            // the returned record's time field.
            if (speakInfoResponse.getData() != null) {
                emitter.onNext(speakInfoResponse.getData().time);
            } else {
                emitter.onError(new Throwable(speakInfoResponse.getMessage()));
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.from(groupThreadPool)).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<String> removeGroupBan(String groupId, String rongId) {
        return Flowable.<String>create(emitter -> remoteEmitter(
                remote.cancelForbidSpeak(groupId,
                        cache.getSharedData(TSharedPreType.ACCOUNT_ID), rongId), emitter), BackpressureStrategy.BUFFER).subscribeOn(Schedulers.from(groupThreadPool)).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<TForbidSpeakInfo> getGroupBan(String groupId, String rongId) {
        return Flowable.<TForbidSpeakInfo>create(emitter -> {
            Response<List<TForbidSpeakInfo>> banInfoList = remote.loadForbidSpeakState(groupId);
            List<TForbidSpeakInfo> list = banInfoList.getData();
            // Both the success flag and a non-empty list are needed. Each record's supplierUserIds
            // is compared as a whole string with rongId.
            if (banInfoList.isSuccess() && CollectionUtils.isNotEmpty(list)) {
                for (TForbidSpeakInfo info : list) {
                    if (info.supplierUserIds.equals(rongId)) {
                        emitter.onNext(info);
                        //取第一个命中返回
                        return;
                    }
                }
            }
            // Reached on a failed call, an empty list or no matching record. In all three cases
            // the error carries the response message.
            emitter.onError(new Throwable(banInfoList.getMessage()));
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.from(groupThreadPool)).observeOn(AndroidSchedulers.mainThread());
    }


    @Override
    public Flowable<Integer> changeGroupCreator(String groupId, TAccountDTO accountDTO) {
        return Flowable.<Integer>create(emitter -> {
            Response<Integer> changeResult = remote.changeGroupCreator(groupId, accountDTO);
            // The server must return exactly 1; any other value, or null data, is reported as an
            // error with the response message.
            if (changeResult.getData() != null && changeResult.getData() == 1) {
                // The new creator gets role 1 and the current account role 0. The transaction is
                // marked successful only if both updates touch a row, so otherwise endTransaction
                // rolls back both. Because of short-circuit evaluation, the second update is
                // skipped when the first matches nothing.
                db.beginTransaction();
                if (memberDao.update(groupId, accountDTO.accountId, 1) > 0
                        && memberDao.update(groupId, cache.getSharedData(TSharedPreType.ACCOUNT_ID), 0) > 0) {
                    db.setTransactionSuccessful();
                    TBroadcastHelper.sendGroupUpdateEvent(getGroupSync(groupId));
                }
                db.endTransaction();
                // 1 is emitted whether or not the local role change was committed, since the
                // server has already accepted it.
                emitter.onNext(1);
            } else {
                emitter.onError(new Throwable(changeResult.getMessage()));
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.from(groupThreadPool)).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<Boolean> removeGroupMember(String groupId, String[] rongIds) {
        return Flowable.<Boolean>create(emitter -> {
            // The cache gets the member list read after the delete, so it no longer holds the
            // removed members.
            memberDao.deleteByRongId(groupId, rongIds);
            List<TGroupMember> memberList = memberDao.findByGroupId(groupId);
            cache.setGroupMember(groupId, memberList);
            // Purely local removal. The group lookup only decides between success and error; the
            // member rows are deleted even when no group is found.
            TGroup group = getGroupSync(groupId);
            if (group != null) {
                TBroadcastHelper.sendGroupUpdateEvent(group);
                Log.i(TAG, "remove local group member success");
                emitter.onNext(true);
            } else {
                Log.i(TAG, "remove local group member failed");
                emitter.onError(new Throwable("未找到该群信息"));
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.from(groupThreadPool)).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<Integer> removeGroupMember(String groupId, ArrayList<TGroupMember> members) {
        // The DTOs are built on the caller's thread from each member's account id, turned into a
        // string, and its account type.
        List<TAccountDTO> accountDTOs = new ArrayList<>();
        for (TGroupMember m : members) {
            accountDTOs.add(new TAccountDTO(String.valueOf(m.getAccountId()), m.getAccountType()));
        }
        return Flowable.<Integer>create(emitter -> {
            Response<Integer> removeResult = remote.removeGroupMember(groupId,
                    cache.getSharedData(TSharedPreType.ACCOUNT_ID), accountDTOs);
            if (removeResult.isSuccess()) {
                // Local rows and the member cache change only after the server accepts the
                // removal.
                memberDao.delete(members);
                cache.setGroupMember(groupId, memberDao.findByGroupId(groupId));
                TBroadcastHelper.sendGroupMemberRemove(members);
                emitter.onNext(1);
            } else {
                emitter.onError(new Throwable(removeResult.getMessage()));
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.from(groupThreadPool)).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<Boolean> updateMemberNickname(String groupId, String nickName) {
        return Flowable.<Boolean>create(emitter -> {
            Response<String> response = remote.updateMemberNickname(groupId,
                    cache.getSharedData(TSharedPreType.ACCOUNT_ID), nickName);
            if (!response.isSuccess()) {
                emitter.onError(new Throwable(response.getMessage()));
            } else {
                // Updates the database row of the current account only; the member cache is not
                // refreshed here.
                memberDao.update(groupId, cache.getSharedData(TSharedPreType.ACCOUNT_ID), nickName);
                emitter.onNext(true);
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.from(groupThreadPool)).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<Boolean> updateMemberNicknameByRongId(String groupId, String rongId, String nickName) {
        return Flowable.<Boolean>create(emitter -> {
            // Local-only change. The member may be the instance held in the cached group, since
            // getGroupMemberSync checks the cache first.
            TGroupMember member = getGroupMemberSync(groupId, rongId);
            if (member != null) {
                member.setNickName(nickName);
                memberDao.update(member);
                RongIM.getInstance().refreshGroupUserInfoCache(
                        new GroupUserInfo(groupId, rongId, nickName));
                emitter.onNext(true);
                Log.i(TAG, "update Nickname success!");
            } else {
                Log.i(TAG, "update Nickname failed!");
                emitter.onError(new Throwable("更新群昵称失败！"));
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.from(groupThreadPool)).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public boolean isEnableGroup(String gid) {
        // True only when the group exists, its status is not 1 (set by leaveGroup), and the
        // current RongIM user has a member row. On a cache miss this runs database queries on the
        // caller's thread.
        TGroup group = getGroupSync(gid);
        if (group != null
                && group.getStatus() != 1
                && memberDao.findByRongId(gid, cache.getSharedData(TSharedPreType.RONG_UID)) != null) {
            return true;
        }
        return false;
    }

    @Override
    public Flowable<Integer> setGroupMemberFlag(String groupId, String codeName, String codeUrl, String code, long accountId, String accountType) {
        return Flowable.<Integer>create(emitter -> {
            final Response<Integer> integerResponse = remote.setMemberLabel(new TLabelDTO(groupId, codeName, codeUrl, code, accountId, accountType));
            // Success means the server returned exactly 1. 1 is emitted even when no local row
            // matches the account id and type, in which case nothing local changes.
            if (integerResponse.getData() != null && integerResponse.getData().intValue() == 1) {
                TGroupMember member = memberDao.findByAccountId(groupId, accountId, accountType);
                if (null != member) {
                    member.setLabelCodeName(codeName);
                    member.setLabelCodeUrl(codeUrl);
                    member.setLabelCode(code);
                    memberDao.update(member);
                    TBroadcastHelper.sendGroupMemberUpdate(member);
                    cache.setGroupMember(groupId, memberDao.findByGroupId(groupId));
                }
                emitter.onNext(1);
            } else {
                emitter.onError(new Throwable(integerResponse.getMessage()));
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.from(groupThreadPool)).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<Boolean> updateMemberFlag(String groupId, String rongId, String codeName, String codeUrl, String code) {
        return Flowable.<Boolean>create(emitter -> {
            // Same lookup as updateMemberNicknameByRongId, but it writes the three label fields
            // and sends a member-update broadcast.
            TGroupMember member = getGroupMemberSync(groupId, rongId);
            if (member != null) {
                member.setLabelCodeName(codeName);
                member.setLabelCodeUrl(codeUrl);
                member.setLabelCode(code);
                memberDao.update(member);
                TBroadcastHelper.sendGroupMemberUpdate(member);
                emitter.onNext(true);
                Log.i(TAG, "update Nickname success!");
            } else {
                Log.i(TAG, "update Nickname failed!");
                emitter.onError(new Throwable("更新群昵称失败！"));
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.from(groupThreadPool)).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<Integer> stickConversation(String groupId, boolean isSticky, Conversation.ConversationType conversationType) {
        return Flowable.<Integer>create(emitter -> {
            // The server gets the RongIM user id and the conversation type's numeric value.
            Response<Integer> response = remote.stickConversation(
                    groupId,
                    cache.getSharedData(TSharedPreType.RONG_UID),
                    conversationType.getValue(),
                    isSticky);
            if (response.isSuccess()) {
                Log.i(TAG, "update stick conversation success!");
                // The local RongIM pin state changes only after the server accepts.
                RongIM.getInstance().setConversationToTop(conversationType, groupId, isSticky, null);
                emitter.onNext(response.getData());
            } else {
                Log.i(TAG, "update stick conversation fail!");
                emitter.onError(new Throwable(response.getMessage()));
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.from(groupThreadPool)).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<Boolean> loadAllGroupStick() {
        return Flowable.<Boolean>create(emitter -> {
            // The result is keyed by each conversation type's numeric value as a string, as the
            // two lookups below show. Entries can only pin conversations; conversations missing
            // from the lists are not unpinned.
            Map<String, List<String>> stickResult = remote.getAllStick(cache.getSharedData(TSharedPreType.RONG_UID)).getData();
            if (stickResult != null) {
                List<String> priList = stickResult.get(String.valueOf(Conversation.ConversationType.PRIVATE.getValue()));
                if (CollectionUtils.isNotEmpty(priList)) {
                    for (String priId : priList) {
                        RongIM.getInstance().setConversationToTop(Conversation.ConversationType.PRIVATE, priId, true, null);
                    }
                }
                List<String> groupList = stickResult.get(String.valueOf(Conversation.ConversationType.GROUP.getValue()));
                if (CollectionUtils.isNotEmpty(groupList)) {
                    for (String groupId : groupList) {
                        RongIM.getInstance().setConversationToTop(Conversation.ConversationType.GROUP, groupId, true, null);
                    }
                }
            }
            // true is emitted even when the server returned no data.
            emitter.onNext(true);
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.from(groupThreadPool)).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<Map<String, TGroup>> getGroups(List<String> groupIds) {
        return Flowable.<Map<String, TGroup>>create(emitter -> {
            // Reads the database only. Ids with no row are simply absent from the map, and an
            // empty result becomes an error.
            List<TGroup> groupList = groupDao.findMByids(groupIds);
            if (CollectionUtils.isNotEmpty(groupList)) {
                Map<String, TGroup> groupGroupMap = new HashMap<>();
                for (TGroup group : groupList) {
                    groupGroupMap.put(group.getGroupId(), group);
                }
                emitter.onNext(groupGroupMap);
            } else {
                emitter.onError(new Throwable("获取群信息列表失败"));
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.from(groupThreadPool)).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<Integer> setGroupAdmin(boolean isAdmin, String groupId, TAccountDTO accountDTO) {
        return Flowable.<Integer>create(emitter -> {
            // The caller's own account is sent as the acting account, next to the target account.
            Response<Integer> response = remote.setGroupAdmin(
                    isAdmin,
                    groupId,
                    new TAccountDTO(
                            cache.getSharedData(TSharedPreType.ACCOUNT_ID),
                            cache.getSharedData(TSharedPreType.ACCOUNT_TYPE)),
                    accountDTO);
            if (response.isSuccess()) {
                TGroupMember member = memberDao.findByAccountId(groupId,
                        Long.parseLong(accountDTO.accountId), accountDTO.accountType);
                if (member != null) {
                    // Role 2 for an admin and 0 otherwise; changeGroupCreator uses 1 for the
                    // creator and also 0 for the account it replaces.
                    member.setGroupRole(isAdmin ? 2 : 0);
                    memberDao.update(member);
                    cache.setGroupMember(groupId, memberDao.findByGroupId(groupId));
                    TBroadcastHelper.sendGroupMemberUpdate(member);
                }
                emitter.onNext(1);
            } else {
                emitter.onError(new Throwable(response.getMessage()));
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.from(groupThreadPool)).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<TGroupShowHistory.ResultBean> getHistoryByGroupId(
            String groupId, int pageIndex, int pageSize, int[] showGroupTypeList) {
        // Passes the paging arguments and type filter straight to the server and stores nothing.
        return Flowable.<TGroupShowHistory.ResultBean>create(emitter -> remoteEmitter(
                remote.getHistoryByGroupId(groupId, pageIndex, pageSize, showGroupTypeList), emitter),
                BackpressureStrategy.BUFFER).subscribeOn(Schedulers.from(groupThreadPool)).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public TGroupMember getGroupMemberSync(String groupId, String rongId) {
        TGroup group = cache.getGroup(groupId);
        // Keeps only the part after the last "_". Example: "app_123" becomes "123", and "abc_"
        // becomes "abc" because split drops trailing empty strings. For "_", split returns an
        // empty array, hence the length check that leaves the id unchanged.
        if (!TextUtils.isEmpty(rongId)) {
            String[] ids = rongId.split("_");
            if (ids.length > 0) {
                rongId = ids[ids.length - 1];
            }
        }
        if (group != null && group.getMembers() != null) {
            // Iterates a copy so a concurrent replacement of the cached list cannot break the
            // loop. The first member whose id equals the reduced id, or ends with "_" and the
            // reduced id, is returned.
            for (TGroupMember member : new ArrayList<>(group.getMembers())) {
                if (member.getRongId().equals(rongId) || member.getRongId().endsWith("_" + rongId)) {
                    return member;
                }
            }
        }
        // On a cache miss, or when no cached member matches, the database is queried with the
        // reduced id.
        return memberDao.findByRongId(groupId, rongId);
    }

    @Override
    public Flowable<TGroupMember> getByRongIdMember(String groupId, String rongId) {
        return Flowable.<TGroupMember>create(emitter -> {
            List<String> rongIdList = new ArrayList<>();
            rongIdList.add(rongId);
            // Asks the server for this single id and emits the first member of the reply.
            Response<List<TGroupMember>> memberResponse = remote.getByRongIdMember(groupId, rongIdList);
            if (CollectionUtils.isNotEmpty(memberResponse.getData())) {
                TGroupMember remoteMember = memberResponse.getData().get(0);
                // Insert or RongIM refresh failures are only printed; the member is still emitted.
                try {
                    memberDao.insert(memberResponse.getData());
                    RongIM.getInstance().refreshGroupUserInfoCache(
                            new GroupUserInfo(groupId, remoteMember.getRongId(), remoteMember.getNickNameAccount()));
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
                emitter.onNext(remoteMember);
            } else {
                // The error text is the response code turned into a string.
                emitter.onError(new Throwable("" + memberResponse.getCode()));
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.from(groupThreadPool)).observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Flowable<List<TGroupMember>> loadGroupMemberList(String groupId) {
        return Flowable.<List<TGroupMember>>create(emitter -> {
            // Sends the latest update time stored for this group so the server can reply with
            // newer member records. These are inserted, and the cache is rebuilt from the full
            // table.
            long lastTime = memberDao.findLastTimeByGroupId(groupId);
            Response<List<TGroupMember>> response = remote.loadGroupMemberByUpdateTime(groupId, lastTime);
            List<TGroupMember> memberList = response.getData();
            if (CollectionUtils.isNotEmpty(memberList)) {
                memberDao.insert(memberList);
                cache.setGroupMember(groupId, memberDao.findByGroupId(groupId));
                TBroadcastHelper.sendGroupUpdateEvent(getGroupSync(groupId));
            }
            // The server's list is emitted as it is, including when it is empty.
            emitter.onNext(memberList);
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.from(groupThreadPool)).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Synchronized on the repository, so the full fetches started by getGroupMemberList and
     * getGroup run one at a time.
     */
    private synchronized List<TGroupMember> getRemoteGroupMemberList(String groupId) {
        Response<List<TGroupMember>> response = remote.getByRongIdMember(
                groupId, new ArrayList<>());
        List<TGroupMember> memberList = response.getData();
        if (CollectionUtils.isNotEmpty(memberList)) {
            for (TGroupMember member : memberList) {
                // Each member gets this group's id before insertion, so the rows are stored under
                // this group whatever the response held.
                member.setGroupId(groupId);
                RongIM.getInstance().refreshGroupUserInfoCache(
                        new GroupUserInfo(groupId, member.getRongId(), member.getNickNameAccount()));
            }
            memberDao.insert(memberList);
        }
        return memberList;
    }
}
