package matrix.dao;

import androidx.room.Dao;

import com.dorralor.matrix.entity.MatrixFpsEntity;

import base.BaseDao;

/**
 * Room DAO for MatrixFpsEntity. All operations come from BaseDao.
 */
@Dao
public interface FpsDao extends BaseDao<MatrixFpsEntity> {

}
