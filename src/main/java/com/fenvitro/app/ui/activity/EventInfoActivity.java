/*
 * Screen with five text fields and a commit button, built through the base activity's hooks:
 * initLayout sets the layout, and initViews binds the annotated fields and configures the title
 * bar.
 */
package com.fenvitro.app.ui.activity;

import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.R;

public class EventInfoActivity extends BaseSystemActivity{
    @BindView(R.id.event_user_name)
    EditText eventUserName;
    @BindView(R.id.event_nick_name)
    EditText eventNickName;
    @BindView(R.id.event_phone)
    EditText eventPhone;
    @BindView(R.id.event_email)
    EditText eventEmail;
    @BindView(R.id.event_city)
    EditText eventCity;
    @BindView(R.id.event_btn_commit)
    Button eventBtnCommit;

    @OnClick(R.id.event_btn_commit)
    public void onClick() {

    }

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_event_info);
    }

    @Override
    protected void initViews() {
        // Binding searches the activity's views for the @BindView ids, so it relies on initLayout
        // having set the layout first.
        ButterKnife.bind(this);

        setTitle(R.string.event_title);
        setNavigation(R.drawable.common_top_back);
    }

    @Override
    protected void initSystem() {

    }
}
