package com.ixrovel.themelibrary.volume;

/**
 * Told the new music-stream volume each time the volume dialog's seek bar moves.
 */
public interface IVolumeChangelistener {
    void onVolumeChange(int volume);
}
