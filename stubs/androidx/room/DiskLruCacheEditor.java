// Stands in for the editor of a Coil DiskLruCache entry (coil.disk.DiskLruCache.Editor), which
// the optimizer moved into this package; DiskCacheEntry only holds a reference to it.
package androidx.room;

public final class DiskLruCacheEditor {
}
