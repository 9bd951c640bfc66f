/*
 * Closeable adapter whose close just closes the wrapped DiskCacheEditor, releasing its entry lock
 * at most once.
 */
package ixsaTia;

import java.io.Closeable;
import java.io.IOException;

public final class EditorCloser implements Closeable {
    public final DiskCacheEditor editor;

    public EditorCloser(DiskCacheEditor diskCacheEditor) {
        this.editor = diskCacheEditor;
    }

    @Override
    public final void close() throws IOException {
        this.editor.close();
    }
}
