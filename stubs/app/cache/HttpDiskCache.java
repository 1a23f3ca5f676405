package app.cache;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.regex.Pattern;

/**
 * Stand-in of DiskLruCache (com.jakewharton:disklrucache), whose open() R8 inlined into
 * BasePlayerActivity.onCreate: the members that code reads are private in the library. It keeps the
 * library's journal (journal, journal.tmp, journal.bkp; lines CLEAN/DIRTY/REMOVE/READ) for the HTTP cache
 * in filesDir/http_cache. The app version, value count and size limit R8 folded into the constructor are
 * not visible: one value per entry, version 1.
 */
public final class HttpDiskCache {
    static final String MAGIC = "libcore.io.DiskLruCache";
    static final String VERSION_1 = "1";
    static final int APP_VERSION = 1;
    static final int VALUE_COUNT = 1;
    public static final Pattern LEGAL_KEY_PATTERN = Pattern.compile("[a-z0-9_-]{1,120}");

    public final File directory;
    public final File journalFile;
    final File journalFileTmp;
    final File journalFileBackup;
    public Writer journalWriter;
    final LinkedHashMap<String, Entry> lruEntries = new LinkedHashMap<>(0, 0.75f, true);
    long size;
    int redundantOpCount;

    /** One cache entry: its value lengths, whether it was published, whether an edit was open. */
    static final class Entry {
        final String key;
        final long[] lengths = new long[VALUE_COUNT];
        boolean readable;
        boolean editing;

        Entry(String key) {
            this.key = key;
        }

        File cleanFile(File dir, int i) {
            return new File(dir, key + "." + i);
        }

        File dirtyFile(File dir, int i) {
            return new File(dir, key + "." + i + ".tmp");
        }

        String lengthsLine() {
            StringBuilder sb = new StringBuilder();
            for (long length : lengths) sb.append(' ').append(length);
            return sb.toString();
        }
    }

    public HttpDiskCache(File directory) {
        this.directory = directory;
        this.journalFile = new File(directory, "journal");
        this.journalFileTmp = new File(directory, "journal.tmp");
        this.journalFileBackup = new File(directory, "journal.bkp");
    }

    public void readJournal() throws IOException {
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(new FileInputStream(journalFile), CacheFiles.CHARSET))) {
            String magic = reader.readLine();
            String version = reader.readLine();
            String appVersion = reader.readLine();
            String valueCount = reader.readLine();
            String blank = reader.readLine();
            if (!MAGIC.equals(magic) || !VERSION_1.equals(version)
                    || !Integer.toString(APP_VERSION).equals(appVersion)
                    || !Integer.toString(VALUE_COUNT).equals(valueCount) || !"".equals(blank)) {
                throw new IOException("unexpected journal header: [" + magic + ", " + version + ", "
                        + valueCount + ", " + blank + "]");
            }
            int lineCount = 0;
            String line;
            while ((line = reader.readLine()) != null) {
                readJournalLine(line);
                lineCount++;
            }
            redundantOpCount = lineCount - lruEntries.size();
        }
    }

    private void readJournalLine(String line) throws IOException {
        int firstSpace = line.indexOf(' ');
        if (firstSpace == -1) throw new IOException("unexpected journal line: " + line);
        int keyBegin = firstSpace + 1;
        int secondSpace = line.indexOf(' ', keyBegin);
        String key = secondSpace == -1 ? line.substring(keyBegin) : line.substring(keyBegin, secondSpace);
        if (secondSpace == -1 && firstSpace == 6 && line.startsWith("REMOVE")) {
            lruEntries.remove(key);
            return;
        }
        Entry entry = lruEntries.get(key);
        if (entry == null) {
            entry = new Entry(key);
            lruEntries.put(key, entry);
        }
        if (secondSpace != -1 && firstSpace == 5 && line.startsWith("CLEAN")) {
            String[] parts = line.substring(secondSpace + 1).split(" ");
            if (parts.length != VALUE_COUNT) throw new IOException("unexpected journal line: " + line);
            try {
                for (int i = 0; i < parts.length; i++) entry.lengths[i] = Long.parseLong(parts[i]);
            } catch (NumberFormatException e) {
                throw new IOException("unexpected journal line: " + line);
            }
            entry.readable = true;
            entry.editing = false;
        } else if (secondSpace == -1 && firstSpace == 5 && line.startsWith("DIRTY")) {
            entry.editing = true;
        } else if (!(secondSpace == -1 && firstSpace == 4 && line.startsWith("READ"))) {
            throw new IOException("unexpected journal line: " + line);
        }
    }

    /** Sums the sizes of the published entries and drops the entries whose edit never finished. */
    public void processJournal() throws IOException {
        deleteIfExists(journalFileTmp);
        for (java.util.Iterator<Entry> i = lruEntries.values().iterator(); i.hasNext(); ) {
            Entry entry = i.next();
            if (!entry.editing) {
                for (long length : entry.lengths) size += length;
            } else {
                for (int t = 0; t < VALUE_COUNT; t++) {
                    deleteIfExists(entry.cleanFile(directory, t));
                    deleteIfExists(entry.dirtyFile(directory, t));
                }
                i.remove();
            }
        }
    }

    /** Writes a journal without redundant lines in place of the current one. */
    public synchronized void rebuildJournal() {
        try {
            if (journalWriter != null) journalWriter.close();
            try (Writer writer = new BufferedWriter(
                    new OutputStreamWriter(new FileOutputStream(journalFileTmp), CacheFiles.CHARSET))) {
                writer.write(MAGIC + "\n" + VERSION_1 + "\n" + APP_VERSION + "\n" + VALUE_COUNT + "\n\n");
                for (Entry entry : lruEntries.values()) {
                    writer.write(entry.editing ? "DIRTY " + entry.key + '\n'
                            : "CLEAN " + entry.key + entry.lengthsLine() + '\n');
                }
            }
            if (journalFile.exists()) renameTo(journalFile, journalFileBackup, true);
            renameTo(journalFileTmp, journalFile, false);
            journalFileBackup.delete();
            journalWriter = new BufferedWriter(
                    new OutputStreamWriter(new FileOutputStream(journalFile, true), CacheFiles.CHARSET));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void renameTo(File from, File to, boolean deleteDestination) {
        try {
            if (deleteDestination) deleteIfExists(to);
            if (!from.renameTo(to)) throw new IOException("rename " + from + " to " + to + " failed");
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static void deleteIfExists(File file) throws IOException {
        if (file.exists() && !file.delete()) throw new IOException("failed to delete " + file);
    }

    /** Closes the journal; an entry whose edit is open stays DIRTY in it. */
    public synchronized void close() {
        if (journalWriter == null) return;
        try {
            journalWriter.close();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        journalWriter = null;
    }
}
