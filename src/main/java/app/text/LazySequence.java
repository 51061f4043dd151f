/*
 * Supplies an iterator chosen by kind: lines read lazily from a BufferedReader source, a generator
 * block run through SequencesKt.iterator, or, for any other kind, the source itself cast to
 * Iterator.
 */
package app.text;

import kotlin.sequences.SequencesKt;

import kotlin.jvm.functions.Function2;

import kotlin.sequences.Sequence;

import java.util.Iterator;

public final class LazySequence implements Sequence {
    public final int kind;
    public final Object source;

    public LazySequence(Object source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Iterator iterator() {
        switch (kind) {
            case 0:
                return new LineIterator(this);
            case 1:
                Function2 block = (Function2) source;
                Iterator iterator = SequencesKt.iterator(block);
                return iterator;
            default:
                // The same iterator is returned on every call, so only the first pass sees
                // elements.
                return (Iterator) source;
        }
    }
}
