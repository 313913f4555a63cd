/*
 * Declares Room queries over group member rows in gmember, each scoped to a groupId together with
 * a rongId or an accountId. Two lookups keep only rows with deleted=0, and batch inserts replace
 * rows that clash on a key.
 */
package com.lorvelia.im.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.lorvelia.im.repository.entity.TGroupMember;

import java.util.List;

@Dao
public interface TGroupMemberDao {
    @Query("select * from gmember where groupId=:gid and deleted=0")
    List<TGroupMember> findByGroupId(String gid);

    /**
     * Unlike the other lookups, this one does not filter on deleted, so it can return a member
     * marked as deleted.
     */
    @Query("select * from gmember where groupId=:groupId and rongId=:rongId")
    TGroupMember findByRongId(String groupId, String rongId);

    @Query("select * from gmember where groupId=:gid and accountId=:accountId and accountType=:accountType and deleted=0")
    TGroupMember findByAccountId(String gid, long accountId, String accountType);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insert(List<TGroupMember> members);

    @Update
    void update(TGroupMember member);

    @Delete
    int delete(List<TGroupMember> member);

    /**
     * Returns the count of updated rows, 0 when no member matches the group and account.
     */
    @Query("update gmember set groupRole = :groupRole where groupId = :gid and accountId = :accountId")
    int update(String gid, String accountId, int groupRole);

    @Query("update gmember set nickName = :nikeName where groupId = :gid and accountId = :accountId")
    void update(String gid, String accountId, String nikeName);

    @Query("delete  from gmember where groupId=:mgid and rongId in(:rongids)")
    void deleteByRongId(String mgid, String[] rongids);

    /**
     * Takes the newest updateTime across all of the group's members, deleted ones included.
     */
    @Query("select max(updateTime) from gmember where groupId = :gid")
    long findLastTimeByGroupId(String gid);

}
