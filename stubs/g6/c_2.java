// Stand-in for an R8 API-26 outline (g6.c_2): turns justification off.
package g6;

import android.text.Layout;
import android.widget.TextView;

public final class c_2 {
    public static void b(TextView tv) {
        tv.setJustificationMode(Layout.JUSTIFICATION_MODE_NONE);
    }
}
