// Stands in for Coil's okio DiskLruCache (coil.disk.DiskLruCache): the journal-backed cache that
// the entries in ixsaTia belong to. Only what the entries and their snapshots use.
package ixsaTia;

import java.io.IOException;

import kotlinx.coroutines.CoroutineDispatcher;

import okio.FileSystem;
import okio.Path;

public final class DiskLruCache {
    public final long maxSize;
    public final CoroutineDispatcher dispatcher;
    public final FileSystem fileSystem;
    public final Path directory;
    public boolean hasErrors;

    public DiskLruCache(long maxSize, CoroutineDispatcher dispatcher, FileSystem fileSystem, Path directory) {
        this.maxSize = maxSize;
        this.dispatcher = dispatcher;
        this.fileSystem = fileSystem;
        this.directory = directory;
    }

    // Drops the entry's files.
    public void removeEntry(DiskCacheEntry entry) throws IOException {
        for (Path file : entry.cleanFiles) {
            fileSystem.delete(file, false);
        }
        for (Path file : entry.dirtyFiles) {
            fileSystem.delete(file, false);
        }
    }
}
