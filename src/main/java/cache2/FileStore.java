/*
 * Maps string keys to files: put stores one, get returns it.
 */
package cache2;

import java.io.File;

public interface FileStore {

    void put(String key, File file);

    File get(String key);

}
