/*
 * Turns the BufferedReader held by a LazySequence into a read-only Iterator of lines, reading
 * lazily one line ahead. hasNext fetches and caches the next line, and next hands it out and
 * clears the cache. The done flag stops further reads once readLine returns null.
 */
package app.text;

import kotlin.jvm.internal.markers.KMappedMarker;

import kotlin.jvm.internal.Intrinsics;

import java.io.BufferedReader;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LineIterator implements Iterator, KMappedMarker {
    public final LazySequence source;
    public String line;
    public boolean done;

    public LineIterator(LazySequence source) {
        this.source = source;
    }

    @Override
    public final boolean hasNext() {
        try {
            // Repeated hasNext calls without next read nothing new, because the cached line is
            // reused; after end of stream the reader is never touched again.
            if (this.line == null && !this.done) {
                String lineOrNull = ((BufferedReader) this.source.source).readLine();
                this.line = lineOrNull;
                if (lineOrNull == null) {
                    this.done = true;
                }
            }
            return this.line != null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Object next() {
        if (hasNext()) {
            String answer = this.line;
            // Clearing the cache makes the following hasNext read a fresh line instead of
            // returning the same one twice.
            this.line = null;
            Intrinsics.checkNotNull(answer);
            return answer;
        }
        throw new NoSuchElementException();
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    // Rethrows checked exceptions (such as IOException from readLine) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
