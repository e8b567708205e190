// Stand-in for Firebase Crashlytics' BreadcrumbSource (crashlytics breadcrumbs, R8 name s8.b_2): a = registerBreadcrumbHandler.
package s8;

public interface b_2 {
    void a(a_2 handler);
}
