// Stand-in for Guava's ImmutableList (com.google.common.collect, R8-renamed): an unmodifiable list handing on to java.util.
package com.google.common.collect;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;
import java.util.Spliterator;

public class i_2<E> extends AbstractList<E> {
    // ImmutableCollection.SPLITERATOR_CHARACTERISTICS; the app reads it only as a class-load side effect.
    public static int q = Spliterator.IMMUTABLE | Spliterator.NONNULL | Spliterator.ORDERED;

    private final List<E> elements;

    i_2(List<E> elements) {
        this.elements = elements;
    }

    // of(e1, e2, e3)
    public static <E> i_2<E> e(E e1, E e2, E e3) {
        return new i_2<>(Arrays.asList(e1, e2, e3));
    }

    @Override
    public E get(int index) {
        return elements.get(index);
    }

    @Override
    public int size() {
        return elements.size();
    }
}
