// Stand-in for com.opensource.svgaplayer.SVGAParser (SVGAPlayer, not served; shrunk member names the code calls):
// a(url, completion) fetches an SVGA file (a(name, completion): one of the app's assets) off the main thread and reads the movie's view box, frame rate and frame
// count (2.x: a zlib-deflated MovieEntity protobuf; 1.x: a zip holding movie.binary or movie.spec). Its images are
// not decoded, since no renderer is rebuilt. The completion runs on the main thread.
package com.opensource.svgaplayer;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class SVGAParser
{
    public interface ParseCompletion
    {
        void onComplete(SVGAVideoEntity videoItem);

        void onError();
    }

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Context mContext;

    public SVGAParser(Context context)
    {
        mContext = context;
    }

    public void a(final URL url, final ParseCompletion completion)
    {
        load(null, url, completion);
    }

    public void a(final String assetName, final ParseCompletion completion)
    {
        load(assetName, null, completion);
    }

    private void load(final String assetName, final URL url, final ParseCompletion completion)
    {
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                SVGAVideoEntity entity = null;
                try (InputStream in = url != null ? url.openStream() : mContext.getAssets().open(assetName))
                {
                    entity = parse(readAll(in));
                } catch (Exception e)
                {
                    entity = null;
                }
                final SVGAVideoEntity result = entity;
                mHandler.post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (result != null)
                        {
                            completion.onComplete(result);
                        } else
                        {
                            completion.onError();
                        }
                    }
                });
            }
        }, "SVGAParser").start();
    }

    private static SVGAVideoEntity parse(byte[] data) throws Exception
    {
        if (data.length > 4 && data[0] == 'P' && data[1] == 'K')
        {
            try (ZipInputStream zip = new ZipInputStream(new ByteArrayInputStream(data)))
            {
                ZipEntry entry;
                while ((entry = zip.getNextEntry()) != null)
                {
                    if (entry.getName().equals("movie.binary"))
                    {
                        return parseMovie(readAll(zip));
                    }
                    if (entry.getName().equals("movie.spec"))
                    {
                        JSONObject movie = new JSONObject(new String(readAll(zip), "UTF-8")).getJSONObject("movie");
                        JSONObject box = movie.getJSONObject("viewBox");
                        return new SVGAVideoEntity(box.getDouble("width"), box.getDouble("height"),
                                movie.optInt("fps", 20), movie.optInt("frames", 0));
                    }
                }
            }
            throw new IOException("no movie in svga zip");
        }
        return parseMovie(readAll(new InflaterInputStream(new ByteArrayInputStream(data))));
    }

    /**
     * MovieEntity: field 2 is MovieParams (1 viewBoxWidth float, 2 viewBoxHeight float, 3 fps, 4 frames).
     */
    private static SVGAVideoEntity parseMovie(byte[] movie) throws IOException
    {
        final ByteBuffer buf = ByteBuffer.wrap(movie).order(ByteOrder.LITTLE_ENDIAN);
        while (buf.hasRemaining())
        {
            final long key = varint(buf);
            if (key >>> 3 == 2 && (key & 7) == 2)
            {
                final int end = (int) varint(buf) + buf.position();
                float width = 0, height = 0;
                int fps = 0, frames = 0;
                while (buf.position() < end)
                {
                    final long k = varint(buf);
                    final int field = (int) (k >>> 3);
                    if ((k & 7) == 5)
                    {
                        final float v = buf.getFloat();
                        if (field == 1) width = v;
                        else if (field == 2) height = v;
                    } else if ((k & 7) == 0)
                    {
                        final int v = (int) varint(buf);
                        if (field == 3) fps = v;
                        else if (field == 4) frames = v;
                    } else
                    {
                        skip(buf, k);
                    }
                }
                return new SVGAVideoEntity(width, height, fps, frames);
            }
            skip(buf, key);
        }
        throw new IOException("no movie params");
    }

    private static void skip(ByteBuffer buf, long key) throws IOException
    {
        switch ((int) (key & 7))
        {
            case 0: varint(buf); break;
            case 1: buf.position(buf.position() + 8); break;
            case 2: buf.position((int) varint(buf) + buf.position()); break;
            case 5: buf.position(buf.position() + 4); break;
            default: throw new IOException("bad wire type");
        }
    }

    private static long varint(ByteBuffer buf)
    {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7)
        {
            final byte b = buf.get();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) break;
        }
        return result;
    }

    private static byte[] readAll(InputStream in) throws IOException
    {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        final byte[] b = new byte[8192];
        int n;
        while ((n = in.read(b)) > 0)
        {
            out.write(b, 0, n);
        }
        return out.toByteArray();
    }
}
