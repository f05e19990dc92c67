/*
 * Drives the "my information" screen: avatar, name, title, signature, a notice badge and up to two
 * recently listened items, switching between logged-in and logged-out states. initViews binds the
 * views, sets fonts, registers for the login and logout broadcasts and asks for the notice count.
 * Each onResume redraws the profile through refreshView when a user is held in memory and rebuilds
 * the recent rows from the cache; refreshView then fetches fresh member data. onReceive refetches
 * on login and resets the views on logout. onClick routes taps to other screens and sends users
 * who are not logged in to the login screen first.
 */
package com.fenvitro.app.ui.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.base.future.core.AgnettyFuture;
import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilList;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.BaseUIFragment;
import com.torbeno.android.agm.lib.ui.base.defaults.fragment.BaseSystemFragment;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.Authorsinfo;
import com.fenvitro.app.data.bean.base.MemberInfo;
import com.fenvitro.app.data.bean.base.PoemProgramGuestVosInfo;
import com.fenvitro.app.data.bean.base.RecentlyListenListInfo;
import com.fenvitro.app.data.bean.base.TodayInfo;
import com.fenvitro.app.data.bean.base.UpdateNotiteListInfo;
import com.fenvitro.app.data.cache.DataCacheImpl;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.utils.UtilOuer;

import java.util.ArrayList;
import java.util.List;

public class MyInfomationFragment extends BaseSystemFragment {

    /**
     * Bound fields are package-private so the binder can assign them; they stay null until
     * initViews binds them and again after onDestroyView.
     */
    @Bind(R.id.myinfo_id_ib_left_tips)
    TextView myinfoIdIbLeftTips;
    @Bind(R.id.myinfo_id_ib_left)
    ImageButton myinfoIdIbLeft;
    @Bind(R.id.myinfo_id_btn_join)
    Button myinfoIdBtnJoin;
    @Bind(R.id.myinfo_id_ib_right)
    ImageButton myinfoIdIbRight;
    @Bind(R.id.myinfo_id_rl_top)
    RelativeLayout myinfoIdRlTop;
    @Bind(R.id.myinfo_id_dv_img)
    SimpleDraweeView myinfoDvImg;
    @Bind(R.id.myinfo_id_tv_username)
    TextView myinfoTvUserName;
    @Bind(R.id.myinfo_id_iv_vip)
    ImageView myinfoIdIvVip;
    @Bind(R.id.myinfo_id_ll_nologin)
    LinearLayout myinfoIdLlNologin;
    @Bind(R.id.myinfo_id_tv_vocation)
    TextView myinfoIdTvVocation;
    @Bind(R.id.myinfo_id_tv_signature)
    TextView myinfoTvSignature;
    @Bind(R.id.myinfo_id_btn_login)
    Button myinfoBtnLogin;
    @Bind(R.id.myinfo_id_btn_register)
    Button myinfoBtnRegister;
    @Bind(R.id.myinfo_id_ll_bottom)
    LinearLayout myinfoLlBottom;
    @Bind(R.id.myinfo_tv_poem)
    TextView myinfoTvPoem;
    @Bind(R.id.myinfo_id_btn_poem)
    LinearLayout myinfoBtnPoem;
    @Bind(R.id.myinfo_id_tv_listening)
    TextView myinfoIdTvListening;
    @Bind(R.id.myinfo_id_ll_recent_listening)
    RelativeLayout myinfoIdLlRecentListening;
    @Bind(R.id.myinfo_id_recent_listen_list)
    LinearLayout mRecentListenListView;
    @Bind(R.id.myinfo_id_tv_like)
    TextView myinfoIdTvLike;
    @Bind(R.id.myinfo_id_ll_like)
    RelativeLayout myinfoIdLlLike;
    @Bind(R.id.myinfo_id_tv_poem)
    TextView myinfoIdTvPoem;
    @Bind(R.id.myinfo_id_ll_my_poem)
    RelativeLayout myinfoIdLlMyPoem;
    @Bind(R.id.myinfo_id_tv_follow)
    TextView myinfoIdTvFollow;
    @Bind(R.id.myinfo_id_ll_follow)
    RelativeLayout myinfoIdLlFollow;
    @Bind(R.id.myinfo_id_rl_middle)
    RelativeLayout myinfoIdRlMiddle;
    @Bind(R.id.myinfo_id_btn_goto_listen)
    Button myinfoIdBtnGotoListen;
    @Bind(R.id.myinfo_id_ll_no_listen)
    LinearLayout myinfoIdLlNoListen;
    @Bind(R.id.myinfo_id_tv_nolistening)
    TextView myinfoIdTvNolistening;

