/*
 * Okio file system wrapper that creates any missing parent directories before opening a sink, so
 * writing to a nested path does not need its folders made first; every other call forwards
 * unchanged.
 */
package ixsaTia;

import java.io.IOException;

import okio.FileSystem;
import okio.ForwardingFileSystem;
import okio.Path;
import okio.Sink;

public final class DirectoryCreatingFileSystem extends ForwardingFileSystem {
    public DirectoryCreatingFileSystem(FileSystem fileSystem) {
        super(fileSystem);
    }

    @Override
    public final Sink sink(Path path, boolean mustCreate) throws IOException {
        Path parent = path.parent();
        // A path with no parent, such as a root, opens directly.
        if (parent != null) {
            createDirectories(parent);
        }
        return super.sink(path, mustCreate);
    }
}
