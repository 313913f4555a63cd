package app.store;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.cache.model.CacheResource;
import app.cache.model.FileIndexEntry;
import app.cache.model.HeaderEntry;
import app.common.Md5Utils;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * The offline cache's database at a path: its packages, the files unpacked from them (by app id and key) and the
 * common resources.
 */
public class CacheStore
{
    private final SQLiteDatabase db;

    public CacheStore(Context context, String path)
    {
        new File(path).getParentFile().mkdirs();
        db = SQLiteDatabase.openOrCreateDatabase(new File(path), null);
        db.execSQL("CREATE TABLE IF NOT EXISTS apps (appId TEXT PRIMARY KEY, version TEXT, name TEXT, dir TEXT,"
                + " size INTEGER, path TEXT, md5 TEXT, status INTEGER, domains TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS entries (id TEXT PRIMARY KEY, appId TEXT, entryKey TEXT, path TEXT, md5 TEXT)");
        db.execSQL("CREATE TABLE IF NOT EXISTS headers (url TEXT PRIMARY KEY, path TEXT)");
    }

    public boolean isClean()
    {
        return db.isOpen() && db.isDatabaseIntegrityOk();
    }

    public void clearAll()
    {
        db.delete("apps", null, null);
        db.delete("entries", null, null);
        db.delete("headers", null, null);
    }

    public void deleteApp(String appId)
    {
        db.delete("apps", "appId = ?", new String[]{appId});
        db.delete("entries", "appId = ?", new String[]{appId});
    }

    /**
     * Deletes the packages that serve the domain.
     */
    public void deleteAlias(String alias)
    {
        for (CacheResource app : loadAll())
        {
            if (app.domains.contains(alias))
            {
                deleteApp(app.appId);
            }
        }
    }

    public boolean insertApp(CacheResource app)
    {
        return db.insertWithOnConflict("apps", null, values(app), SQLiteDatabase.CONFLICT_REPLACE) != -1;
    }

    public boolean updateApp(CacheResource app)
    {
        return db.update("apps", values(app), "appId = ?", new String[]{app.appId}) > 0;
    }

    public void update(CacheResource app)
    {
        updateApp(app);
    }

    private static ContentValues values(CacheResource app)
    {
        final ContentValues values = new ContentValues();
        values.put("appId", app.appId);
        values.put("version", app.version);
        values.put("name", app.name);
        values.put("dir", app.dir);
        values.put("size", app.size);
        values.put("path", app.path);
        values.put("md5", app.md5);
        values.put("status", app.status);
        values.put("domains", new JSONArray(app.domains).toString());
        return values;
    }

    public List<CacheResource> loadAll()
    {
        final List<CacheResource> apps = new ArrayList<>();
        try (Cursor c = db.query("apps", new String[]{"domains", "version", "appId", "name", "dir", "size", "path", "md5", "status"},
                null, null, null, null, null))
        {
            while (c.moveToNext())
            {
                final List<String> domains = new ArrayList<>();
                try
                {
                    final JSONArray array = new JSONArray(c.getString(0));
                    for (int i = 0; i < array.length(); i++)
                    {
                        domains.add(array.getString(i));
                    }
                } catch (JSONException ignored)
                {
                }
                apps.add(new CacheResource(domains, c.getString(1), c.getString(2), c.getString(3), c.getString(4),
                        c.getLong(5), c.getString(6), c.getString(7), c.getInt(8)));
            }
        }
        return apps;
    }

    /**
     * Whether each file is stored with its md5.
     */
    public boolean checkAll(List<FileIndexEntry> resources)
    {
        for (FileIndexEntry entry : resources)
        {
            if (!Md5Utils.checkMd5(entry.path, entry.md5))
            {
                return false;
            }
        }
        return true;
    }

    public boolean insertEntries(List<FileIndexEntry> entries)
    {
        db.beginTransaction();
        try
        {
            for (FileIndexEntry entry : entries)
            {
                final ContentValues values = new ContentValues();
                values.put("id", entry.appId + File.separator + entry.key);
                values.put("appId", entry.appId);
                values.put("entryKey", entry.key);
                values.put("path", entry.path);
                values.put("md5", entry.md5);
                if (db.insertWithOnConflict("entries", null, values, SQLiteDatabase.CONFLICT_REPLACE) == -1)
                {
                    return false;
                }
            }
            db.setTransactionSuccessful();
            return true;
        } finally
        {
            db.endTransaction();
        }
    }

    public void deleteEntry(String id)
    {
        db.delete("entries", "id = ?", new String[]{id});
    }

    public List<FileIndexEntry> getFileIndexEntries()
    {
        final List<FileIndexEntry> entries = new ArrayList<>();
        try (Cursor c = db.query("entries", new String[]{"md5", "path", "appId", "entryKey"}, null, null, null, null, null))
        {
            while (c.moveToNext())
            {
                entries.add(new FileIndexEntry(c.getString(0), c.getString(1), c.getString(2), c.getString(3), 0, 1));
            }
        }
        return entries;
    }

    public List<HeaderEntry> getHeaders()
    {
        final List<HeaderEntry> headers = new ArrayList<>();
        try (Cursor c = db.query("headers", new String[]{"url", "path"}, null, null, null, null, null))
        {
            while (c.moveToNext())
            {
                headers.add(new HeaderEntry(c.getString(0), c.getString(1)));
            }
        }
        return headers;
    }

    public boolean contains(HeaderEntry entry)
    {
        try (Cursor c = db.query("headers", new String[]{"url"}, "url = ?", new String[]{entry.key}, null, null, null))
        {
            return c.moveToFirst();
        }
    }

    public void insert(HeaderEntry entry)
    {
        final ContentValues values = new ContentValues();
        values.put("url", entry.key);
        values.put("path", entry.value);
        db.insert("headers", null, values);
    }

    public void update(HeaderEntry entry)
    {
        final ContentValues values = new ContentValues();
        values.put("path", entry.value);
        db.update("headers", values, "url = ?", new String[]{entry.key});
    }
}
