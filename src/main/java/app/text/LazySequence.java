package app.text;

import coroutines.CoroutineFactory;

import functions.Function2;

import sequences.Sequence;
import sequences.SequenceBuilderIterator;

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
                SequenceBuilderIterator iterator = new SequenceBuilderIterator();
                iterator.nextStep = CoroutineFactory.createUnintercepted(block, iterator, iterator);
                return iterator;
            default:
                return (Iterator) source;
        }
    }
}
