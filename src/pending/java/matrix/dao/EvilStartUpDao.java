package matrix.dao;

import androidx.room.Dao;

import com.dorralor.matrix.entity.MatrixEvilStartUpEntity;

import base.BaseDao;

/**
 * Room DAO for MatrixEvilStartUpEntity. All operations come from BaseDao.
 */
@Dao
public interface EvilStartUpDao extends BaseDao<MatrixEvilStartUpEntity> {

}
