// Stand-in for Firebase Crashlytics' BreadcrumbSource (com.google.firebase.crashlytics.internal.breadcrumbs).
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface BreadcrumbSource {
    void registerBreadcrumbHandler(BreadcrumbHandler handler);
}
