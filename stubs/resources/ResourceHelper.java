// Stand-in for AndroidX Core's ResourcesCompat.getColor under a readable alias (resources.ResourceHelper): the same as e0.ResourcesCompat.a.
package resources;

import android.content.res.Resources;

public final class ResourceHelper {
    public static int getColor(Resources res, int id) {
        return e0.ResourcesCompat.a(res, id);
    }
}
