// AndroidX AppCompat's AppCompatActivity from an older R8 build (m.b.c.h): the same class as f.g_2.
package m.b.c;

public class h extends f.g_2 {
}
