// Stand-in for AndFix's com.alipay.euler.andfix.patch.PatchManager (a native hot-patch engine that
// no registry serves). It keeps the patch files the way the engine does, in the app's files dir
// under "apatch", dropped when the app version changes, but applies none: loadPatch does nothing.
package com.alipay.euler.andfix.patch;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PatchManager {
    private final Context context;
    private final File patchDir;

    public PatchManager(Context context) {
        this.context = context;
        this.patchDir = new File(context.getFilesDir(), "apatch");
    }

    /** Patches are made for one app version: a new version drops the stored ones. */
    public void init(String appVersion) {
        SharedPreferences sp = context.getSharedPreferences("_andfix_", Context.MODE_PRIVATE);
        String old = sp.getString("version", null);
        if (old != null && !old.equals(appVersion)) {
            removeAllPatch();
        }
        sp.edit().putString("version", appVersion).apply();
    }

    /** The stand-in has no engine to apply the stored patches with. */
    public void loadPatch() {
    }

    public void addPatch(String path) throws IOException {
        File src = new File(path);
        if (!patchDir.exists() && !patchDir.mkdirs()) {
            throw new IOException("cannot create " + patchDir);
        }
        try (InputStream in = new FileInputStream(src);
             OutputStream out = new FileOutputStream(new File(patchDir, src.getName()))) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) != -1) {
                out.write(buf, 0, n);
            }
        }
    }

    public void removeAllPatch() {
        File[] files = patchDir.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }
}
