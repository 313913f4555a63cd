package com.dorralor;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.dorralor.material.entity.MaterialSearchHistoryEntity;
import com.dorralor.matrix.entity.MatrixCrashEntity;
import com.dorralor.matrix.entity.MatrixEvilANREntity;
import com.dorralor.matrix.entity.MatrixEvilLAGEntity;
import com.dorralor.matrix.entity.MatrixEvilMethodEntity;
import com.dorralor.matrix.entity.MatrixEvilStartUpEntity;
import com.dorralor.matrix.entity.MatrixFpsEntity;
import com.dorralor.matrix.entity.MatrixMemoryLeakEntity;
import com.dorralor.matrix.entity.MatrixStartUpEntity;

import materialdao.MaterialSearchHistoryDao;
import matrix.dao.MatrixCrashDao;
import matrix.dao.MatrixEvilANRDao;
import matrix.dao.MatrixEvilLAGDao;
import matrix.dao.MatrixEvilMethodDao;
import matrix.dao.MatrixEvilStartUpDao;
import matrix.dao.MatrixFpsDao;
import matrix.dao.MatrixMemoryLeakDao;
import matrix.dao.MatrixStartUpDao;

/**
 * The app's Room database of matrix (performance) records and material search history. Its
 * implementation, DBManager_Impl, is the generated code that Room.databaseBuilder loads.
 */
@Database(entities = {MatrixFpsEntity.class, MatrixStartUpEntity.class, MatrixEvilMethodEntity.class,
        MatrixEvilLAGEntity.class, MatrixEvilANREntity.class, MatrixMemoryLeakEntity.class,
        MatrixEvilStartUpEntity.class, MatrixCrashEntity.class, MaterialSearchHistoryEntity.class},
        version = 2, exportSchema = false)
public abstract class DBManager extends RoomDatabase {
    public abstract MatrixFpsDao getMatrixFpsDao();

    public abstract MatrixStartUpDao getMatrixStartUpDao();

    public abstract MatrixEvilMethodDao getMatrixEvilMethodDao();

    public abstract MatrixEvilLAGDao getMatrixEvilLAGDao();

    public abstract MatrixEvilANRDao getMatrixEvilANRDao();

    public abstract MatrixMemoryLeakDao getMatrixMemoryLeakDao();

    public abstract MatrixEvilStartUpDao getMatrixEvilStartUpDao();

    public abstract MatrixCrashDao getMatrixCrashDao();

    public abstract MaterialSearchHistoryDao getMaterialSearchHistoryDao();
}
