// Stand-in for an R8 API-26 outline (n0.e0_2): turns inter-word justification on.
package n0;

import android.text.Layout;
import android.widget.TextView;

public final class e0_2 {
    public static void a(TextView tv) {
        tv.setJustificationMode(Layout.JUSTIFICATION_MODE_INTER_WORD);
    }
}
