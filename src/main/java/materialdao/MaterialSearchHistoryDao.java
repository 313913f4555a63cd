package materialdao;

import androidx.room.Dao;
import androidx.room.Query;

import com.dorralor.material.entity.MaterialSearchHistoryEntity;

import java.util.List;

import dao.BaseDao;

/**
 * Room DAO for the material search history; its writes come from BaseDao.
 */
@Dao
public interface MaterialSearchHistoryDao extends BaseDao<MaterialSearchHistoryEntity> {

    /** The searched words, the latest first. */
    @Query("SELECT * FROM table_material_sh_entity ORDER BY mshID DESC")
    List<MaterialSearchHistoryEntity> getAll();
}
