/*
 * A raw Comparator for sorting Photo items by their long date field. It compares with explicit
 * branches rather than subtraction, so large values cannot overflow the int result.
 */
package app.listeners;

import app.pdf.Photo;

import java.util.Comparator;

import kotlin.jvm.internal.Intrinsics;

/* Orders photos newest first. */
public final class RecordTimeComparator implements Comparator {
    @Override
    public final int compare(Object o,Object o2) {
        Photo first = (Photo) o;
        Photo second = (Photo) o2;
        Intrinsics.checkNotNullParameter(first, "p0");
        Intrinsics.checkNotNullParameter(second, "p1");
        long secondDate = second.date;
        long firstDate = first.date;
        // Example: first.date 200 and second.date 100 give −1, so the first photo sorts ahead;
        // equal dates give 0.
        return (secondDate < firstDate ? -1 : (secondDate == firstDate ? 0 : 1));
    }
}
