/*
 * Declares the data access interface for MatrixEvilLAGEntity records, taking all of its operations
 * from BaseDao.
 */
package matrix.dao;

import androidx.room.Dao;

import com.dorralor.matrix.entity.MatrixEvilLAGEntity;

import dao.BaseDao;

@Dao
public interface MatrixEvilLAGDao extends BaseDao<MatrixEvilLAGEntity> {
}
