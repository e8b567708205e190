// Stand-in for Google Mobile Ads' OnInitializationCompleteListener (com.google.android.gms.ads.initialization, R8-renamed).
package e5;

public interface c_2 {
    void a(b_2 status);
}
