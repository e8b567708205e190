// Stand-in for Google Play services' Task (com.google.android.gms.tasks, R8 name z6.i_2): n = isSuccessful, j = getResult, i = getException.
package z6;

public interface i_2 {
    boolean n();

    Object j();

    Exception i();
}
