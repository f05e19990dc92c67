/*
 * Static helpers that handle app navigation and app-wide signalling. Most start methods check the
 * Context, build an explicit Intent for one screen, attach extras under string keys the target
 * must read back, and start it. The Activity-taking variants call startActivityForResult, so the
 * caller's onActivityResult gets the outcome under the given request code. A second group sends
 * implicit broadcasts whose action strings are the only link to their receivers, carrying small
 * extras such as index, uid or commentId. ViewPagerActivity, DynamicDetailsActivity and
 * MyInfoDetailActivity also get input through public static fields set just before the start,
 * shared process-wide with the last writer winning; sendNotification reuses these keys and fields
 * to open a screen chosen by a pushed JSON message.
 */
package com.fenvitro.app.system.global;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Log;
import android.support.annotation.NonNull;

import com.google.gson.reflect.TypeToken;
import com.torbeno.android.agm.lib.ui.base.BaseActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.Active;
import com.fenvitro.app.data.bean.base.ActivityList;
import com.fenvitro.app.data.bean.base.DynamicInfo;
import com.fenvitro.app.data.bean.base.MemberInfo;
import com.fenvitro.app.data.bean.base.NativeWorksInfo;
import com.fenvitro.app.data.bean.base.NotificationActivityPush;
import com.fenvitro.app.data.bean.base.PoetryInfo;
import com.fenvitro.app.data.bean.base.ShareInfo;
import com.fenvitro.app.data.bean.base.StationInfo;
import com.fenvitro.app.data.bean.base.TodayInfo;
import com.fenvitro.app.data.bean.base.WorksListInfo;
import com.fenvitro.app.system.service.OuerService;
import com.fenvitro.app.ui.activity.AboutActivity;
import com.fenvitro.app.ui.activity.AddFriendsActivity;
import com.fenvitro.app.ui.activity.AdvertActivity;
import com.fenvitro.app.ui.activity.AgreementDetailsActivity;
import com.fenvitro.app.ui.activity.ApplyMemberShipActivity;
import com.fenvitro.app.ui.activity.AuthActivity;
import com.fenvitro.app.ui.activity.ColumnBuyActivity;
import com.fenvitro.app.ui.activity.ContributeVideoActivity;
import com.fenvitro.app.ui.activity.CountryListActivity;
import com.fenvitro.app.ui.activity.CourseDetailsActivity;
import com.fenvitro.app.ui.activity.DownloadListActivity;
import com.fenvitro.app.ui.activity.DraftDetailActivity;
import com.fenvitro.app.ui.activity.DraftEditActivity;
import com.fenvitro.app.ui.activity.DynamicDetailsActivity;
import com.fenvitro.app.ui.activity.EventActivity;
import com.fenvitro.app.ui.activity.EventDetailsActivity;
import com.fenvitro.app.ui.activity.ExportTeamActivity;
import com.fenvitro.app.ui.activity.FeedbackActivity;
import com.fenvitro.app.ui.activity.FirstMainTabActivity;
import com.fenvitro.app.ui.activity.FirstMyFavoriteActivity;
import com.fenvitro.app.ui.activity.FirstMyInfoActivity;
import com.fenvitro.app.ui.activity.FirstPlayPoemActivity;
import com.fenvitro.app.ui.activity.GuestActivity;
import com.fenvitro.app.ui.activity.HyacinthActivity;
import com.fenvitro.app.ui.activity.ImageListActivity;
import com.fenvitro.app.ui.activity.LoginActivity;
import com.fenvitro.app.ui.activity.MainTabActivity;
import com.fenvitro.app.ui.activity.MyCollectActivity;
import com.fenvitro.app.ui.activity.MyFollowListActivity;
import com.fenvitro.app.ui.activity.MyFollowStationActivity;
import com.fenvitro.app.ui.activity.MyInfoDetailActivity;
import com.fenvitro.app.ui.activity.MyInfoEditActivity;
import com.fenvitro.app.ui.activity.MyLikeActivity;
import com.fenvitro.app.ui.activity.NoticeActivity;
import com.fenvitro.app.ui.activity.NoticeInfoActivity;
import com.fenvitro.app.ui.activity.NoticeInfoNewActivity;
import com.fenvitro.app.ui.activity.OrderColumnActivity;
import com.fenvitro.app.ui.activity.PhotoCropActivity;
import com.fenvitro.app.ui.activity.PictureFolderActivity;
import com.fenvitro.app.ui.activity.PlayPoemActivity;
import com.fenvitro.app.ui.activity.PlayPoemListActivity;
import com.fenvitro.app.ui.activity.PublishedDynamicActivity;
import com.fenvitro.app.ui.activity.PublishedDynamicSuccessActivity;
import com.fenvitro.app.ui.activity.PublishedReturnActivity;
import com.fenvitro.app.ui.activity.PublishedWorksActivity;
import com.fenvitro.app.ui.activity.PublishedWorksInstructionsActivity;
import com.fenvitro.app.ui.activity.ReadingDetailsActivity;
import com.fenvitro.app.ui.activity.ReadingLibResultActivity;
import com.fenvitro.app.ui.activity.ReadingLibraryActivity2;
import com.fenvitro.app.ui.activity.ReadingTopicActivity;
import com.fenvitro.app.ui.activity.RecentlyListenActivity;
import com.fenvitro.app.ui.activity.RecordNoticeActivity;
import com.fenvitro.app.ui.activity.RecordPoemActivity;
import com.fenvitro.app.ui.activity.RegisterActivity;
import com.fenvitro.app.ui.activity.RelatedReaderActivity;
import com.fenvitro.app.ui.activity.ReleaseNoteSuccessActivity;
import com.fenvitro.app.ui.activity.ReleaseVideoSuccessActivity;
import com.fenvitro.app.ui.activity.SaveReadActivity;
import com.fenvitro.app.ui.activity.ScreenVideoViewActivity;
import com.fenvitro.app.ui.activity.SearchGuestListActivity;
import com.fenvitro.app.ui.activity.SearchNewActivity;
import com.fenvitro.app.ui.activity.SearchPoemActivity;
import com.fenvitro.app.ui.activity.SearchResult2Activity;
import com.fenvitro.app.ui.activity.SelectMyReadingActivity;
import com.fenvitro.app.ui.activity.SelectStationActivity;
import com.fenvitro.app.ui.activity.SelectedPoemsActivity;
import com.fenvitro.app.ui.activity.SettingActivity;
import com.fenvitro.app.ui.activity.ShareActivity;
import com.fenvitro.app.ui.activity.SoundGiftActivity;
import com.fenvitro.app.ui.activity.SoundtrackListActivity;
import com.fenvitro.app.ui.activity.SpecialShareActivity;
import com.fenvitro.app.ui.activity.StationActivity;
import com.fenvitro.app.ui.activity.StationAllActivity;
import com.fenvitro.app.ui.activity.StationDetailsActivity;
import com.fenvitro.app.ui.activity.TomorrowTrailerActivity;
import com.fenvitro.app.ui.activity.TopicInfoActivity;
import com.fenvitro.app.ui.activity.TopicListActivity;
import com.fenvitro.app.ui.activity.UserPlayPoemActivity;
import com.fenvitro.app.ui.activity.ViewPagerActivity;
import com.fenvitro.app.ui.activity.VoiceActivity;
import com.fenvitro.app.ui.activity.WebViewActivity;
import com.fenvitro.app.ui.activity.WorkListActivity;
import com.fenvitro.app.ui.activity.WorksDetailActivity;
import com.fenvitro.app.ui.activity.WriteReadingNoteActivity;
import com.fenvitro.app.ui.dialog.NewEventDialog;
import com.fenvitro.app.ui.fragment.TimeOffFragment;
import com.fenvitro.app.utils.UtilOuer;

import java.util.ArrayList;
import java.util.List;

/**
 * 声明全局的Intent 
 */
public class OuerDispatcher {

   /**
    * 跳转到横屏播放页面
    * @param context
    */
    public static void startScreenVideoViewActivity(Context context) {
        // A null context makes the method return without starting anything or reporting an error;
        // most methods here open with this same guard.
        if (context == null) {
            return;
        }
        // No flags are set, so with a non-Activity context such as the application context Android
        // can refuse startActivity for lacking FLAG_ACTIVITY_NEW_TASK; the other context-based
        // starts here set no flags either.
        Intent intent = new Intent(context,ScreenVideoViewActivity.class);
        context.startActivity(intent);

    }

    /**
     * 跳转到首页
     */
    public static void startMainTabActivity(Context context) {

        if (context == null) {
            return;
        }
        // Starts the home tab screen with no extras; whether an existing instance is reused rests
        // on its manifest launch mode, since no intent flags are added.
        Intent intent = new Intent(context,MainTabActivity.class);
        context.startActivity(intent);
    }



