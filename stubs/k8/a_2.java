// Stand-in for kotlin-stdlib's kotlin.collections.CollectionsKt (R8 part: arrayListOf, listOf): hands on to kotlin-stdlib.
package k8;

import java.util.ArrayList;
import java.util.List;
import kotlin.collections.CollectionsKt;

public final class a_2 {
    @SafeVarargs
    public static <T> ArrayList<T> d(T... elements) { return CollectionsKt.arrayListOf(elements); }
    public static <T> List<T> e(T element) { return CollectionsKt.listOf(element); }
}
