// Stand-in for Play services Tasks (com.google.android.gms.tasks.Tasks): only forResult, which the
// Firebase stand-ins use to return tasks that have already succeeded.
package com.google.android.gms.tasks;

public final class Tasks {

    private Tasks() {
    }

    public static <TResult> Task<TResult> forResult(final TResult result) {
        return new Task<TResult>() {
            @Override
            public Task<TResult> addOnSuccessListener(OnSuccessListener<? super TResult> listener) {
                // Runs the listener at once here; real Tasks post it to the main thread.
                listener.onSuccess(result);
                return this;
            }
        };
    }
}
