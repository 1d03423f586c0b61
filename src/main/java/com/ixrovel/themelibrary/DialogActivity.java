/*
 * Shows a five-star rating dialog over the given Activity. onCreate inflates the layout and calls
 * setView, which finds the views and then wires them in setListener. Touching a star stores a
 * score from 1 to 5 in ratting and redraws the stars and labels through changeRattingBackground.
 * The rate button then acts on the stored score: 1 to 4 opens a feedback email with the app
 * version and device name, and 5 opens the app's Play Store page. With no star touched yet the
 * score is 0 and the button does nothing.
 */
package com.ixrovel.themelibrary;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

public class DialogActivity extends Dialog {
    private TextView textView_1, textView_3;
    private Button close, rate;
    private ImageView rate_1, rate_2, rate_3, rate_4, rate_5;
    Animation animation;
    /**
     * Stays 0 until a star is touched, and the rate button ignores 0.
     */
    private int ratting;
    /**
     * Indexed by score minus one, so score 3 shows massage[2], "It's ok".
     */
    public String[] massage = {"Bad", "Hated it", "It's ok", "Liked it", "Loved it"};
    /**
     * Index 0 is used for scores 1 and 2, index 1 for scores 3 to 5.
     */
    int[] ratingTextColors = {R.color.rating_secondry_color,R.color.rating_primary_color};
    /**
     * Index 1 is given to every star up to the touched one and index 0 to the rest, so score 2
     * shows two of index 1 then three of index 0.
     */
    public int[] starDrawables = {R.drawable.star, R.drawable.star_2};
    private Activity context;


    public DialogActivity(Activity context) {
        super(context);
        this.context = context;
    }

    /*
     * Set Ratting Image to Empty star to Gold star
     * */


    private void changeRattingBackground(
            int rate1,
            int rate2,
            int rate3,
            int rate4,
            int rate5,
            String text,
            String text2,int color) {
        rate_1.setImageResource(rate1);
        rate_2.setImageResource(rate2);
        rate_3.setImageResource(rate3);
        rate_4.setImageResource(rate4);
        rate_5.setImageResource(rate5);
        textView_1.setText(text);
        textView_1.setTextSize(40);
        textView_1.setTextColor(ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
        textView_1.setGravity(Gravity.CENTER);
        textView_3.setText(text2);
        // This later setTextColor replaces the colorPrimaryDark set above, so the color argument
        // decides the final text color.
        textView_1.setTextColor(ContextCompat.getColor(getContext(), color));


        // A fresh Animation is loaded on every call and shared by both text views.
        animation = AnimationUtils.loadAnimation(context, R.anim.slide_in_right);
        textView_1.setAnimation(animation);
        textView_3.setAnimation(animation);

    }

    /***
     * Set listeners to the buttons and rating stars
     */


    private void setListener() {
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {



                dismiss();
            }
        });

        rate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Scores 1 to 4 go to email feedback. The body starts with blank lines, followed
                // by the version name and device name.
                if (ratting == 1 ||ratting == 2 ||ratting == 3||ratting == 4) {
                    String messageFeeback = "\n\n\n" + "App version \n" + ThemeUtils.getAppVersionName(context) + "\n Device - " + ThemeUtils.getDeviceName();
                    ThemeUtils.sendfeedbackEmail(context, "App Feedback", messageFeeback);
                } else if (ratting == 5) {
                    // Only a score of 5 opens the store listing, built from this app's package
                    // name.
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, Uri
                            .parse("https://play.google.com/store/apps/details?id=" + context.getPackageName()));
                    context.startActivity(goToMarket);
                }

            }
        });

        rate_1.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the touch unconsumed. onTouch runs for every touch event,
                // so the same redraw happens on both press and release.
                changeRattingBackground(starDrawables[1], starDrawables[0], starDrawables[0], starDrawables[0], starDrawables[0], massage[0], "",ratingTextColors[0]);
                ratting = 1;
                // Only this star sets the button text from a string resource; the other stars set
                // the literal "RATE".
                rate.setText(R.string.rate_us);
                return false;
            }
        });
        rate_2.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                changeRattingBackground(starDrawables[1], starDrawables[1],starDrawables[0],starDrawables[0],starDrawables[0], massage[1], "",ratingTextColors[0]);
                ratting = 2;
                rate.setText("RATE");
                return false;
            }
        });
        rate_3.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Score 3 is the only one that fills textView_3; the other scores clear it with an
                // empty string.
                changeRattingBackground(starDrawables[1], starDrawables[1],starDrawables[1],starDrawables[0],starDrawables[0], massage[2],"The best we can get :)",ratingTextColors[1]);
                ratting = 3;
                rate.setText("RATE");

                return false;
            }
        });

        rate_4.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                changeRattingBackground(starDrawables[1], starDrawables[1],starDrawables[1],starDrawables[1], starDrawables[0],massage[3],"",ratingTextColors[1]);
                ratting = 4;
                rate.setText("RATE");

                return false;
            }
        });
        rate_5.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                changeRattingBackground(starDrawables[1], starDrawables[1],starDrawables[1],starDrawables[1],starDrawables[1], massage[4],"",ratingTextColors[1]);
                ratting = 5;
                rate.setText("RATE");

                return false;
            }
        });
    }

    private void setView() {
        // These lookups must run after setContentView in onCreate; otherwise findViewById returns
        // null and setListener fails on the first listener.
        close = findViewById(R.id.close);
        rate = findViewById(R.id.rate);
        rate_1 = findViewById(R.id.rate_1);
        rate_2 = findViewById(R.id.rate_2);
        rate_3 = findViewById(R.id.rate_3);
        rate_4 = findViewById(R.id.rate_4);
        rate_5 = findViewById(R.id.rate_5);
        textView_1 = findViewById(R.id.text_1);
        textView_3 = findViewById(R.id.rate_3_text);
        setListener();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog);
        setCanceledOnTouchOutside(false);
        setView();
    }
}
