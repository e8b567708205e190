// Stand-in for Google Play services' Task (com.google.android.gms.tasks).
package com.google.android.gms.tasks;

public interface Task {
    boolean isSuccessful();

    Object getResult();

    Exception getException();
}
