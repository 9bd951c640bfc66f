/*
 * Holds a file system together with a DiskLruCache built over that same file system, a directory,
 * a maximum size and a coroutine dispatcher.
 */
package ixsaTia;

import kotlinx.coroutines.CoroutineDispatcher;

import okio.FileSystem;
import okio.Path;

public final class DiskCacheStore implements CacheHandle {
    public final FileSystem fileSystem;
    public final DiskLruCache diskLruCache;

    public DiskCacheStore(long maxSize, CoroutineDispatcher dispatcher, FileSystem fileSystem, Path directory) {
        this.fileSystem = fileSystem;
        this.diskLruCache = new DiskLruCache(maxSize, dispatcher, fileSystem, directory);
    }
}
