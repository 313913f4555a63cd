package app.cache.model;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A stored offline package (a web app): the domains it serves, its version, folder, package file, md5 and status,
 * and the files unpacked from it by key. Status 2 checking, 3 error, 4 updating, 5 update failed, 6 deleting,
 * 7 deleted, 8 ready, 9 package file lost.
 */
public class CacheResource
{
    public final List<String> domains;
    public final String version;
    public final String appId;
    public final String name;
    public final String dir;
    public final long size;
    public final String path;
    public final String md5;
    public int status;
    public final Map<String, FileIndexEntry> entries;

    public CacheResource(Collection<String> domains, String version, String appId, String name, String dir, long size,
                         String path, String md5, int status)
    {
        this(domains, version, appId, name, dir, size, path, md5, status, new HashMap<String, FileIndexEntry>());
    }

    public CacheResource(Collection<String> domains, String version, String appId, String name, String dir, long size,
                         String path, String md5, int status, Map<String, FileIndexEntry> entries)
    {
        this.domains = domains == null ? new ArrayList<String>() : new ArrayList<>(domains);
        this.version = version;
        this.appId = appId;
        this.name = name;
        this.dir = dir;
        this.size = size;
        this.path = path;
        this.md5 = md5;
        this.status = status;
        this.entries = entries;
    }

    public void setStatus(int status)
    {
        this.status = status;
    }

    public boolean isError()
    {
        return status == 3;
    }

    /**
     * The stored package can't be patched: it failed to update or is lost.
     */
    public boolean needsFullUpdate()
    {
        return status == 5 || status == 9;
    }
}
