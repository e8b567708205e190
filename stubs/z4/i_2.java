// Stand-in for Google Mobile Ads' LoadAdError (com.google.android.gms.ads, R8-renamed).
package z4;

public class i_2 {
    public final int a;      // code
    public final String b;   // message

    public i_2(int code, String message) {
        this.a = code;
        this.b = message;
    }
}
