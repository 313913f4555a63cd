package com.example.webcachelib.patcher;

/**
 * Applies a bsdiff patch to a package through the native patcher library ("patcher", which
 * WebCacheTask loads); where that library is not loaded, no patch is applied.
 */
public class BsdiffPatcher {

    /** @return newPath once the patched file is written there, else null */
    public String patch(String oldPath, String patchPath, String newPath) {
        try {
            return bspatch(oldPath, newPath, patchPath) == 0 ? newPath : null;
        } catch (UnsatisfiedLinkError e) {
            return null;
        }
    }

    private static native int bspatch(String oldPath, String newPath, String patchPath);
}
