// Stand-in for Firebase Crashlytics' BreadcrumbHandler (crashlytics breadcrumbs, R8 name s8.a_2): type only.
package s8;

public interface a_2 {
}
