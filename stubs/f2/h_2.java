// Stand-in for Google Play Billing 5's ProductDetailsResponseListener (com.android.billingclient.api, R8-renamed).
package f2;

import java.util.ArrayList;

public interface h_2 {
    void b(d_2 billingResult, ArrayList productDetails);
}
