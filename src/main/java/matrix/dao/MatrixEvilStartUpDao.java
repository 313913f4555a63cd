package matrix.dao;

import androidx.room.Dao;

import com.dorralor.matrix.entity.MatrixEvilStartUpEntity;

import dao.BaseDao;

/**
 * Room DAO for MatrixEvilStartUpEntity. All operations come from BaseDao.
 */
@Dao
public interface MatrixEvilStartUpDao extends BaseDao<MatrixEvilStartUpEntity> {

}
