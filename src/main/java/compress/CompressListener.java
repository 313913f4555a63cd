package compress;

import java.io.File;

/**
 * Told when an image compression that runs in the background starts, gives its file, or fails.
 */
public interface CompressListener {

    void onStart();

    void onSuccess(File file);

    void onError(Throwable e);
}
