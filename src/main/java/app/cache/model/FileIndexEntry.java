package app.cache.model;

/**
 * A file unpacked from a package: its key (its path in the package), where it is stored and its md5.
 */
public class FileIndexEntry
{
    public final String md5;
    public final String path;
    public final String appId;
    public final String key;
    public final int hits;
    public final int status;

    public FileIndexEntry(String md5, String path, String appId, String key, int hits, int status)
    {
        this.md5 = md5;
        this.path = path;
        this.appId = appId;
        this.key = key;
        this.hits = hits;
        this.status = status;
    }
}
