/*
 * Drives the post details screen under Robolectric as a signed-in user whose sender id comes back
 * as "2". open() signs in, launches the screen through the dispatcher from a bare activity and
 * waits until a comment and the post text are both listed. The helpers comment, tap, send and menu
 * read the list adapter, click freshly bound rows, type into the reply box and open the header
 * menu, and each idles the looper so that later assertions see the result. The details and
 * comments fields must be set, by open or inline in the paging test, before any helper runs.
 */
package com.fenvitro.app.ui.activity;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;

import com.fenvitro.app.R;
import com.fenvitro.app.Ui;
import com.fenvitro.app.data.bean.base.ReplyDetailsCommentInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.ui.dialog.CommonReplyDeleteDialog;
import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.base.utils.UtilString;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.function.Predicate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A post's details as Ben sees Ada's first post: comments, replies, follows and reports. */
@RunWith(RobolectricTestRunner.class)
public class DynamicDetailsActivityTest {

    /**
     * Set by open() or by the paging test; every helper reads it, so it must be assigned first.
     */
    private DynamicDetailsActivity details;
    /**
     * The screen's list; its adapter may hold items that are not comments, which comment() skips.
     */
    private ListView comments;

    /** Signs Ben in and opens post 1 as a feed row does. */
    private void open() {
        OuerApplication.mUser = null; // a static, left by the test before
        // Every test here acts as this account, and the sends it makes come back with sendId "2".
        Ui.signIn("13800000002", "ben-reads");
        // A plain activity acts as the launcher, so Ui.next can take the intent that the
        // dispatcher starts from it.
        Activity feed = Robolectric.setupActivity(Activity.class);
        // Opens post "1"; the second argument is left empty.
        OuerDispatcher.startDynamicDetailActivity(feed, "1", "");
        details = Ui.next(feed, DynamicDetailsActivity.class);
        comments = details.findViewById(R.id.common_data_xlistview);
        // Waits for both a comment (any comment matches c -> true) and the post's text, so the
        // list and the header have both loaded.
        Ui.idleUntil(() -> comment(c -> true) != null && Ui.texts(comments).contains("Hope, read on a spring morning"));
        // An extra idle run lets work queued by the load finish before the test starts tapping.
        Ui.idle(100);
    }

    /** The first comment listed that passes the test, or null. */
    private ReplyDetailsCommentInfo comment(Predicate<ReplyDetailsCommentInfo> test) {
        // Walks adapter positions rather than list children, so rows not laid out on screen are
        // still found.
        for (int i = 0; i < comments.getAdapter().getCount(); i++) {
            Object item = comments.getAdapter().getItem(i);
            // Returns on the first match, so when several comments match, the one nearest the top
            // wins.
            if (item instanceof ReplyDetailsCommentInfo && test.test((ReplyDetailsCommentInfo) item)) return (ReplyDetailsCommentInfo) item;
        }
        // Also null for an empty adapter; callers use this both in waits and in assertNull.
        return null;
    }

    /** Taps a comment's row, as the list binds it. */
    private void tap(ReplyDetailsCommentInfo item) {
        // Finds the position by identity (!=), so the item must be an instance the adapter
        // currently holds; the loop has no other bound.
        int i = 0;
        while (comments.getAdapter().getItem(i) != item) i++;
        // Binds a fresh row through getView instead of taking a list child, so any position works,
        // and the click runs the listener the adapter set while binding.
        comments.getAdapter().getView(i, null, comments).findViewById(R.id.reply_item_rl_top).performClick();
        Ui.idle(100);
    }

    /**
     * Types into the reply box and taps send, then waits for a comment with exactly that content,
     * so the text must not already be in the list for the wait to mean this send.
     */
    private void send(String content) {
        ((EditText) details.findViewById(R.id.reply_et_input)).setText(content);
        details.findViewById(R.id.reply_btn_send).performClick();
        Ui.idleUntil(() -> comment(c -> content.equals(c.getContent())) != null);
    }

    /** Taps a row of the header's menu (Follow, Report or Delete), after the menu shows. */
    private void menu(int row) {
        // The idle lets the menu dialog show before Ui.inDialog looks for the row id in it.
        details.findViewById(R.id.item_detail_img_more).performClick();
        Ui.idle(100);
        Ui.inDialog(row);
        Ui.idle(100);
    }

    /**
     * An empty send is refused with a toast before anything is posted; a real comment then appears
     * with the user's sendId, and tapping it offers delete behind a second confirmation.
     */
    @Test
    public void commentsThenDeletesMyComment() {
        open();
        // Nothing has been typed yet, so this tap only shows the empty-content toast.
        details.findViewById(R.id.reply_btn_send).performClick();
        assertEquals(details.getString(R.string.writestation_Contenttoast), ShadowToast.getTextOfLatestToast());
        Ui.idle(100);
        // the input that shows on open, as Ben
        send("Read it twice");
        assertEquals(details.getString(R.string.reply_details_success), ShadowToast.getTextOfLatestToast());
        // The new comment carries the signed-in user's sender id, which is what makes it deletable
        // below.
        assertEquals("2", comment(c -> "Read it twice".equals(c.getContent())).getSendId());

        // Tapping one's own comment opens the delete dialog, unlike the comment tapped in
        // repliesToSomeoneElsesCommentWhichHeCannotDelete.
        tap(comment(c -> "Read it twice".equals(c.getContent())));
        Ui.inDialog(R.id.dialog_station_rl_delete);
        Ui.idle(100);
        // The delete row leads to a second dialog, whose right button confirms it.
        Ui.inDialog(R.id.dialog_rightbtn);
        Ui.idleUntil(() -> details.getString(R.string.common_delete_ok).equals(ShadowToast.getTextOfLatestToast()));
        // Checked only after the success toast, so the adapter has been refreshed.
        assertNull(comment(c -> "Read it twice".equals(c.getContent())));
    }

