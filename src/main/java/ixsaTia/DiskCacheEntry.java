/*
 * Bookkeeping for one cache key: two value slots, each with a clean file and a temporary dirty
 * file in the cache directory, plus per-slot lengths, the readable and zombie flags, the current
 * editor and a lock count. newEditor gives out a DiskCacheEditor only for a readable, unedited,
 * non-zombie entry whose clean files all exist. The lock count it adds is undone by
 * DiskCacheEditor.close.
 */
package ixsaTia;

import java.io.IOException;
import java.util.ArrayList;

import okio.Path;

public final class DiskCacheEntry {
    public boolean readable;
    public boolean zombie;
    public androidx.room.DiskLruCacheEditor currentEditor;
    public int lockCount;
    public final DiskLruCache journal;
    public final String key;
    public final long[] lengths;
    public final ArrayList<Path> cleanFiles;
    public final ArrayList<Path> dirtyFiles;

    public DiskCacheEntry(DiskLruCache diskLruCache, String str) {
        this.journal = diskLruCache;
        this.key = str;
        this.lengths = new long[2];
        this.cleanFiles = new ArrayList<>(2);
        this.dirtyFiles = new ArrayList<>(2);
        // length marks the end of "key." so setLength can reset it between slots; for key "abc"
        // this yields abc.0 and abc.0.tmp, then abc.1 and abc.1.tmp.
        StringBuilder sb = new StringBuilder(str);
        sb.append('.');
        int length = sb.length();
        for (int i = 0; i < 2; i++) {
            sb.append(i);
            this.cleanFiles.add(this.journal.directory.resolve(sb.toString()));
            sb.append(".tmp");
            this.dirtyFiles.add(this.journal.directory.resolve(sb.toString()));
            sb.setLength(length);
        }
    }

    public final DiskCacheEditor newEditor() throws IOException {
        if (!this.readable || this.currentEditor != null || this.zombie) {
            return null;
        }
        ArrayList<Path> files = this.cleanFiles;
        int size = files.size();
        for (int i = 0; i < size; i++) {
            // One missing clean file makes the whole entry unusable, so it is removed from the
            // cache and no editor is returned.
            if (!this.journal.fileSystem.exists(files.get(i))) {
                try {
                    this.journal.removeEntry(this);
                } catch (IOException ignored) {
                    // the entry is not returned either way
                }
                return null;
            }
        }
        this.lockCount++;
        return new DiskCacheEditor(this.journal, this);
    }
}
