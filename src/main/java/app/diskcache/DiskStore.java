/*
 * Only one background thread drains the pending queue, looping forever. enqueuePut and
 * enqueueAppend return at once, so writes are asynchronous: a read issued right after an enqueue
 * may not see the data until the worker has handled it. The worker's handleRequest and the readers
 * hasEntries, openStream and readString all lock the DiskStore instance, so listing and opening
 * chunks never interleaves with a request being handled. Chunks are found by matching
 * key.digits.extension against a fresh directory listing on every call, and no index is kept in
 * memory.
 */
package app.diskcache;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.SequenceInputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.regex.Pattern;

/** 
 * DiskStore
 * Stores the data of a key on disk as numbered chunk files named
 * key.N.extension. Writes are queued and carried out one by one on a
 * background thread.
 * 
 * A put operation deletes all chunks of the key and writes chunk 0,
 * while an append operation writes a new chunk after the highest index.
 * Reading opens all chunks of a key as one {@link SequenceInputStream},
 * ordered by chunk index.
 * 
 * */
class DiskStore {
    private File directory = null;
    /**
     * Orders chunk files by the number just before the extension. For example, key.2.ext sorts
     * before key.10.ext, which a plain name sort would not do.
     */
    private Comparator fileOrder = new Comparator<File>() {
        public int compare(File f1, File f2) {
            String s1 = f1.getName();
            String s2 = f2.getName();
            // Both names must carry a numeric index, or parseInt throws; the filter used before
            // sorting only admits digit indexes.
            return Integer.parseInt(chunkIndexText(s1)) - Integer.parseInt(chunkIndexText(s2));
        }
    };

    /**
     * One queued write, pairing the data with the key and with whether it replaces or extends the
     * key's chunks.
     */
    static class WriteRequest {
        String key;
        InputStream stream;
        WriteMode mode;

        WriteRequest(String key, InputStream stream, WriteMode writeMode) {
            this.key = key;
            this.stream = stream;
            this.mode = writeMode;
        }

        enum WriteMode { PUT, APPEND }
    }

    private String extension;

    /**
     * Starts the worker thread as soon as the store is built, so requests can be queued before any
     * other call.
     */
    private DiskStore(File directory, String extension) {
        this.extension = extension;
        if (!directory.exists()) directory.mkdirs();
        this.directory = directory;
        new Thread() {
            @Override public void run() {
                while (true) {
                    try {
                        // Blocks until a request is queued, then handles requests strictly in
                        // queue order.
                        WriteRequest req = pending.take();
                        try {
                            handleRequest(req);
                        } finally {
                            try {
                                // The worker owns each request's stream and closes it whether the
                                // write succeeded or failed, so callers must not reuse a stream
                                // they have enqueued.
                                req.stream.close();
                            } catch (IOException ioe) {
                                ioe.printStackTrace();
                            }
                        }
                    } catch (InterruptedException e) {
                        // An interrupt is only logged; the loop goes on waiting for the next
                        // request.
                        e.printStackTrace();
                    }
                }
            }
        }.start();
    }

    /**
     * Strips "." plus the extension, then keeps the text after the last remaining dot; for example
     * "a.b.2.txt" with extension "txt" gives base "a.b.2" and index "2", so keys may contain dots.
     */
    private String chunkIndexText(String name) {
        String base = name.substring(0, name.length() - extension.length() - 1);
        return base.substring(base.lastIndexOf('.') + 1);
    }

