/*
 * Keeps an in-memory index of contacts and the organization tree for quick lookups. initCacheData
 * groups contact ids by their "organizationId_categoryId" key, links each organization key to its
 * parent key, and stores for every key the ids under it and under all its descendants; it also
 * groups contact ids by company. putContact fills an LRU cache keyed by supplier user id, plus an
 * id-to-supplier-id index that getContact(int) reads through. The two all-selected checks compare
 * a selection against those stored id lists.
 */
package com.lorvelia.contact.repository.impl;

import android.text.TextUtils;
import android.util.LruCache;
import android.util.SparseArray;

import com.lorvelia.contact.entity.TContactItem;
import com.lorvelia.contact.repository.table.TContact;
import com.lorvelia.contact.repository.table.TOrganization;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import common.CollectionUtils;

public class TCacheDataSource {

    private static TCacheDataSource instance;
    /**
     * Holds at most 400 contacts; after eviction the id stays in uidIndexes, but getContact
     * returns null.
     */
    private LruCache<String, TContact> cache;
    private SparseArray<String> uidIndexes;//oa user id to supplieruserid
    private Map<String, List<Integer>> cntTree;//组织架构下每个组织的人员
    private SparseArray<List<Integer>> companyTree;

    private TCacheDataSource() {
        cache = new LruCache<>(400);
        uidIndexes = new SparseArray<>();
        cntTree = new HashMap<>();
        companyTree = new SparseArray<>();
    }


    /**
     * 递归收集某组织及其所有子组织下的人员id
     */
    private List<Integer> flowSort(String parent, Map<String, List<Integer>> treeIdMap, Map<String, List<String>> treeMap) {
        // Returns the key's own contact ids followed by those of each child, depth first; e.g.
        // "4_3" with [1] and child "12_3" with [2,3] gives [1,2,3]. Each call builds a fresh list,
        // and a key that reaches itself through the parent map recurses without end.
        List<String> childs = treeMap.get(parent);

        List<Integer> ids = treeIdMap.get(parent);
        List<Integer> curs = new ArrayList<>();
        if (ids != null) {
            curs.addAll(ids);
        }
        if (childs != null) {
            for (String child : childs) {
                curs.addAll(flowSort(child, treeIdMap, treeMap));
            }
        }
        return curs;

    }


    public static TCacheDataSource getInstance() {
        if (instance == null) {
            synchronized (TCacheDataSource.class) {
                if (instance == null) instance = new TCacheDataSource();
            }
        }
        return instance;
    }

    public List<Integer> getCntIds(int type, int organizationId) {
        // Key is organization id then type, e.g. 12 and 3 give "12_3"; returns null for a key
        // initCacheData never built.
        return cntTree.get(String.format("%s_%s", organizationId, type));
    }

    public TContact getContact(int id) {
        String uid = uidIndexes.get(id);
        if (!TextUtils.isEmpty(uid)) {
            return cache.get(uid);
        }
        return null;
    }

    public boolean isCompanyAllSel(int companyId, List<TContactItem> items) {
        List<Integer> ids = companyTree.get(companyId);
        if (CollectionUtils.isNotEmpty(ids)) {
            Set<Integer> idSet = new HashSet<>(ids);
            // Fewer items than ids can never reach the count, so this returns false early.
            if (items.size() < idSet.size()) return false;
            int total = 0;

            for (TContactItem item : items) {
                // Only contact items count, and the count stops at the set size; e.g. ids {5,7}
                // with items [contact 5, contact 7] give 2 >= 2, so true.
                if ((item instanceof TContact) && idSet.contains(((TContact) item).getId()) && total < idSet.size())
                    total++;
            }

            return total >= idSet.size();
        }
        return false;
    }

    public boolean isOrgAllSel(int orgId, int type, List<TContactItem> items) {
        List<Integer> ids = getCntIds(type, orgId);
        if (CollectionUtils.isNotEmpty(ids)) {
            Set<Integer> idSet = new HashSet<>(ids);

            if (items.size() < idSet.size()) return false;

            int total = 0;

            for (TContactItem item : items) {
                // Unlike the company check, any item kind counts here, matched by getItemId.
                if (idSet.contains(item.getItemId()) && total < idSet.size())
                    total++;
            }

            return total >= idSet.size();
        }
        return false;
    }

    public void initCacheData(List<TContact> contacts, List<TOrganization> organizations) {

        Map<String, List<String>> orgRelation = new HashMap<>();
        Map<String, List<Integer>> parentCntTree = new HashMap<>();


        for (TContact cnt : contacts) {

            String parentKey = cnt.getPrimaryKey();
            List<Integer> cntIds = parentCntTree.get(parentKey);
            if (cntIds == null) cntIds = new ArrayList<>();

            // Each contact key gets an entry so it is walked by flowSort even when no organization
            // names it as parent.
            if (orgRelation.get(parentKey) == null) {
                orgRelation.put(parentKey, new ArrayList<String>());
            }

            if (!cntIds.contains(cnt.getId())) cntIds.add(cnt.getId());
            parentCntTree.put(parentKey, cntIds);


            if (cnt.getCompanyId() > 0) {

                // companyTree is never cleared, so repeated calls add to existing lists; the
                // contains check keeps ids unique.
                List<Integer> ids = companyTree.get(cnt.getCompanyId(), new ArrayList<Integer>());
                if (!ids.contains(cnt.getId())) ids.add(cnt.getId());
                companyTree.put(cnt.getCompanyId(), ids);
            }

        }

        // Links each organization under its parent key; an organization with neither contacts nor
        // children never becomes a key, so getCntIds returns null for it.
        for (TOrganization organization : organizations) {
            List<String> childKeys = orgRelation.get(organization.getParentPrimaryKey());
            if (childKeys == null) {
                childKeys = new ArrayList<>();
            }
            childKeys.add(organization.getPrimaryKey());
            orgRelation.put(organization.getParentPrimaryKey(), childKeys);
        }


        List<String> orgKeys = new ArrayList<>(orgRelation.keySet());

        for (String key : orgKeys) {
            // Entries are overwritten per key, and keys absent from this call remain from earlier
            // calls.
            List<Integer> cnts = flowSort(key, parentCntTree, orgRelation);
            cntTree.put(key, cnts);
        }


    }


    public void putContact(TContact tContact) {

        // Contacts without a supplier user id are dropped, since that id is the cache key.
        if (tContact != null && !TextUtils.isEmpty(tContact.getSupplierUserId())) {
            cache.put(tContact.getSupplierUserId(), tContact);
            uidIndexes.put(tContact.getId(), tContact.getSupplierUserId());
        }
    }

    public void removeTree(int id, int parentId, int categoryId) {
        List<Integer> cnts = cntTree.get(String.format("%s_%s", parentId, categoryId));
        // The Object cast selects remove by value, not by index; only this key's list changes, as
        // ancestor keys hold separate lists built by flowSort.
        if (cnts != null) cnts.remove((Object) id);
    }

    public TContact getContact(String key) {
        return cache.get(key);
    }

    public void removeContact(int id) {
        // Drops the cached contact but keeps its id mapping in uidIndexes.
        cache.remove(uidIndexes.get(id, ""));
    }

}
