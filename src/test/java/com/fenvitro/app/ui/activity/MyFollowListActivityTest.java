package com.fenvitro.app.ui.activity;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.fenvitro.app.R;
import com.fenvitro.app.Ui;
import com.fenvitro.app.system.global.OuerApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.fenvitro.app.ui.activity.RegisterActivityTest.click;
import static com.fenvitro.app.ui.activity.RegisterActivityTest.type;
import static org.junit.Assert.assertEquals;

/** Finding friends, following and unfollowing them from the follow lists and their member pages. */
@RunWith(RobolectricTestRunner.class)
public class MyFollowListActivityTest {

    @Test
    public void findsAFriendFollowsAndUnfollowsThem() {
        MainTabActivity main = signedIn();
        main.findViewById(R.id.myinfo_id_ll_follow).performClick();
        MyFollowListActivity follows = Ui.next(main, MyFollowListActivity.class);
        Ui.idleUntil(() -> follows.findViewById(R.id.my_follow_rl_none).isShown());
        click(follows, R.id.title_right_img);
        AddFriendsActivity find = Ui.next(follows, AddFriendsActivity.class);
        click(find, R.id.search_text);
        type(find, R.id.search_mongolia_text, "cleo");
        click(find, R.id.search_mongolia_icon);
        ListView found = find.findViewById(R.id.friend_list_view);
        Ui.idleUntil(() -> row(found, "Cleo Park") != null);
        row(found, "Cleo Park").findViewById(R.id.item_follow_btn_follow).performClick();
        Ui.idleUntil(() -> "Following".equals(label(row(found, "Cleo Park"))));

        ListView list = follows.findViewById(R.id.my_follow_list_view);
        Ui.idleUntil(() -> row(list, "Cleo Park") != null);
        row(list, "Cleo Park").performClick();
        MyInfoDetailActivity page = Ui.next(follows, MyInfoDetailActivity.class);
        TextView button = page.findViewById(R.id.my_detail_btn_follow);
        Ui.idleUntil(() -> "Following".equals(button.getText().toString()));
        button.performClick();
        Ui.idleUntil(() -> "Follow".equals(button.getText().toString()));
        assertEquals(0, relation("3"));
    }

    @Test
    public void followsBackAFollowerFromTheirPage() {
        MainTabActivity main = signedIn();
        Ui.api("http://api.versecast.example/attention/editAttention", "userId=1&action=add&attentionUserId=" + mId);
        main.findViewById(R.id.myinfo_id_ll_followers).performClick();
        MyFollowListActivity followers = Ui.next(main, MyFollowListActivity.class);
        ListView list = followers.findViewById(R.id.my_follow_list_follow_me);
        Ui.idleUntil(() -> row(list, "Ada Moss") != null);
        row(list, "Ada Moss").performClick();
        MyInfoDetailActivity page = Ui.next(followers, MyInfoDetailActivity.class);
        TextView button = page.findViewById(R.id.my_detail_btn_follow);
        Ui.idleUntil(() -> "Follow".equals(button.getText().toString()));
        button.performClick();
        Ui.idleUntil(() -> "Following each other".equals(button.getText().toString()));
        assertEquals(2, relation("1"));
    }

    private String mId;

    /** The Me tab of a new user, signed in. */
    private MainTabActivity signedIn() {
        String phone = Ui.newPhone();
        mId = Ui.newUser(phone, "kim-reads");
        OuerApplication.mUser = null;
        Ui.signIn(phone, "kim-reads");
        return Ui.meTab();
    }

    /** How the signed-in user and the other stand at the stand-in (0 none, 1 following, 2 each other, 3 followed). */
    private int relation(String other) {
        return Ui.api("http://api.versecast.example/member/isAttention", "uId=" + mId + "&toUserId=" + other)
                .getAsJsonObject().get("isAttention").getAsInt();
    }

    private static View row(ListView list, String name) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            TextView text = row == null ? null : row.findViewById(R.id.item_follow_tv_user_name);
            if (text != null && name.contentEquals(text.getText())) {
                return row;
            }
        }
        return null;
    }

    private static String label(View row) {
        return ((TextView) row.findViewById(R.id.item_follow_btn_follow)).getText().toString();
    }
}
