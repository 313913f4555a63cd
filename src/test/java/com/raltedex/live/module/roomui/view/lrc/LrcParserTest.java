package com.raltedex.live.module.roomui.view.lrc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

public class LrcParserTest
{
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void rowsComeSortedWithEachTimeTagOfALine() throws Exception
    {
        final File file = folder.newFile("song.lrc");
        try (FileOutputStream out = new FileOutputStream(file))
        {
            out.write(("[ti:Song]\n[00:10.5]later\n[00:01.05][01:02.250]chorus\nno tag\n[00:00]start\n").getBytes(StandardCharsets.UTF_8));
        }
        final List<LrcRow> rows = LrcParser.parse(file.getPath());
        assertEquals(4, rows.size());
        assertEquals(0, rows.get(0).time);
        assertEquals("start", rows.get(0).content);
        assertEquals(1050, rows.get(1).time);
        assertEquals("chorus", rows.get(1).content);
        assertEquals(10500, rows.get(2).time);
        assertEquals(62250, rows.get(3).time);
        assertEquals("chorus", rows.get(3).content);
    }

    @Test
    public void aMissingFileHasNoRows()
    {
        assertTrue(LrcParser.parse(new File(folder.getRoot(), "none.lrc").getPath()).isEmpty());
        assertTrue(LrcParser.parse(null).isEmpty());
    }
}
