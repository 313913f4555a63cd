package matrix.dao;

import androidx.room.Dao;

import com.dorralor.matrix.entity.MatrixMemoryLeakEntity;

import base.BaseDao;

/**
 * Room DAO for `MatrixMemoryLeakEntity`; its operations come only from `BaseDao`.
 */
@Dao
public interface MemoryLeakDao extends BaseDao<MatrixMemoryLeakEntity> {
}
