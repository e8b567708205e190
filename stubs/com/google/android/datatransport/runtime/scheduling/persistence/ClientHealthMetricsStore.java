// Stand-in for Google DataTransport's ClientHealthMetricsStore (com.google.android.datatransport.runtime.scheduling.persistence).
package com.google.android.datatransport.runtime.scheduling.persistence;

public interface ClientHealthMetricsStore {
    void resetClientMetrics();
}
