// Stand-in for Google Play services' Tasks Continuation (com.google.android.gms.tasks).
package com.google.android.gms.tasks;

public interface Continuation {
    Object then(Task task);
}
