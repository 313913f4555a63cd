package matrix.dao;

import androidx.room.Dao;

import com.dorralor.matrix.entity.MatrixStartUpEntity;

import base.BaseDao;

/**
 * Room DAO for `MatrixStartUpEntity`; its operations come only from `BaseDao`.
 */
@Dao
public interface StartUpDao extends BaseDao<MatrixStartUpEntity> {
}
