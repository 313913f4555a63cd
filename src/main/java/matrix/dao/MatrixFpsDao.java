package matrix.dao;

import androidx.room.Dao;

import com.dorralor.matrix.entity.MatrixFpsEntity;

import dao.BaseDao;

/**
 * Room DAO for MatrixFpsEntity. All operations come from BaseDao.
 */
@Dao
public interface MatrixFpsDao extends BaseDao<MatrixFpsEntity> {

}
