/*
 * Shows a full-width bottom dialog of actions for one poem in a list: sleep timer, download,
 * unfavorite, open the play page, play next and share. newInstance packs the poem, its index and
 * the list into arguments. onCreateDialog builds the window, binds the views against the dialog
 * and then reads those arguments to fill the title, the reader line and the download icon. Play
 * next moves a local index through the list and refreshes the same dialog in place. Download and
 * unfavorite are handed to a listener that the caller registers with setOnPoemOperationListenter.
 */
package com.fenvitro.app.ui.fragment;

import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.PoemProgramGuestVosInfo;
import com.fenvitro.app.data.bean.base.TodayInfo;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.utils.PlayPoemUtil;
import com.fenvitro.app.utils.ShareUtil;
import com.fenvitro.app.utils.UtilOuer;

import java.io.Serializable;
import java.util.List;

public class PoemOperationFragment extends DialogFragment {

  private TodayInfo mTodayInfo;
  private List<TodayInfo> mList;
  @BindView(R.id.tv_poem_title) TextView mTvPoemTitle;
  @BindView(R.id.tv_poem_reader) TextView mTvPoemReader;
  @BindView(R.id.tv_close) TextView mTvClose;
  private Unbinder unbinder;
  @BindView(R.id.iv_poem_item_download) ImageView mIvDownload;
  /**
   * Index that playNext advances; it starts equal to position, which keeps the index passed to
   * newInstance unchanged.
   */
  private int currentPlayPosition;
  private int position;
  private OnPoemOperationListener onPoemOperationListener;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  /**
   * favoriteList is cast to Serializable, so a List implementation that is not serializable throws
   * ClassCastException here. The argument keys must match the ones initView reads, including the
   * spelling faviroteList.
   */
  public static PoemOperationFragment newInstance(TodayInfo item, int playPosition, List<TodayInfo> favoriteList) {


    Bundle args = new Bundle();
    PoemOperationFragment fragment = new PoemOperationFragment();
    args.putSerializable("todayinfo",item);
    args.putInt("playPosition",playPosition);
    args.putSerializable("faviroteList", (Serializable) favoriteList);
    fragment.setArguments(args);
    return fragment;
  }

  @Override public Dialog onCreateDialog(Bundle savedInstanceState) {

    Dialog             dialog = new Dialog(getActivity(), R.style.BottomDialog);
    //底部弹出对话框
    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
    dialog.setContentView(R.layout.fragment_poem_opetarion);
    dialog.setCanceledOnTouchOutside(true);
    Window window = dialog.getWindow();
    window.setWindowAnimations(R.style.AnimBottom);
    WindowManager.LayoutParams lp = window.getAttributes();
    lp.gravity = Gravity.BOTTOM;
    lp.width = WindowManager.LayoutParams.MATCH_PARENT;
    lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    window.setAttributes(lp);
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    // Binding must happen after setContentView, so the annotated views exist in the dialog, and
    // before initView, which writes to them.
    unbinder = ButterKnife.bind(this, dialog);

    initView(dialog);
    return dialog;
  }

  private void initView(Dialog dialog) {
    Bundle arguments = getArguments();
    mList = (List<TodayInfo>) arguments.getSerializable("faviroteList");
    mTodayInfo = (TodayInfo) arguments.getSerializable("todayinfo");
    position = arguments.getInt("playPosition");
    currentPlayPosition = position;
    mTvPoemTitle.setTypeface(OuerApplication.countenttype);
    mTvPoemReader.setTypeface(OuerApplication.countenttype);
    // The icon shows whether the poem is already cached; playNext repeats this test for each new
    // poem.
    if (mTodayInfo.isCache()) {
      mIvDownload.setImageResource(R.drawable.poem_item_download_success);
    }else{
      mIvDownload.setImageResource(R.drawable.poem_item_download);
    }
    initData();
  }

