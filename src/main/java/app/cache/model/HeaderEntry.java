package app.cache.model;

/**
 * A common resource that a package's config names: its url and the file it is stored in.
 */
public class HeaderEntry
{
    public final String key;
    public final String value;

    public HeaderEntry(String key, String value)
    {
        this.key = key;
        this.value = value;
    }
}
