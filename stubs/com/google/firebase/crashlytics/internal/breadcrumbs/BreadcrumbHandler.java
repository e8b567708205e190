// Stand-in for Firebase Crashlytics' BreadcrumbHandler (com.google.firebase.crashlytics.internal.breadcrumbs): type only.
package com.google.firebase.crashlytics.internal.breadcrumbs;

public interface BreadcrumbHandler {
}
