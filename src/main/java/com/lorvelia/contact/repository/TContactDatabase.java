/*
 * Declares the Room database over three entity tables, contacts, organizations and categories, at
 * schema version 2, and exposes one DAO getter per table for the repository to use. exportSchema
 * is false, so no schema file is written.
 */
package com.lorvelia.contact.repository;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.lorvelia.contact.repository.dao.ICategoryDao;
import com.lorvelia.contact.repository.dao.IContactDao;
import com.lorvelia.contact.repository.dao.IOrganizationDao;
import com.lorvelia.contact.repository.table.TCategory;
import com.lorvelia.contact.repository.table.TContact;
import com.lorvelia.contact.repository.table.TOrganization;

@Database(entities = {TContact.class, TOrganization.class, TCategory.class}, version = 2, exportSchema = false)
public abstract class TContactDatabase extends RoomDatabase {
    public abstract IContactDao contactDao();

    public abstract IOrganizationDao organizationDao();

    public abstract ICategoryDao categoryDao();
}
