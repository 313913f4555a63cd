// Stand-in for cn.tillusory.sdk.common.TiUtils (the Tillusory beauty SDK, not served by any registry): unzips a
// downloaded sticker archive into the sticker folder.
package cn.tillusory.sdk.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public final class TiUtils
{
    private TiUtils()
    {
    }

    public static void unzip(File zipFile, File toDir) throws IOException
    {
        final String root = toDir.getCanonicalPath() + File.separator;
        try (InputStream in = new FileInputStream(zipFile); ZipInputStream zip = new ZipInputStream(in))
        {
            final byte[] buffer = new byte[8192];
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null)
            {
                final File out = new File(toDir, entry.getName());
                if (!out.getCanonicalPath().startsWith(root))
                    throw new IOException("entry outside the folder: " + entry.getName());
                if (entry.isDirectory())
                {
                    out.mkdirs();
                    continue;
                }
                out.getParentFile().mkdirs();
                try (OutputStream os = new FileOutputStream(out))
                {
                    int n;
                    while ((n = zip.read(buffer)) > 0)
                        os.write(buffer, 0, n);
                }
            }
        }
    }
}