    /**
     * Holds the last member record returned by getMemberInfo.
     */
    private MemberInfo memberInfo;
    /**
     * These row fields point at the views of whichever row onResume built last; each loop pass
     * overwrites them.
     */
    private SimpleDraweeView listItemImg;
    private TextView listItemTitle;
    private TextView listItemAuthor;
    private TextView listItemDesc;
    private ImageButton listItemBtnPlay;
    private RecentlyListenListInfo recentlyListenListInfo;
    /**
     * Holds the entries shown as rows, so row i's listeners read list.get(i). onResume clears and
     * refills it only when the cache has entries.
     */
    private List<TodayInfo> list = new ArrayList<TodayInfo>();
    private View view;
    private RelativeLayout listItemLine;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_my_infomation);
    }

    @Override
    protected void initViews() {

        // Binding against the root view must come before any of the field uses below, since the
        // fields are null until then.
        ButterKnife.bind(this, getView());

        setFontStyle(myinfoTvUserName, OuerApplication.countenttype);
        setFontStyle(myinfoTvSignature, OuerApplication.countenttype);
        setFontStyle(myinfoIdBtnJoin, OuerApplication.countenttype);
        setFontStyle(myinfoIdIbLeftTips, OuerApplication.countenttype);
        setFontStyle(myinfoIdTvVocation, OuerApplication.countenttype);
        setFontStyle(myinfoBtnLogin, OuerApplication.countenttype);
        setFontStyle(myinfoBtnRegister, OuerApplication.countenttype);

        setFontStyle(myinfoIdTvListening, OuerApplication.countenttype);
        setFontStyle(myinfoIdTvLike, OuerApplication.countenttype);
        setFontStyle(myinfoIdTvFollow, OuerApplication.countenttype);
        setFontStyle(myinfoIdTvPoem, OuerApplication.countenttype);
        setFontStyle(myinfoTvPoem, OuerApplication.countenttype);

        setFontStyle(myinfoIdBtnGotoListen, OuerApplication.countenttype);
        setFontStyle(myinfoIdTvNolistening, OuerApplication.countenttype);

        // These action strings must match the literals compared in onReceive exactly, or the
        // broadcast is delivered but ignored.
        registerAction("com.fenvitro.app.BROADCAST_ACTION.LOGINED_ACTION");
        registerAction("com.fenvitro.app.BROADCAST_ACTION.EXITLOGIN_ACTION");

        // Sends the badge request only when a user id is stored.
        getCommentBestNum();

        OuerApplication.mImageLoader.loadCircleImage(myinfoDvImg, "file://");

        // Retry goes through getMemberInfo, which reads OuerApplication.mUser, so a retry expects
        // a user to be held.
        setOnRetryListener(new BaseUIFragment.OnRetryListener() {
            @Override
            public void onRetry() {
                getMemberInfo();
            }
        });
    }

    @Override
    protected void onReceive(Intent intent) {
        super.onReceive(intent);
        String action = intent.getAction();

        // Login refetches member data. Logout below puts the views back in the logged-out state,
        // the reverse of what refreshView sets.
        if ("com.fenvitro.app.BROADCAST_ACTION.LOGINED_ACTION".equals(action)) {
            getMemberInfo();
        }

        if ("com.fenvitro.app.BROADCAST_ACTION.EXITLOGIN_ACTION".equals(action)) {
            OuerApplication.mImageLoader.loadCircleImage(myinfoDvImg, "file://");
            myinfoTvSignature.setVisibility(View.GONE);
            myinfoTvSignature.setText(getResources().getText(R.string.myinfo_default_signature));
            myinfoTvUserName.setText(getResources().getText(R.string.myinfo_no_login));
            myinfoIdTvVocation.setVisibility(View.GONE);
            myinfoIdBtnJoin.setVisibility(View.GONE);
            myinfoIdIvVip.setVisibility(View.GONE);
            myinfoIdIbLeftTips.setVisibility(View.GONE);

            // After logout the login/register bar comes back and the record button is hidden;
            // refreshView and getMemberInfo do the opposite.
            myinfoLlBottom.setVisibility(View.VISIBLE);
            myinfoBtnPoem.setVisibility(View.GONE);
        }
    }

    @Override
    @OnClick({R.id.myinfo_id_ib_left, R.id.myinfo_id_ib_right, R.id.myinfo_id_dv_img, R.id.myinfo_id_btn_login, R.id.myinfo_id_btn_register, R.id.myinfo_id_btn_poem,
            R.id.myinfo_id_btn_goto_listen, R.id.myinfo_id_ll_like, R.id.myinfo_id_ll_follow, R.id.myinfo_id_ll_my_poem, R.id.myinfo_id_btn_join
            , R.id.myinfo_id_ll_recent_listening})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.myinfo_id_ib_left:
                // This case and the join, avatar/login and like cases test the stored user id. The
                // follow and my-poem cases test OuerApplication.mUser instead, so the two checks
                // can disagree.
                if (UtilString.isEmpty(OuerApplication.mPreferences.getUserId())) {
                    OuerDispatcher.startLoginActivity(mActivity);
                    return;
                } else {
                    // A visible badge means unread notices, so opening the notice screen also
                    // sends the update request; the badge is hidden only when the server reports
                    // success.
                    if (myinfoIdIbLeftTips.getVisibility() == View.VISIBLE) {
                        getUpdateCommentBestList();
                    }
                    OuerDispatcher.startNoticeActivity(mActivity);
                }
                break;
            case R.id.myinfo_id_btn_join:
                if (UtilString.isEmpty(OuerApplication.mPreferences.getUserId())) {
                    OuerDispatcher.startLoginActivity(mActivity);
                    return;
                } else {
                    OuerDispatcher.startApplyMemberShipActivity(mActivity);
                }
                break;
            case R.id.myinfo_id_ib_right:
                OuerDispatcher.startSettingActivity(mActivity);
                break;
            case R.id.myinfo_id_dv_img:
            // The avatar and the login button share one case. With no stored user id they open
            // login; otherwise they open the profile editor for the stored id.
            case R.id.myinfo_id_btn_login:
                if (UtilString.isEmpty(OuerApplication.mPreferences.getUserId())) {
                    OuerDispatcher.startLoginActivity(mActivity);
                    return;
                } else {
                    OuerDispatcher.startMyInfoEditActivity(mActivity, true, OuerApplication.mPreferences.getUserId(), null);
                }
                break;
            case R.id.myinfo_id_btn_register:
                OuerDispatcher.startRegisterActivity("register", null, mActivity);
                break;
            case R.id.myinfo_id_btn_poem:
                OuerDispatcher.startRecordingActivity(mActivity);
                break;
            case R.id.myinfo_id_ll_recent_listening:
                OuerDispatcher.startRecentlyListenActivity(mActivity);
                break;
            case R.id.myinfo_id_btn_goto_listen:
                // Instead of starting an activity, this sends a broadcast asking the main screen
                // to switch to tab index 1.
                OuerDispatcher.sendMainTabChangedBroadcast(mActivity, 1);
                break;
            case R.id.myinfo_id_ll_like:
                if (UtilString.isEmpty(OuerApplication.mPreferences.getUserId())) {
                    OuerDispatcher.startLoginActivity(mActivity);
                    return;
                } else {
                    OuerDispatcher.startMyFavoriteActivity(mActivity);
                }
                break;
            case R.id.myinfo_id_ll_follow:
                if (OuerApplication.mUser == null) {
                    OuerDispatcher.startLoginActivity(mActivity);
                    return;
                } else {
                    OuerDispatcher.startMyFollowStationActivity(mActivity);
                }
                break;
            case R.id.myinfo_id_ll_my_poem:
                if (OuerApplication.mUser == null) {
                    OuerDispatcher.startLoginActivity(mActivity);
                    return;
                } else {
                    OuerDispatcher.startMyReadPoemActivity(mActivity);
                }
                break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // refreshView runs only when a user is held in memory; otherwise the views keep the
        // logged-out state set by initViews or the logout broadcast.
        if (OuerApplication.mUser != null) {
            refreshView();
        }

        // The cached recent-listen data may be null or hold no entries; the else branch below
        // covers both cases.
        recentlyListenListInfo = (RecentlyListenListInfo) OuerApplication.mCacheFactory.getCache(DataCacheImpl.RecentlyListenListCache.class).getData();

        // Rows from the previous resume are removed first, so resuming again does not add
        // duplicate rows.
        if (mRecentListenListView.getChildCount() > 0) {
            mRecentListenListView.removeAllViews();
        }
        if (recentlyListenListInfo != null && UtilList.isNotEmpty(recentlyListenListInfo.getTodayInfos())) {
            // Row count is the smaller of 2 and the entry count. With 5 cached entries 2 rows are
            // built; with 1 entry, 1 row is built.
            int mSize = 2;
            if (recentlyListenListInfo.getTodayInfos().size() < 2) {
                mSize = recentlyListenListInfo.getTodayInfos().size();
            }
            list.clear();
            for (int i = 0; i < mSize; i++) {
                // Inflating with a null parent means the row root's layout_ attributes are not
                // applied when addView adds it.
                view = LayoutInflater.from(mActivity).inflate(R.layout.common_list_item, null);
                myinfoIdLlNoListen.setVisibility(View.GONE);
                // The loop index is copied to a final variable so the click listeners can look up
                // their own entry in list later.
                final int index = i;
                list.add(recentlyListenListInfo.getTodayInfos().get(i));
                listItemImg = (SimpleDraweeView) view.findViewById(R.id.list_item_img);
                listItemTitle = (TextView) view.findViewById(R.id.list_item_title);
                listItemAuthor = (TextView) view.findViewById(R.id.list_item_author);
                listItemDesc = (TextView) view.findViewById(R.id.list_item_desc);
                listItemBtnPlay = (ImageButton) view.findViewById(R.id.list_item_btn_play);
                listItemLine = (RelativeLayout) view.findViewById(R.id.list_item_bottom);
                listItemLine.setVisibility(View.GONE);

                // 设置字体
                listItemTitle.setTypeface(OuerApplication.titletype);
                listItemAuthor.setTypeface(OuerApplication.countenttype);
                listItemDesc.setTypeface(OuerApplication.countenttype);

                OuerApplication.mImageLoader.loadImage(listItemImg, list.get(i).getPoemPicture().getImgNew());
                listItemTitle.setText(list.get(i).getTitle());
                listItemTitle.setTextColor(getResources().getColor(R.color.res_color_black));
                // Joins guest names with "/". For guests A and B the loop gives "A/B/" and the
                // trim leaves "A/B"; with no guests the string stays empty and no trim happens.
                String authors = "";
                for (PoemProgramGuestVosInfo poemProgramGuestVosInfo : list.get(i).getPoemProgramGuestVos()) {
                    authors = authors + poemProgramGuestVosInfo.getGName() + "/";
                }
                if (UtilString.isNotEmpty(authors)) {
                    authors = authors.substring(0, authors.length() - 1);
                }
                listItemDesc.setText(String.format(getString(R.string.playpoem_weinidushi), authors));

                // The author comes from the poetry of the first audio group, index 0, so an entry
                // reaching this line needs at least one group.
                final Authorsinfo authorsinfo = list.get(i).getAudio().getAudioGps()[0].getPoetry().getAuthors();
                if (authorsinfo != null) {
                    String nationality = authorsinfo.getNationality();
                    // A non-empty nationality X becomes "[X]" with one audio group, and "[X]" plus
                    // a trailing marker with more than one. The author line is the author name
                    // (null becomes empty) followed by that text.
                    if (UtilString.isNotEmpty(nationality)) {
                        if (list.get(i).getAudio().getAudioGps().length > 1) {
                            nationality = "[" + authorsinfo.getNationality() + "]等";
                        } else {
                            nationality = "[" + authorsinfo.getNationality() + "]";
                        }
                    } else {
                        nationality = "";
                    }
                    listItemAuthor.setText(String.format(mActivity.getString(R.string.playpoem_poemauthor), UtilString.nullToEmpty(authorsinfo.getAuthor()) + nationality));
                }

                // The row and its play button do the same thing: open the listen screen for the
                // first guest's program id, and nothing when the entry has no guests.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (list.get(index).getPoemProgramGuestVos().length > 0) {
                            OuerDispatcher.startListenActivity(mActivity, list.get(index).getPoemProgramGuestVos()[0].getProgramId());
                        }
                    }
                });

                listItemBtnPlay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (list.get(index).getPoemProgramGuestVos().length > 0) {
                            OuerDispatcher.startListenActivity(mActivity, list.get(index).getPoemProgramGuestVos()[0].getProgramId());
                        }
                    }
                });

                mRecentListenListView.addView(view);
            }
        } else {
            // Rows were already removed above, so an empty or missing cache leaves only the
            // empty-state view showing.
            myinfoIdLlNoListen.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Needs OuerApplication.mUser to be non-null. It first fills the views from the member held in
     * memory, then getMemberInfo replaces them with server data.
     */
    protected void refreshView() {
        OuerApplication.mImageLoader.loadCircleImage(myinfoDvImg, OuerApplication.mUser.getMember().getImgNew());
        myinfoTvUserName.setText(OuerApplication.mUser.getMember().getName());
        myinfoIdTvVocation.setVisibility(View.VISIBLE);
        myinfoTvSignature.setVisibility(View.VISIBLE);
        myinfoBtnPoem.setVisibility(View.VISIBLE);

        myinfoLlBottom.setVisibility(View.GONE);
        if (UtilString.isNotEmpty(OuerApplication.mUser.getMember().getTitle())) {
            // A title such as "Poet" is shown as "(Poet)"; an empty title falls back to the
            // default vocation text.
            myinfoIdTvVocation.setText(String.format("(%s)", OuerApplication.mUser.getMember().getTitle()));
        } else {
            myinfoIdTvVocation.setText(getResources().getString(R.string.edit_default_vocation));
        }

        if (UtilString.isNotEmpty(OuerApplication.mUser.getMember().getSignature())) {
            myinfoTvSignature.setText(OuerApplication.mUser.getMember().getSignature());
        } else {
            myinfoTvSignature.setText(getResources().getString(R.string.edit_default_signature));
        }

        // The join button is only ever shown here; refreshView never hides it, only the logout
        // branch in onReceive does.
        if (UtilString.isBlank(OuerApplication.mUser.getMember().getNickname())) {
            myinfoIdBtnJoin.setVisibility(View.VISIBLE);
        }

        // 获取用户信息
        getMemberInfo();
    }

    // 获取用户信息
    private void getMemberInfo() {
        // The request uses the member id from OuerApplication.mUser, so it has the same
        // precondition as refreshView.
        AgnettyFuture future = OuerApplication.mOuerFuture.getMemberInfo(OuerApplication.mUser.getMember().getId(), new OuerFutureListener(mActivity) {
            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
                setLoading(true);
            }

            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
                setLoading(false);
                // The result attachment is treated as a MemberInfo; only the avatar, name and
                // visibility are updated, not the title or signature.
                memberInfo = (MemberInfo) result.getAttach();

                OuerApplication.mImageLoader.loadCircleImage(myinfoDvImg, memberInfo.getImgNew());

                // Storing the new member in mUser means the next refreshView reads the fresh data.
                OuerApplication.mUser.setMember(memberInfo);

                myinfoTvUserName.setText(memberInfo.getName());
                myinfoIdTvVocation.setVisibility(View.VISIBLE);
                myinfoBtnPoem.setVisibility(View.VISIBLE);
                myinfoLlBottom.setVisibility(View.GONE);
            }

            @Override
            public void onException(AgnettyResult result) {
                super.onException(result);
                setLoading(false);
                // Shows a toast only when there is a non-blank exception message; otherwise the
                // failure only ends the loading state.
                if (result == null || result.getException() == null || UtilString.isBlank(result.getException().getMessage())) {
                } else {
                    UtilOuer.toast(mActivity, result.getException().getMessage());
                }
            }

            @Override
            public void onNetUnavaiable(AgnettyResult result) {
                super.onNetUnavaiable(result);
                setLoading(false);
            }
        });
        attachDestroyFutures(future);
    }

    private void getCommentBestNum() {
        // With no stored user id no request is sent and the badge keeps its layout visibility.
        if (!UtilString.isEmpty(OuerApplication.mPreferences.getUserId())) {
            AgnettyFuture future = OuerApplication.mOuerFuture.getCommentBestNum(OuerApplication.mPreferences.getUserId(), new OuerFutureListener(mActivity) {
                @Override
                public void onComplete(AgnettyResult result) {
                    super.onComplete(result);
                    UpdateNotiteListInfo info = (UpdateNotiteListInfo) result.getAttach();

                    // Counts above 99 are shown as "99+": 150 shows "99+" and 7 shows "7". A count
                    // of zero or below leaves the badge untouched rather than hiding it.
                    String tips = String.valueOf(info.getNumber());

                    if (info.getNumber() > 0) {
                        if (info.getNumber() > 99) {
                            tips = "99+";
                        }
                        myinfoIdIbLeftTips.setVisibility(View.VISIBLE);
                        myinfoIdIbLeftTips.setText(tips);
                    }
                }
            });
            attachDestroyFutures(future);
        }
    }


    /**
     * Sends the stored user id, which may be empty; the badge is hidden only when the response's
     * result flag is true.
     */
    private void getUpdateCommentBestList() {
        String uId = OuerApplication.mPreferences.getUserId();
        AgnettyFuture future = OuerApplication.mOuerFuture.getUpdateCommentBestList(uId, new OuerFutureListener(mActivity) {
            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
                UpdateNotiteListInfo updateNotiteListInfo = (UpdateNotiteListInfo) result.getAttach();
                if (updateNotiteListInfo.isResult()) {
                    myinfoIdIbLeftTips.setVisibility(View.GONE);
                }
            }
        });
        attachDestroyFutures(future);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields through the binder's unbind after the base class has handled
        // view destruction.
        ButterKnife.unbind(this);
    }

}