    /**
     * 启动音频播放页面
     */
    public static void startListenActivityFromSplah(Context context,int mProgramId,TodayInfo contentTodayInfo,boolean isuserlike) {
        if (context == null) {
            return;
        }
        // Two intents passed to startActivities make the platform build a back stack, with
        // MainTabActivity underneath and ViewPagerActivity shown on top, so Back from the player
        // lands on the home tabs instead of leaving the app.
        Intent[] intents=new Intent[2];
        intents[0]=new Intent(context,MainTabActivity.class);
        // The player's inputs are handed over through static fields, which must be assigned before
        // startActivities; any later caller overwrites them, and isrefresh is forced true on every
        // such call.
        ViewPagerActivity.mProgramId = mProgramId;
        ViewPagerActivity.isrefresh = true;
        ViewPagerActivity.isuserlike =isuserlike;
        ViewPagerActivity.contentTodayInfo =contentTodayInfo;

        intents[1]=new Intent(context,ViewPagerActivity.class);
        // programId is also sent as an int extra carrying the same number as the static field, so
        // the screen can read it from either place.
        intents[1].putExtra("programId", mProgramId);
        context.startActivities(intents);

    }
	


    /**
     * 跳转到广告
     */
    public static void startAdvertActivity(Context context,String advertUrl) {
        if (context == null) {
            return;
        }
        // Same two-level back stack as the splash path: the advert page on top and the home tabs
        // under it, so closing the advert returns to MainTabActivity.
        Intent[] intents=new Intent[2];
        intents[0]=new Intent(context,MainTabActivity.class);
        intents[1]=new Intent(context,AdvertActivity.class);
        // advertUrl is passed exactly as given; null or empty values reach AdvertActivity
        // unchanged, since nothing is checked here.
        intents[1].putExtra("advertUrl", advertUrl);
        context.startActivities(intents);
    }

    /**
     * 跳转到音频播放页面
     */
    public static void startPlayPoemActivity(Context context) {
        if (context == null) {
            return;
        }
        // No extras are attached, so PlayPoemActivity gets no input from this call and works from
        // whatever state it finds.
        Intent intent = new Intent(context,PlayPoemActivity.class);
        context.startActivity(intent);

    }


