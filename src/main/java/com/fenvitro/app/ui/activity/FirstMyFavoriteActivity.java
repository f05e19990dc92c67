/*
 * One-off overlay: it clears the first-favorite preference flag on creation and closes on any
 * touch of its root layout.
 */
package com.fenvitro.app.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.fenvitro.app.R;
import com.fenvitro.app.system.global.OuerApplication;

public class FirstMyFavoriteActivity extends Activity {
    @BindView(R.id.root_my_favorite_first)
    LinearLayout rootMyFavoriteFirst;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_my_favorite);
        ButterKnife.bind(this);
        // The flag is cleared as soon as the screen is created, not when it is dismissed.
        OuerApplication.mPreferences.setFirstFavorite(false);
        rootMyFavoriteFirst.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning false leaves the event unconsumed, but the first touch has already
                // finished the activity.
                finish();
                return false;
            }
        });

    }
}
