/*
 * Shows a fixed notice page made of a title and six question-and-answer pairs. The activity sets
 * its layout, binds thirteen text views through ButterKnife, and then gives each of them the same
 * font style taken from OuerApplication.countenttype.
 */
package com.fenvitro.app.ui.activity;

import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseTopActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.system.global.OuerApplication;

/**
* 录制须知展示页面
*/
public class RecordNoticeActivity extends BaseTopActivity{

    /**
     * Each field is filled by the matching RecordNoticeActivity_ViewBinding when ButterKnife.bind
     * runs, and stays null until then, so it must not be read any earlier.
     */
    @BindView(R.id.recordnotice_title)
    TextView recordnoticeTitle;
    @BindView(R.id.recordnotice_question1)
    TextView recordnoticeQuestion1;
    @BindView(R.id.recordnotice_answer1)
    TextView recordnoticeAnswer1;
    @BindView(R.id.recordnotice_question2)
    TextView recordnoticeQuestion2;
    @BindView(R.id.recordnotice_answer2)
    TextView recordnoticeAnswer2;
    @BindView(R.id.recordnotice_question3)
    TextView recordnoticeQuestion3;
    @BindView(R.id.recordnotice_answer3)
    TextView recordnoticeAnswer3;
    @BindView(R.id.recordnotice_question4)
    TextView recordnoticeQuestion4;
    @BindView(R.id.recordnotice_answer4)
    TextView recordnoticeAnswer4;
    @BindView(R.id.recordnotice_question5)
    TextView recordnoticeQuestion5;
    @BindView(R.id.recordnotice_answer5)
    TextView recordnoticeAnswer5;
    @BindView(R.id.recordnotice_question6)
    TextView recordnoticeQuestion6;
    @BindView(R.id.recordnotice_answer6)
    TextView recordnoticeAnswer6;

    /**
     * Puts the back drawable into the navigation slot of the top bar.
     */
    @Override
    protected void initTop(){
        setNavigation(R.drawable.common_top_back);
    }

    @Override
    protected void initLayout(){
        setContentView(R.layout.activity_recordnotice);
    }

    @Override
    protected void initViews(){
        // ButterKnife.bind looks the views up in this activity's window, so it only succeeds once
        // activity_recordnotice has been set as the content view; any id missing from that layout
        // makes the binding throw.
        ButterKnife.bind(this);
        //初始化字体
        initFontStyle();
    }

    /**
     * 初始化字体样式
     */
    private void initFontStyle(){
        // All thirteen views get the one shared style value; a text view added to the layout needs
        // its own field and its own line here to be styled.
        setFontStyle(recordnoticeTitle, OuerApplication.countenttype);
        setFontStyle(recordnoticeQuestion1, OuerApplication.countenttype);
        setFontStyle(recordnoticeQuestion2, OuerApplication.countenttype);
        setFontStyle(recordnoticeQuestion3, OuerApplication.countenttype);
        setFontStyle(recordnoticeQuestion4, OuerApplication.countenttype);
        setFontStyle(recordnoticeQuestion5, OuerApplication.countenttype);
        setFontStyle(recordnoticeQuestion6, OuerApplication.countenttype);
        setFontStyle(recordnoticeAnswer1, OuerApplication.countenttype);
        setFontStyle(recordnoticeAnswer2, OuerApplication.countenttype);
        setFontStyle(recordnoticeAnswer3, OuerApplication.countenttype);
        setFontStyle(recordnoticeAnswer4, OuerApplication.countenttype);
        setFontStyle(recordnoticeAnswer5, OuerApplication.countenttype);
        setFontStyle(recordnoticeAnswer6, OuerApplication.countenttype);
    }
}