    /**
     * Opens UserPlayPoemActivity with no extras, the same way startPlayPoemActivity opens its
     * player screen.
     */
    public static void startUserPlayPoemActivity(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context,UserPlayPoemActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转到音频播放列表
     */
    public static void startPlayPoemListActivity(Context context ) {
        if (context == null) {
            return;
        }
        // Opens the play list screen with no arguments.
        Intent intent = new Intent(context,PlayPoemListActivity.class);
        context.startActivity(intent);
    }



    /**
     * 跳转到登录
     * @param context
     */
    public static void startLoginActivity(Context context) {
        if (context == null) {
            return;
        }
        // Opens the login screen with no extras; nothing is returned to the caller, as this uses
        // startActivity and not startActivityForResult.
        Intent intent = new Intent(context,LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转到注册
     * @param context
     */
    public static void startRegisterActivity(String platform,MemberInfo memberInfo,Context context) {
        if (context == null) {
            return;
        }
        // memberInfo goes into a Bundle as a Serializable under the key memberinfo, and platform
        // is a plain String extra; putExtras and putExtra write into the same extras map, so their
        // order only matters if a key repeats.
        Intent intent = new Intent(context,RegisterActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("memberinfo", memberInfo);
        intent.putExtras(bundle);
        intent.putExtra("platform", platform);
        context.startActivity(intent);
    }

    /**
     * 跳转到编辑资料
     * @param pageType
     * @param uid
     * @param memberInfo
     * @param context
     */
    public static void startMyInfoEditActivity(Context context,boolean pageType,String uid,MemberInfo memberInfo) {
        if (context == null) {
            return;
        }
        // pagetype is a boolean and uid a String, read back under these exact keys; a null
        // memberInfo is stored as a null Serializable rather than skipped.
        Intent intent = new Intent(context,MyInfoEditActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("memberinfo", memberInfo);
        intent.putExtras(bundle);
        intent.putExtra("pagetype", pageType);
        intent.putExtra("uid", uid);
        context.startActivity(intent);
    }

    /**
     * 跳转到听朗读页面
     * @param mProgramId
     * @param contentTodayInfo
     * @param context
     */
    public static void startListenActivity(Context context,int mProgramId,TodayInfo contentTodayInfo,boolean isuserlike) {
        if (context == null) {
            return;
        }
        // Same static-field handoff as the splash path, but a single activity is started, so Back
        // returns to whichever screen called this instead of to the home tabs.
        ViewPagerActivity.mProgramId = mProgramId;
        ViewPagerActivity.isrefresh = true;
        ViewPagerActivity.isuserlike = isuserlike;
        ViewPagerActivity.contentTodayInfo = contentTodayInfo;
        Intent intent = new Intent(context, ViewPagerActivity.class);
        intent.putExtra("programId", mProgramId);
        context.startActivity(intent);

    }

    /**
     * 跳转到写笔记页面
     * @param context
     * @param todayInfo
     */
    public static void startWriteReadingNoteActivity(Context context,TodayInfo todayInfo) {
        if (context == null) {
            return;
        }
        // The key todayinfo is all lower case, as in startRecordPoemActivity; a receiver asking
        // for any other spelling or case gets null.
        Intent intent = new Intent(context, WriteReadingNoteActivity.class);
        intent.putExtra("todayinfo",todayInfo);
        context.startActivity(intent);
    }



    /**
     * 跳转到发布笔记成功页面
     * @param context
     */
    public static void startReleaseNoteSuccessActivity(Context context) {
        if (context == null) {
            return;
        }
        // Opens the note-published screen with no extras.
        Intent intent = new Intent(context, ReleaseNoteSuccessActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转到发布视频成功页面
     * @param context
     */
    public static void startReleaseVideoSuccessActivity(Context context) {
        if (context == null) {
            return;
        }
        // Opens the video-published screen with no extras.
        Intent intent = new Intent(context, ReleaseVideoSuccessActivity.class);
        context.startActivity(intent);
    }

    /**
     * 明日预告
     * @param context
     */
    public static void startTomorrowTrailerActivity(Context context) {
        if (context == null) {
            return;
        }
        // Opens the trailer screen with no extras.
        Intent intent = new Intent(context, TomorrowTrailerActivity.class);
        context.startActivity(intent);
    }

    /**
     * 分享
     * @param shareInfo
     */
    public static void startShareActivity(ShareInfo shareInfo,Context context) {
        if (context == null) {
            return;
        }
        // This overload sends only Shareinfo, so in ShareActivity the published_dynamic_id key is
        // absent and any read of it returns the reader's default.
        Intent intent = new Intent(context, ShareActivity.class);
        intent.putExtra("Shareinfo", shareInfo);
        context.startActivity(intent);
    }

    /**
     * 分享
     * @param shareInfo
     * @param context
     */
    public static void startShareActivity(ShareInfo shareInfo,Context context,Boolean publishedDynamicId) {
        if (context == null) {
            return;
        }
        // Boolean is Serializable, so Java picks the Serializable putExtra overload without
        // unboxing and a null publishedDynamicId is stored rather than throwing;
        // startPublishedDynamicSuccessActivity stores a String under this same key name for its
        // own screen.
        Intent intent = new Intent(context, ShareActivity.class);
        intent.putExtra("published_dynamic_id",publishedDynamicId);
        intent.putExtra("Shareinfo", shareInfo);
        context.startActivity(intent);

    }
    /**
     * 跳转到认证页面
     * @param context
     */
    public static void startAuthActivity(Context context) {
        if (context == null) {
            return ;
        }
        // Opens the auth screen with no extras.
        Intent intent = new Intent(context, AuthActivity.class);
        context.startActivity(intent);
    }

    /**
     * 嘉宾信息
     * @param context
     */
    public static void startGuestActivity(Context context,String guestId,String programId) {
        if(context==null){
            return;
        }
        // guestId and programId both travel as Strings here, while the listen path sends programId
        // as an int; a reader using getIntExtra on this intent gets its default value.
        Intent intent = new Intent(context, GuestActivity.class);
        intent.putExtra("guestId",guestId);
        intent.putExtra("programId", programId);
        context.startActivity(intent);

    }
    
    /**
     * 根据activity的requestCode来启动
     * @param activity
     * @param uri
     * @param requestCode
     */
    public static void starTakePhoto(Activity activity,Uri uri, int requestCode) {

        // Implicit capture intent for any installed camera app; with a non-null uri the camera
        // writes the full image to it, and with a null uri the camera decides what the result
        // carries, commonly a small thumbnail.
        Intent intent= new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        if(uri!=null){
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        }
        // resolveActivity is null when no camera app can take the intent, and the method then
        // returns silently, so onActivityResult is never called for this requestCode; activity has
        // no null guard, so a null activity throws NullPointerException here.
        if (intent.resolveActivity(activity.getPackageManager()) != null) {
            activity.startActivityForResult(intent, requestCode);
        }
    }

    /**
     * 启动相片剪切页面
     * @param activity
     * @param requestCode
     */
    public static void startPhotoCropActivity(Activity activity,String imgPath,Uri uri, int aspectRatioX, int aspectRatioY,
            boolean isSetMask, int requestCode) {
        if (activity == null) {
            return;
        }

        // The image Uri travels as intent data and imgPath as a separate String extra, so
        // PhotoCropActivity can receive both a path and a Uri.
        Intent intent = new Intent(activity, PhotoCropActivity.class);
        intent.putExtra("imgPath", imgPath);
        intent.setData(uri);
        // Each aspect value is added only when positive, so zero or negative leaves its key
        // absent; for example (1, 0) sends ASPECT_RATIO_X=1 and no ASPECT_RATIO_Y.
        if (aspectRatioX > 0) {
            intent.putExtra("ASPECT_RATIO_X", aspectRatioX);
        }

        if (aspectRatioY > 0) {
            intent.putExtra("ASPECT_RATIO_Y", aspectRatioY);
        }
        // The crop result returns to the calling activity's onActivityResult under requestCode.
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 启动搜索界面
     */
    public static void startSearchActivity(Context context) {
        if (context == null) {
            return;
        }
        // Opens SearchNewActivity with no query; result lists are opened separately through
        // startSearchResultActivity and startSearchGuestListActivity.
        Intent intent = new Intent(context, SearchNewActivity.class);
        context.startActivity(intent);
    }

    /**
     * 发布和分享
     * @param context
     */
    public static void publishedAndShare(Context context,String data) {
        if (context == null) {
            return;
        }
        // data is a raw String whose format is whatever PublishedReturnActivity parses; nothing is
        // checked here.
        Intent intent = new Intent(context, PublishedReturnActivity.class);
        intent.putExtra("data",data);
        context.startActivity(intent);
    }

    /**
     * 启动设置页面
     * @param context
     */
    public static void startSettingActivity(Context context) {
        if (context == null) {
            return;
        }
        // Opens the settings screen with no extras.
        Intent intent = new Intent(context, SettingActivity.class);
        context.startActivity(intent);
    }

    /**
     * 申请成为会员
     * @param context
     */
    public static void startApplyMemberShipActivity(Context context){
        if(context==null){return;}
        Intent intent = new Intent(context, ApplyMemberShipActivity.class);
        context.startActivity(intent);
    }
    
    /**
     * Opens the collection list with favouriteType passed through unchecked as a String extra; a
     * null type arrives at the screen as null.
     */
    public static void startMyCollectActivity(Context context,String favouriteType){
        if(context==null){return;}
        Intent intent = new Intent(context, MyCollectActivity.class);
        intent.putExtra("favouriteType", favouriteType);
        context.startActivity(intent);
    }
    
    /**
     * Same target as the one-argument startMyLikeActivity but adds favouriteType; the overload
     * without it leaves the key absent, and the receiver sees its default.
     */
    public static void startMyLikeActivity(Context context,String favouriteType){
        if(context==null){return;}
        Intent intent = new Intent(context, MyLikeActivity.class);
        intent.putExtra("favouriteType", favouriteType);
        context.startActivity(intent);
    }

    /**
     * 我的喜欢
     * @param context
     */
    public static void startMyLikeActivity(Context context){
        if(context==null){return;}
        Intent intent = new Intent(context, MyLikeActivity.class);
        context.startActivity(intent);
    }

    /**
     * 下载列表
     * @param context
     */
    public static void startDownloadListActivity(Context context){
        if(context==null){return;}
        // Opens the download list with no extras.
        Intent intent = new Intent(context, DownloadListActivity.class);
        context.startActivity(intent);
    }

    /**
     * 最近收听
     */
    public static void startRecentlyListenActivity(Context context){
        if(context==null){return;}
        // Opens the recently-listened list with no extras.
        Intent intent = new Intent(context, RecentlyListenActivity.class);
        context.startActivity(intent);
    }
    
    /**
     * 输出团队
     * @param context
     */
    public static void startExportTeamActivity(Context context){
        if(context==null){return;}
        Intent intent = new Intent(context, ExportTeamActivity.class);
        context.startActivity(intent);
    }
  
    /**
     * 关于我们
     * @param context
     */
    public static void startAboutActivity(Context context){
        if(context==null){return;}
        Intent intent = new Intent(context, AboutActivity.class);
        context.startActivity(intent);
    }

    /**
     *  跳转到系统浏览器
     * @param context
     * @param url
     */
    public static void startOpenBrower(Context context,String url) {
        if (context == null) {
            return;
        }
        // Uri.parse does no validation; a null url throws NullPointerException, and a string no
        // installed app can view makes startActivity throw ActivityNotFoundException, neither of
        // which is caught here.
        Uri uri = Uri.parse(url);
        // ACTION_VIEW lets the system pick the handler by scheme, usually a browser for http or
        // https, while other schemes go to whichever app claims them.
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        context.startActivity(intent);
    }

    /**
     * 跳转到消息界面
     * @param context
     */
    public static void startNoticeActivity(Context context) {
        if (context == null) {
            return;
        }
        // Opens the message centre with no extras.
        Intent intent = new Intent(context, NoticeActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转到通知统计页面
     * @param context
     */
    public static void startNoticeNewActivity(Context context) {
        if (context == null) {
            return;
        }
        // Opens NoticeInfoNewActivity with no extras.
        Intent intent = new Intent(context, NoticeInfoNewActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转到消息认识
     * @param context
     */
    public static void startNoticeInfoActivity(Context context) {
        if (context == null) {
            return;
        }

        // Opens NoticeInfoActivity with no extras.
        Intent intent = new Intent(context, NoticeInfoActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转到搜索节目或作者
     * @param context
     */
    public static void startSearchResultActivity(Context context,String searchValue,String label) {
        if (context == null) {
            return;
        }
        // The label goes in under the key lable, so the result screen must read that exact string;
        // a read of label finds nothing.
        Intent intent = new Intent(context, SearchResult2Activity.class);
        intent.putExtra("searchValue", searchValue);
        intent.putExtra("lable", label);
        context.startActivity(intent);
    }


    /**
     * 跳转到搜索节目或作者
     * @param context
     */
    public static void startSearchGuestListActivity(Context context,String searchValue,String label) {
        if (context == null) {
            return;
        }
        // Same extras and keys as startSearchResultActivity; only the target screen differs.
        Intent intent = new Intent(context, SearchGuestListActivity.class);
        intent.putExtra("searchValue", searchValue);
        intent.putExtra("lable", label);
        context.startActivity(intent);
    }

    /**
     * 跳转到搜索古诗词页面
     * @param context
     */
    public static void startSearchPoemActivity(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, SearchPoemActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens the event list with no arguments.
     */
    public static void startEventActivity(Context context){
        if(context==null){return;}
        Intent intent = new Intent(context, EventActivity.class);
        context.startActivity(intent);
    }

    public static void startNewEventActivity(Context context, Active active){
        if(context==null){return;}
        // NewEventDialog is started with startActivity, so it has to be an Activity declared in
        // the manifest; the Active object travels as a Serializable under eventinfo.
        Intent intent = new Intent(context, NewEventDialog.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("eventinfo", active);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * Uses the eventinfo key like startNewEventActivity but carries an ActivityList;
     * sendNotification builds the same extra for push type 2, so EventDetailsActivity gets input
     * of one shape either way.
     */
    public static void startEventDetailsActivity(Context context,ActivityList eventInfo){
        if(context==null){return;}
        Intent intent = new Intent(context, EventDetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("eventinfo", eventInfo);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * 跳转到用户反馈
     * @param context
     */
    public static void startFeedbackActivity(Context context){
        if(context==null){return;}
        Intent intent = new Intent(context, FeedbackActivity.class);
        context.startActivity(intent);

    }
    
    /**
     * 启动朗读界面
     * @param context
     * @param todayInfo
     * @param poetryInfo
     */
    public static void startRecordPoemActivity(Context context,TodayInfo todayInfo,PoetryInfo poetryInfo) {
        if (context == null) {
            return;
        }
        // Both todayInfo and poetryInfo are attached and either may be null;
        // startDraftEditRecordActivity opens this same RecordPoemActivity carrying only
        // nativeWorksInfo.
        Intent intent = new Intent(context, RecordPoemActivity.class);
        intent.putExtra("todayinfo",todayInfo);
        intent.putExtra("PoetryInfo",poetryInfo);
        context.startActivity(intent);

    }


    /**
     * 朗读之前提示页面
     * @param context
     */
    public static void startRecordNoticeActivity(Context context) {
        if (context == null) {
            return;
        }
        // Opens the notice shown before recording, with no extras.
        Intent intent = new Intent(context, RecordNoticeActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转到保存朗读界面
     * @param context
     */
    public static void startSaveReadActivity(Context context,NativeWorksInfo works) {
        if (context == null) {
            return;
        }
        // The works object is stored under the generic key data, which the save screen must read
        // back.
        Intent intent = new Intent(context, SaveReadActivity.class);
        intent.putExtra("data", works);
        context.startActivity(intent);
    }


    /**
     * 跳转到选择我的朗读作品
     * @param activity
     * @param requestCode
     */
    public static void startSelectMyReadingActivity(Activity activity,int requestCode){
        if (activity == null) {
            return;
        }
        // The chosen work comes back through the calling activity's onActivityResult under
        // requestCode; nothing flows back into this class.
        Intent intent = new Intent(activity, SelectMyReadingActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 选择空间
     * @param activity
     * @param requestCode
     */
    public static void startSelectStationActivity(Activity activity,int requestCode){
        if (activity == null) {
            return;
        }
        // The selected station returns the same way, to onActivityResult under requestCode.
        Intent intent = new Intent(activity, SelectStationActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 跳转到话题详情界面
     * @param context
     * @param topicid
     */
    public static void startTopicInfoActivity(Context context,String topicid) {
        if (context == null) {
            return;
        }
        // topicid is also the key sendNotification uses for push type 3, so a tapped topic
        // notification and a direct call deliver the same extra.
        Intent intent = new Intent(context, TopicInfoActivity.class);
        intent.putExtra("topicid", topicid);
        context.startActivity(intent);
    }

    /**
     * 跳转到 空间页面
     * @param context
     * @param stationId
     */
    public static void startStationActivity(Context context,String stationId) {
        if (context == null) {
            return;
        }
        // stationId is the key sendNotification also uses for push type 1.
        Intent intent = new Intent(context, StationActivity.class);
        intent.putExtra("stationId",stationId);
        context.startActivity(intent);
    }

    /**
     * 跳转到空间详情界面
     * @param context
     * @param stationId
     */
    public static void startStationDetailsActivity(Context context,String stationId) {
        if (context == null) {
            return;
        }
        // Same stationId key as startStationActivity, but for the details screen.
        Intent intent = new Intent(context,StationDetailsActivity.class);
        intent.putExtra("stationId", stationId);
        context.startActivity(intent);

    }

    /**
     * 跳转到空间回复详情界面
     * @param context
     * @param uid
     */
    public static void startStationReplyDetailsActivity(String stationid,String replyId,String uid,Context context) {
        if (context == null) {
            return;
        }
        // Only the static replyId is set and the intent carries no extras, so that field is the
        // sole input handed over here; fromUid keeps whatever value an earlier call left in it.
        DynamicDetailsActivity.replyId = replyId;
        Intent intent = new Intent(context, DynamicDetailsActivity.class);
        context.startActivity(intent);

    }
    /**
     * 跳转到动态详情界面
     * @param context
     * @param replyId
     * @param fromuid
     */
    public static void startDynamicDetailActivity(Context context,String replyId,String fromuid) {
        if (context == null) {
            return;
        }
        // Both static fields are assigned before the start so the screen sees them when it is
        // created; because they are static, a second call before the first screen reads them
        // replaces both values.
        DynamicDetailsActivity.fromUid = fromuid;
        DynamicDetailsActivity.replyId = replyId;
        Intent intent = new Intent(context, DynamicDetailsActivity.class);
        context.startActivity(intent);

    }

    /**
     * 跳转到贡献视频页面
     * @param context
     */
    public static void startContributeVideoActivity(Context context) {
        if (context == null) {
            return;
        }
        // Opens the video contribution screen with no extras.
        Intent intent = new Intent(context, ContributeVideoActivity.class);
        context.startActivity(intent);
    }


    /**
     * 跳转到发现空间界面
     * @param context
     */
    public static void startStationAllActivity(Context context) {
        if (context == null) {
            return;
        }
        // Opens the all-stations screen with no extras.
        Intent intent = new Intent(context, StationAllActivity.class);
        context.startActivity(intent);

    }

    /**
     * 我的关注空间
     * @param context
     */
    public static void startMyFollowStationActivity(Context context) {
        if (context == null) {
            return;
        }
        // Opens the followed-stations screen with no extras.
        Intent intent = new Intent(context, MyFollowStationActivity.class);
        context.startActivity(intent);

    }

    /**
     * 跳转本地话题列表
     */
    public static void startTopicListActivity(Context context) {
        if (context == null) {
            return;
        }
        // Opens the topic list with no extras.
        Intent intent = new Intent(context, TopicListActivity.class);
        context.startActivity(intent);
    }

    /**
     * 跳转到本地相册页面
     * @param activity
     * @param requestCode
     */
    public static void startPictureFolderActivity(Activity activity,int requestCode) {
        if (activity == null) {
            return;
        }
        // The picked folder or image comes back through onActivityResult under requestCode.
        Intent intent = new Intent(activity, PictureFolderActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 跳转到本地相册列表
     * @param activity
     * @param requestCode
     */
    public static void startImageListActivity(Activity activity,List<String> folderInfoList,int requestCode) {
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, ImageListActivity.class);
        // The cast requires folderInfoList to be an ArrayList, since any other List implementation
        // throws ClassCastException here; a null list passes the cast and is stored as null.
        intent.putStringArrayListExtra("folder_info", (ArrayList<String>)folderInfoList);
        activity.startActivityForResult(intent, requestCode);
    }
    
    /**
     * 跳转到国家列表
     * @param activity
     * @param requestCode
     */
    public static void startCountryListActivity(Activity activity,int requestCode) {
        if (activity == null) {
            return;
        }
        // The chosen country returns to onActivityResult under requestCode.
        Intent intent = new Intent(activity, CountryListActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 跳转到选择古诗词页面
     * @param activity
     * @param requestCode
     */
    public static void startReadingLibraryActivity(Activity activity,int requestCode){
        if (activity == null) {
            return;
        }
        // Opens ReadingLibraryActivity2 as a picker, whose selection returns under requestCode.
        Intent intent = new Intent(activity, ReadingLibraryActivity2.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     *  跳转到朗读库列表
     * @param activity
     * @param requestCode
     * @param label
     */
    public static void startReadingLibResultActivity(Activity activity,int requestCode,String label){
        if (activity == null) {
            return;
        }
        Intent intent = new Intent(activity, ReadingLibResultActivity.class);
        // The key here is label, whereas the search result screens use lable; each receiver reads
        // its own spelling.
        intent.putExtra("label", label);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 朗读库首页跳转
     * @param activity
     * @param requestCode
     * @param poetryId
     * @param pushType
     */
    public static void startReadingDetailsActivity(String poetryId,int requestCode,Boolean pushType,Activity activity) {
        if (activity == null) {
            return;
        }
        // pushType is a Boolean object, so the Serializable overload is used and null is stored
        // rather than throwing; sendNotification puts the int 0 under this same key for this
        // screen.
        Intent intent = new Intent(activity, ReadingDetailsActivity.class);
        intent.putExtra("poetryId", poetryId);
        intent.putExtra("pushType", pushType);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 跳转话题列表页面
     * @param readingTopicId
     * @param readingTopicName
     * @param requestCode
     * @param pushType
     * @param activity
     */
    public static void startReadingTopicActivity(String readingTopicId,String readingTopicName,int requestCode,Boolean pushType,Activity activity) {
        if (activity == null) {
            return;
        }
        // These are the same keys sendNotification sets for push type 6, where readingTopicName
        // comes from getTitleVO and pushType is the int 0.
        Intent intent = new Intent(activity, ReadingTopicActivity.class);
        intent.putExtra("readingTopicId", readingTopicId);
        intent.putExtra("readingTopicName", readingTopicName);
        intent.putExtra("pushType", pushType);
        activity.startActivityForResult(intent, requestCode);
    }




    /**
     * 声音铺子
     * @param activity
     * @param requestCode
     */
    public static void startSoundtrackListActivityForResult(Activity activity,int requestCode){
        if (activity == null) {
            return;
        }

        // The soundtrack list reports its choice through onActivityResult under requestCode.
        Intent intent = new Intent(activity, SoundtrackListActivity.class);
        activity.startActivityForResult(intent,requestCode);
    }

    /**
     * 我的作品跳转
     * @param worksconnentType
     * @param worksconnentId
     * @param nativeWorksInfo
     * @param context
     */
    public static void startWorksDetailsActivity(String worksconnentType,String worksconnentId,NativeWorksInfo nativeWorksInfo,Context context) {
        if (context == null) {
            return;
        }
        // All three values go into one Bundle, the works object as a Serializable and id and type
        // as Strings, and the screen reads them from the intent extras under these keys.
        Intent intent = new Intent(context,WorksDetailActivity.class);
        Bundle bundle=new Bundle();
        bundle.putSerializable("nativeWorksInfo", nativeWorksInfo);
        bundle.putString("worksconnentId", worksconnentId);
        bundle.putString("worksconnentType", worksconnentType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     *  专辑分享
     * @param shareInfo
     * @param activity
     * @param requestCode
     */
    public static void startSpecialShareActivity(ShareInfo shareInfo,Activity activity,int requestCode) {
        if(activity==null){
            return;
        }
        // Shareinfo is the same key startShareActivity uses, but this screen reports back to the
        // caller under requestCode.
        Intent intent = new Intent(activity, SpecialShareActivity.class);
        intent.putExtra("Shareinfo", shareInfo);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 跳转到精选古诗词页面
     * @param requestCode
     * @param activity
     */
    public static void startSelectedPoemsActivity(int requestCode,Activity activity){
        if(activity==null){
            return;
        }
        // The selected poem comes back through onActivityResult under requestCode.
        Intent intent = new Intent(activity,SelectedPoemsActivity.class);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * 发布作品成功页面跳转
     */
    public static void startPublishedWorksActivity(Activity activity,NativeWorksInfo nativeWorksInfo  ){
        if(activity==null){return;}
        // nativeWorksInfo goes in through a Bundle here and through putExtra in the draft methods
        // below; either way it lands in the intent extras under the key nativeWorksInfo.
        Intent intent = new Intent(activity, PublishedWorksActivity.class);
        Bundle bundle=new Bundle();
        bundle.putSerializable("nativeWorksInfo", nativeWorksInfo);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * 我的作品首页跳转
     */
    public static void startWorksListActivity(Activity activity,String myWorksNum  ){
        if(activity==null){return;}
        Intent intent = new Intent(activity, WorkListActivity.class);
        // myWorksNum is a String, passed exactly as given.
        intent.putExtra("myWorksNum", myWorksNum);
        activity.startActivity(intent);

    }

    /**
     * 编辑作品跳转
     * @param activity
     * @param nativeWorksInfo
     */
    public static void startDraftEditActivity(Activity activity,NativeWorksInfo nativeWorksInfo  ){
        if(activity==null){return;}
        Intent intent = new Intent(activity, DraftEditActivity.class);
        // The draft edit screen receives nativeWorksInfo only.
        intent.putExtra("nativeWorksInfo", nativeWorksInfo);
        activity.startActivity(intent);
    }

    /**
     * 审核中编辑成功跳转
     * @param activity
     * @param nativeWorksInfo
     */
    public static void startDraftDetailsActivity(Activity activity,NativeWorksInfo nativeWorksInfo  ){
        if(activity==null){return;}
        Intent intent = new Intent(activity, DraftDetailActivity.class);
        // Same single nativeWorksInfo extra as startDraftEditActivity, but for the details screen.
        intent.putExtra("nativeWorksInfo", nativeWorksInfo);
        activity.startActivity(intent);
    }

    /**
     * 审核中编辑录制跳转
     * @param activity
     * @param nativeWorksInfo
     */
    public static void startDraftEditRecordActivity(Activity activity,NativeWorksInfo nativeWorksInfo  ){
        if(activity==null){return;}
        // Reuses RecordPoemActivity with only nativeWorksInfo, so on this path the recording
        // screen gets no todayinfo or PoetryInfo.
        Intent intent = new Intent(activity, RecordPoemActivity.class);
        intent.putExtra("nativeWorksInfo", nativeWorksInfo);
        activity.startActivity(intent);
    }

    /**
     * 声音礼物
     * @param context
     */
    public static void startSoundGiftActivity(Context context){
        if(context==null){return;}
        // Opens the sound gift screen with no extras.
        Intent intent = new Intent(context, SoundGiftActivity.class);
        context.startActivity(intent);
    }

    /**
     * 协议详情
     * @param context
     */
    public static void startAgreementActivity(Context context){
        if(context==null){return;}
        // Opens the agreement details with no extras.
        Intent intent = new Intent(context, AgreementDetailsActivity.class);
        context.startActivity(intent);
    }

    /**
     * 初始化第一个页面
     * @param context
     */
    public static void startFirstPlayPoemActivity(Context context){
        if(context==null){return;}
        Intent intent = new Intent(context, FirstPlayPoemActivity.class);
        context.startActivity(intent);
    }

    /**
     * 我的作品说明
     * @param context
     */
    public static void startPublishedWorksInstructionsActivity(Context context){
        if(context==null){return;}
        Intent intent = new Intent(context, PublishedWorksInstructionsActivity.class);
        context.startActivity(intent);
    }

    /**
     * 九十年代首页
     * @param context
     */
    public static void startFirstMainTabActivity(Context context){
        if(context==null){return;}
        Intent intent = new Intent(context, FirstMainTabActivity.class);
        context.startActivity(intent);
    }

    /**
     * 我的页面末尾跳转
     * @param context
     */
    public static void startFirstMyFavoriteActivity(Context context){
        if(context==null){return;}
        Intent intent = new Intent(context, FirstMyFavoriteActivity.class);
        context.startActivity(intent);
    }

    /**
     * Opens the in-app WebViewActivity with url unchanged; unlike startOpenBrower nothing is
     * parsed, so a null url reaches the screen as null instead of throwing.
     */
    public static void startWebViewActivity(Context context,String url){
        if(context==null){return;}
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("url",url);
        context.startActivity(intent);

    }

    /**
     * searchValue is the same key the search result screens and sendSearchValueBroadcast use.
     */
    public static void startRelatedReaderActivity(Context context,String searchValue){
        if(context==null){return;}
        Intent intent= new Intent(context, RelatedReaderActivity.class);
        intent.putExtra("searchValue",searchValue);
        context.startActivity(intent);
    }

    /**
     * 发布动态页面跳转
     * @param context
     */
    public static void startPublishedDynamicActivity(Context context,StationInfo stationInfo,WorksListInfo worksListInfo){
        if(context==null){return;}
        Intent intent= new Intent(context, PublishedDynamicActivity.class);
        // The station and work selections go under separate keys, and either may be null, which
        // leaves that preselection empty.
        intent.putExtra("published_dynamic_station_select",stationInfo);
        intent.putExtra("published_dynamic_work_select",worksListInfo);
        context.startActivity(intent);
    }

    /**
     * 分享动态控制台跳转
     * @param context
     */
    public static void startPublishedDynamicActivity(Context context,DynamicInfo dynamicInfo){
        if(context==null){return;}
        Intent intent= new Intent(context, PublishedDynamicActivity.class);
        // This overload uses a third key, so which keys are present tells PublishedDynamicActivity
        // which overload started it.
        intent.putExtra("published_dynamic_station_dynamic",dynamicInfo);
        context.startActivity(intent);
    }

    /**
     *  发布动态成功页面跳转
     * @param context
     * @param published_dynamic_id
     */
    public static void startPublishedDynamicSuccessActivity(Context context,String published_dynamic_id,ShareInfo shareInfo){
        if(context==null){return;}
        Intent intent= new Intent(context, PublishedDynamicSuccessActivity.class);
        // published_dynamic_id is a String here, while startShareActivity stores a Boolean under
        // the same key; each screen reads it with its own type.
        intent.putExtra("published_dynamic_id",published_dynamic_id);
        intent.putExtra("Shareinfo", shareInfo);
        context.startActivity(intent);
    }

    /**
     *  用户关注和粉丝列表
     * @param context
     * @param attentionType
     */
    public static void startMyFollowListActivity(Context context,String attentionType){
        if(context==null){return;}
        Intent intent= new Intent(context, MyFollowListActivity.class);
        // attentionType is a String chosen by the caller; no value is checked here.
        intent.putExtra("attentionType",attentionType);
        context.startActivity(intent);
    }

    /**
     * 嘉宾中心
     * @param context
     * @param attentionUserId
     */
    public static void startMyInfoDetailActivity(Context context,String attentionUserId){
        if(context==null){return;}
        // Input is handed over only through static fields: isRefresh is forced true on every call,
        // and attentionUserId keeps the latest value across all callers.
        MyInfoDetailActivity.attentionUserId = attentionUserId;
        MyInfoDetailActivity.isRefresh=true;
        Intent intent= new Intent(context, MyInfoDetailActivity.class);
        context.startActivity(intent);
    }

    /**
     * 动态添加好友页面跳转
     * @param context
     */
    public static void startAddFriendsActivity(Context context){
        if(context==null){return;}
        // Opens the add-friends screen with no extras.
        Intent intent= new Intent(context, AddFriendsActivity.class);
        context.startActivity(intent);
    }

    /**
     *带我上天
     * @param context
     */
    public static void startVoiceActivity(Context context){
        if(context==null){return;}
        // Plain VoiceActivity start with no extras, so voiceDraftTab is absent.
        Intent intent= new Intent(context, VoiceActivity.class);
        context.startActivity(intent);
    }

    /**
     * 草稿箱
     * @param context
     */
    public static void startVoiceDraftActivity(Context context){
        if(context==null){return;}
        Intent intent= new Intent(context, VoiceActivity.class);
        // Same VoiceActivity as startVoiceActivity, told apart only by voiceDraftTab=true.
        intent.putExtra("voiceDraftTab",true);
        context.startActivity(intent);

    }

    /**
     * 阳光使者
     * @param context
     */
    public static void startHyacinthActivity(Context context){
        if(context==null){return;}
        Intent intent= new Intent(context, HyacinthActivity.class);
        context.startActivity(intent);
    }

    /**
     * 三温暖个人信息
     * @param context
     */
    public static void startFirstMyInfoActivity(Context context){
        if(context==null){return;}
        Intent intent= new Intent(context, FirstMyInfoActivity.class);
        context.startActivity(intent);
    }

    /**
     * 系列课程跳转
     * @param context
     * @param courseId
     */
    public static void startCourseDetailsActivity(Context context,String courseId){
        if(context==null){return;}
        Intent intent= new Intent(context, CourseDetailsActivity.class);
        // courseId is a String passed unchanged to the details screen.
        intent.putExtra("courseId",courseId);
        context.startActivity(intent);
    }

    /**
     * 课程订阅
     * @param context
     */
    public static void startOrderColumnActivity(Context context){
        if(context==null){return;}
        // Opens the column subscription list with no extras.
        Intent intent= new Intent(context, OrderColumnActivity.class);
        context.startActivity(intent);
    }

    /**
     * 课程订阅
     * @param context
     */
    public static void startColumnBuyActivity(Context context,String columnId){
        if(context==null){return;}
        Intent intent= new Intent(context, ColumnBuyActivity.class);
        // columnId is passed unchanged to the purchase screen.
        intent.putExtra("columnId",columnId);
        context.startActivity(intent);
    }

    /**
     * 定时关闭
     */
    public static void startTimmerOffFragment(Context context){
        if(context==null){return;}
        // The context must be a BaseActivity, so any other Context, an application context
        // included, throws ClassCastException here.
        BaseActivity baseActivity=(BaseActivity)context;
        final TimeOffFragment timeOffFragment = new TimeOffFragment();
        // show commits a transaction adding the dialog under the tag TimeOffFragment; calling
        // again before it closes adds a second instance with the same tag.
        timeOffFragment.show(baseActivity.getFragmentManager(),"TimeOffFragment");
    }
    
    /**
     * 开启服务
     * @param context
     */
    public static void startOuerService(Context context){
        if(context==null){return;}
        Intent startIntent=new Intent(context,OuerService.class);
        // If OuerService is already running, startService delivers another start command to that
        // instance instead of creating a second one.
        context.startService(startIntent);
    }
    
    /**
     * 通知需要登录
     * @param context
     */
    public static void sendNeedLoginBroadcast(@NonNull Context context){
        // The null check still runs, since @NonNull is not enforced at run time.
        if(context==null){return;}
        Intent loginIntent=new Intent();
        // The broadcast is implicit, and the action string is the only link between this sender
        // and its receivers, so renaming it here silently disconnects them.
        loginIntent.setAction("com.fenvitro.app.BROADCAST_ACTION.NEED_LOGIN_ACTION");
        context.sendBroadcast(loginIntent);
    }
    
    /**
     * 通知已登录
     * @param context
     */
    public static void sendLoginedBroadcast(@NonNull Context context){
        if(context==null){return;}
        Intent loginIntent=new Intent();
        // Sends the logged-in action with no extras.
        loginIntent.setAction("com.fenvitro.app.BROADCAST_ACTION.LOGINED_ACTION");
        context.sendBroadcast(loginIntent);
    }
    
    /**
     * 通知退出登录
     * @param context
     */
    public static void sendExitLoginedBroadcast(@NonNull Context context,String uid){
        if(context==null){return;}
        Intent loginIntent=new Intent();
        // uid travels with the logout action; a null uid is sent as a null extra rather than
        // omitted.
        loginIntent.putExtra("uid", uid);
        loginIntent.setAction("com.fenvitro.app.BROADCAST_ACTION.EXITLOGIN_ACTION");
        context.sendBroadcast(loginIntent);
    }
    
    /**
     * mainTab 发生变化
     * @param context
     */
    public static void sendMainTabChangedBroadcast(Context context,int index){
        if(context==null){return;}
        Intent changeIntent=new Intent();
        // index is sent as an int, so receivers must read it with getIntExtra.
        changeIntent.putExtra("index", index);
        changeIntent.setAction("com.fenvitro.app.BROADCAST_ACTION.MAINTAB_CHANGED_ACTION");
        context.sendBroadcast(changeIntent);
    }
    
    /**
     * 返回首页
     * @param context
     */
    public static void sendReturnFirstPagerBroadcast(Context context){
        if(context==null){return;}
        Intent changeIntent=new Intent();
        // Sends only the action, with no extras.
        changeIntent.setAction("com.fenvitro.app.BROADCAST_ACTION.RETURN_FIRST_PAGER_ACTION");
        context.sendBroadcast(changeIntent);
    }
    
    /**
     * 设置空间通知发生变化
     * @param context
     */
    public static void sendStationIsNoticeBroadcast(Context context,int isNotice){
        if(context==null){return;}
        Intent changeIntent=new Intent();
        // isNotice is sent as an int, not a boolean, so a getBooleanExtra read finds no boolean
        // and returns its default.
        changeIntent.putExtra("isNotice", isNotice);
        changeIntent.setAction("com.fenvitro.app.BROADCAST_ACTION.TATION_IS_NOTICE_ACTION");
        context.sendBroadcast(changeIntent);
    }
    
    /**
     * 通知用户信息更新
     * @param context
     */
    public static void sendUpdateUserBroadcast(Context context){
        if(context==null){return;}
        Intent changeIntent=new Intent();
        // Signals a user-info change with no extras, so receivers must reload whatever they show.
        changeIntent.setAction("com.fenvitro.app.BROADCAST_ACTION.USER_EDIT_ACTION");
        context.sendBroadcast(changeIntent);
    }
    
    /**
     * 通知作品更新
     * @param context
     */
    public static void sendWorksUpdateBroadcast(Context context){
        if(context==null){return;}
        Intent changeIntent=new Intent();
        // Signals a works change with no extras.
        changeIntent.setAction("com.fenvitro.app.BROADCAST_ACTION.WORKS_UPDATE_ACTION");
        context.sendBroadcast(changeIntent);
    }

    /**
     * 发送空间评论成功的通知
     * @param context
     */
    public static void sendStationReplySuccessBroadcast(Context context){
        if(context==null){return;}
        Intent changeIntent=new Intent();
        // Sends only the reply-success action; no reply data travels with it.
        changeIntent.setAction("com.fenvitro.app.BROADCAST_ACTION.STATION_REPLAY_ACTION");
        context.sendBroadcast(changeIntent);
    }
    
    /**
     * 评论发现消息是否变化
     * @param context
     */
    public static void sendFoundMessageBroadcast(Context context){
        if(context==null){return;}
        Intent changeIntent=new Intent();
        // Sends only the action, with no extras.
        changeIntent.setAction("com.fenvitro.app.BROADCAST_ACTION.FOUND_UPDATE_ACTION");
        context.sendBroadcast(changeIntent);
    }
    
    /**
     * 评论更新首页消息额度提醒
     * @param context
     */
    public static void sendNoticeUpdateBroadcast(Context context,int data){
        if(context==null){return;}
        Intent changeIntent=new Intent();
        // The int is sent under the generic key data, read with getIntExtra.
        changeIntent.putExtra("data", data);
        changeIntent.setAction("com.fenvitro.app.BROADCAST_ACTION.NOTICE_UPDATE_ACTION");
        context.sendBroadcast(changeIntent);
    }
    
    /**
     * 首页通知滚动栏更新广播
     * @param context
     */
    public static void sendNoticeBestNumBroadcast(Context context){
        if(context==null){return;}
        Intent changeIntent=new Intent();
        // Sends only the action, with no extras.
        changeIntent.setAction("com.fenvitro.app.BROADCAST_ACTION.NOTICE_BESTNUM_ACTION");
        context.sendBroadcast(changeIntent);
    }
    
    /**
     * 评论更新首页消息额度提醒
     * @param context
     */
    public static void sendFoundUpdateMessageBroadcast(Context context){
        if(context==null){return;}
        Intent changeIntent=new Intent();
        // Uses a separate action from sendFoundMessageBroadcast, so receivers registered for one
        // do not get the other.
        changeIntent.setAction("com.fenvitro.app.BROADCAST_ACTION.FOUND_UPDATE_MESSAGE_ACTION");
        context.sendBroadcast(changeIntent);
    }

    /**
     * 在声音铺子直接播放
     * @param context
     * @param soundTrackTab
     */
    public static void sendSoundtackPlayBroadcast(Context context,String soundTrackTab){
        if(context==null){return;}
        Intent changeIntent=new Intent();
        // soundTrackTab is a String passed through unchanged.
        changeIntent.putExtra("soundTrackTab", soundTrackTab);
        changeIntent.setAction("com.fenvitro.app.BROADCAST_ACTION.SOUNDTRACK_PLAY_ACTION");
        context.sendBroadcast(changeIntent);
    }

    /**
     * 退出关闭界面
     */
    public static void sendFinishBroadcast(Context context){
        if(context==null){return;}
        Intent changeIntent=new Intent();
        // This action sits in the android.intent.action namespace rather than under the app's
        // com.fenvitro.app.BROADCAST_ACTION prefix, so receivers must register for exactly this
        // string.
        changeIntent.setAction("android.intent.action.FINISH_ACTION");
        context.sendBroadcast(changeIntent);
    }

    /**
     * 通知系统评论删除评论要更新
     * @param context
     */
    public static void sendStationReplyDeleteBroadcast(Context context,String commentId){
        if(context==null){return;}
        Intent changeIntent=new Intent();
        // commentId lets receivers find the deleted comment; null is sent as a null extra.
        changeIntent.putExtra("commentId", commentId);
        changeIntent.setAction("com.fenvitro.app.BROADCAST_ACTION.STATION_REPLAY_DELETE_ACTION");
        context.sendBroadcast(changeIntent);
    }
    
    /**
     * 系统评论删除评论更新广播
     * @param context
     */
    public static void sendDeleteReplyCommentBroadcast(Context context){
        if(context==null){return;}
        Intent changeIntent=new Intent();
        // Sends only the action, with no commentId, unlike sendStationReplyDeleteBroadcast.
        changeIntent.setAction("com.fenvitro.app.BROADCAST_ACTION.DYNAMIC_REPLAY_COMMENT_DELETE_ACTION");
        context.sendBroadcast(changeIntent);
    }

    /**
     * 我的收藏发生变化的广播
     */
    public static void sendFavoriteBroadcast(@NonNull Context context){
        if(context==null){return;}
        Intent changeIntent=new Intent();
        // Sends only the favourite-changed action.
        changeIntent.setAction("com.fenvitro.app.BROADCAST_ACTION.USER_MY_FAVORITE");
        context.sendBroadcast(changeIntent);
    }

    /**
     * Sends only the USER_MY_FAVORITE_DEL_CACHE action, with no extras.
     */
    public static void sendDelFavoriteCacheBroadcast(@NonNull Context context){
        if(context==null){return;}
        Intent changeIntent=new Intent();
        changeIntent.setAction("com.fenvitro.app.BROADCAST_ACTION.USER_MY_FAVORITE_DEL_CACHE");
        context.sendBroadcast(changeIntent);
    }

    /**
     * Sends only the USER_MY_LIKE_DEL_CACHE action, with no extras.
     */
    public static void sendDelLikeCacheBroadcast(@NonNull Context context){
        if(context==null){return;}
        Intent changeIntent=new Intent();
        changeIntent.setAction("com.fenvitro.app.BROADCAST_ACTION.USER_MY_LIKE_DEL_CACHE");
        context.sendBroadcast(changeIntent);
    }

    /*** 用户收藏节目成功的广播*/
    public static void sendCollectProgramSuccessBroadcast(@NonNull Context context){
        if(context==null){return;}
        Intent changeIntent=new Intent();
        // Collect and cancel-collect use two distinct actions, so a receiver that must react to
        // both registers for both strings.
        changeIntent.setAction("com.fenvitro.app.BROADCAST_ACTION.COLLECT_PROGRAM_SUCCESS");
        context.sendBroadcast(changeIntent);
    }

    /*** 用户取消收藏节目成功的广播*/
    public static void sendCancelCollectProgramBroadcast(@NonNull Context context){
        if(context==null){return;}
        Intent changeIntent=new Intent();
        changeIntent.setAction("com.fenvitro.app.BROADCAST_ACTION.CANCEL_COLLECT_PROGRAM_SUCCESS");
        context.sendBroadcast(changeIntent);
    }

    /*** 收藏古诗词成功后发送广播   */
    public static void sendCollectPoemSuccessBroadcast(@NonNull Context context){
        if(context==null){return;}
        Intent changeIntent=new Intent();
        // Poem collect and cancel use their own two actions, separate from the program ones.
        changeIntent.setAction("com.fenvitro.app.BROADCAST_ACTION.COLLECT_POEM_SUCCESS");
        context.sendBroadcast(changeIntent);
    }

    /*** 取消收藏诗词成功的广播 */
    public static void sendCancelCollectPoemBroadcast(@NonNull Context context){
        if(context==null){return;}
        Intent changeIntent=new Intent();
        changeIntent.setAction("com.fenvitro.app.BROADCAST_ACTION.CANCEL_COLLECT_POEM_SUCCESS");
        context.sendBroadcast(changeIntent);
    }
    /*** 下载诗词成功的广播 */
    public static void sendDownloadSuccessBroadcast(@NonNull Context context){
        if(context==null){return;}
        Intent changeIntent=new Intent();
        // Sends only the download-success action.
        changeIntent.setAction("com.fenvitro.app.BROADCAST_ACTION.DOWNLOAD_POEM_SUCCESS");
        context.sendBroadcast(changeIntent);
    }
    /*** 播放模式改变的广播 */
    public static void sendPlayTypeChangedBroadcast(@NonNull Context context){
        if(context==null){return;}
        Intent changeIntent=new Intent();
        // Receivers of the play-mode change must register for the string ending in PLAYTYPE_CACHE.
        changeIntent.setAction("com.fenvitro.app.BROADCAST_ACTION.PLAYTYPE_CACHE");
        context.sendBroadcast(changeIntent);
    }

    /*** 点击搜索值的广播   */
    public static void sendSearchValueBroadcast(@NonNull Context context,String searchValue){
        if(context==null){return;}
        Intent changeIntent=new Intent();
        // searchValue is the String the search screens also read under this key.
        changeIntent.putExtra("searchValue", searchValue);
        changeIntent.setAction("com.fenvitro.app.BROADCAST_ACTION.SEARCH_VALUE");
        context.sendBroadcast(changeIntent);
    }

    /*** 播放时隐藏tab的广播   */
    public static void sendHideTabBroadcast(@NonNull Context context,Boolean maintabIsShow){
        if(context==null){return;}
        Intent changeIntent=new Intent();
        // maintabIsShow is a Boolean object, so the Serializable overload stores it and a null
        // value is sent without throwing.
        changeIntent.putExtra("maintabIsShow", maintabIsShow);
        changeIntent.setAction("com.fenvitro.app.BROADCAST_ACTION.MAINA_TAB_SHOW");
        context.sendBroadcast(changeIntent);
    }

    /*** 用户关注动态的广播   */
    public static void sendUserFollowBroadcast(@NonNull Context context,boolean isRefresh,boolean isFollow,String commentId){
        if(context==null){return;}
        Intent changeIntent=new Intent();
        // Three extras go out together, two booleans and the commentId String, so one receiver
        // gets the refresh flag, the follow state and the target comment at once.
        changeIntent.putExtra("isRefresh", isRefresh);
        changeIntent.putExtra("commentId", commentId);
        changeIntent.putExtra("isFollow", isFollow);
        changeIntent.setAction("com.fenvitro.app.BROADCAST_ACTION.USER_FOLLOW_DYNAMIC_ACTION");
        context.sendBroadcast(changeIntent);
    }

    /**
     * 已经回复了我的到最新动态的广播
     * @param context
     */
    public static void sendDynamicReplayBroadcast(@NonNull Context context){
        if(context==null){return;}
        Intent changeIntent=new Intent();
        // Sends only the action, with no extras.
        changeIntent.setAction("com.fenvitro.app.BROADCAST_ACTION.DYNAMIC_REPLAY_ACTION");
        context.sendBroadcast(changeIntent);
    }

    /**
     * 动态回复成功的广播
     * @param context
     */
    public static void sendDynamicReplaySuccessBroadcast(@NonNull Context context){
        if(context==null){return;}
        Intent changeIntent=new Intent();
        // Sends only the reply-success action.
        changeIntent.setAction("com.fenvitro.app.BROADCAST_ACTION.DYNAMIC_REPLAY_SUCCESS_ACTION");
        context.sendBroadcast(changeIntent);
    }

    /**
     * 转发动态的广播
     * @param context
     */
    public static void sendDynamicShareBroadcast(@NonNull Context context){
        if(context==null){return;}
        Intent changeIntent=new Intent();
        // Sends the same action as sendDynamicReplayBroadcast, so receivers cannot tell a share
        // from a reply by the action alone.
        changeIntent.setAction("com.fenvitro.app.BROADCAST_ACTION.DYNAMIC_REPLAY_ACTION");
        context.sendBroadcast(changeIntent);
    }

    /**
     * 取消转发动态的广播
     * @param context
     */
    public static void sendDynamicCancleShareBroadcast(@NonNull Context context){
        if(context==null){return;}
        Intent changeIntent=new Intent();
        // Sends only the cancel-share action.
        changeIntent.setAction("com.fenvitro.app.BROADCAST_ACTION.DYNAMIC_CANCLE_SHARE_ACTION");
        context.sendBroadcast(changeIntent);
    }

    /**
     * 喜欢评论的广播
     * @param context
     */
    public static void sendUserLikeBroadcast(@NonNull Context context, String commentId, int isLike){
        if(context==null){return;}
        Intent changeIntent=new Intent();
        changeIntent.putExtra("commentId", commentId);
        // isLike is an int, not a boolean, sent next to the commentId it refers to.
        changeIntent.putExtra("isLike", isLike);
        changeIntent.setAction("com.fenvitro.app.BROADCAST_ACTION.USER_LIKE_ACTION");
        context.sendBroadcast(changeIntent);
    }

    /**
     * 清除浏览古诗
     * @param context
     */
    public static void sendCleanReadPoemBroadcast(Context context){
        if(context==null){return;}
        Intent changeIntent=new Intent();
        // Sends only the action, with no extras.
        changeIntent.setAction("com.fenvitro.app.BROADCAST_ACTION.CLEAN_READ_POEM_ACTION");
        context.sendBroadcast(changeIntent);
    }

    /**
     * 设置定时关闭
     * @param context
     */
    public static void sendSetPoemTimmerBroadcast(@NonNull Context context,long triggerAtTime,long expirationTime){
        if(context==null){return;}
        Intent changeIntent=new Intent();
        // Both times are longs, so receivers must use getLongExtra; a getIntExtra read finds no
        // int under these keys and returns its default.
        changeIntent.putExtra("triggerAtTime", triggerAtTime);
        changeIntent.putExtra("expirationTime", expirationTime);
        changeIntent.setAction("com.fenvitro.app.BROADCAST_ACTION.SET_POEM_TIMMER");
        context.sendBroadcast(changeIntent);
    }

    /**
     * 取消定时关闭
     * @param context
     */
    public static void sendCacelPoemTimmerBroadcast(@NonNull Context context){
        if(context==null){return;}
        Intent changeIntent=new Intent();
        // Carries no times, only the cancel action.
        changeIntent.setAction("com.fenvitro.app.BROADCAST_ACTION.CANCEL_POEM_TIMMER");
        context.sendBroadcast(changeIntent);
    }
    
    /**
     * 自定义发送消息
     * @param context
     * @param mJson  推送内容, 根据其类型跳转指定的页面
     */
    public static void sendNotification(Context context, String mJson) {

        // Parsing, building and posting all sit in one try block whose catch only logs. Malformed
        // JSON, a null parse result, a null context, or a non-numeric push id for type 4 all end
        // the method with no notification and an error log.
        try{
            // JSONToObj with a TypeToken for NotificationActivityPush turns mJson into the push
            // object; a null result makes getPushType below throw, and the catch logs it.
            NotificationActivityPush notificationActivityPush=(NotificationActivityPush)UtilOuer.JSONToObj(mJson, new TypeToken<NotificationActivityPush>() {}.getType());
            NotificationManager nm=(NotificationManager)context.getSystemService(Context.NOTIFICATION_SERVICE);
            // Every notification uses this same small icon resource, whatever the push type.
            int icon= R.drawable.select_icon;
            Intent notificationIntent = new Intent();
            // MainTabActivity is the starting target, so push types outside one to seven open the
            // home tabs with no extras.
            ComponentName ch =new ComponentName(context,MainTabActivity.class);
            // The push type picks the target screen and how the push id reaches it; for example
            // type 3 with push id "12" opens TopicInfoActivity with topicid set to "12".
            switch (notificationActivityPush.getPushType()) {
                case 1:
                    ch = new ComponentName(context, StationActivity.class);
                    // stationId is the same key startStationActivity uses.
                    notificationIntent.putExtra("stationId",notificationActivityPush.getPushId());
                    break;
                case 2:
                    ch = new ComponentName(context, EventDetailsActivity.class);
                    // The event screen reads a whole ActivityList under eventinfo, so one is
                    // assembled from the push's activity fields; any field the push lacks stays as
                    // the ActivityList constructor left it.
                    ActivityList activityList=new ActivityList();
                    activityList.setTitle(notificationActivityPush.getActivityTitle());
                    activityList.setId(notificationActivityPush.getPushId());
                    activityList.setImgNew(notificationActivityPush.getActivityImg());
                    activityList.setRemark(notificationActivityPush.getActivityRemark());
                    activityList.setAddress(notificationActivityPush.getActivityAddress());

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("eventinfo", activityList);
                    notificationIntent.putExtras(bundle);
                    break;
                case 3:
                    ch = new ComponentName(context, TopicInfoActivity.class);
                    notificationIntent.putExtra("topicid",notificationActivityPush.getPushId());
                    break;

                case 4:
                    ch = new ComponentName(context, ViewPagerActivity.class);
                    // Integer.valueOf throws NumberFormatException for a non-numeric push id, and
                    // the outer catch logs it, so nothing is posted. These static fields are
                    // set when the push arrives, not when it is tapped. A later push or a
                    // startListenActivity call in between replaces them. isuserlike and
                    // contentTodayInfo keep whatever the last caller stored.
                    ViewPagerActivity.mProgramId =Integer.valueOf(notificationActivityPush.getPushId());
                    ViewPagerActivity.isrefresh = true;
                    // The push id String goes in as programId, whereas startListenActivity puts an
                    // int under that key; the static field already holds the parsed number.
                    notificationIntent.putExtra("programId", notificationActivityPush.getPushId());
                    break;

                case 5:
                    ch =new ComponentName(context,DynamicDetailsActivity.class);
                    // Only replyId is set, at arrival time, and no extras are added; fromUid keeps
                    // the value from the last startDynamicDetailActivity call.
                    DynamicDetailsActivity.replyId = notificationActivityPush.getPushId();

                    break;

                case 6:
                    ch =new ComponentName(context,ReadingTopicActivity.class);
                    notificationIntent.putExtra("readingTopicId", notificationActivityPush.getPushId());
                    // readingTopicName is taken from getTitleVO, not from the notification title.
                    notificationIntent.putExtra("readingTopicName", notificationActivityPush.getTitleVO());
                    // pushType is the int 0 here, while startReadingTopicActivity stores a Boolean
                    // under this key.
                    notificationIntent.putExtra("pushType", 0);

                    break;

                case 7:
                    ch =new ComponentName(context,ReadingDetailsActivity.class);
                    notificationIntent.putExtra("poetryId", notificationActivityPush.getPushId());
                    // Same int 0 under pushType as case 6, while startReadingDetailsActivity
                    // stores a Boolean under this key.
                    notificationIntent.putExtra("pushType", 0);
                    break;

                default:
                    break;
            }


            // setComponent fixes the chosen screen as the target; the intent has no action, so it
            // stays explicit.
            notificationIntent.setComponent(ch);
            // The request code is the notification id, so each notification keeps its own
            // PendingIntent. FLAG_UPDATE_CURRENT refreshes the extras when an id is reused, and
            // FLAG_ONE_SHOT lets that PendingIntent fire only once.
            PendingIntent contentIntent= PendingIntent.getActivity(context,notificationActivityPush.getId(),notificationIntent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT);
            Notification notification = new Notification();
            // setDefaults plays only the default sound, setWhen stamps the current time, and
            // setAutoCancel removes the notification from the shade when it is tapped.
            notification = new Notification.Builder(context)
                    .setSmallIcon(icon).setContentTitle(notificationActivityPush.getPushTitle()).setWhen(System.currentTimeMillis())
                    .setDefaults(Notification.DEFAULT_SOUND).setAutoCancel(true).setContentIntent(contentIntent).build();
            // Posting under the push's own id replaces an earlier notification with the same id
            // instead of adding one; for example two pushes both with id 5 leave one entry showing
            // the second.
            nm.notify(notificationActivityPush.getId(), notification);
        }catch (Exception e){
            // The failure is only logged, so the caller gets no sign that nothing was posted.
            Log.e("OuerDispatcher", "sendNotification failed", e);

        }


    }
    
}
