// Stand-in for Play services' com.google.android.gms.tasks.Task: the three state queries called.
package com.google.android.gms.tasks;

public abstract class Task {
    // isSuccessful
    public abstract boolean h();

    // getResult
    public abstract Object f();

    // getException
    public abstract Exception e();
}
