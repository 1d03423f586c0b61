// Stand-in for Play services Tasks (com.google.android.gms.tasks.OnSuccessListener), used by the
// Remote Config stand-in's fetch().
package com.google.android.gms.tasks;

public interface OnSuccessListener<TResult> {
    void onSuccess(TResult result);
}
