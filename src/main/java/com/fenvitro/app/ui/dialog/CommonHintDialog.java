/*
 * Hint dialog using layout dialog_file_big with a text view and two buttons marked for ButterKnife
 * binding. The hint and button texts passed to the four-argument constructor are never stored, and
 * initViews does nothing, so the views show whatever the layout defines.
 */
package com.fenvitro.app.ui.dialog;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.torbeno.android.agm.lib.ui.base.BaseDialog;
import com.fenvitro.app.R;

public class CommonHintDialog extends BaseDialog {

    @BindView(R.id.dialog_text_hint)
    TextView dialogTextHint;
    @BindView(R.id.dialog_btn_left)
    Button   dialogBtnLeft;
    @BindView(R.id.dialog_btn_right)
    Button   dialogBtnRight;

    /**
     * hint, leftText and rightText are accepted but not used.
     */
    public CommonHintDialog(Context context, String hint,
                            String leftText, String rightText) {
        super(context);
    }

    public CommonHintDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void initLayout() {
        // The layout holds the views named by the BindView ids above.
        setContentView(R.layout.dialog_file_big);
    }

    @Override
    protected void initViews() {
    }
}
