/*
 * Serves contact, organization and category data for the contact screens, using three DAOs, the
 * shared in-memory cache and the network client. initData asks the server only for changes newer
 * than the latest stored update times, writes them through initLocalDatas, rebuilds the cache and
 * then broadcasts cnt_load_finish; adding contacts triggers initData again, and removal sends the
 * same broadcast. Single-contact lookups run a local step, a remote step or both, as chosen by
 * OperateModel bits. Remote results are stamped in cntByUidRefreshTime, so a repeated remote
 * request within two hours is served locally. Most public methods wrap their work in a Flowable
 * that runs on an IO or contact-pool thread and delivers on the Android main thread.
 */
package com.lorvelia.contact.repository;

import android.content.Intent;
import android.text.TextUtils;
import android.util.SparseArray;

import com.lorvelia.contact.common.TConstact;
import com.lorvelia.contact.entity.TBaseContactInfo;
import com.lorvelia.contact.entity.TCompanyInfo;
import com.lorvelia.contact.entity.TContactItem;
import com.lorvelia.contact.entity.TGroupDataVo;
import com.lorvelia.contact.entity.TIMIdInfo;
import com.lorvelia.contact.entity.TSearchOwnerContactInfo;
import com.lorvelia.contact.entity.TUserProjectInfo;
import com.lorvelia.contact.entity.UserBindStewardInfo;
import com.lorvelia.contact.net.AddFriendsGroupParams;
import com.lorvelia.contact.net.AddFriendsParams;
import com.lorvelia.contact.net.ContactSyncParams;
import com.lorvelia.contact.net.CreateBindStewardParams;
import com.lorvelia.contact.net.CreateFriendsGroupParams;
import com.lorvelia.contact.net.DelFriendsParams;
import com.lorvelia.contact.net.GetBatch3rdpartyParams;
import com.lorvelia.contact.net.GetOwnerToOARongIdParam;
import com.lorvelia.contact.net.GetRongIdParam;
import com.lorvelia.contact.net.GetRongIdToOwnerIdParam;
import com.lorvelia.contact.net.GetRongIdsParam;
import com.lorvelia.contact.net.GetUserProjectParams;
import com.lorvelia.contact.net.SearchOwnerParams;
import com.lorvelia.contact.net.TReqParams;
import com.lorvelia.contact.net.UserBindStewardParams;
import com.lorvelia.contact.repository.dao.ICategoryDao;
import com.lorvelia.contact.repository.dao.IContactDao;
import com.lorvelia.contact.repository.dao.IOrganizationDao;
import com.lorvelia.contact.repository.impl.TCacheDataSource;
import com.lorvelia.contact.repository.table.TCategory;
import com.lorvelia.contact.repository.table.TContact;
import com.lorvelia.contact.repository.table.TOrganization;
import com.lorvelia.supreme.sdk.net.NetManager;
import com.lorvelia.supreme.sdk.net.Response;
import com.lorvelia.supreme.sdk.utils.Utils;

