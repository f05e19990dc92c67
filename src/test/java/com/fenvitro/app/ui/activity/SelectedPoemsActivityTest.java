/*
 * Checks choosing a stamp for a programme gift share. The test builds the special share screen
 * directly, with a ShareInfo extra under the key Shareinfo, then taps its add-a-poem row and waits
 * for the picker list. The first row's text must start with No. 3. Picking No. 2 and passing the
 * result back must show that label on the share screen.
 */
package com.fenvitro.app.ui.activity;

import android.content.Intent;

import com.fenvitro.app.R;
import com.fenvitro.app.Ui;
import com.fenvitro.app.data.bean.base.ShareInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Choosing a programme's stamp for a gift share, from the special share screen's add-a-poem row. */
@RunWith(RobolectricTestRunner.class)
public class SelectedPoemsActivityTest {

    @Test
    public void browsesThePicksAndChoosesOne() {
        Ui.enableClicks();
        Ui.signIn("13800000002", "ben-reads");
        ShareInfo program = new ShareInfo();
        program.setPoetryName("Hope");
        program.setShareUrlId("1");
        // Marked as a programme with share url id 1 and a name, this is the only input the special
        // share screen is opened with.
        program.setProgram(true);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SpecialShareActivity.class).putExtra("Shareinfo", program);
        SpecialShareActivity share = Robolectric.buildActivity(SpecialShareActivity.class, intent).setup().get();

        share.findViewById(R.id.special_share_ll_add_poem).performClick();
        SelectedPoemsActivity picks = Ui.next(share, SelectedPoemsActivity.class);
        Ui.idleUntil(() -> Ui.rows(picks.mXlistview).length() > 0);
        assertTrue(Ui.rows(picks.mXlistview).trim().startsWith("No. 3"));
        Ui.click(picks.mXlistview, "No. 2");
        Ui.result(picks, share);
        assertEquals("No. 2", share.specialSharePoems.getText().toString());
    }
}
