package matrix.dao;

import androidx.room.Dao;

import com.dorralor.matrix.entity.MatrixStartUpEntity;

import dao.BaseDao;

/**
 * Room DAO for `MatrixStartUpEntity`; its operations come only from `BaseDao`.
 */
@Dao
public interface MatrixStartUpDao extends BaseDao<MatrixStartUpEntity> {
}
