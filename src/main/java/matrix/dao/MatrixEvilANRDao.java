/*
 * Declares the data access interface for MatrixEvilANREntity records, taking all of its operations
 * from BaseDao.
 */
package matrix.dao;

import androidx.room.Dao;

import com.dorralor.matrix.entity.MatrixEvilANREntity;

import dao.BaseDao;

@Dao
public interface MatrixEvilANRDao extends BaseDao<MatrixEvilANREntity> {
}
