/*
 * Shows the help layout and attaches a DismissOrWhatsAppClickListener, built with the argument 1
 * and this activity, to the chat button.
 */
package com.brivoria.OnBoardRecord.activity.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import app.listeners.DismissOrWhatsAppClickListener;

import com.brivoria.OnBoardRecord.R;

import androidx.appcompat.app.AppCompatActivity;

import java.util.LinkedHashMap;

public final class Help extends AppCompatActivity {
    /**
     * Maps view ids to views already found, so findViewById runs at most once per id for this
     * activity instance.
     */
    public LinkedHashMap viewCache = new LinkedHashMap();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.help);
        // Cache the looked-up view by its id
        LinkedHashMap linkedHashMap = this.viewCache;
        Integer viewId = Integer.valueOf(R.id.chat);
        View view = (View) linkedHashMap.get(viewId);
        // Only a found view is cached; the Button cast below needs the layout to contain
        // R.id.chat.
        if (view == null) {
            view = findViewById(R.id.chat);
            if (view != null) {
                linkedHashMap.put(viewId, view);
            } else {
                view = null;
            }
        }
        ((Button) view).setOnClickListener(new DismissOrWhatsAppClickListener(1, this));
    }
}
