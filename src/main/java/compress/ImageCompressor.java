package compress;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Re-encodes images as JPEG into the app's cache: with(context).setMaxSize(kb).load(file).get().
 * The quality steps down until a file is no larger than the size set (in KB), or reaches 10.
 */
public final class ImageCompressor {

    private final Context context;
    private final List<File> files = new ArrayList<>();
    private int maxSizeKb = 100;
    private int startQuality = 90;
    private CompressListener listener;
    private Filter filter;

    /** Which files are compressed; the others are handed on as they are. */
    public interface Filter {
        boolean apply(String path);
    }

    private ImageCompressor(Context context) {
        this.context = context.getApplicationContext();
    }

    public static ImageCompressor with(Context context) {
        return new ImageCompressor(context);
    }

    public ImageCompressor setMaxSize(int kb) {
        maxSizeKb = kb;
        return this;
    }

    /** The JPEG quality that compression starts from (90 unless set). */
    public ImageCompressor setQuality(int quality) {
        startQuality = quality;
        return this;
    }

    /** The size in KB that a file is compressed down to (as setMaxSize). */
    public ImageCompressor ignoreBy(int kb) {
        return setMaxSize(kb);
    }

    public ImageCompressor filter(Filter filter) {
        this.filter = filter;
        return this;
    }

    public ImageCompressor setCompressListener(CompressListener listener) {
        this.listener = listener;
        return this;
    }

    /** Compresses in the background; the listener hears each file on the main thread. */
    public void launch() {
        final android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());
        main.post(() -> listener.onStart());
        new Thread(() -> {
            try {
                for (File file : get()) {
                    main.post(() -> listener.onSuccess(file));
                }
            } catch (IOException e) {
                main.post(() -> listener.onError(e));
            }
        }).start();
    }

    public ImageCompressor load(List<File> files) {
        this.files.addAll(files);
        return this;
    }

    public ImageCompressor load(File file) {
        files.add(file);
        return this;
    }

    public List<File> get() throws IOException {
        List<File> out = new ArrayList<>();
        for (File file : files) {
            if (filter != null && !filter.apply(file.getAbsolutePath())) {
                out.add(file);
                continue;
            }
            Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
            if (bitmap == null) throw new IOException("not an image: " + file);
            File target = new File(context.getCacheDir(), "compress_" + System.nanoTime() + ".jpg");
            int quality = startQuality;
            do {
                try (FileOutputStream os = new FileOutputStream(target)) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, os);
                }
                quality -= 10;
            } while (target.length() > maxSizeKb * 1024L && quality >= 10);
            out.add(target);
        }
        return out;
    }
}
