// Stand-in for Google DataTransport's SynchronizationGuard (com.google.android.datatransport.runtime.synchronization); only its
// nested CriticalSection is used, by merged listener classes.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    interface CriticalSection {
        Object execute();
    }
}
