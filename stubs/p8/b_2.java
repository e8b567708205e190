// Stand-in for Firebase Crashlytics' AnalyticsDeferredProxy (crashlytics analytics, R8 name p8.b_2): a = event logger, b = breadcrumb source,
// c = breadcrumb handler list.
package p8;

import java.util.List;

public class b_2 {
    public r8.a_2 a;
    public s8.b_2 b;
    public List<s8.a_2> c;
}
