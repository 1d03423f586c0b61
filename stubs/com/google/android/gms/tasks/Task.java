// Stand-in for Play services Tasks (com.google.android.gms.tasks.Task). The stand-ins only hand out
// tasks that have already completed (see Tasks.forResult).
package com.google.android.gms.tasks;

public abstract class Task<TResult> {

    /** A completed task calls the listener at once, on the calling thread. */
    public abstract Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener);
}
