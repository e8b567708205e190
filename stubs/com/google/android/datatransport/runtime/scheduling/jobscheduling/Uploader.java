// Stand-in for Google DataTransport's Uploader (com.google.android.datatransport.runtime.scheduling.jobscheduling).
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;

/**
 * Has none of the library's upload logic, only this field.
 */
public class Uploader {
    public ClientHealthMetricsStore clientHealthMetricsStore;
}
