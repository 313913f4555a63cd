/*
 * Holds shared string keys for inspiration id, type and source; the fields are not final.
 */
package app.inspiration;

public class InspirationKeys {

    public static String idKey = "inspiration_id";
    public static String typeKey = "inspiration_type";
    public static String sourceKey = "inspiration";


}
