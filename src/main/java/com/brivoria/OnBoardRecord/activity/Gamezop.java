/*
 * Attaches click listeners to the games and quizzes labels and to two panels, and starts one
 * shared endless slide animation on both panels so they move in step.
 */
package com.brivoria.OnBoardRecord.activity;

import android.os.Bundle;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brivoria.OnBoardRecord.R;

import androidx.appcompat.app.AppCompatActivity;

import app.listeners.NavigationClickListener;
import app.listeners.QuizzesClickListener;
import app.listeners.GamezopRatingClickListener;

public final class Gamezop extends AppCompatActivity {


    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_gamezop);
        // Absolute coordinates (type 0) move the panel from x 0 to -1500 pixels over 8 seconds,
        // repeating forever (-1), reversing on each pass (mode 2) at constant speed.
        Animation translateAnimation = new TranslateAnimation(0, 0.0f, 0, -1500.0f, 0, 0.0f, 0, 0.0f);
        translateAnimation.setDuration(8000L);
        translateAnimation.setRepeatCount(-1);
        translateAnimation.setRepeatMode(2);
        translateAnimation.setInterpolator(new LinearInterpolator());
        // The same index 0 is passed to every listener here.
        int i = 0;
        ((TextView) findViewById(R.id.games)).setOnClickListener(new NavigationClickListener(this, i));
        ((TextView) findViewById(R.id.quizes)).setOnClickListener(new QuizzesClickListener(this, i));
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.gamezop);
        linearLayout.startAnimation(translateAnimation);
        linearLayout.setOnClickListener(new GamezopRatingClickListener(this, i));
        LinearLayout linearLayout2 = (LinearLayout) findViewById(R.id.quizzope);
        linearLayout2.startAnimation(translateAnimation);
        linearLayout2.setOnClickListener(new QuizzesClickListener(this, i));
    }
}
