// AndroidX AppCompat's AppCompatActivity under its R8 name (f.g_2): a name alias of the real androidx.appcompat class.
package f;

public class g_2 extends androidx.appcompat.app.AppCompatActivity {
}
