// Stand-in for Firebase Crashlytics' AnalyticsDeferredProxy (com.google.firebase.crashlytics).
package com.google.firebase.crashlytics;

import com.google.firebase.crashlytics.internal.analytics.AnalyticsEventLogger;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbHandler;
import com.google.firebase.crashlytics.internal.breadcrumbs.BreadcrumbSource;

import java.util.List;

/**
 * Keeps only the fields of the library class, none of its methods.
 */
public class AnalyticsDeferredProxy {
    public AnalyticsEventLogger analyticsEventLogger;
    public BreadcrumbSource breadcrumbSource;
    public List<BreadcrumbHandler> breadcrumbHandlerList;
}
