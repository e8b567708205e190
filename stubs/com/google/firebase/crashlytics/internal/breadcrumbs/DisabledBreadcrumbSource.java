// Stand-in for Firebase Crashlytics' DisabledBreadcrumbSource (com.google.firebase.crashlytics.internal.breadcrumbs): an instanceof target only.
package com.google.firebase.crashlytics.internal.breadcrumbs;

public class DisabledBreadcrumbSource {
}
