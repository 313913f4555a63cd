// Stand-in for com.sd.lib.utils' file helper (com.sd.lib utils library; the name the code calls): b(file) deletes a
// file or a folder with all it holds; d(dir) makes sure the folder exists, giving it back, or null when it cannot; a(name, context) is the app's
// folder of that name (on external storage when there is one).
package com.sd.lib.utils;

import java.io.File;

public final class e_2
{
    private e_2()
    {
    }

    public static boolean b(File file)
    {
        if (file == null || !file.exists())
            return true;
        final File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null)
            for (File child : children)
                b(child);
        return file.delete();
    }

    public static File a(String name, android.content.Context context)
    {
        File dir = context.getExternalFilesDir(name);
        if (dir == null)
            dir = new File(context.getFilesDir(), name);
        return d(dir);
    }

    public static File d(File dir)
    {
        if (dir == null)
            return null;
        if (dir.isDirectory() || dir.mkdirs())
            return dir;
        return null;
    }
}
