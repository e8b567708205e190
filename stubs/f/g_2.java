// Stand-in for AndroidX AppCompat's AppCompatActivity (androidx.appcompat.app, R8 name f.g_2): the real androidx ComponentActivity.
package f;

public class g_2 extends androidx.activity.ComponentActivity {
}