    /** Ben's comment on Ada's post 4 lies under ten newer ones, on the second page. */
    @Test
    public void deletesMyCommentFromTheSecondPage() {
        // Builds its own data on post 4: i runs 0..10, giving eleven saves; only i == 0 is sent as
        // user 2, the signed-in one, with content "Rain 0".
        OuerApplication.mUser = null;
        Ui.signIn("13800000002", "ben-reads");
        for (int i = 0; i <= 10; i++) {
            Ui.api("http://api.versecast.example/commentReviewApi/save", "commentId=4&sendId=" + (i == 0 ? 2 : 1) + "&content=Rain+" + i);
            Ui.idle(20);
        }
        Activity feed = Robolectric.setupActivity(Activity.class);
        OuerDispatcher.startDynamicDetailActivity(feed, "4", "");
        details = Ui.next(feed, DynamicDetailsActivity.class);
        comments = details.findViewById(R.id.common_data_xlistview);
        // "Rain 10" was saved last and is on the first page, so its presence means page one has
        // loaded.
        Ui.idleUntil(() -> comment(c -> "Rain 10".equals(c.getContent())) != null);
        Ui.idle(100);
        // Clicking the list footer loads the next page, where "Rain 0" lies.
        comments.findViewById(R.id.nxlistview_footer_content).performClick();
        Ui.idleUntil(() -> comment(c -> "Rain 0".equals(c.getContent())) != null);
        tap(comment(c -> "Rain 0".equals(c.getContent())));
        Ui.inDialog(R.id.dialog_station_rl_delete);
        Ui.idle(100);
        Ui.inDialog(R.id.dialog_rightbtn);
        Ui.idleUntil(() -> details.getString(R.string.common_delete_ok).equals(ShadowToast.getTextOfLatestToast()));
        // "Rain 0" must be gone while "Rain 1" stays, so the delete removed one row and did not
        // empty the second page.
        Ui.idleUntil(() -> comment(c -> "Rain 0".equals(c.getContent())) == null && comment(c -> "Rain 1".equals(c.getContent())) != null);
    }

    /**
     * A comment whose sendId is not "2" belongs to someone else: tapping it opens no delete
     * dialog, and the reply box's hint becomes "@" plus that sender's name.
     */
    @Test
    public void repliesToSomeoneElsesCommentWhichHeCannotDelete() {
        open();
        ReplyDetailsCommentInfo theirs = comment(c -> !"2".equals(c.getSendId()));
        tap(theirs);
        assertFalse(ShadowDialog.getLatestDialog() instanceof CommonReplyDeleteDialog);
        assertEquals("@" + theirs.getSendName(), ((EditText) details.findViewById(R.id.reply_et_input)).getHint().toString());
        send("Thanks for that");
        // The reply records the tapped comment's sender as its toName.
        assertEquals(theirs.getSendName(), comment(c -> "Thanks for that".equals(c.getContent())).getToName());
        // the next line is a comment on the post again
        send("And a word of my own");
        ReplyDetailsCommentInfo own = comment(c -> "And a word of my own".equals(c.getContent()));
        // After a reply, the next send goes to the post itself: parentId 0 and no toName.
        assertEquals(0, own.getParentId());
        assertTrue(UtilString.isEmpty(own.getToName()));

        // The screen offers no delete for it, and the stand-in refuses one.
        AgnettyResult[] refused = new AgnettyResult[1];
        // Calls the delete directly through the app's future API with user id "2"; the refusal
        // comes back through onException and is kept in a one-element array, because the anonymous
        // listener can only write to an effectively final local.
        OuerApplication.mOuerFuture.setReplyCommentReviewDelete("" + theirs.getId(), "2", new OuerFutureListener(details) {
            @Override public void onException(AgnettyResult result) { refused[0] = result; }
        });
        Ui.idleUntil(() -> refused[0] != null);
        // The refusal's exception message is the exact text the API returns.
        assertEquals("You can only delete your own replies", refused[0].getException().getMessage());
    }

    /** Follow, then the menu offers to unfollow (or the other way round). */
    @Test
    public void followsAndUnfollowsTheAuthor() {
        open();
        // Both toasts are read up front, since the starting follow state is not known.
        String follow = details.getString(R.string.common_follow_toast_success), leave = details.getString(R.string.common_follow_toast_cancel);
        menu(R.id.dialog_dynamic_follow_follow);
        // The first tap may either follow or unfollow, so either toast ends the wait.
        Ui.idleUntil(() -> ShadowToast.showedToast(follow) || ShadowToast.showedToast(leave));
        String first = ShadowToast.getTextOfLatestToast();
        menu(R.id.dialog_dynamic_follow_follow);
        // The second tap must show the opposite toast to the first.
        Ui.idleUntil(() -> ShadowToast.showedToast(first.equals(follow) ? leave : follow));
    }

    @Test
    public void reportsThePost() {
        open();
        // Reporting takes two dialogs: the menu's report row, then the row with id guanggao in the
        // dialog that follows.
        menu(R.id.dialog_dynamic_follow_report);
        Ui.inDialog(R.id.guanggao);
        // Ends once the report success toast is the latest one.
        Ui.idleUntil(() -> details.getString(R.string.reply_details_report_suc).equals(ShadowToast.getTextOfLatestToast()));
    }
}
