/*
 * Checks sharing against the log file the test server writes. Each test notes the log's current
 * length, performs a share, and then reads only what was logged after that point through served.
 * poemBoard and workBoard reach the share board from the favourite poems menu and from a published
 * reading, and board waits briefly once the board has started. The tests match logged request
 * lines, with their paths, parameters and results, and check that the board closes. A cancelled
 * share must log no share calls, and the special card's result is fed back to the board by hand.
 */
package com.fenvitro.app.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.fenvitro.app.R;
import com.fenvitro.app.Ui;
import com.umeng.socialize.ShareAction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Sharing a poem, a work, a post or a work's special card; the stand-in's log names each call it served. */
@RunWith(RobolectricTestRunner.class)
public class ShareActivityTest {

    /** What the stand-in served after the first from characters of its log. */
    private static String served(int from) {
        // Reads the whole log on each call and cuts it at a character offset; callers pass a
        // length seen earlier, so only later requests remain.
        try {
            return new String(Files.readAllBytes(Paths.get("stubs/server/target/server.log")), StandardCharsets.UTF_8).substring(from);
        } catch (IOException e) {
            // If the log can't be read the test fails, rather than matching nothing.
            throw new AssertionError(e);
        }
    }

    private static MainTabActivity ada(int tab) {
        return ColumnBuyActivityTest.mainTab("13800000001", "ada-reads", tab);
    }

    /** Today → favourite poems → a poem's menu → Share: the board for the poem. */
    private static ShareActivity poemBoard() {
        MainTabActivity main = ada(0);
        main.findViewById(R.id.title_playlist).performClick();
        MyLikeActivity likes = Ui.next(main, MyLikeActivity.class);
        ListView list = likes.findViewById(R.id.myfav_xlistview);
        Ui.idleUntil(() -> list.getCount() > 2);
        // Builds row 1's view from the adapter and clicks its right-hand area, which opens the
        // poem menu as a dialog fragment tagged PoemOperationFragment.
        list.getAdapter().getView(1, null, list).findViewById(R.id.favorite_item_ll_right).performClick();
        // The idle gives that dialog fragment time to be added before it is looked up by tag.
        Ui.idle(200);
        DialogFragment menu = (DialogFragment) likes.getFragmentManager().findFragmentByTag("PoemOperationFragment");
        menu.getDialog().findViewById(R.id.ll_poem_item_share).performClick();
        return board(likes);
    }

    /** Me → my readings → the published reading's share button: the board for the work. */
    private static ShareActivity workBoard() {
        MainTabActivity main = ada(4);
        main.findViewById(R.id.myinfo_id_ll_voice).performClick();
        VoiceActivity voice = Ui.next(main, VoiceActivity.class);
        ListView list = voice.findViewById(R.id.common_data_xlistview);
        Ui.idleUntil(() -> list.getCount() > 3);
        // Row 2 is built the same way, and its upload button opens the share board for that
        // reading.
        list.getAdapter().getView(2, null, list).findViewById(R.id.newitem_works_upload).performClick();
        return board(voice);
    }

    private static ShareActivity board(Activity from) {
        ShareActivity board = Ui.next(from, ShareActivity.class);
        Ui.idle(100);
        return board;
    }

    @Test
    public void todaysPoemIsSharedCountedAndRecorded() {
        ShareActivity board = poemBoard();
        // The offset is taken after the board opens, so requests made on the way to it are left
        // out.
        int from = served(0).length();
        board.findViewById(R.id.share_img_weixin).performClick();
        Ui.idleUntil(() -> served(from).contains("GET /program/addShareCount {id=[3]} -> 0"));
        assertTrue(served(from).contains("GET /shareMessage/save {id=[3], userId=[1], type=[4]} -> 0"));
        assertEquals("Nora Hale/Samuel Reed为你读诗｜Daffodils", ShareAction.getLastShared().getTitle());
        assertTrue(board.isFinishing());
    }

    @Test
    public void aShareCancelledOnTheBoardRecordsNothing() {
        // Here the offset is taken before the board opens, so even calls made on the way there
        // would count against the test.
        int from = served(0).length();
        ShareActivity board = poemBoard();
        board.findViewById(R.id.share_id_cancel).performClick();
        assertTrue(board.isFinishing());
        Ui.idle(1000);
        // The log excerpt is the failure message, so it shows any share call that was logged.
        assertFalse(served(from), served(from).matches("(?s).*(addShareCount|shareMessage).*"));
    }

    @Test
    public void aWorkIsSharedAndRecorded() {
        ShareActivity board = workBoard();
        int from = served(0).length();
        board.findViewById(R.id.share_img_qq).performClick();
        Ui.idleUntil(() -> served(from).contains("GET /shareMessage/save {id=[1], userId=[1], type=[3]} -> 0"));
    }

    @Test
    public void aSpecialCardIsSharedToAFriendAndCounted() {
        ShareActivity board = workBoard();
        board.findViewById(R.id.share_img_special_share).performClick();
        // The card is started for a result, so its intent is built into a real activity here, and
        // its result is fed back to the board below by hand.
        Intent card = shadowOf(board).getNextStartedActivityForResult().intent;
        SpecialShareActivity special = Robolectric.buildActivity(SpecialShareActivity.class, card).setup().get();
        ((EditText) special.findViewById(R.id.special_share_friend_name)).setText("Ben");
        int from = served(0).length();
        special.findViewById(R.id.share_img_weixin).performClick();
        Ui.idleUntil(() -> served(from).contains("GET /userProgram/addShare {id=[1]} -> 0"));
        // The saved card carries the typed friend name, with the signed-in reader's name as
        // signature.
        assertTrue(served(from).contains("POST /userShare/save {userId=[1], sendName=[Ben], say=[], signature=[Ada Moss], type=[2], relationId=[1]"));
        assertEquals(Activity.RESULT_OK, shadowOf(special).getResultCode());
        shadowOf(board).receiveResult(card, Activity.RESULT_OK, null);
        assertTrue(board.isFinishing());
    }

    @Test
    public void aPostIsSharedAndRecorded() {
        MainTabActivity main = ada(1);
        ListView feed = main.findViewById(R.id.dynamic_recommend_xlist);
        Ui.idleUntil(() -> feed.getCount() > 3);
        View post = feed.getAdapter().getView(2, null, feed);
        post.findViewById(R.id.item_detail_img_more).performClick();
        // The post's more button shows a plain dialog, which is fetched as the latest one.
        Dialog menu = ShadowDialog.getLatestDialog();
        Ui.idle(100);
        menu.findViewById(R.id.dialog_dynamic_follow_share).performClick();
        ShareActivity board = board(main);
        int from = served(0).length();
        board.findViewById(R.id.share_img_sina).performClick();
        Ui.idleUntil(() -> served(from).contains("GET /shareMessage/save {id=[1], userId=[1], type=[1]} -> 0"));
    }
}
