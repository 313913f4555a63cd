/*
 * Room query contract for TOrganization rows. Reads skip rows with isDel set and are scoped by
 * category and parent id. Inserts replace on conflict and return row ids, and delete removes rows
 * by entity.
 */
package com.lorvelia.contact.repository.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.lorvelia.contact.repository.table.TOrganization;

import java.util.List;

@Dao
public interface IOrganizationDao {

    /**
     * Rows whose parentId is any of the given values, with the highest parentId first.
     */
    @Query("SELECT * FROM TOrganization WHERE parentId in (:parentId) and categoryId = :categoryId and isDel = 0 order by parentId desc")
    List<TOrganization> selectByParentId(int categoryId, int... parentId);

    @Query("SELECT * FROM TOrganization WHERE parentId = 0 and categoryId = :categoryId and isDel = 0")
    List<TOrganization> selectByRoot(int categoryId);

    @Query("SELECT * FROM TOrganization WHERE isDel = 0 order by id asc")
    List<TOrganization> selectByNotRoot();

    @Query("SELECT max(updateTime) from TOrganization")
    int selectLatestUpdateTime();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    long insert(TOrganization organization);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    List<Long> insert(List<TOrganization> organizations);

    @Delete
    void delete(List<TOrganization> organization);
}
