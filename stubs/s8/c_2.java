// Stand-in for Firebase Crashlytics' DisabledBreadcrumbSource (crashlytics breadcrumbs, R8 name s8.c_2): an instanceof target only.
package s8;

public class c_2 {
}
