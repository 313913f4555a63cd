package common;

import android.content.Context;

import app.toolkit.AppContext;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Reads fallback data bundled with the app: the text of one of its assets.
 */
public final class AssetReader {

    private AssetReader() {
    }

    /** The text of the app's asset of this name, or "" when the app ships no such asset. */
    public static String readAsset(String name) {
        Context context = AppContext.getInstance().getContext();
        if (context == null) return "";
        try (InputStream in = context.getAssets().open(name)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return "";
        }
    }
}
