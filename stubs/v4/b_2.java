// Stand-in for Google DataTransport's SynchronizationGuard (com.google.android.datatransport.runtime.synchronization, R8 name v4.b_2); only its
// nested CriticalSection (a_2, execute = c) is used, by merged listener classes.
package v4;

public interface b_2 {
    interface a_2 {
        Object c();
    }
}
