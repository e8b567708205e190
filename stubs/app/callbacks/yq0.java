// Stand-in for Google Play Billing 5's BillingBroadcastManager (R8 merged it into app.callbacks.yq0, so its fields are typed Object).
package app.callbacks;

import android.content.Context;

public class yq0 {
    public Object q;   // Context
    public Object r;   // the f2.v_2 receiver

    public yq0(Context context, f2.i_2 listener) {
        this.q = context;
        this.r = new f2.v_2(this, listener);
    }
}
