/*
 * Renders one day's poem page from a TodayInfo: title, author, original text with optional
 * translation, a header image, a trailer button and one appreciation row per
 * PoemProgramPenjoysInfo entry. initViews binds the views, sets fonts and then renders through
 * setData. setTodayinfo may run before or after the views exist; it always stores the data, but it
 * renders only once mAct has been set by initViews. setData refreshes poemProgramPenjoysInfo, and
 * initReadPoemsView rebuilds the rows from it. onDestroyView releases the bindings.
 */
package com.fenvitro.app.ui.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.facebook.drawee.view.SimpleDraweeView;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.base.defaults.fragment.BaseSystemFragment;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.AudioGpsInfo;
import com.fenvitro.app.data.bean.base.AudioInfo;
import com.fenvitro.app.data.bean.base.Authorsinfo;
import com.fenvitro.app.data.bean.base.PoemPictureInfo;
import com.fenvitro.app.data.bean.base.PoemProgramPenjoysInfo;
import com.fenvitro.app.data.bean.base.PoetryInfo;
import com.fenvitro.app.data.bean.base.TodayInfo;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;

public class ReadPoemFragment extends BaseSystemFragment {
    @BindView(R.id.readpoem_poemtitle)
    protected TextView readpoem_poemtitle;
    @BindView(R.id.readpoem_poemauthor)
    protected TextView readpoem_poemauthor;
    //预告按钮
    @BindView(R.id.readpoem_trailerbtn)
    protected ImageView readpoem_trailerbtn;
    //背景
    @BindView(R.id.readpoem_descimg)
    protected SimpleDraweeView readpoem_descimg;
    /**
     * Not bound by ButterKnife; initReadPoemsView reassigns this and readpoem_poemdesc for every
     * inflated row, so afterwards they point at the last row's views.
     */
    protected SimpleDraweeView readpoem_poemdescimg;
    //唱诗词解读说明
    protected TextView readpoem_poemdesc;
    @BindView(R.id.readpoem_lrc)
    protected TextView readpoem_lrc;
    @BindView(R.id.readpoems)
    LinearLayout readpoems;
    private View readpoemsview;

    private Unbinder unbinder;
    private String imgurl;
    /**
     * Stays null until initViews runs; setTodayinfo treats a non-null value as the sign that the
     * views can be filled.
     */
    private Context mAct;
    private String titletext;
    TodayInfo todayinfo;
    private int id;
    PoemProgramPenjoysInfo[] poemProgramPenjoysInfo;

    @Override
    protected void initLayout() {
        setContentView(R.layout.fragment_read_poem);
    }

    @Override
    protected void initViews() {
        unbinder = ButterKnife.bind(this, getView());
        mAct = this.mActivity;
        // The aspect ratio is width divided by height, so a 1080-pixel-wide image view is laid out
        // 360 pixels tall.
        readpoem_descimg.setAspectRatio(3.0f);
        setFontStyle(readpoem_poemtitle, OuerApplication.titletype);
        setFontStyle(readpoem_poemauthor, OuerApplication.countenttype);
        setFontStyle(readpoem_lrc, OuerApplication.countenttype);
        // initReadPoemsView clears the container before adding, so running it after setData has
        // already built the rows still leaves one row per entry.
        setData();
        initReadPoemsView();
    }

    @OnClick(R.id.readpoem_trailerbtn)
    protected void toTrailer() {
        OuerDispatcher.startTomorrowTrailerActivity(mActivity);
    }

    public TodayInfo getTodayinfo() {
        return todayinfo;
    }

    public void setTodayinfo(TodayInfo todayinfo) {
        this.todayinfo = todayinfo;
        // Data set before initViews is only stored here; initViews renders it later through
        // setData.
        if (mAct != null) {
            setData();
        }
    }

