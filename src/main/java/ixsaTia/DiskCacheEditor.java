/*
 * Lock-holding handle on one cache entry, created by DiskCacheEntry.newEditor right after it
 * raises the entry's lock count. Closing it lowers that count under the cache's monitor and
 * removes the entry once the count reaches zero on an entry already marked zombie.
 */
package ixsaTia;

import java.io.Closeable;
import java.io.IOException;

public final class DiskCacheEditor implements Closeable {
    public boolean committed;
    public final DiskLruCache cache;
    public final DiskCacheEntry value;

    public DiskCacheEditor(DiskLruCache cache, DiskCacheEntry diskCacheEntry) {
        this.cache = cache;
        this.value = diskCacheEntry;
    }

    @Override
    public final void close() throws IOException {
        // The committed flag makes repeated close calls lower the count only once.
        if (!this.committed) {
            this.committed = true;
            DiskLruCache journal = this.cache;
            synchronized (journal) {
                DiskCacheEntry diskCacheEntry = this.value;
                // Drop the entry once its last lock is released after it was marked removed.
                if (--diskCacheEntry.lockCount == 0 && diskCacheEntry.zombie) {
                    journal.removeEntry(diskCacheEntry);
                }
            }
        }
    }
}
