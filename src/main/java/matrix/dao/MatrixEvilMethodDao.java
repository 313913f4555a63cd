package matrix.dao;

import androidx.room.Dao;

import com.dorralor.matrix.entity.MatrixEvilMethodEntity;

import dao.BaseDao;

/**
 * Room DAO for MatrixEvilMethodEntity. All operations come from BaseDao.
 */
@Dao
public interface MatrixEvilMethodDao extends BaseDao<MatrixEvilMethodEntity> {

}
