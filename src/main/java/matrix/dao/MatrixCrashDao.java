/*
 * Declares the data access interface for MatrixCrashEntity records, taking all of its operations
 * from BaseDao.
 */
package matrix.dao;

import androidx.room.Dao;

import com.dorralor.matrix.entity.MatrixCrashEntity;

import dao.BaseDao;

@Dao
public interface MatrixCrashDao extends BaseDao<MatrixCrashEntity> {
}
