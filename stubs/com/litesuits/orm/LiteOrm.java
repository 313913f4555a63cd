// Stand-in for litesuits-orm's com.litesuits.orm.LiteOrm (no registry serves it): a small object
// store over SQLite with the calls TDownloadDao makes. An object's class is a table of the same
// simple name; its long field "id" is the row key (0 means not saved yet) and its other int, long
// and String fields are the columns.
package com.litesuits.orm;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.litesuits.orm.db.assit.QueryBuilder;
import com.litesuits.orm.db.assit.WhereBuilder;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class LiteOrm {
    private final SQLiteDatabase db;
    private final Set<Class<?>> tables = new HashSet<>();

    private LiteOrm(SQLiteDatabase db) {
        this.db = db;
    }

    public static LiteOrm newSingleInstance(Context context, String dbName) {
        return new LiteOrm(context.openOrCreateDatabase(dbName, Context.MODE_PRIVATE, null));
    }

    private static List<Field> columns(Class<?> cls) {
        List<Field> fields = new ArrayList<>();
        for (Field f : cls.getDeclaredFields()) {
            if (!Modifier.isStatic(f.getModifiers()) && !f.getName().equals("id") && !f.isSynthetic()) {
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    private static Field key(Class<?> cls) throws NoSuchFieldException {
        Field f = cls.getDeclaredField("id");
        f.setAccessible(true);
        return f;
    }

    private synchronized String table(Class<?> cls) {
        String name = cls.getSimpleName();
        if (tables.add(cls)) {
            StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS `" + name
                    + "` (id INTEGER PRIMARY KEY AUTOINCREMENT");
            for (Field f : columns(cls)) {
                sql.append(", `").append(f.getName()).append("` ")
                        .append(f.getType() == String.class ? "TEXT" : "INTEGER");
            }
            db.execSQL(sql.append(')').toString());
        }
        return name;
    }

    private static ContentValues values(Object entity) throws IllegalAccessException {
        ContentValues values = new ContentValues();
        for (Field f : columns(entity.getClass())) {
            Object v = f.get(entity);
            if (v == null) {
                values.putNull(f.getName());
            } else if (v instanceof String) {
                values.put(f.getName(), (String) v);
            } else {
                values.put(f.getName(), ((Number) v).longValue());
            }
        }
        return values;
    }

    public long save(Object entity) {
        try {
            long rowId = db.insert(table(entity.getClass()), null, values(entity));
            key(entity.getClass()).setLong(entity, rowId);
            return rowId;
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public int update(Object entity) {
        try {
            long id = key(entity.getClass()).getLong(entity);
            return db.update(table(entity.getClass()), values(entity), "id=?", new String[]{String.valueOf(id)});
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public <T> ArrayList<T> query(QueryBuilder<T> qb) {
        Class<T> cls = qb.getQueryClass();
        ArrayList<T> list = new ArrayList<>();
        try (Cursor c = db.query(table(cls), null, qb.getWhere(), qb.getWhereArgs(), null, null, "id")) {
            while (c.moveToNext()) {
                T entity = cls.getDeclaredConstructor().newInstance();
                key(cls).setLong(entity, c.getLong(c.getColumnIndexOrThrow("id")));
                for (Field f : columns(cls)) {
                    int i = c.getColumnIndexOrThrow(f.getName());
                    if (c.isNull(i)) {
                        continue;
                    }
                    if (f.getType() == String.class) {
                        f.set(entity, c.getString(i));
                    } else if (f.getType() == int.class || f.getType() == Integer.class) {
                        f.set(entity, c.getInt(i));
                    } else {
                        f.set(entity, c.getLong(i));
                    }
                }
                list.add(entity);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(e);
        }
        return list;
    }

    public int deleteAll(Class<?> cls) {
        return db.delete(table(cls), null, null);
    }

    public int delete(WhereBuilder where) {
        return db.delete(table(where.getTableClass()), where.getWhere(), where.getWhereArgs());
    }
}
