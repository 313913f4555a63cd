/*
 * Room query contract for TContact rows. The list reads keep only rows with deleted = 0, while the
 * single-row lookups by id and by supplierUserId also accept deleted = 2. Writes replace on key
 * conflict, and update or delete by entity. The searches bind keyword unchanged into LIKE, so the
 * caller must supply any % wildcards.
 */
package com.lorvelia.contact.repository.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.lorvelia.contact.repository.table.TContact;

import java.util.List;

@Dao
public interface IContactDao {

    @Query("SELECT * FROM TCONTACT WHERE deleted = 0")
    List<TContact> selectAll();

    /**
     * Accepts deleted values 0 and 2, unlike the list overload below, which keeps only 0.
     */
    @Query("SELECT * FROM TContact WHERE id = :id and (deleted = 0 or deleted = 2)")
    TContact selectById(int id);

    @Query("SELECT * FROM TContact WHERE deleted = 0 and id in (:ids)")
    List<TContact> selectById(List<Integer> ids);

    @Query("SELECT * FROM TContact WHERE categoryId = :categoryId and deleted = 0")
    List<TContact> selectByCategoryAll(int categoryId);

    @Query("SELECT count(id) FROM TContact WHERE categoryId = :categoryId and deleted = 0")
    int selectContactTotal(int categoryId);

    /**
     * Returns one row per companyId among the category's contacts with a positive companyId,
     * skipping the row whose id equals accountId; SQLite's GROUP BY picks which contact row stands
     * for each company.
     */
    @Query("SELECT * FROM TContact WHERE categoryId = :categoryId and id != :accountId and companyId >0 and deleted = 0 GROUP BY companyId")
    List<TContact> selectByCategory(int categoryId, int accountId);

    @Query("SELECT * FROM TContact WHERE companyId = :companyId and deleted = 0")
    List<TContact> selectByCompany(int companyId);

    /**
     * Each orgId value gets its own placeholder in the IN list, so any number of organization ids
     * can be passed.
     */
    @Query("SELECT * FROM TContact WHERE organizationId in (:orgId) and categoryId = :categoryId and deleted = 0")
    List<TContact> selectByOrgId(int categoryId, Integer... orgId);

    @Query("SELECT * FROM TContact WHERE organizationId = 0 and categoryId = :categoryId and id != :accountId and deleted = 0")
    List<TContact> selectByRoot(int categoryId, int accountId);

    @Query("SELECT * FROM TContact WHERE supplierUserId = :suid and (deleted = 0 or deleted = 2)")
    TContact selectBySid(String suid);

    @Query("SELECT max(updateTime) from TContact")
    long selectLatestUpdateTime();

    /**
     * Overwrites the stored row whose primary key matches contact; if no row matches, nothing
     * changes.
     */
    @Update
    void update(TContact contact);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(TContact contact);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<TContact> list);

    /**
     * Returns how many rows were removed, each matched by its entity's primary key.
     */
    @Delete
    int delete(TContact... contact);


    /**
     * 通用匹配查询
     *
     * @param keyword 关键字
     */
    @Query("SELECT * FROM TContact WHERE (companyName LIKE :keyword or companyId like :keyword ) and categoryId = :categoryId and deleted = 0 GROUP BY companyId")
    List<TContact> searchByCompany(String keyword, int categoryId);

    /**
     * 同事和客户匹配查询
     *
     * @param keyword 关键字
     */
    @Query("SELECT * FROM TContact WHERE userName LIKE :keyword and categoryId = :categoryId and deleted = 0")
    List<TContact> searchByContact(String keyword, int categoryId);


    /**
     * 同事和客户匹配查询
     */
    @Query("SELECT * FROM TContact WHERE userName LIKE :keyword and categoryId = :categoryId and deleted = 0")
    List<TContact> searchByCompanyContact(String keyword, int categoryId);
}
