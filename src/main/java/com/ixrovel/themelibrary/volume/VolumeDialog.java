/*
 * Builds and shows a dialog whose seek bar reads and sets the music stream volume. The bar's range
 * and starting position come from AudioManager, and the text view shows the same number. Each
 * change on the bar notifies the listener, writes the new volume to the stream and updates the
 * text. The window is resized and given its background only after the dialog is shown.
 */
package com.ixrovel.themelibrary.volume;

import android.app.Dialog;
import android.content.Context;
import android.media.AudioManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixrovel.themelibrary.R;
import com.ixrovel.themelibrary.ThemeUtils;

public class VolumeDialog
{

    public static void createVolumeDialog(Context context, final IVolumeChangelistener iVolumeChangelistener,final int maxVolume)
    {

        final AudioManager audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        View convertView = LayoutInflater.from(context).inflate(R.layout.volume_settings_dialog, null);

        builder.setView(convertView);

        final TextView volumeText=convertView.findViewById(R.id.volume);

        SeekBar mediaVolume = convertView.findViewById(R.id.media_volume_progress);
        // The range runs from 0 to the stream's maximum, so each progress step is one volume step.
        mediaVolume.setMax(audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC));
        int currentMediaVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        mediaVolume.setProgress(currentMediaVolume);
        volumeText.setText(currentMediaVolume + "");

        // The listener is attached after the initial setProgress, so setting up the bar neither
        // notifies the caller nor rewrites the volume.
        mediaVolume.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The listener hears the new value before the stream volume is changed.
                iVolumeChangelistener.onVolumeChange(progress);
                // Flags of 0 change the volume without showing the system volume panel or playing
                // a sound.
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC,progress,0);
                volumeText.setText(progress+"");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) { }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) { }
        });

        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();

       Dialog dialog= builder.create();

        dialog.show();
        // The attributes are read after show so the size set here is applied to the window the
        // dialog created.
        layoutParams.copyFrom(dialog.getWindow().getAttributes());
        // The casts drop any fractional pixel from the converted sizes.
        layoutParams.width = (int) ThemeUtils.convertDpToPixel(300, context);
        layoutParams.height = (int) ThemeUtils.convertDpToPixel(130, context);
        dialog.getWindow().setAttributes(layoutParams);
        dialog.getWindow().setBackgroundDrawableResource(R.drawable.rectangle_border_semitranparent_bg_corner);


    }
}