import common.CollectionUtils;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TContactRepository {

    /**
     * Refresh window in milliseconds: 2 * 60 * 60 * 1000 = 7,200,000. It is compared against the
     * age of entries in cntByUidRefreshTime.
     */
    private static Long TWO_HOURS = 2 * 60 * 60 * 1000L;
    private final String TAG = "TContactRepository";

    private IContactDao contactDao;
    private IOrganizationDao orgDao;
    private ICategoryDao categoryDao;
    private TCacheDataSource cache;
    /**
     * Last remote refresh time per contact. Each contact is stored under two keys: id concatenated
     * with account type (for example 15 and "x" give "15x"), and its supplier user id. Both lookup
     * paths therefore honour each other's refreshes.
     */
    private ConcurrentHashMap<String, Long> cntByUidRefreshTime;
    /**
     * Pool that backs Schedulers.from in the lookup methods, sized from half of the available
     * processors.
     */
    private ThreadPoolExecutor contactThreadPool;

    /**
     * 操作模式：操作类型 位运算，从低到高依次执行
     */
    public interface OperateModel {
        /**
         * These are bit flags and can be combined. Both lookups walk ALL, so the LOCAL step always
         * runs before the REMOTE step when both bits are set.
         */
        int LOCAL = 0x1;  //本地模式
        int REMOTE = 0x2;  //远程模式
    }

    /**
     * 查询联系人的过滤条件
     */
    public interface IDType {
        /**
         * These values are matched as plain values in a switch, not as bits, so COMPANY_ID (3)
         * does not mean ORG_ID plus ORG_ID_ALL_CNT.
         */
        int ORG_ID = 0x1;                 //按组织id过滤(用于查询组织下面的人)
        int ORG_ID_ALL_CNT = 0x2;         //组织id与CategoryId对应(用于统计组织的所有人员)
        int COMPANY_ID = 0x3;             //按企业id过滤

    }

    protected TContactRepository(IContactDao contactDao, IOrganizationDao orgDao, ICategoryDao categoryDao) {
        this.contactDao = contactDao;
        this.orgDao = orgDao;
        this.categoryDao = categoryDao;
        // The cache is a process-wide singleton, so every repository instance reads and
        // invalidates the same cached contacts and organization trees.
        this.cache = TCacheDataSource.getInstance();
        this.cntByUidRefreshTime=new ConcurrentHashMap<>();
        this.contactThreadPool = ThreadPoolProvider.getThreadPoolExecutor("contactThread",Runtime.getRuntime().availableProcessors()/2);
    }

    /**
     * Persists one sync response, group by group. Each contact is tagged with its group id as
     * category before insert. Each organization whose parent is not among the same group's
     * organizations has its parentId reset to 0, so it no longer points outside the group. A
     * category row is written only for groups that carry contacts or organizations. After every
     * group is stored, the cache is rebuilt from all contacts and all non-root organizations.
     */
    private void initLocalDatas(List<TGroupDataVo> datas) {
        TOrganization organization = new TOrganization();
        for (TGroupDataVo data : datas) {
            List<TOrganization> orgs = data.getOrganizations();
            for (TContact contact : data.getContacts()) contact.setCategoryId(data.getGroupId());
            contactDao.insert(data.getContacts());
            for (TOrganization org : orgs) {
                // The single organization instance is reused as a probe: setIds loads the parent
                // id into it, and contains compares it against this group's list.
                if (!orgs.contains(organization.setIds(org.getParentId()))) {
                    org.setParentId(0);
                }
                org.setCategoryId(data.getGroupId());
            }
            orgDao.insert(data.getOrganizations());

            // Empty groups get no category row, so they never appear in the category queries
            // below.
            if(CollectionUtils.isNotEmpty(data.getContacts())||CollectionUtils.isNotEmpty(data.getOrganizations())){
                categoryDao.insert(new TCategory(data.getGroupId(), data.getGroupName(), data.getGroupType()));
            }
        }

        // Reloads the cache from the whole table, not just this batch, so cached organization
        // trees and counts match the database after an incremental sync.
        cache.initCacheData(contactDao.selectAll(), orgDao.selectByNotRoot());
    }

    /**
     * Keyword search across categories. The keyword is wrapped as %keyword% for SQL LIKE matching.
     * With no group ids every category is searched. An empty keyword emits an empty list without
     * touching the DAOs. Only categories with at least one match are emitted.
     */
    public Flowable<List<TCategory>> searchByCategory(String keyword, int... grpIds) {
        return Flowable.<List<TCategory>>create(emitter -> {
            List<TCategory> resultData = new ArrayList<>();
            if (!TextUtils.isEmpty(keyword)) {
                String pattern = "%" + keyword + "%";
                List<TCategory> categorys = (grpIds == null || grpIds.length == 0) ? categoryDao.selectAll() : categoryDao.selectByIds(grpIds);
                for (TCategory category : categorys) {
                    // Category 2 is split into two result entries: one holding matching companies
                    // as TCompanyInfo items, and a new category with id 2 holding the matching
                    // contacts of those companies.
                    if (category.getId() != 2) {
                        category.addData(contactDao.searchByContact(pattern, category.getId()));
                        if (category.getDataSize() > 0)
                            resultData.add(category);
                    } else {
                        List<TContact> contacts = contactDao.searchByCompany(pattern, 2);
                        for (TContact c : contacts) {
                            category.addData(new TCompanyInfo(c.getCompanyId(), c.getCompanyName(), c.getCompanyLogo(),c.getCategoryId()));
                        }
                        if (category.getDataSize() > 0)
                            resultData.add(category);

                        // A fresh TCategory is created so the contact matches do not mix with the
                        // company items already added to the previous object.
                        category = new TCategory(2, "装企人员", 1);
                        contacts = contactDao.searchByCompanyContact(pattern, 2);
                        category.addData(contacts);
                        if (category.getDataSize() > 0)
                            resultData.add(category);
                    }
                }

            }
            emitter.onNext(resultData);

        }, BackpressureStrategy.BUFFER).throttleFirst(1L, TimeUnit.SECONDS).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds the top-level view of each category. Categories of type 2 list one TCompanyInfo per
     * contact row returned. Other categories list their root organizations followed by their root
     * contacts. The uid filter is 0 when isShowBound is true and the current user's uid otherwise.
     * Categories with no items are left out.
     */
    public Flowable<List<TCategory>> getByCategories(boolean isShowBound, int... grpIds) {
        return Flowable.<List<TCategory>>create(emitter -> {
            List<TCategory> resultData = new ArrayList<>();

            List<TCategory> categorys = (grpIds == null || grpIds.length == 0) ? categoryDao.selectAll() : categoryDao.selectByIds(grpIds);
            int uid = isShowBound?0:(int) TReqParams.getUid();
            for (TCategory category : categorys) {
                if (category.getCategoryType() == 2) {
                    List<TContact> contacts = contactDao.selectByCategory(category.getId(), uid);
                    for (TContact c : contacts) {
                        category.addData(new TCompanyInfo(c.getCompanyId(), c.getCompanyName(), c.getCompanyLogo(),c.getCategoryId()));
                    }

                } else {
                    List<TOrganization> orgs = orgDao.selectByRoot(category.getId());
                    category.addData(orgs);
                    List<TContact> contacts = contactDao.selectByRoot(category.getId(), uid);
                    category.addData(contacts);
                }
                if (category.getDataSize() > 0)
                    resultData.add(category);
            }
            emitter.onNext(resultData);

        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Maps each root organization id of the group to its display name. Emits null rather than an
     * empty array when the DAO returns null.
     */
    public Flowable<SparseArray<String>> getOrgByCategoryName(int grpId) {
        return Flowable.<SparseArray<String>>create(emitter -> {
            List<TOrganization> orgs = orgDao.selectByRoot(grpId);
            SparseArray<String> orgNames = null;
            if (orgs != null) {
                orgNames = new SparseArray<>();
                for (TOrganization org : orgs) {
                    orgNames.put(org.getId(), org.getShowName());
                }
            }
            emitter.onNext(orgNames);
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 查询类别下的顶级目录
     */
    public Flowable<List<TOrganization>> getOrgByCategoryId(int categoryId) {
        return Flowable.<List<TOrganization>>create(emitter -> {
            emitter.onNext(orgDao.selectByRoot(categoryId));
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 按照分类查询所有联系人
     */
    public Flowable<List<TContact>> getByCategory(int categoryId) {
        return Flowable.<List<TContact>>create(emitter -> {
            // Unlike getByCategories, this returns every contact of the category, not only those
            // at the root.
            List<TContact> contacts=contactDao.selectByCategoryAll(categoryId);
            emitter.onNext(contacts);
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Incremental sync. The request carries the newest contact and organization update times
     * already stored, so the server can reply with newer changes only. The broadcast is sent only
     * when the response has data; a null payload emits nothing.
     */
    public void initData() {
        Flowable.<Integer>create(emitter -> {
            ContactSyncParams syncParams = new ContactSyncParams();
            syncParams.setContactUpdateTime(contactDao.selectLatestUpdateTime());
            syncParams.setOrgUpdateTime(orgDao.selectLatestUpdateTime());
            Response<List<TGroupDataVo>> response = NetManager.getInstance().request(syncParams);
            if (response.getData() != null) {
                initLocalDatas(response.getData());
                emitter.onNext(1);
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new TSubscriber<Integer>() {
            @Override
            public void onSuccess(Integer integer) {
                // Runs on the main thread because of observeOn, after initLocalDatas has committed
                // the data and rebuilt the cache.
                Utils.getContext().sendBroadcast(new Intent("cnt_load_finish"));
            }
        });
    }

    /**
     * Counts the contact ids the cache holds for an organization in a category, returning 0 when
     * the cache has no list for it.
     */
    public int getOrgTotal(int categoryId, int orgId) {
        List<Integer> list = cache.getCntIds(categoryId, orgId);
        return list == null ? 0 : list.size();
    }

    /**
     * Looks up one contact by account id and account type. The model is decided once, when the
     * Flowable is built: a pure REMOTE request becomes LOCAL when the same id+type key was
     * refreshed less than TWO_HOURS ago. Math.abs keeps a clock moved backwards inside the window
     * too. With both bits set, the local result is emitted first and the remote result follows.
     */
    public Flowable<TContact> getCntByUid(int id,String accountType,int opModel){
        // 两小时内刷新过的联系人直接读本地
        int model = (opModel== OperateModel.REMOTE && cntByUidRefreshTime.get(id+accountType)!=null && Math.abs(System.currentTimeMillis()-cntByUidRefreshTime.get(id+accountType))<TWO_HOURS)
                ? OperateModel.LOCAL : opModel;

        return Flowable.<TContact>create(emitter -> {

            // Starts as the default failure text and is cleared by each successful step. A failed
            // remote step replaces it with the server message, so the last step that ran decides
            // whether onError fires.
            String errMsg="获取的联系人信息失败";

            for (int opt:ALL){

                // Masking with the model leaves 0 for steps not requested, which matches no case
                // and is skipped.
                switch (opt & model){
                    case OperateModel.REMOTE:
                        Response<TIMIdInfo> response= NetManager.getInstance().request(new GetRongIdParam(id,accountType));
                        if (response.getData()!=null){
                            // The second request looks up a supplier user id for the same id, and
                            // sets it only when the reply is non-empty.
                            Response<String> response1= NetManager.getInstance().request(new GetOwnerToOARongIdParam(id));
                            if (!TextUtils.isEmpty(response1.getData())){
                                response.getData().setSupplierUserId(response1.getData());
                            }
                            // Reuses the stored contact when one exists, so remote fields
                            // overwrite it in place. Otherwise it starts from a blank contact
                            // carrying the account type.
                            TContact contact=getCntByUidSync(id,new TContact().buildAccountType(accountType));
                            // A contact with an id of 0 or less was not stored before; it is
                            // flagged with deleted value 2 before the remote fields are applied.
                            if (contact.getId()<=0){
                                contact.setDeleted(2);
                            }

                            contact.setTContact(response.getData());
                            contactDao.insert(contact);
                            // Both keys are stamped, so a later getCntBySuid for this contact's
                            // supplier id also skips the network for two hours.
                            cntByUidRefreshTime.put(id+accountType,System.currentTimeMillis());
                            cntByUidRefreshTime.put(contact.getSupplierUserId(),System.currentTimeMillis());
                            emitter.onNext(contact);
                            errMsg=null;
                        }else {
                            errMsg=response.getMessage();
                        }
                        break;
                    case OperateModel.LOCAL:
                        // The local step ignores accountType and looks up by id alone.
                        TContact local=getCntByUidSync(id);
                        if (local!=null){
                            emitter.onNext(local);
                            errMsg=null;
                        }
                        break;

                }
            }


            if (errMsg!=null){
                emitter.onError(new Throwable(errMsg));
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.from(contactThreadPool)).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 同步获取联系人
     */
    public TContact getCntByUidSync(int id){
        // Checks the cache first. On a miss it reads the database and puts the result into the
        // cache for the next call.
        TContact contact = cache.getContact(id);
        if (contact == null) {
            contact = contactDao.selectById(id);
            cache.putContact(contact);
        }
        return contact;
    }

    /**
     * Falls back to the caller's default instead of null, so the remote paths can always call
     * setTContact on the result.
     */
    private TContact getCntByUidSync(int id, TContact defaultContact) {
        TContact contact = getCntByUidSync(id);
        return contact != null ? contact : defaultContact;
    }

    public List<TContact> getCntByUidsSync(List<Integer> ids){
        // Returns a new empty list for null or empty input without querying.
        if (CollectionUtils.isEmpty(ids)) return new ArrayList<>();
        return contactDao.selectById(ids);
    }

    /**
     * Batch remote lookup by supplier user id. Results are keyed by supplier user id and built as
     * fresh TContact objects; they are not written to the database or the cache. A missing or
     * empty payload yields an empty map, not an error.
     */
    public Flowable<Map<String,TContact>> getCntBySuids(List<String> sids){
       return Flowable.<Map<String,TContact>>create(emitter -> {
            Response<List<TIMIdInfo>> response= NetManager.getInstance().request(new GetBatch3rdpartyParams(sids));
           Map<String, TContact> result =new HashMap<>();
           if (CollectionUtils.isNotEmpty(response.getData())) {
               for (TIMIdInfo info : response.getData()) {
                   TContact contact = new TContact();
                   contact.setTContact(info);
                   result.put(info.getSupplierUserId(), contact);
               }

           }
           emitter.onNext(result);
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Supplier-id counterpart of getCntByUid with the same two-hour downgrade and error handling.
     * The remote step takes the first record returned and merges it into the contact stored under
     * that record's account id. For OA accounts it also fetches and sets the bound id.
     */
    public Flowable<TContact> getCntBySuid(String sid,int opModel){
        // 两小时内刷新过的联系人直接读本地
        int model = (opModel==OperateModel.REMOTE && cntByUidRefreshTime.get(sid)!=null && Math.abs(System.currentTimeMillis()-cntByUidRefreshTime.get(sid))<TWO_HOURS)
                ? OperateModel.LOCAL : opModel;

        return Flowable.<TContact>create(emitter -> {
            String errMsg="获取的联系人信息失败";
            for (int opt:ALL){
                switch (opt & model){
                    case OperateModel.LOCAL:
                        TContact local=getCntBySuidSync(sid);
                        if (local!=null){
                            emitter.onNext(local);
                            errMsg=null;
                        }
                        break;
                    case OperateModel.REMOTE:
                        Response<List<TIMIdInfo>> response= NetManager.getInstance().request(new GetBatch3rdpartyParams(sid));
                        if (CollectionUtils.isNotEmpty(response.getData())){
                            TIMIdInfo info=response.getData().get(0);
                            // The stored contact is found by the account id the server returned,
                            // because sid is not the primary id.
                            TContact contact=getCntByUidSync(info.getAccountId(),new TContact());
                            if (contact.getId()<=0){
                                contact.setDeleted(2);
                            }
                            contact.setTContact(info);

                            if (TConstact.TAppInfo.OA.equalsAccount(info.getAccountType())){
                                Response<Integer>response1=NetManager.getInstance().request(new GetRongIdToOwnerIdParam(sid));
                                if (response1.getData()!=null){
                                    contact.setBoundId(response1.getData());
                                }
                            }

                            contactDao.insert(contact);
                            cntByUidRefreshTime.put(sid,System.currentTimeMillis());
                            // Stamps the id+type key as well, so getCntByUid also treats this
                            // contact as fresh.
                            cntByUidRefreshTime.put(contact.getId()+contact.getAccountType(),System.currentTimeMillis());
                            emitter.onNext(contact);
                            errMsg=null;
                        }else {
                             errMsg=response.getMessage();
                        }
                        break;
                }
            }

            if (errMsg!=null){
                emitter.onError(new Throwable(errMsg));
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.from(contactThreadPool)).observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * Fills in remote identity data for the given items. Only TContact items without a supplier
     * user id are requested. Replies are matched back through their account id, and the caller's
     * objects are updated in place and persisted. When nothing needs loading it emits true without
     * a request; an empty reply is an error.
     */
    public Flowable<Boolean> loadCntBySuid(List<TContactItem> contacts){
        return Flowable.<Boolean>create(emitter -> {
            GetRongIdsParam params=new GetRongIdsParam();
            SparseArray<TContact> map=new SparseArray<>();
            for (TContactItem item:contacts){
                if (item instanceof TContact){
                    TContact contact=(TContact)item;
                    if (TextUtils.isEmpty(contact.getSupplierUserId())){
                        params.add(item.getItemId(),contact.getAccountType());
                        map.put(item.getItemId(),contact);
                    }
                }
            }

            if (params.isEmpty()){
                emitter.onNext(true);
            }else {
                Response<List<TIMIdInfo>> response= NetManager.getInstance().request(params);
                if (CollectionUtils.isNotEmpty(response.getData())){
                    for (TIMIdInfo info:response.getData()){
                        // Replies for ids that were not requested find no entry and are ignored.
                        TContact contact=map.get(info.getAccountId());
                        if (contact !=null){
                            contact.setTContact(info);
                            contactDao.insert(contact);
                        }
                    }
                    emitter.onNext(true);
                }else {
                    emitter.onError(new Throwable(response.getMessage()));
                }

            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }




    /**
     * 同步获取联系人
     */
    public TContact getCntBySuidSync(String sid){
        // Same cache-then-database lookup as getCntByUidSync, keyed by supplier user id.
        TContact contact = cache.getContact(sid);
        if (contact == null) {
            contact = contactDao.selectBySid(sid);
            cache.putContact(contact);
        }
        return contact;
    }

    /**
     * Deletes on the server first. Local data is removed only after the server reports success,
     * and then listeners are told to reload through the cnt_load_finish broadcast.
     */
    public Flowable<String> removeCnt(int id, String accountType) {
        return Flowable.<String>create(emitter -> {
            DelFriendsParams params = new DelFriendsParams();

            params.addFriend(new TBaseContactInfo(id,accountType));
            Response<Object> response = NetManager.getInstance().request(params);
            if (response.isSuccess()) {
                removeCntSync(id);
                Utils.getContext().sendBroadcast(new Intent("cnt_load_finish"));
                emitter.onNext("");
            } else {
                emitter.onError(new Throwable(response.getMessage()));
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Rejects the add when the type-2 contacts already stored plus the new ones would reach 3000.
     * For example, 2990 stored plus 10 new gives 3000, which is refused. After the server accepts
     * the add, initData pulls the new contacts into the database.
     */
    public Flowable<Boolean> addCompanyCnt(List<TBaseContactInfo> friends) {
        return Flowable.<Boolean>create(emitter -> {
            if (3000 <= getLocalContactSize(2) + friends.size()) {
                emitter.onError(new Throwable("装企联系已经达到上限3000人，请先删除部分联系人再添加"));
            }  else {
                AddFriendsParams params = new AddFriendsParams();
                params.addFriend(friends);

                Response<Object> response = NetManager.getInstance().request(params);
                if (response.isSuccess()) {
                    emitter.onNext(true);
                    initData();
                } else {
                    emitter.onError(new Throwable("添加联系人失败"));
                }
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Execution order for the OperateModel steps in both single-contact lookups: local first, then
     * remote.
     */
    private final int[] ALL=new int[]{OperateModel.LOCAL,OperateModel.REMOTE};
    public Flowable<Boolean> addOwnerCnt(int fid,String resGroupName, TBaseContactInfo friend) {
        List<TBaseContactInfo> list=new ArrayList<>();
        list.add(friend);
        return addOwnerCnt(fid,resGroupName,list);
    }


    /**
     * Same 3000 limit as addCompanyCnt, counted over type-6 contacts. When params1 has no group
     * id, a group named resGroupName is created first and its returned id is used. If creation
     * returns no id, the method reports failure and stops without adding anyone.
     */
    public Flowable<Boolean> addOwnerCnt(int fid,String resGroupName, List<TBaseContactInfo> friends){
            return Flowable.<Boolean>create(emitter -> {
                if (3000 <= getLocalContactSize(6) + friends.size()) {
                    emitter.onError(new Throwable("装企联系已经达到上限3000人，请先删除部分联系人再添加"));
                }  else {
                    //创建分组
                    CreateFriendsGroupParams params=new CreateFriendsGroupParams(resGroupName);
                    AddFriendsGroupParams params1=new AddFriendsGroupParams(fid);
                    if (params1.getFid()==null){
                        Response<Integer> response= NetManager.getInstance().request(params);
                        if (response.getData()!=null){
                            params1.setFId(response.getData());
                        }else {
                            emitter.onError(new Throwable("添加联系人失败"));
                            return;
                        }
                    }

                    params1.addFriend(friends);

                    Response<Object> response1= NetManager.getInstance().request(params1);
                    if (response1.isSuccess()){
                        emitter.onNext(true);
                        // Re-syncs so the new contacts and any new group reach the local database.
                        initData();
                    }else {
                        emitter.onError(new Throwable("添加联系人失败"));
                    }
                }
            }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
    /**
     * Removes a contact from cache and database. The contact is read before the cache entry is
     * dropped, because its organization and category are needed to prune the cached tree. The row
     * is deleted through a TContact that carries only the id. Returns true when at least one row
     * was deleted.
     */
    private boolean removeCntSync(int id) {
        TContact removeCnt = new TContact();
        removeCnt.setId(id);

        TContact contact=getCntByUidSync(id);
        cache.removeContact(id);
        if (contact!=null){
            cache.removeTree(id,contact.getOrganizationId(),contact.getCategoryId());
        }

        return contactDao.delete(removeCnt) > 0;
    }

    /**
     * Remote owner search with a fixed page size of 500. An empty result is reported through
     * onError with the server message.
     */
    public Flowable<List<TSearchOwnerContactInfo>> searchOwnerCnt(String mobile,int groupId,int userId) {
        return Flowable.<List<TSearchOwnerContactInfo>>create(emitter -> {
            SearchOwnerParams params = new SearchOwnerParams();
            params.setSearch(mobile);
            params.setSearchType(groupId);
            params.setPage(userId);
            params.setSize(500);

            Response<List<TSearchOwnerContactInfo>> response = NetManager.getInstance().request(params);
            if (CollectionUtils.isNotEmpty(response.getData())) {
                emitter.onNext(response.getData());

            } else {
                emitter.onError(new Throwable(response.getMessage()));
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.newThread()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Emits the created group id, and fails with the server message when the reply has no data or
     * an empty group id.
     */
    public Flowable<String> createBindStewardInfo(int id,int appId) {
        return Flowable.<String>create(emitter -> {
            Response<UserBindStewardInfo> response = NetManager.getInstance().request(new CreateBindStewardParams(id,appId));
            if (response.getData()!=null &&!TextUtils.isEmpty(response.getData().getGroupId())) {
                emitter.onNext(response.getData().getGroupId());
            } else {
                emitter.onError(new Throwable(response.getMessage()));
            }
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public Flowable<UserBindStewardInfo> getBindStewardInfo(int id, long pid) {
        return Flowable.<UserBindStewardInfo>create(emitter -> {
            Response<UserBindStewardInfo> response = NetManager.getInstance().request(new UserBindStewardParams(id, pid));

            // Passes the payload through unchecked; the server message is not used here.
            emitter.onNext(response.getData());
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    public  Flowable<TUserProjectInfo> getProjectInfo(int id){
        return Flowable.<TUserProjectInfo>create(emitter -> {
            emitter.onNext(NetManager.getInstance().<TUserProjectInfo>request(new GetUserProjectParams(id)).getData());
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * List query whose meaning of dataId depends on idType. ORG_ID returns contacts directly in
     * the organization, followed by its sub-organizations that have at least one cached contact.
     * ORG_ID_ALL_CNT loads the contact ids the cache holds for the organization. COMPANY_ID
     * returns the company's contacts. Any other idType emits an empty list.
     */
    public Flowable<List<TContactItem>> getCntByUid(int dataId, int idType,int categoryId) {
        return Flowable.<List<TContactItem>>create(emitter -> {
            List<TContactItem> resultList = new ArrayList<>();
            switch (idType) {
                case IDType.ORG_ID:
                    resultList.addAll(contactDao.selectByOrgId(categoryId,dataId));   //查询目录下面的人员
                    List<TOrganization> subOrgs=orgDao.selectByParentId(categoryId, dataId);
                    Iterator<TOrganization> orgIterator=subOrgs.iterator();
                    while (orgIterator.hasNext()){
                        TOrganization org=orgIterator.next();
                        // Counts come from the cache, so a sub-organization shows only if
                        // initLocalDatas or removals left contacts under it there.
                        if (getOrgTotal(org.getCategoryId(),org.getId())<=0){
                            orgIterator.remove();
                        }
                    }
                    resultList.addAll(subOrgs);   //查询目录下面的子目录
                    break;
                case IDType.ORG_ID_ALL_CNT:
                    List<Integer> ids = cache.getCntIds(categoryId, dataId);
                    if (ids==null) ids=new ArrayList<>();
                    // 每批500个分批查询
                    int page=ids.size()/500;
                    for (int i=0;i<=Math.min(5,page);i++){
                        List<TContact> items=contactDao.selectById(ids.subList(i*500,Math.min((i+1)*500,ids.size())));
                        resultList.addAll(items);
                    }
                    break;

                case IDType.COMPANY_ID:
                    List<TContact> companyContacts = contactDao.selectByCompany(dataId);
                    resultList.addAll(companyContacts);
                    break;
            }
            emitter.onNext(resultList);
        }, BackpressureStrategy.BUFFER).subscribeOn(Schedulers.from(contactThreadPool)).observeOn(AndroidSchedulers.mainThread());
    }


    //判断列表当前是否全选
    public boolean isAllSel(List<TContactItem> datas, int... opts) {
        // One option is a company id checked by the cache's company rule; two options are an
        // organization and a second value passed to the org rule. Any other count returns false.
        if (opts.length == 1) {
            return cache.isCompanyAllSel(opts[0], datas);
        } else if (opts.length == 2) {
            return cache.isOrgAllSel(opts[0], opts[1], datas);
        }
        return false;
    }

    /**
     * Counts stored contacts of the given type. The add methods use it to enforce their 3000
     * limit.
     */
    public int getLocalContactSize(int contactType){
        return contactDao.selectContactTotal(contactType);
    }

}