    public void setData() {
        if (todayinfo != null) {
            // The trailer button becomes null once onDestroyView unbinds, and the other bound
            // views are cleared at the same moment, so this check stops every write to views that
            // are gone.
            if (readpoem_trailerbtn == null)
                return;
            //判断是否显示预告按钮
            if (todayinfo.getPoemTomowerNotice() == null) {
                readpoem_trailerbtn.setVisibility(View.GONE);
            } else if (todayinfo.getPoemTomowerNotice() != null) {
                readpoem_trailerbtn.setVisibility(View.VISIBLE);
            }
            id = todayinfo.getId();
            AudioInfo audioinfo = todayinfo.getAudio();
            PoemPictureInfo picinfo = todayinfo.getPoemPicture();
            todayinfo.getPoemProgramGuestVos();
            todayinfo.getPoemProgramRelations();
            poemProgramPenjoysInfo = todayinfo.getPoemProgramPenjoys();

            if (audioinfo != null) {
                AudioGpsInfo[] audiogps = audioinfo.getAudioGps();
                // Only the first AudioGpsInfo's poetry is shown; any later entries are ignored.
                if (audiogps.length > 0) {
                    PoetryInfo poetinfo = audiogps[0].getPoetry();
                    if (poetinfo != null) {
                        readpoem_poemtitle.setText(UtilString.nullToEmpty(poetinfo.getTitle()));
                        titletext = poetinfo.getTitle();
                        String translation = poetinfo.getTranslation();
                        // With a translation the body is the original, a blank line, then the
                        // translation, so "A" and "B" give "A\n\nB"; without one, only the
                        // original is shown.
                        if (UtilString.isNotEmpty(translation)) {
                            String text = UtilString.nullToEmpty(poetinfo.getOriginal()) + "\n\n" + translation;
                            readpoem_lrc.setText(UtilString.nullToEmpty(text));
                        } else {
                            readpoem_lrc.setText(UtilString.nullToEmpty(poetinfo.getOriginal()));
                        }

                        Authorsinfo authorsinfo = poetinfo.getAuthors();
                        if (authorsinfo != null) {
                            // The author's name is placed into the playpoem_poemauthor format
                            // string; a null name becomes an empty string.
                            readpoem_poemauthor.setText(String.format(mActivity.getString(R.string.playpoem_poemauthor), UtilString.nullToEmpty(authorsinfo.getAuthor())));
                        }
                    }
                }
            }

            if (picinfo != null) {
                // nullToEmpty passes "" rather than null to the loader when the picture has no
                // image.
                imgurl = UtilString.nullToEmpty(picinfo.getImgNew());
                OuerApplication.mImageLoader.loadImage(readpoem_descimg, imgurl);
            }

            // A null or empty array clears any rows from earlier data.
            if (poemProgramPenjoysInfo != null && poemProgramPenjoysInfo.length > 0) {
                initReadPoemsView();
            } else {
                readpoems.removeAllViews();
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // ButterKnife's Unbinder throws on a second unbind, and unbinder is null if initViews
        // never ran; both cases are caught here so that destroying the view cannot crash.
        try {
            unbinder.unbind();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initReadPoemsView() {
        if (poemProgramPenjoysInfo != null && poemProgramPenjoysInfo.length > 0) {
            readpoems.removeAllViews();
            for (int i = 0; i < poemProgramPenjoysInfo.length; i++) {
                // With a null parent the row root's layout_ attributes from XML are not applied;
                // addView then gives the row the container's default layout params.
                readpoemsview = LayoutInflater.from(mAct).inflate(R.layout.item_readpoem, null);
                readpoem_poemdescimg = (SimpleDraweeView) readpoemsview.findViewById(R.id.readpoem_poemdescimg);
                readpoem_poemdesc = (TextView) readpoemsview.findViewById(R.id.readpoem_poemdesc);
                // A blank image name hides that row's image view instead of loading an empty URL.
                if (UtilString.isBlank(poemProgramPenjoysInfo[i].getEnjoyImgn()))
                    readpoem_poemdescimg.setVisibility(View.GONE);
                else
                    OuerApplication.mImageLoader.loadImage(readpoem_poemdescimg, UtilString.nullToEmpty(poemProgramPenjoysInfo[i].getEnjoyImgn()));
                // The trailing "\n\r" adds blank space below each description before the next row.
                readpoem_poemdesc.setText(UtilString.nullToEmpty(poemProgramPenjoysInfo[i].getPoetryEnjoy()) + "\n\r");
                readpoems.addView(readpoemsview);
            }
        }
    }
}
