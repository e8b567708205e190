// Stand-in for Google DataTransport's Clock (com.google.android.datatransport.runtime.time).
package com.google.android.datatransport.runtime.time;

public interface Clock {
    long getTime();
}
