package materialdao;

import androidx.room.Dao;

import com.dorralor.material.entity.MaterialSearchHistoryEntity;

import dao.BaseDao;

/**
 * Room DAO for the material search history; its operations come from BaseDao.
 */
@Dao
public interface MaterialSearchHistoryDao extends BaseDao<MaterialSearchHistoryEntity> {
}
