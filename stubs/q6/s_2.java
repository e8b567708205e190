// Stand-in for Google Play Billing's internal ImmutableList (com.google.android.gms.internal.play_billing, R8-renamed): copyOf.
package q6;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public class s_2 {
    public static List n(Collection elements) {
        return Collections.unmodifiableList(new ArrayList(elements));
    }
}
