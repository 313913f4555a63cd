package matrix.dao;

import androidx.room.Dao;

import com.dorralor.matrix.entity.MatrixMemoryLeakEntity;

import dao.BaseDao;

/**
 * Room DAO for `MatrixMemoryLeakEntity`; its operations come only from `BaseDao`.
 */
@Dao
public interface MatrixMemoryLeakDao extends BaseDao<MatrixMemoryLeakEntity> {
}
