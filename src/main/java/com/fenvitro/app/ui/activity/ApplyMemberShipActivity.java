/*
 * Shows a membership application form for the current user and sends the entered details to the
 * server. initViews binds the views, applies fonts, loads the member's round avatar and fills the
 * age spinner from mBirthArray. The gender buttons switch mSex and swap the button images. The
 * commit button runs applyCommit, which validates the fields and then calls getUpdateMemberBasic;
 * the listener's callbacks toggle the loading state and finish the screen on success. Both
 * initViews and applyCommit dereference OuerApplication.mUser and its member, so a logged-in user
 * is required.
 */
package com.fenvitro.app.ui.activity;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.ui.adapter.AgeArrayAdapter;
import com.fenvitro.app.ui.view.MyEditText;
import com.fenvitro.app.utils.UtilOuer;
import com.fenvitro.app.utils.UtilValidate;

public class ApplyMemberShipActivity extends BaseSystemActivity {

    @BindView(R.id.title_back)
    ImageView titleBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.apply_id_dv_headimg)
    SimpleDraweeView applyHeadImg;
    @BindView(R.id.apply_id_you_age)
    TextView applyYouAge;
    @BindView(R.id.apply_id_name)
    MyEditText applyIdName;
    @BindView(R.id.apply_age)
    Spinner applyAge;
    @BindView(R.id.apply_famale)
    ImageButton applyFamale;
    @BindView(R.id.apply_male)
    ImageButton applyMale;
    @BindView(R.id.apply_id_email)
    MyEditText applyIdEmail;
    @BindView(R.id.apply_id_wchat)
    MyEditText applyIdWchat;
    @BindView(R.id.apply_id_address)
    MyEditText applyIdAddress;
    @BindView(R.id.apply_btn_commit)
    Button applyBtnCommit;


    private Activity mAct;
    /**
     * Age-group labels handed to AgeArrayAdapter: "other", then people born in the 1950s through
     * the 2000s.
     */
    private static final String[] mBirthArray = {"其他", "50后", "60后", "70后", "80后", "90后", "00后"};

    private AgeArrayAdapter mAdapter;
    @BindView(R.id.apply_id_info_title)
    TextView applyInfoTitle;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_apply_member_ship);
    }

    @Override
    protected void initViews() {
        ButterKnife.bind(this);
        // Kept as the context for toasts inside the anonymous request listener, where this would
        // refer to the listener.
        mAct = this;

        setFontStyle(applyIdName, OuerApplication.countenttype);
        setFontStyle(applyIdEmail, OuerApplication.countenttype);
        setFontStyle(applyIdWchat, OuerApplication.countenttype);
        setFontStyle(applyIdAddress, OuerApplication.countenttype);
        setFontStyle(applyBtnCommit, OuerApplication.countenttype);
        setFontStyle(applyYouAge, OuerApplication.countenttype);
        setFontStyle(applyInfoTitle, OuerApplication.countenttype);
        setFontStyle(titleText, OuerApplication.titletype);

        setFontStyle(titleRight, OuerApplication.countenttype);
        OuerApplication.mImageLoader.loadCircleImage(applyHeadImg, "file://");
        titleText.setText(R.string.apply_member_title);
        titleRight.setVisibility(View.GONE);

        LayoutInflater mInflater = LayoutInflater.from(mAct);
        TextView spirnerView = (TextView) mInflater.inflate(R.layout.layout_spinner_item, null).findViewById(R
                .id.apply_spinner_text);
        setFontStyle(spirnerView, OuerApplication.countenttype);

        // Throws if mUser or its member is null.
        if (OuerApplication.mUser.getMember().getImgNew() != null) {
            OuerApplication.mImageLoader.loadCircleImage(applyHeadImg, OuerApplication.mUser.getMember().getImgNew());
        }
        mAdapter = new AgeArrayAdapter(this, mBirthArray);
        applyAge.setAdapter(mAdapter);
        // Spinner prompts are shown only in dialog mode.
        applyAge.setPrompt("您的年龄");
    }

    @Override
    @OnClick({
            R.id.title_back,
            R.id.apply_famale,
            R.id.apply_male,
            R.id.apply_btn_commit
    })
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.title_back:
                // Hides the keyboard before finishing so it does not stay open over the previous
                // screen.
                UtilOuer.hideInputManager(this);
                finish();
                break;

            case R.id.apply_famale:
                UtilOuer.toast(mAct, "女");
                genderSelect(true);
                break;

            case R.id.apply_male:
                UtilOuer.toast(mAct, "男");
                genderSelect(false);
                break;

            case R.id.apply_btn_commit:
                applyCommit();
                break;
            default:
                break;

        }
    }

    /**
     * Defaults to female, so a commit made without pressing either button sends "女".
     */
    private boolean mGender = true;
    private String mSex = "女";

    /**
     * true selects female and false selects male; the selected button gets the "selected" drawable
     * and the other the "unselected" one.
     */
    private void genderSelect(boolean flag) {

        if (flag) {
            mGender = true;
            applyFamale.setImageResource(R.drawable.female_selected);
            applyMale.setImageResource(R.drawable.male_unselected);
            mSex = "女";
        } else {
            applyFamale.setImageResource(R.drawable.female_unselected);
            applyMale.setImageResource(R.drawable.male_selected);
            mGender = false;
            mSex = "男";

        }
    }

    /**
     * Validates the form in this order and stops at the first failure with a toast: name must be
     * non-blank and at most 8 characters (a 9-character name is rejected), email may be empty but
     * must be valid if given, and address is required. The Wchat field is not checked.
     */
    private void applyCommit() {
        String userId = OuerApplication.mUser.getMember().getId();
        String username = applyIdName.getText().toString();
        String age = applyAge.getSelectedItem().toString();
        String email = applyIdEmail.getText().toString();
        String wchat = applyIdWchat.getText().toString();
        String address = applyIdAddress.getText().toString();


        if (UtilString.isBlank(username)) {
            UtilOuer.toast(mAct, R.string.common_username_null);
            return;
        }
        if (username.length() > 8) {
            UtilOuer.toast(mAct, R.string.common_username_invaid);
            return;
        }
        if (UtilString.isNotBlank(email)) {
            if (!(UtilValidate.isEmail(email))) {
                UtilOuer.toast(mAct, R.string.common_isnot_email);
                return;
            }
        }

        if (UtilString.isBlank(address)) {
            UtilOuer.toast(mAct, R.string.common_address_null);
            return;
        }
        // An item equal to the prompt text is sent as an empty age.
        if (applyAge.getSelectedItem().toString().equals("您的年龄")) {
            age = "";
        }

        // The request goes through attachDestroyFutures on the base activity; the callbacks below
        // drive the loading indicator and the result.
        attachDestroyFutures(OuerApplication.mOuerFuture.getUpdateMemberBasic(userId, username, mSex, age, email,
                wchat, address, new OuerFutureListener(this) {
                    @Override
                    public void onStart(AgnettyResult result) {
                        super.onStart(result);
                        setLoading(true);
                    }

                    @Override
                    public void onComplete(AgnettyResult result) {
                        super.onComplete(result);
                        setLoading(false);

                        // The attached result is unboxed as a Boolean. true broadcasts the user
                        // update, confirms, hides the keyboard and closes the screen; false shows
                        // a poor-network toast and leaves the form open.
                        boolean res = (Boolean) result.getAttach();
                        if (res) {
                            OuerDispatcher.sendUpdateUserBroadcast(mAct);
                            UtilOuer.toast(mAct, R.string.common_success);
                            UtilOuer.hideInputManager(ApplyMemberShipActivity.this);
                            finish();
                        } else {
                            UtilOuer.toast(mAct, R.string.common_net_not_good);
                        }

                    }

                    @Override
                    public void onException(AgnettyResult result) {
                        super.onException(result);
                        setLoading(false);
                        // Shows the exception message only when the result, its exception and a
                        // non-blank message all exist; otherwise only the loading state clears.
                        if (result != null && result.getException() != null && UtilString.isNotBlank(result
                                .getException().getMessage())) {
                            UtilOuer.toast(ApplyMemberShipActivity.this, result.getException().getMessage());
                        }
                    }

                    @Override
                    public void onNetUnavaiable(AgnettyResult result) {
                        // Here the callback only clears the loading state; anything else comes
                        // from the super call.
                        super.onNetUnavaiable(result);
                        setLoading(false);
                    }

                }));

    }

    @Override
    protected void initSystem() {

    }
}
