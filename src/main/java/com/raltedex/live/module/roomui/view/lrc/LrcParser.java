package com.raltedex.live.module.roomui.view.lrc;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Reads an .lrc lyrics file: each "[mm:ss.xx]text" line (a line may carry several time tags) gives
 * a row; rows come sorted by time. A missing or unreadable file gives no rows.
 */
public final class LrcParser
{
    private static final Pattern TAG = Pattern.compile("\\[(\\d+):(\\d+)(?:[.:](\\d+))?\\]");

    private LrcParser()
    {
    }

    public static List<LrcRow> parse(String path)
    {
        final List<LrcRow> rows = new ArrayList<>();
        if (path == null || !new File(path).isFile())
        {
            return rows;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(path), StandardCharsets.UTF_8)))
        {
            String line;
            while ((line = reader.readLine()) != null)
            {
                parseLine(line, rows);
            }
        } catch (IOException e)
        {
            return rows;
        }
        Collections.sort(rows);
        return rows;
    }

    static void parseLine(String line, List<LrcRow> rows)
    {
        final Matcher matcher = TAG.matcher(line);
        final List<Long> times = new ArrayList<>();
        int end = 0;
        while (matcher.find() && matcher.start() == end)
        {
            long time = Long.parseLong(matcher.group(1)) * 60_000L + Long.parseLong(matcher.group(2)) * 1000L;
            final String fraction = matcher.group(3);
            if (fraction != null)
            {
                // ".5" is half a second, ".05" and ".050" are 50 ms.
                time += Math.round(Integer.parseInt(fraction) * Math.pow(10, 3 - fraction.length()));
            }
            times.add(time);
            end = matcher.end();
        }
        final String content = line.substring(end).trim();
        for (Long time : times)
        {
            rows.add(new LrcRow(time, content));
        }
    }
}
