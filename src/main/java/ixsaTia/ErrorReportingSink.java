/*
 * Okio sink wrapper that keeps IOExceptions from the delegate from escaping write, flush or close.
 * Each failure sets hasErrors and is handed to the onError action. Once hasErrors is set, write
 * drops incoming data without forwarding it, while flush and close still reach the delegate.
 */
package ixsaTia;

import java.io.EOFException;
import java.io.IOException;

import syteRio.DescriptorAction;

import okio.Buffer;
import okio.ForwardingSink;
import okio.Sink;

public final class ErrorReportingSink extends ForwardingSink {
    public boolean hasErrors;
    public final DescriptorAction onError;

    public ErrorReportingSink(Sink sink, DescriptorAction onError) {
        super(sink);
        this.onError = onError;
    }

    @Override
    public final void close() {
        try {
            super.close();
        } catch (IOException e) {
            this.hasErrors = true;
            this.onError.invoke(e);
        }
    }

    @Override
    public final void flush() {
        try {
            super.flush();
        } catch (IOException e) {
            this.hasErrors = true;
            this.onError.invoke(e);
        }
    }

    @Override
    public final void write(Buffer buffer, long j) throws EOFException {
        if (this.hasErrors) {
            // Skipping consumes the bytes from the source, so a 100-byte write still drains 100
            // bytes and the caller sees it as done; skip throws EOFException if the buffer holds
            // fewer than j bytes.
            buffer.skip(j);
            return;
        }
        try {
            super.write(buffer, j);
        } catch (IOException e) {
            this.hasErrors = true;
            this.onError.invoke(e);
        }
    }
}
