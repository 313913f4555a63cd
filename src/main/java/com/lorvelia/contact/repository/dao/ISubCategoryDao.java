/*
 * Room DAO interface that declares no methods, so it offers no queries.
 */
package com.lorvelia.contact.repository.dao;

import androidx.room.Dao;

@Dao
public interface ISubCategoryDao {

}
