// Stand-in for Guava's SingletonImmutableList (com.google.common.collect, R8-renamed): ImmutableList.of(element).
package com.google.common.collect;

import java.util.Collections;

public class n_2<E> extends i_2<E> {
    public n_2(E element) {
        super(Collections.singletonList(element));
    }
}
