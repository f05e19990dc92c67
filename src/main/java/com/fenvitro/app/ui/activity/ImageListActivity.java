/*
 * Shows a grid of images whose paths come in the "folder_info" intent extra and lets the user pick
 * some of them through ImageListAdapter. initViews binds the views, wraps every path in an
 * unchecked SelectImageInfo and gives that list and the complete button to the adapter. Tapping
 * complete sends the adapter's selected paths back to the caller under "select_images". The back
 * and right title buttons close the screen without setting a result.
 */
package com.fenvitro.app.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.SelectImageInfo;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.ui.adapter.ImageListAdapter;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ImageListActivity extends BaseSystemActivity {

    @BindView(R.id.photo_grid_view_list)
    GridView photoGridViewList;
    @BindView(R.id.title_back)
    TextView titleBack;
    @BindView(R.id.title_text)
    TextView titleText;
    @BindView(R.id.title_right)
    TextView titleRight;
    @BindView(R.id.photo_btn_complete)
    TextView photoBtnComplete;

    private List<String> list;
    private ImageListAdapter mAdapter;
    /**
     * Holds one entry per path in list, in the same order.
     */
    private List<SelectImageInfo> selectImageInfos;

    @Override
    protected void initLayout() {
        setContentView(R.layout.activity_image_list);
    }

    @Override
    protected void initSystem() {

    }

    @Override
    protected void initViews() {
        // This needs the layout from initLayout to be set already, because the bind looks up the
        // ids in it.
        ButterKnife.bind(this);
        setFontStyle(titleText, OuerApplication.titletype);
        // The caller must supply "folder_info"; if it is absent, list is null and list.size()
        // below throws.
        list=getIntent().getStringArrayListExtra("folder_info");
        selectImageInfos=new ArrayList<>();
        for (int i=0;i<list.size();i++){
            SelectImageInfo imageInfo=new SelectImageInfo();
            imageInfo.setImagePath(list.get(i));
            imageInfo.setCheck(false);
            selectImageInfos.add(imageInfo);
        }
        mAdapter=new ImageListAdapter(this,selectImageInfos,photoBtnComplete);
        photoGridViewList.setAdapter(mAdapter);
    }

    @Override
    @OnClick({R.id.title_back, R.id.title_right, R.id.photo_btn_complete})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back:
                finish();
                break;
            // Like back, this closes the screen without setResult, so the caller gets the default
            // result and no extras.
            case R.id.title_right:
                finish();
                break;
            case R.id.photo_btn_complete:
                List<String> selectItems = mAdapter.getSelectedItems();
                Intent intent=new Intent();
                // The cast only works if the adapter returns a Serializable list; otherwise a
                // ClassCastException is thrown here.
                intent.putExtra("select_images", (Serializable) selectItems);
                // The caller has to check for this custom result code, not RESULT_OK, to find the
                // selection.
                setResult(PictureFolderActivity.IMAGE_SELECT_RESULT_CODE,intent);
                finish();
                break;
        }
    }
}