    /**
     * Copies the whole stream into the file in 1024-byte blocks, replacing any earlier content.
     */
    private void writeFile(File outputFile, InputStream input) {
        try {
            if (!outputFile.exists()) outputFile.createNewFile();
            FileOutputStream output = new FileOutputStream(outputFile);
            try {
                byte[] buffer = new byte[1024];
                int len = 0;
                while ((len = input.read(buffer)) > 0) {
                    output.write(buffer, 0, len);
                }
                output.flush();
            } finally {
                output.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
            // On any I/O error the partial file is removed, so a failed write leaves no chunk
            // behind and the key looks as it did before for that chunk.
            outputFile.delete();
        }
    }

    private static DiskStore instance;

    /**
     * The arguments only matter on the first call; later calls return the same instance even with
     * a different directory or extension.
     */
    public static synchronized DiskStore getInstance(File directory,
                                                     String extension) {
        if (instance == null) instance = new DiskStore(directory, extension);
        return instance;
    }

    /**
     * Unbounded queue shared by the producer methods and the worker thread.
     */
    private LinkedBlockingQueue<DiskStore.WriteRequest> pending = new LinkedBlockingQueue<WriteRequest>();

    private synchronized void handleRequest(final WriteRequest request) {
        final String key = request.key;
        InputStream input = request.stream;
        // Escapes the key with Pattern.quote so that characters in the key match literally.
        File[] files = this.directory.listFiles(new FileFilter() {
            @Override public boolean accept(File file) {
                return file.isFile() &&
                        file.getName().matches(Pattern.quote(key) + "\\.[0-9]+\\."+
                                        DiskStore.this.extension);
            }
        });
        // If the directory cannot be listed, the request is dropped; the worker still closes its
        // stream.
        if (files != null) {
            switch (request.mode) {
                case PUT:
                    // Deleting every existing chunk first means a PUT leaves exactly one chunk,
                    // index 0.
                    for (File f : files) f.delete();

                    writeFile(new File(this.directory, key + ".0." +
                            this.extension), input);
                    break;
                case APPEND:
                    // Starting at -1 makes a key with no chunks get chunk 0; with chunks 0, 1 and
                    // 3 the highest is 3 and the new chunk is 4.
                    int index = -1;

                    for (File f : files) {
                        String name = f.getName();
                        String idText = chunkIndexText(name);
                        int id = -1;
                        try {
                            id = Integer.parseInt(idText);
                        } catch (Exception e) {}
                        if (id >= index)
                            index = id;
                    }
                    writeFile(new File(this.directory, key + "." +
                            (index + 1) + "." + this.extension), input);
                    break;
            }
        }
    }

    /**
     * Returns once the request is queued; the file is written later by the worker.
     */
    public void enqueueAppend(String key, InputStream input) {
        try {
            pending.put(new WriteRequest(key, input,
                    WriteRequest.WriteMode.APPEND));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * True as soon as at least one chunk file for the key exists, whatever its content.
     */
    public synchronized boolean hasEntries(final String key) {
        File[] files = this.directory.listFiles(new FileFilter() {
            @Override public boolean accept(File file) {
                return file.isFile() &&
                        file.getName().matches(Pattern.quote(key) + "\\.[0-9]+\\."+
                                        DiskStore.this.extension);
            }
        });
        return files != null && files.length > 0;
    }

    /**
     * Opens every chunk in index order as one stream; the caller must close it.
     */
    public synchronized InputStream openStream(final String key) {
        File[] files = this.directory.listFiles(new FileFilter() {
            @Override public boolean accept(File file) {
                return file.isFile() &&
                        file.getName().matches(Pattern.quote(key) + "\\.[0-9]+\\."+
                                        DiskStore.this.extension);
            }
        });
        if (files != null) {
            try {
                // Arrays.asList wraps the listing array, so sorting reorders the array in place.
                List<File> sortedFiles = Arrays.asList(files);
                Collections.sort(sortedFiles, fileOrder);
                Vector<InputStream> streams = new Vector<InputStream>();
                for (File f : sortedFiles)
                    streams.add(new FileInputStream(f));

                Enumeration<InputStream> enumeration = streams.elements();
                // With no matching chunks this is an empty stream that ends at once, not null.
                return new SequenceInputStream(enumeration);

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            }
        }
        // Null only when the directory cannot be listed or a chunk cannot be opened.
        return null;
    }

    /**
     * A key with no chunks yields an empty string; null comes only from openStream failing.
     */
    public synchronized String readString(String key) {
        InputStream input = openStream(key);
        return (input != null) ? readAll(input) : null;
    }

    /**
     * Decodes with the platform default charset, matching the encoding used by putString, and
     * closes the input.
     */
    public String readAll(InputStream input) {
        String result = null;
        try {
            InputStreamReader r1 = new InputStreamReader(input);
            BufferedReader r2 = new BufferedReader(r1);
            StringBuffer sb = new StringBuffer();
            String line;
            while ((line = r2.readLine()) != null) {
                // readLine drops line terminators, so the lines are joined with nothing between
                // them.
                sb.append(line);
            }
            input.close();
            r2.close();
            result = sb.toString();
            if (sb.length() > 0) sb.delete(0, sb.length() - 1);
        } catch (Exception e) {
            e.printStackTrace();
            try {
                input.close();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        // Null if reading threw partway through.
        return result;
    }


    public void enqueuePut(String key, InputStream input) {
        try {
            pending.put(new WriteRequest(key, input, WriteRequest.WriteMode.PUT));
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Encodes with the platform default charset and queues a replacing write.
     */
    public void putString(String key, String component) {
        enqueuePut(key, new ByteArrayInputStream(component.getBytes()));
    }
}
