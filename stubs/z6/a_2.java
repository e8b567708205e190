// Stand-in for Google Play services' Tasks Continuation (com.google.android.gms.tasks, R8 name z6.a_2): then = e.
package z6;

public interface a_2 {
    Object e(i_2 task);
}