  private void initData() {
    if (mTodayInfo != null) {

      mTvPoemTitle.setText(mTodayInfo.getTitle());
      String guestName = "";
      PoemProgramGuestVosInfo[] poemProgramGuestVos = mTodayInfo.getPoemProgramGuestVos();
      // Reader rule: one guest gives its name, two give A/B, and three or more give the first two
      // as A/B followed by 等. A null or empty array leaves the name blank inside the formatted
      // string.
      if (poemProgramGuestVos!=null) {
        if (poemProgramGuestVos.length == 1) {
          guestName = poemProgramGuestVos[0].getGName();
        } else if (poemProgramGuestVos.length == 2) {
          guestName = poemProgramGuestVos[0].getGName() + "/" + poemProgramGuestVos[1].getGName();
        } else if (poemProgramGuestVos.length > 2) {
          guestName = poemProgramGuestVos[0].getGName() + "/" + poemProgramGuestVos[1].getGName() + "等";
        }
      }

      mTvPoemReader.setText(String.format(getActivity().getResources().getString(R.string.playpoem_weinidushi), guestName));
    }
  }

  @OnClick({ R.id.ll_poem_item_timmer_off, R.id.tv_close, R.id.ll_poem_item_download,
      R.id.ll_poem_item_unfav, R.id.ll_poem_item_playlist,R.id.ll_poem_item_next,R.id.ll_poem_item_share})
  public void onClick(View view) {

    switch (view.getId()) {
      case R.id.ll_poem_item_timmer_off:
        setTimmerOff();
        break;
      case R.id.tv_close:
        dismiss();
        break;
      case R.id.ll_poem_item_download:
        download();
        break;
      case R.id.ll_poem_item_unfav:
        cancelFavorite();
        break;
      case R.id.ll_poem_item_playlist:
        goToPlayPage();
        break;
      case R.id.ll_poem_item_next:
        playNext();
        break;
      case R.id.ll_poem_item_share:
        share();
        break;
    }
  }

  private void setTimmerOff() {

    FragmentManager   fragmentManager = getFragmentManager();
    TimeOffFragment timeOffFragment= new TimeOffFragment();
    timeOffFragment.show(fragmentManager, "TimeOffFragment");
    dismiss();
  }

  private void playNext() {


      // Stops at the end of the list by either index. With a list of 5 and currentPlayPosition 3,
      // one call moves to 4 and the next call only shows the toast. Opening the dialog at index 4
      // always stops here, since position never changes.
      if (position == mList.size()-1||currentPlayPosition==mList.size()-1){
        UtilOuer.toast( getActivity(),"已经是最后一首");
        return;
      }
    currentPlayPosition++;
    // If the static PLAYERFROM differs from 4000 and the player's favorite list is not empty, only
    // the shared player's position is moved. Otherwise playback restarts from mList at the new
    // index with the value 9000.
    if (PlayPoemUtil.PLAYERFROM!= 4000&&PlayPoemUtil.getInstance(getActivity()).getMyFavoriteList().size()!=0){
      OuerApplication.playPoemUtil.setPlayPosition(currentPlayPosition);
    }else{
      OuerApplication.playPoemUtil.play(9000, mList, currentPlayPosition);
    }
      // The dialog stays open and is redrawn for the new poem, so later share, play page and
      // download actions apply to that poem.
      mTodayInfo=mList.get(currentPlayPosition);
      mIvDownload.setImageResource(mTodayInfo.isCache() ? R.drawable.poem_item_download_success : R.drawable.poem_item_download);
      initData();
  }

  private void share() {
    dismiss();
    ShareUtil.getInstance(getActivity()).share(mTodayInfo);
  }

  private void goToPlayPage() {
    dismiss();
     OuerDispatcher.startListenActivity(getActivity(),mTodayInfo.getId(),mTodayInfo,true);
  }

  private void cancelFavorite() {
    // With no listener registered, the click does nothing and the dialog stays open; otherwise the
    // dialog closes before the callback runs. download behaves the same way.
    if (onPoemOperationListener != null) {

      dismiss();

      onPoemOperationListener.onCancelFavorite();
    }
  }

  private void download() {
    if (onPoemOperationListener != null) {

      dismiss();

      onPoemOperationListener.onDownload();
    }
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Any exception from unbind, such as when unbinder was never set because no dialog was
    // created, is printed and ignored so destruction continues.
    try{
    unbinder.unbind();
    }catch(Exception e){
      e.printStackTrace();
    }
  }

  public interface OnPoemOperationListener {
    void onCancelFavorite();

    void onDownload();
  }

  public void setOnPoemOperationListenter(OnPoemOperationListener onPoemOperationListener) {
    this.onPoemOperationListener = onPoemOperationListener;
  }
}
