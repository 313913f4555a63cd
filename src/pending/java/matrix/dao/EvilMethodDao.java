package matrix.dao;

import androidx.room.Dao;

import com.dorralor.matrix.entity.MatrixEvilMethodEntity;

import base.BaseDao;

/**
 * Room DAO for MatrixEvilMethodEntity. All operations come from BaseDao.
 */
@Dao
public interface EvilMethodDao extends BaseDao<MatrixEvilMethodEntity> {

}
