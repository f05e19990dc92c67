/*
 * Minimal search screen that opens the result screen with the typed text as the second argument
 * and the third left empty, the reverse of SearchNewActivity's keyword searches. The keyboard
 * search action, the Enter key or the search icon starts it and finishes this screen.
 * showInputManager is called each time the screen resumes.
 */
package com.fenvitro.app.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.fenvitro.app.R;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.ui.view.MyEditText;
import com.fenvitro.app.utils.UtilOuer;

public class SearchPoemActivity extends Activity {

    @BindView(R.id.search_text)
    MyEditText searchText;
    @BindView(R.id.search_icon)
    ImageView searchIcon;
    @BindView(R.id.layout_search_bar)
    RelativeLayout layoutSearchBar;
    private String id;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_searchpoem);
        ButterKnife.bind(this);

        initViews();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, not only on first creation, so returning to this screen calls it
        // again.
        UtilOuer.showInputManager(this);

    }

    protected void initViews() {

        ButterKnife.bind(this);
        this.searchText.setTypeface(OuerApplication.countenttype);
        searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // event can be null for editor actions, so it is checked before the key code is
                // read; the text is sent as typed, without trimming.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER)) {
                    //点击搜索的时候隐藏软键盘
                    OuerDispatcher.startSearchResultActivity(SearchPoemActivity.this, searchText.getText().toString(), "");
                    UtilOuer.hideInputManager(SearchPoemActivity.this);
                    finish();

                    return true;
                }
                return false;
            }
        });

    }


    @OnClick(R.id.search_icon)
    protected void searchButton() {
        // The icon path finishes without calling hideInputManager, unlike the editor path.
        OuerDispatcher.startSearchResultActivity(this, searchText.getText().toString(), "");
        finish();
    }

}
