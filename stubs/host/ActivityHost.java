// AndroidX AppCompat's AppCompatActivity under a readable alias (host.ActivityHost): the same class as f.g_2.
package host;

public class ActivityHost extends f.g_2 {
}
