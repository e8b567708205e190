// Stand-in for Google DataTransport's SQLiteEventStore (com.google.android.datatransport.runtime.scheduling.persistence), with its
// Function<SQLiteDatabase, T>. Reached only by an unused branch of a merged listener class.
package com.google.android.datatransport.runtime.scheduling.persistence;

import com.google.android.datatransport.Encoding;
import com.google.android.datatransport.runtime.time.Clock;

public class SQLiteEventStore {
    public static Encoding PROTOBUF_ENCODING;
    public Clock wallClock;

    public interface Function {
        Object apply(Object db);
    }
}
