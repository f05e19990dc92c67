/*
 * Wraps each server call the app makes in its own method, which fills a request bean, picks an
 * endpoint constant and passes both to the inherited execHttpGetFuture or execHttpPostFuture
 * helper. Each call also passes OuerHttpDefaultHandler, the Gson result type and the caller's
 * OuerFutureListener, and returns the running AgnettyFuture; the decoded result reaches the
 * listener later, not the return value. Many methods read the signed-in user's id from the global
 * OuerApplication.mPreferences at the moment they are called, so that store must already hold the
 * user before those requests can carry one. Two methods run local futures instead of HTTP: a timed
 * splash delay and a cache clear.
 */
package com.fenvitro.app.future.impl;

import android.content.Context;

import com.google.gson.reflect.TypeToken;
import com.torbeno.android.agm.lib.base.future.core.AgnettyFuture;
import com.torbeno.android.agm.lib.base.future.local.LocalDefaultHandler;
import com.torbeno.android.agm.lib.base.future.local.LocalFuture;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.fenvitro.app.data.bean.base.ActivityList;
import com.fenvitro.app.data.bean.base.AppPushActivity;
import com.fenvitro.app.data.bean.base.AudioCommentList;
import com.fenvitro.app.data.bean.base.BannerListInfo;
import com.fenvitro.app.data.bean.base.CheckUpdateInfo;
import com.fenvitro.app.data.bean.base.ColumnInfo;
import com.fenvitro.app.data.bean.base.CountryInfo;
import com.fenvitro.app.data.bean.base.CourseInfo;
import com.fenvitro.app.data.bean.base.CourseRecomendInfo;
import com.fenvitro.app.data.bean.base.DynamicInfo;
import com.fenvitro.app.data.bean.base.FoundInfo;
import com.fenvitro.app.data.bean.base.FoundMessageInfo;
import com.fenvitro.app.data.bean.base.GuestHistoryInfo;
import com.fenvitro.app.data.bean.base.GuestInfo;
import com.fenvitro.app.data.bean.base.GuestListInfo;
import com.fenvitro.app.data.bean.base.KeyLabelListInfo;
import com.fenvitro.app.data.bean.base.LabelListInfo;
import com.fenvitro.app.data.bean.base.MemberInfo;
import com.fenvitro.app.data.bean.base.MyFollowInfo;
import com.fenvitro.app.data.bean.base.NativeWorksInfo;
import com.fenvitro.app.data.bean.base.NoticeAllInfo;
import com.fenvitro.app.data.bean.base.NotiteListInfo;
import com.fenvitro.app.data.bean.base.OrderColumnInfo;
import com.fenvitro.app.data.bean.base.PoemOfficeStation;
import com.fenvitro.app.data.bean.base.PoemStationProgramInfo;
import com.fenvitro.app.data.bean.base.PoetryInfo;
import com.fenvitro.app.data.bean.base.PoetryListInfo;
import com.fenvitro.app.data.bean.base.ProgramInfo;
import com.fenvitro.app.data.bean.base.ProjectListInfo;
import com.fenvitro.app.data.bean.base.PublishedWorksLableListInfo;
import com.fenvitro.app.data.bean.base.ReadingNoteInfo;
import com.fenvitro.app.data.bean.base.RecommendedListInfo;
import com.fenvitro.app.data.bean.base.RelatedReaderInfo;
import com.fenvitro.app.data.bean.base.ReplyDetailsCommentInfo;
import com.fenvitro.app.data.bean.base.ReplyDetailsGuestListInfo;
import com.fenvitro.app.data.bean.base.ReplyDetailsInfo;
import com.fenvitro.app.data.bean.base.ScreenInfo;
import com.fenvitro.app.data.bean.base.SelectedInfo;
import com.fenvitro.app.data.bean.base.SelectedPoemsInfo;
import com.fenvitro.app.data.bean.base.SoundTrackType;
import com.fenvitro.app.data.bean.base.SoundtrackInfo;
import com.fenvitro.app.data.bean.base.StationListInfo;
import com.fenvitro.app.data.bean.base.TitlePageInfo;
import com.fenvitro.app.data.bean.base.TodayInfo;
import com.fenvitro.app.data.bean.base.TodayInfoTopic;
import com.fenvitro.app.data.bean.base.TopicBaseInfo;
import com.fenvitro.app.data.bean.base.TopicPoetryInfo;
import com.fenvitro.app.data.bean.base.TopicProgramList;
import com.fenvitro.app.data.bean.base.UpdateInfo;
import com.fenvitro.app.data.bean.base.UpdateNotiteListInfo;
import com.fenvitro.app.data.bean.base.User;
import com.fenvitro.app.data.bean.base.UserInfo;
import com.fenvitro.app.data.bean.base.UserLikeListInfo;
import com.fenvitro.app.data.bean.base.WorksListInfo;
import com.fenvitro.app.data.bean.req.AddCountReq;
import com.fenvitro.app.data.bean.req.AttentionReq;
import com.fenvitro.app.data.bean.req.CheckUpgradeReq;
import com.fenvitro.app.data.bean.req.ColumnReq;
import com.fenvitro.app.data.bean.req.FeedBackReq;
import com.fenvitro.app.data.bean.req.FoundMessageReq;
import com.fenvitro.app.data.bean.req.GetCourseRecomendListReq;
import com.fenvitro.app.data.bean.req.GetCourseReq;
import com.fenvitro.app.data.bean.req.GuestReq;
import com.fenvitro.app.data.bean.req.LoginReq;
import com.fenvitro.app.data.bean.req.ManagerCountReq;
import com.fenvitro.app.data.bean.req.MemberBasicReq;
import com.fenvitro.app.data.bean.req.MemberReq;
import com.fenvitro.app.data.bean.req.NoticeReq;
import com.fenvitro.app.data.bean.req.PagingReq;
import com.fenvitro.app.data.bean.req.PublishedDynamicReq;
import com.fenvitro.app.data.bean.req.ReadingNoteReq;
import com.fenvitro.app.data.bean.req.RegisterReq;
import com.fenvitro.app.data.bean.req.ReplyCourseReq;
import com.fenvitro.app.data.bean.req.ReplyDetailReq;
import com.fenvitro.app.data.bean.req.ReplyDetailsGuestReq;
import com.fenvitro.app.data.bean.req.ReplyDetailsReq;
import com.fenvitro.app.data.bean.req.ReportReplyDetailReq;
import com.fenvitro.app.data.bean.req.SaveUserLikeReq;
import com.fenvitro.app.data.bean.req.SaveUserShareReq;
import com.fenvitro.app.data.bean.req.SearchReq;
import com.fenvitro.app.data.bean.req.SoundTrackReq;
import com.fenvitro.app.data.bean.req.StationReq;
import com.fenvitro.app.data.bean.req.TopicReq;
import com.fenvitro.app.data.bean.req.UserDirayReq;
import com.fenvitro.app.data.bean.req.UserLikeReq;
import com.fenvitro.app.data.bean.req.UserProgramReq;
import com.fenvitro.app.data.bean.req.WorksDetailsReq;
import com.fenvitro.app.data.bean.req.WriteReadingNoteReq;
import com.fenvitro.app.data.bean.req.ZanReadingNoteReq;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.future.base.defaults.OuerHttpDefaultHandler;
import com.fenvitro.app.future.handler.ClearCacheHandler;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.utils.UtilOuer;

import java.util.ArrayList;
import java.util.List;

/**
 * Factory of request futures whose endpoint constants are all private, so callers reach the server
 * only through these methods. The construction options go to AbsOuerFuture once, through the
 * constructor, and no method here passes them again. Each method is independent: none calls
 * another method of this class, so they can be invoked in any order, except where a method reads
 * the stored user id.
 */
public class OuerFuture extends AbsOuerFuture {

    /**
     * Endpoint addresses, one per server operation. Each method passes its constant twice to the
     * exec helpers, as the request address and again as the following string argument, so renaming
     * or repointing an operation means changing only the constant here.
     */
    private final static String GET_TITLEPAGE = "http://api.versecast.example/cover/getCover";
    private final static String GET_TITLEPAGELIST = "http://api.versecast.example/cover/getCoverList";
    private final static String GET_TITLEPAGEACTIVE = "http://api.versecast.example/appPush/query";
    private final static String GET_SPLASH = "http://api.versecast.example/screen/getScreen";
    /**
     * The login, third-party authorization and auto-login endpoints use the https scheme, as do
     * registration and the password endpoints below. The content endpoints use http.
     */
    private final static String GET_LOGIN = "https://api.versecast.example/user/login";
    private final static String OTHER_LOGIN = "https://api.versecast.example/user/authorization";
    private final static String AUTO_LOGIN = "https://api.versecast.example/user/autoLogin";
    private final static String GET_SELECTED_LIST = "http://api.versecast.example/picks/query";
    private final static String STATION_QUERY_COMMENT_lIKE = "http://api.versecast.example/stationComment/queryCommentLike";
    private final static String GET_NEWSEARCH_LABLE = "http://api.versecast.example/poemkey/listUserKeys";
    private final static String GET_NEWSEARCH_HOTLABLE = "http://api.versecast.example/hotkey/update";
    private final static String GET_NEWSEARCH_DELLABLE = "http://api.versecast.example/poemkey/removeUserKeys";
    /**
     * Holds the same address as GET_SEARCH_LIST; getRecommendList posts to it with no request
     * bean.
     */
    private final static String GET_RECOMMENDED = "http://api.versecast.example/retrieva/query";
    private final static String GET_SEARCH_LIST = "http://api.versecast.example/retrieva/query";
    private final static String GET_PICTURE = "http://api.versecast.example/picture/getOne";
    private final static String GET_SOUNDTACK_LABE = "http://api.versecast.example/poetryMusic/getTypeList";
    private final static String GET_SOUNDTACK_LIST = "http://api.versecast.example/poetryMusic/poetryMusicList";
    private final static String GET_SEARCH_PROGRAM = "http://api.versecast.example/search/queryNew";
    private final static String GET_TODAY = "http://api.versecast.example/program/getOne";
    private final static String GET_TODAY_TOPIC = "http://api.versecast.example/programPush/query";
    private final static String GET_USERLIKE = "http://api.versecast.example/userLike/query";
    private final static String GET_READINTNOTE_LIST = "http://api.versecast.example/comment/list";
    private final static String GET_OTHERTODAY = "http://api.versecast.example/search/searchFindById";
    private final static String ADDLISTENTCOUNT = "http://api.versecast.example/program/addListenCount";
    private final static String ADDSHARECOUNT = "http://api.versecast.example/program/addShareCount";
    private final static String SHARE_SAVE = "http://api.versecast.example/share/save";
    private final static String SHARE_MESSAGE_SAVE = "http://api.versecast.example/shareMessage/save";
    private final static String USER_GIFT_SAVE = "http://api.versecast.example/userGife/save";
    private final static String COMMENT_BESTLIST = "http://api.versecast.example/notice/bestList";
    private final static String COMMENT_HYACINTHLIST = "http://api.versecast.example/appPush/queryNotice";
    private final static String COMMENT_ALLBESTLIST = "http://api.versecast.example/notice/typelist";
    private final static String GET_USERLIKEQUERY = "http://api.versecast.example/userLike/query";
    private final static String SAVE_READINTNOTE = "http://api.versecast.example/comment/saveComment";
    private final static String ZAN_READINTNOTE = "http://api.versecast.example/comment/like";
    private final static String CANCLEZAN_READINTNOTE = "http://api.versecast.example/comment/cancleLike";
    private final static String GET_USERLIKESAVE = "http://api.versecast.example/userLike/save";
    /**
     * The like-save and like-query constants share their addresses with GET_USERLIKESAVE and
     * GET_USERLIKE, so the program like operations reach one endpoint whichever constant is read.
     */
    private final static String USER_LIKE_SAVE = "http://api.versecast.example/userLike/save";
    private final static String USER_LIKE_QUERY = "http://api.versecast.example/userLike/query";
    private final static String USER_LIKE_CANCEL = "http://api.versecast.example/userLike/cancel";
    private final static String USER_DIARY_SAVE = "http://api.versecast.example/userDiary/save";
    private final static String MEMBER_UPDATE = "http://api.versecast.example/member/update";
    private final static String QUERY_HOME_MEMBERINFO = "http://api.versecast.example/member/isAttention";
    private final static String MEMBER_UPDATE_BASIC = "http://api.versecast.example/member/updateBasic";
    private final static String QUERY_MEMBERINFO = "http://api.versecast.example/member/queryMemberInfo";
    private final static String CANCLESHARE_DYNAMIC = "http://api.versecast.example/dynamic/delete";
    private final static String FEED_BACK = "http://api.versecast.example/feedback/add";
    private final static String QUERY_AUDIO_COMMENT = "http://api.versecast.example/stationComment/queryAudioComment";
    private final static String QUERY_BEST_AUDIO_COMMENT = "http://api.versecast.example/stationComment/queryBestAudioComment";
    private final static String QUERY_TOP_AUDIO_COMMENT = "http://api.versecast.example/stationComment/queryTopAudioComment";
    private final static String GET_REGISTER = "https://api.versecast.example/user/register";
    private final static String USER_COUNTRIES = "http://api.versecast.example/user/countries";
    private final static String GET_SEND_CODE = "http://api.versecast.example/sms/sendCode";
    private final static String GET_SEARCH = "http://api.versecast.example/search/query";
    private final static String GET_SEARCH_GUEST = "http://api.versecast.example/guest/query";
    private final static String GET_GUESTSEARCH = "http://api.versecast.example/guest/newQuery";
    private final static String GET_GUEST_DETAIL = "http://api.versecast.example/guest/getGuestDetail";
    private final static String QUERY_GUEST_HISTORYPOEMS = "http://api.versecast.example/guest/queryGuestHistoryPoems";
    private final static String COVER_HISTORY_COVER = "http://api.versecast.example/cover/getHistoryCover";
    private final static String BIND_CLIENTID = "http://api.versecast.example/user/updateGetuiClient";
    private final static String UNBIND_CLIENTID = "http://api.versecast.example/user/cancleBindingClientId";
    private final static String GET_SEARCH_LABLE = "http://api.versecast.example/lable/query";
    private final static String USER_FORGETPWD = "https://api.versecast.example/user/forgetPwd";
    private final static String USER_MODIFYPWD = "https://api.versecast.example/user/modifyPwd";
    private final static String ORDER_COLUMN_LIST = "http://api.versecast.example/orderColumn/list";
    private final static String ORDER_COLUMN_NEW = "http://api.versecast.example/orderColumn/new";
    private final static String ORDER_COLUMN_ORDER_PAID = "http://api.versecast.example/orderColumn/orderPaid";
    /**
     * Shared by checkUpgrade, which sends a GET and decodes CheckUpdateInfo, and checkUpgradePost,
     * which sends a POST and decodes UpdateInfo.
     */
    private final static String CHECK_UPGRADE = "http://api.versecast.example/appVersion/query";
    private final static String COlUMN_GETCOURSE = "http://api.versecast.example/column/getCourse";
    private final static String COlUMN_GETCOURSE_RECOMMENDLIST = "http://api.versecast.example/courseComment/list";
    private final static String COlUMN_GETCOURSE_JINGXUNRECOMMENDLIST = "http://api.versecast.example/courseComment/recommendList";
    private final static String REPLY_COURSE_SAVE = "http://api.versecast.example/courseComment/save";
    private final static String COlUMN_DELRECOMMEND = "http://api.versecast.example/courseComment/del";
    private final static String COlUMN_LIKERECOMMEND = "http://api.versecast.example/courseComment/isLike";
    private final static String COLUMN_GET_COLUMN = "http://api.versecast.example/column/getColumn";
    private final static String COLUMN_QUERY = "http://api.versecast.example/column/query";
    private final static String POETRY_LIST = "http://api.versecast.example/poetry/list";
    private final static String DYNAMIC_RECOMMEND = "http://api.versecast.example/dynamic/query";
    private final static String DYNAMIC_FOLLOW = "http://api.versecast.example/dynamic/queryTo";
    private final static String DYNAMIC_QUERY_ME = "http://api.versecast.example/dynamic/queryMe";
    private final static String PUBLISHED_DYNAMIC = "http://api.versecast.example/dynamic/add";

    private final static String ATTENTION_EDIT_ATTENTION = "http://api.versecast.example/attention/editAttention";

    private final static String ATTENTION_LIST = "http://api.versecast.example/attention/list";

    private final static String ATTENTION_SEARCH = "http://api.versecast.example/attention/seachAndRecommend";

    private final static String SET_USER_PROGRAM_SAVENEW = "http://api.versecast.example/userProgram/saveNew";
    private final static String DELETE_WORKS = "http://api.versecast.example/userProgram/delete";
    private final static String SET_USER_PROGRAM_SAVE = "http://api.versecast.example/userProgram/save";
    private final static String GET_WORKS_LABLE = "http://api.versecast.example/lable/userProgramLable";
    private final static String WORKS_DETAILS = "http://api.versecast.example/userProgram/getById";
    private final static String WORKS_DETAILS_LIKE = "http://api.versecast.example/userProgram/addLike";
    private final static String WORKS_LIST = "http://api.versecast.example/userProgram/list";

    private final static String ACTIVITY_LIST = "http://api.versecast.example/activity/list";

    private final static String STATION_ALL_LIST = "http://api.versecast.example/officeStation/query";

    private final static String USER_MY_COLLECTION = "http://api.versecast.example/userLike/myCollection";

    private final static String IS_PROGRAM_UESR_LIKE = "http://api.versecast.example/program/isProgramUserLike";

    private final static String IS_PROGRAM_UESR_LIKE_BY_TYPE = "http://api.versecast.example/program/isProgramUserLikeByType";

    /**
     * Poem counterparts of the program like endpoints. cancelUserLike and getMyCollectionList
     * switch to these when their type string is "favouritePoem".
     */
    private final static String USER_LIKE_POEM_SAVE = "http://api.versecast.example/userLike/saveByLike";

    private final static String USER_LIKE_POEM_CANCEL = "http://api.versecast.example/userLike/cancelByLove";

    private final static String USER_MY_LIKE_POEM_LIST = "http://api.versecast.example/userLike/myCollectionByTypeLike";

    /**
     * Queried by getNoticeBestNum with the best number stored in preferences, or "0" when nothing
     * is stored.
     */
    private final static String NOTICE_BEST_NUMBER = "http://api.versecast.example/notice/bestNumberNew";

    private final static String NOTICE_BEST_UPDATE = "http://api.versecast.example/notice/bestUpdate";

    /**
     * FOUND, TOPIC and ACTIVITY are the three endpoints getFoundStation(String, ...) chooses
     * between by its type string.
     */
    private final static String FOUND = "http://api.versecast.example/find/officeStation/queryByFaXian";

    private final static String FOUND_STATION = "http://api.versecast.example/find/officeStation/query";

    private final static String FOUND_NEW = "http://api.versecast.example/poemFind/query";

    private final static String FOUND_MESSAGE = "http://api.versecast.example/prompt/getById";

    private final static String FULL_SCLLEN_COUNT = "http://api.versecast.example/program/isFullScreen";

    private final static String TOPIC = "http://api.versecast.example/find/officeStation/queryByHuaTi";

    private final static String TOPIC_LIST = "http://api.versecast.example/topic/list";

    private final static String TOPIC_BASICINFO = "http://api.versecast.example/topic/basicInfo";

    private final static String TOPIC_PROGRAM_LIST = "http://api.versecast.example/topic/programList";

    private final static String TOPIC_ACTIVITY_LIST = "http://api.versecast.example/topic/activityList";

    private final static String TOPIC_GUEST_LIST = "http://api.versecast.example/topic/guestList";

    private final static String AUDIO_STATION_PROGRAM_INFO = "http://api.versecast.example/audioStation/programInfo";

    private final static String AUDIO_STATION_PROGRAM_LIST = "http://api.versecast.example/audioStation/programlist";

    private final static String OFFICE_STATION_IS_NOTICE = "http://api.versecast.example/officeStation/isNotice";

    private final static String FOUND_PROJECT = "http://api.versecast.example/find/topic/query";

    private final static String FOUND_BANNER = "http://api.versecast.example/find/banner/query";

    private final static String STATION_DETAIL = "http://api.versecast.example/officeStation/stationDetail";

    private final static String STATION_QUERY_BEST_COMMONT = "http://api.versecast.example/stationComment/queryBestComment";

    private final static String GET_EDITPOE_SELECTED_LIST = "http://api.versecast.example/picks/queryNot";

    private final static String ACTIVITY = "http://api.versecast.example/find/officeStation/queryByHuoDong";

    private final static String STATION_REPLY_DETAILS = "http://api.versecast.example/stationComplain/save";

    private final static String REPLY_DETAILS_COMMENT = "http://api.versecast.example/stationComment/audioCommentDetail";

    private final static String REPLY_DETAILS_COMMENT_LIST = "http://api.versecast.example/commentReviewApi/list";

    private final static String REPLY_DETAILS_COMMENT_SAVE = "http://api.versecast.example/commentReviewApi/save";

    private final static String REPLY_DETAILS_COMMENT_DELETE = "http://api.versecast.example/commentReviewApi/del";

    /**
     * Same address as STATION_QUERY_COMMENT_lIKE. getReplyDetailsGuest posts to it to list the
     * users who liked a comment.
     */
    private final static String REPLY_DETAILS_GUEST = "http://api.versecast.example/stationComment/queryCommentLike";

    private final static String REPLY_DETAILS_GUEST_SAVE = "http://api.versecast.example/stationComment/saveAudioComment";

    private final static String STATION_COMMENT_CANCEL_LIKE = "http://api.versecast.example/stationComment/cancelLike";

    private final static String SHARE_USER_SAVE = "http://api.versecast.example/userShare/save";

    private final static String STATION_COMMENT_DELETE = "http://api.versecast.example/stationComment/deleteAudioComment";

    private final static String USER_NOTICE_STATION = "http://api.versecast.example/officeStation/userNoticeStation";

    private final static String GET_PHONE_COUNT = "http://api.versecast.example/user/phoneCount";

    private final static String LABEL_GIFT_QUERY = "http://api.versecast.example/lable/giftquery";

    private final static String SHARE_PROGRAM_STAMPLIST = "http://api.versecast.example/program/getStampList";

    private final static String USER_PROGRAM_LIST = "http://api.versecast.example/userProgram/getUserProgramList";

    private final static String FOUND_USER_GIFT = "http://api.versecast.example/userGife/getList";

    private final static String SHARE_PROGRAM_ADD_SHARE = "http://api.versecast.example/userProgram/addShare";

    private final static String LIB_TOPIC_POETRY_LIST = "http://api.versecast.example/anthology/query";

    private final static String LIB_TOPIC_POETRY_DETAILS = "http://api.versecast.example/anthology/getByID";

    private final static String LIB_POETRY_GET_BY_ID = "http://api.versecast.example/poetry/getById";

    private final static String REPLY_DETAILS_REPORT_SAVE = "http://api.versecast.example/poemComentComplain/save";

    private final static String LIB_POETRY_RECOM_QUERY = "http://api.versecast.example/poetry/recomquery";

    private final static String LIB_POETRY_QUERY = "http://api.versecast.example/poetry/query";

    private final static String LIB_LABLE_RECOM_QUERY = "http://api.versecast.example/lable/recomquery";

    private final static String LIB_POETRY_READ_COUNT = "http://api.versecast.example/poetry/readCount";

    /**
     * Only forwards its options to the superclass. The context is read back later as the inherited
     * mContext by clearCache and feedBack.
     */
    public OuerFuture(Context context, String version, boolean isNewThread, boolean isCache) {
        super(context, version, isNewThread, isCache);
    }

    /**
     * 检查更新
     *
     * @param clientVersion
     * @param listener
     * @return
     */
    public AgnettyFuture checkUpgrade(int clientVersion, int type, OuerFutureListener listener) {
        // The client version travels as a decimal string, so 57 becomes "57", together with the
        // fixed isSystem value 2.
        CheckUpgradeReq req = new CheckUpgradeReq();
        req.setVersionCode(clientVersion + "");
        req.setIsSystem(2);
        // A GET on CHECK_UPGRADE. checkUpgradePost hits the same address by POST and decodes a
        // different bean, so a caller must pick the variant whose result type its listener
        // expects.
        return execHttpGetFuture(CHECK_UPGRADE, OuerHttpDefaultHandler.class,
                CHECK_UPGRADE, req, new TypeToken<CheckUpdateInfo>() {
                }.getType(), listener);
    }

    /**
     * 检查更新
     *
     * @param clientVersion
     * @param listener
     * @return
     */
    public AgnettyFuture checkUpgradePost(int clientVersion, String os, String channel, OuerFutureListener listener) {
        // Unlike checkUpgrade, the version stays an int here, and the OS type and channel strings
        // travel with it.
        CheckUpgradeReq req = new CheckUpgradeReq();
        req.setClientVersion(clientVersion);
        req.setOsType(os);
        req.setChannel(channel);
        return execHttpPostFuture(CHECK_UPGRADE, OuerHttpDefaultHandler.class,
                CHECK_UPGRADE, req, new TypeToken<UpdateInfo>() {
                }.getType(), listener);
    }

    /**
     * 延时加载启动页
     *
     * @param delayTime
     * @param listener
     * @return
     */
    public AgnettyFuture delaySplash(int delayTime, OuerFutureListener listener) {
        // No endpoint, request bean or result type is involved. The delay value and
        // LocalDefaultHandler go straight to the inherited execLocalFuture, and the listener is
        // notified through that local future.
        return execLocalFuture(delayTime, LocalDefaultHandler.class, listener);
    }

    /**
     * 获取启动页
     *
     * @param listener
     * @return
     */
    public AgnettyFuture getSplash(OuerFutureListener listener) {
        // A null request bean means no parameters are set by this method. getTitleInfo and
        // getTodayInfo below use the same pattern.
        return execHttpPostFuture(GET_SPLASH, OuerHttpDefaultHandler.class,
                GET_SPLASH, null, new TypeToken<ScreenInfo>() {
                }.getType(), listener);
    }

    /**
     * 获取封面信息
     *
     * @param listener
     * @return
     */
    public AgnettyFuture getTitleInfo(OuerFutureListener listener) {
        // Returns a single cover as TitlePageInfo. getTitlePageList decodes a list of the same
        // bean, and getHistoryCover decodes one cover for a given program.
        return execHttpPostFuture(GET_TITLEPAGE, OuerHttpDefaultHandler.class,
                GET_TITLEPAGE, null, new TypeToken<TitlePageInfo>() {
                }.getType(), listener);
    }

    /**
     * 获取封面信息
     *
     * @param listener
     * @return
     */
    public AgnettyFuture getTitlePageList(int pageNo, int pageSize, OuerFutureListener listener) {
        // Paging values pass through unchanged, for example pageNo 2 with pageSize 20. The
        // List<TitlePageInfo> token is why TypeToken is used: a plain class literal cannot carry
        // the list's element type, and Gson needs it to build the beans.
        PagingReq req = new PagingReq();
        req.setPageNo(pageNo);
        req.setPageSize(pageSize);
        return execHttpPostFuture(GET_TITLEPAGELIST, OuerHttpDefaultHandler.class,
                GET_TITLEPAGELIST, req, new TypeToken<List<TitlePageInfo>>() {
                }.getType(), listener);
    }

    /**
     * 获取推送活动
     *
     * @param listener
     * @return
     */
    public AgnettyFuture getActive(OuerFutureListener listener) {
        // Only systemType is set, to the fixed value 2, and the paging fields keep whatever
        // defaults PagingReq has. getHyacinthList and getNoticeBestNum send the same systemType.
        PagingReq req = new PagingReq();
        req.setSystemType(2);
        return execHttpGetFuture(GET_TITLEPAGEACTIVE, OuerHttpDefaultHandler.class,
                GET_TITLEPAGEACTIVE, req, new TypeToken<AppPushActivity>() {
                }.getType(), listener);
    }

    /**
     * 获取往期封面
     *
     * @param listener
     * @return
     */
    public AgnettyFuture getHistoryCover(int programId, OuerFutureListener listener) {
        // WriteReadingNoteReq is reused here only to carry the program id. Its content and user
        // fields stay unset.
        WriteReadingNoteReq req = new WriteReadingNoteReq();
        req.setProgramId(programId);
        return execHttpPostFuture(COVER_HISTORY_COVER, OuerHttpDefaultHandler.class,
                COVER_HISTORY_COVER, req, new TypeToken<TitlePageInfo>() {
                }.getType(), listener);
    }

    /**
     * 精选列表
     *
     * @param pageSize
     * @param listener
     * @return
     */
    public AgnettyFuture getSelectedList(int pageNo, int pageSize, OuerFutureListener listener) {
        // Caller-supplied paging is sent by GET. The reply decodes into one SelectedInfo bean
        // rather than a list, so any list of picks lives inside that bean.
        PagingReq req = new PagingReq();
        req.setPageNo(pageNo);
        req.setPageSize(pageSize);
        return execHttpGetFuture(GET_SELECTED_LIST, OuerHttpDefaultHandler.class,
                GET_SELECTED_LIST, req, new TypeToken<SelectedInfo>() {
                }.getType(), listener);
    }

    /**
     * 今日推荐
     *
     * @param listener
     * @return
     */
    public AgnettyFuture getTodayInfo(OuerFutureListener listener) {
        // Takes no parameters. getOtherTodayInfo fetches the same TodayInfo shape for a chosen id
        // from a different endpoint.
        return execHttpPostFuture(GET_TODAY, OuerHttpDefaultHandler.class,
                GET_TODAY, null, new TypeToken<TodayInfo>() {
                }.getType(), listener);
    }

    /**
     * 今日推荐专题
     *
     * @param listener
     * @return
     */
    public AgnettyFuture getTodayInfoTopic(OuerFutureListener listener) {
        // A GET with a null bean, decoded as TodayInfoTopic.
        return execHttpGetFuture(GET_TODAY_TOPIC, OuerHttpDefaultHandler.class,
                GET_TODAY_TOPIC, null, new TypeToken<TodayInfoTopic>() {
                }.getType(), listener);
    }

    /**
     * 其他推荐
     *
     * @param listener
     * @return
     */
    public AgnettyFuture getOtherTodayInfo(String id, OuerFutureListener listener) {
        // AddCountReq carries only the id here. The same bean type feeds the listen and share
        // counters further down.
        AddCountReq req = new AddCountReq();
        req.setId(id);
        return execHttpPostFuture(GET_OTHERTODAY, OuerHttpDefaultHandler.class,
                GET_OTHERTODAY, req, new TypeToken<TodayInfo>() {
                }.getType(), listener);
    }

    /**
     * 瓢虫的回声列表
     *
     * @param pageNo
     * @param pageSize
     * @param programId
     * @param listener
     * @return
     */
    public AgnettyFuture getReadReadingNoteList(int programId, int pageNo, int pageSize, OuerFutureListener listener) {
        // The user id is read from the shared preferences at call time and set next to the
        // caller's program and paging values, so the request names whoever is signed in when this
        // method runs.
        ReadingNoteReq req = new ReadingNoteReq();
        req.setProgramId(programId);
        req.setPageNo(pageNo);
        req.setPageSize(pageSize);
        req.setUid(OuerApplication.mPreferences.getUserId());
        return execHttpPostFuture(GET_READINTNOTE_LIST, OuerHttpDefaultHandler.class,
                GET_READINTNOTE_LIST, req, new TypeToken<ReadingNoteInfo>() {
                }.getType(), listener);
    }

    /**
     * 瓢虫的回声赞
     *
     * @param commontId
     * @param listener
     * @return
     */
    public AgnettyFuture zanReadReadingNote(int type, int commontId, OuerFutureListener listener) {
        // type 1 selects the cancel-like endpoint, and every other value, such as 0 or 2, selects
        // the like endpoint. Both branches send the same bean and decode a Boolean.
        String API = null;
        if (type == 1) {
            API = CANCLEZAN_READINTNOTE;
        } else {
            API = ZAN_READINTNOTE;
        }
        ZanReadingNoteReq req = new ZanReadingNoteReq();
        // Both ids become strings by concatenation. If the stored user id is a null reference, the
        // request carries the text "null" instead of leaving the field empty.
        req.setCommentId(commontId + "");
        req.setuId(OuerApplication.mPreferences.getUserId() + "");
        return execHttpPostFuture(API, OuerHttpDefaultHandler.class,
                API, req, new TypeToken<Boolean>() {
                }.getType(), listener);
    }

    /**
     * 瓢虫的回声  发表
     *
     * @param programId
     * @param listener
     * @return
     */
    public AgnettyFuture releaseReadingNote(String content, int programId, OuerFutureListener listener) {
        // Posts the note text for the given program under the stored user id, again built by
        // string concatenation. The reply is a Boolean.
        WriteReadingNoteReq req = new WriteReadingNoteReq();
        req.setContent(content);
        req.setuId(OuerApplication.mPreferences.getUserId() + "");
        req.setProgramId(programId);
        return execHttpPostFuture(SAVE_READINTNOTE, OuerHttpDefaultHandler.class,
                SAVE_READINTNOTE, req, new TypeToken<Boolean>() {
                }.getType(), listener);
    }

    /**
     * 登陆
     *
     * @param phone
     * @param pwd
     * @param listener
     * @return
     */
    public AgnettyFuture getLogin(String phone, String pwd, String phoneCode, OuerFutureListener listener) {
        // Password login puts the phone, password and phone code into one LoginReq and decodes a
        // User. getOtherLogin and getAutoLogin reuse LoginReq with other field sets and decode the
        // same User type, so one listener shape can serve all three.
        LoginReq req = new LoginReq();
        req.setPhone(phone);
        req.setPwd(pwd);
        req.setPhoneCode(phoneCode);
        return execHttpPostFuture(GET_LOGIN, OuerHttpDefaultHandler.class,
                GET_LOGIN, req, new TypeToken<User>() {
                }.getType(), listener);
    }

    /**
     * 其他登录
     *
     * @param openId
     * @param source
     * @param listener
     * @return
     */
    public AgnettyFuture getOtherLogin(String openId, String source, String phoneCode, OuerFutureListener listener) {
        // Third-party login keys on openId and source instead of phone and password, which stay
        // unset in this bean.
        LoginReq req = new LoginReq();
        req.setOpenId(openId);
        req.setSource(source);
        req.setPhoneCode(phoneCode);
        return execHttpPostFuture(OTHER_LOGIN, OuerHttpDefaultHandler.class,
                OTHER_LOGIN, req, new TypeToken<User>() {
                }.getType(), listener);
    }

    /**
     * 自动登陆
     *
     * @param token
     * @param phone
     * @param listener
     * @return
     */
    public AgnettyFuture getAutoLogin(String token, String phone, String phoneCode, OuerFutureListener listener) {
        // Auto login sends the saved token together with the phone and never a password.
        LoginReq req = new LoginReq();
        req.setToken(token);
        req.setPhone(phone);
        req.setPhoneCode(phoneCode);
        return execHttpPostFuture(AUTO_LOGIN, OuerHttpDefaultHandler.class,
                AUTO_LOGIN, req, new TypeToken<User>() {
                }.getType(), listener);
    }

    /**
     * 绑定推送
     * @param clientId
     * @param userId
     * @param listener
     * @return
     */
    public AgnettyFuture bindClientId(String clientId, String userId, OuerFutureListener listener) {
        // Registers a push client id for a user with the fixed platform string "android".
        // ReplyDetailReq is reused only to carry these three fields.
        ReplyDetailReq req = new ReplyDetailReq();
        req.setClientId(clientId);
        req.setUserId(userId);
        req.setPlatform("android");
        return execHttpPostFuture(BIND_CLIENTID, OuerHttpDefaultHandler.class,
                BIND_CLIENTID, req, new TypeToken<Boolean>() {
                }.getType(), listener);
    }

    /**
     * 解绑推送
     * @param userId
     * @param listener
     * @return
     */
    public AgnettyFuture unbindClientId(String userId, OuerFutureListener listener) {
        // Only the user id is sent, so unbinding is keyed by user, not by client id.
        ReplyDetailReq req = new ReplyDetailReq();
        req.setUserId(userId);
        return execHttpPostFuture(UNBIND_CLIENTID, OuerHttpDefaultHandler.class,
                UNBIND_CLIENTID, req, new TypeToken<Boolean>() {
                }.getType(), listener);
    }

    /**
     * 国籍代码
     *
     * @param listener
     * @return
     */
    public AgnettyFuture getUserCountries(OuerFutureListener listener) {
        // A GET with no bean. The result is a list of CountryInfo.
        return execHttpGetFuture(USER_COUNTRIES, OuerHttpDefaultHandler.class,
                USER_COUNTRIES, null, new TypeToken<List<CountryInfo>>() {
                }.getType(), listener);
    }

    /**
     * 注册
     *
     * @param phone
     * @param pwd
     * @param verification
     * @param listener
     * @return
     */
    public AgnettyFuture getRegisterOrForgetPwd(String phone, String pwd, String verification, String openId,
                                                String source, boolean isOtherLogin, String country,String phoneCode, OuerFutureListener listener) {
        // Phone, password, verification code and country are set before the branch, so both paths
        // send them.
        RegisterReq req = new RegisterReq();
        req.setPhone(phone);
        req.setPwd(pwd);
        req.setVerification(verification);
        req.setCountry(country);
        AgnettyFuture agnettyFuture = null;
        // When isOtherLogin is true, the request goes to the register endpoint with openId, source
        // and phoneCode added and decodes UserInfo. When it is false, the base fields go to the
        // forget-password endpoint, decode a Boolean, and openId, source and phoneCode are
        // ignored. The listener must be ready for the result type of the branch the flag selects.
        if (isOtherLogin) {
            req.setOpenId(openId);
            req.setSource(source);
            req.setPhoneCode(phoneCode);
            agnettyFuture = execHttpPostFuture(GET_REGISTER, OuerHttpDefaultHandler.class,
                    GET_REGISTER, req, new TypeToken<UserInfo>() {
                    }.getType(), listener);
        } else {
            agnettyFuture = execHttpPostFuture(USER_FORGETPWD, OuerHttpDefaultHandler.class,
                    USER_FORGETPWD, req, new TypeToken<Boolean>() {
                    }.getType(), listener);
        }
        return agnettyFuture;
    }

    /**
     * 查询手机号
     *
     * @param phone
     * @param listener
     * @return
     */
    public AgnettyFuture getPhoneCount(String phone,
                                       OuerFutureListener listener) {
        // Sends only the phone number and decodes a Boolean reply.
        RegisterReq req = new RegisterReq();
        req.setPhone(phone);
        return execHttpPostFuture(GET_PHONE_COUNT, OuerHttpDefaultHandler.class,
                GET_PHONE_COUNT, req, new TypeToken<Boolean>() {
                }.getType(), listener);
    }

    /**
     * 获取验证码
     *
     * @param type
     * @param code
     * @param listener
     * @return
     */
    public AgnettyFuture getSendCode(String userName, String type, String code,
                                     OuerFutureListener listener) {
        // The user name goes into the mobile field, and type and code pass through unchanged. The
        // reply is a Boolean.
        RegisterReq req = new RegisterReq();
        req.setMobile(userName);
        req.setType(type);
        req.setCode(code);
        return execHttpPostFuture(GET_SEND_CODE, OuerHttpDefaultHandler.class,
                GET_SEND_CODE, req, new TypeToken<Boolean>() {
                }.getType(), listener);
    }

    /**
     * 获取标签
     *
     * @param listener
     * @return
     */
    public AgnettyFuture getLabel(OuerFutureListener listener) {
        // A null bean that decodes LabelListInfo, the same bean type that getRecomTags and
        // getLabelGiftQuery return from other endpoints.
        return execHttpPostFuture(GET_SEARCH_LABLE, OuerHttpDefaultHandler.class,
                GET_SEARCH_LABLE, null, new TypeToken<LabelListInfo>() {
                }.getType(), listener);
    }

    /**
     * 获取标签
     *
     * @param listener
     * @return
     */
    public AgnettyFuture getSearchLabel(String userId, OuerFutureListener listener) {
        SearchReq req = new SearchReq();
        // The user id is attached only when non-empty, so a signed-out caller can pass null or ""
        // and the request goes out without it. getSearchDelLabel and searchUpdateLabel use the
        // same UtilString.isNotEmpty guard.
        if (UtilString.isNotEmpty(userId)) {
            req.setUserId(userId);
        }
        return execHttpPostFuture(GET_NEWSEARCH_LABLE, OuerHttpDefaultHandler.class,
                GET_NEWSEARCH_LABLE, req, new TypeToken<KeyLabelListInfo>() {
                }.getType(), listener);
    }

    /**
     * 清空标签
     *
     * @param listener
     * @return
     */
    public AgnettyFuture getSearchDelLabel(String userId, OuerFutureListener listener) {
        SearchReq req = new SearchReq();
        if (UtilString.isNotEmpty(userId)) {
            // Clearing the search labels uses the same optional user id. The reply is a Boolean
            // rather than the label list.
            req.setUserId(userId);
        }
        return execHttpPostFuture(GET_NEWSEARCH_DELLABLE, OuerHttpDefaultHandler.class,
                GET_NEWSEARCH_DELLABLE, req, new TypeToken<Boolean>() {
                }.getType(), listener);
    }

    /**
     * 更新热门标签点击次数
     *
     * @param listener
     * @return
     */
    public AgnettyFuture searchUpdateLabel(String id, OuerFutureListener listener) {
        SearchReq req = new SearchReq();
        if (UtilString.isNotEmpty(id)) {
            // The same guard applies to the hot-label id: an empty id sends a bean with no id set.
            req.setId(id);
        }
        return execHttpPostFuture(GET_NEWSEARCH_HOTLABLE, OuerHttpDefaultHandler.class,
                GET_NEWSEARCH_HOTLABLE, req, new TypeToken<Boolean>() {
                }.getType(), listener);
    }

    /**
     * 搜索
     *
     * @param listener
     * @return
     */
    public AgnettyFuture getSarch(int pageNo, int pageSize, String searchValue, String searchByLabel, OuerFutureListener listener) {
        SearchReq req = new SearchReq();
        req.setPageNo(pageNo);
        req.setPageSize(pageSize);
        // searchValue wins over the label. With searchValue "moon" and label "spring", only "moon"
        // is sent; with searchValue empty and label "spring", only the label is sent; with both
        // empty, neither is set and only paging goes out.
        if (UtilString.isNotEmpty(searchValue)) {
            req.setSearchValue(searchValue);
        } else if (UtilString.isNotEmpty(searchByLabel)) {
            req.setLable(searchByLabel);
        }
        return execHttpPostFuture(GET_SEARCH, OuerHttpDefaultHandler.class,
                GET_SEARCH, req, new TypeToken<RecommendedListInfo>() {
                }.getType(), listener);
    }

    /**
     * 搜索嘉宾
     *
     * @param listener
     * @return
     */
    public AgnettyFuture getSarchGuest(int pageNo, int pageSize, String searchValue, OuerFutureListener listener) {
        SearchReq req = new SearchReq();
        req.setPageNo(pageNo);
        req.setPageSize(pageSize);
        // Unlike getSarch, the search value is set even when it is empty, and the stored user id
        // is attached without a check. The reply is a list of GuestInfo.
        req.setSearchValue(searchValue);
        req.setUserId(OuerApplication.mPreferences.getUserId());
        return execHttpPostFuture(GET_GUESTSEARCH, OuerHttpDefaultHandler.class,
                GET_GUESTSEARCH, req, new TypeToken<List<GuestInfo>>() {
                }.getType(), listener);
    }

    /**
     * 搜索嘉宾详情
     *
     * @param listener
     * @return
     */
    public AgnettyFuture getGuestDetail(String guestId, String programId, OuerFutureListener listener) {
        GuestReq req = new GuestReq();
        req.setGuestId(guestId);
        // The program id is optional and attached only when non-empty. The guest id is always set.
        if (UtilString.isNotEmpty(programId)) {
            req.setProgramId(programId);
        }
        return execHttpPostFuture(GET_GUEST_DETAIL, OuerHttpDefaultHandler.class,
                GET_GUEST_DETAIL, req, new TypeToken<GuestInfo>() {
                }.getType(), listener);
    }

    /**
     * 搜索历史朗读&演绎
     *
     * @param guestId
     * @param pageNo
     * @param pageSize
     * @param listener
     * @return
     */
    public AgnettyFuture getGuestHistoryPoems(String guestId, int pageNo, int pageSize, OuerFutureListener listener) {
        GuestReq req = new GuestReq();
        req.setGuestId(guestId);
        // GuestReq holds paging as strings, so the ints are concatenated: 1 and 20 become "1" and
        // "20".
        req.setPageNo(pageNo + "");
        req.setPageSize(pageSize + "");
        return execHttpPostFuture(QUERY_GUEST_HISTORYPOEMS, OuerHttpDefaultHandler.class,
                QUERY_GUEST_HISTORYPOEMS, req, new TypeToken<List<GuestHistoryInfo>>() {
                }.getType(), listener);
    }

    /**
     * 获取推荐列表
     * @param listener
     * @return
     */
    public AgnettyFuture getRecommendList(OuerFutureListener listener) {
        // A null bean that decodes RecommendedListInfo, the type getSarch and getRelevantProgram
        // also decode.
        return execHttpPostFuture(GET_RECOMMENDED, OuerHttpDefaultHandler.class,
                GET_RECOMMENDED, null, new TypeToken<RecommendedListInfo>() {
                }.getType(), listener);
    }

    /**
     * Parameter order is pageSize first, then pageNo, the reverse of the other paged methods here.
     * A call getRelevantProgram(1, 20, "moon", l) therefore asks for page 20 with page size 1.
     */
    public AgnettyFuture getRelevantProgram(int pageSize, int pageNo, String searchValue, OuerFutureListener listener){
        SearchReq req = new SearchReq();
        req.setPageNo(pageNo);
        req.setPageSize(pageSize);
        req.setSearchValue(searchValue);
        return execHttpPostFuture(GET_SEARCH_PROGRAM, OuerHttpDefaultHandler.class,
                GET_SEARCH_PROGRAM, req, new TypeToken<RecommendedListInfo>() {
                }.getType(), listener);
    }
    /**
     * 获取推荐嘉宾
     *
     * @param listener
     * @return
     */
    public AgnettyFuture getRecommendGuest(OuerFutureListener listener) {
        // A null bean that decodes GuestListInfo.
        return execHttpPostFuture(GET_SEARCH_GUEST, OuerHttpDefaultHandler.class,
                GET_SEARCH_GUEST, null, new TypeToken<GuestListInfo>() {
                }.getType(), listener);
    }

    /**
     * 获取成员信息
     *
     * @param uId
     * @param listener
     * @return
     */
    public AgnettyFuture getMemberInfo(String uId, OuerFutureListener listener) {
        // Looks up member info by uId alone and decodes MemberInfo.
        MemberReq req = new MemberReq();
        req.setuId(uId);
        return execHttpPostFuture(QUERY_MEMBERINFO, OuerHttpDefaultHandler.class,
                QUERY_MEMBERINFO, req, new TypeToken<MemberInfo>() {
                }.getType(), listener);
    }

    /**
     * 个人主页获取成员信息
     *
     * @param uId
     * @param listener
     * @return
     */
    public AgnettyFuture getHomeMemberInfo(String uId, String homeId, OuerFutureListener listener) {
        MemberReq req = new MemberReq();
        req.setuId(uId);
        // homeId is sent as toUserId only when it is non-empty. Without it, only uId goes out, on
        // the same endpoint and with the same MemberInfo result.
        if (UtilString.isNotEmpty(homeId)) {
            req.setToUserId(homeId);
        }
        return execHttpPostFuture(QUERY_HOME_MEMBERINFO, OuerHttpDefaultHandler.class,
                QUERY_HOME_MEMBERINFO, req, new TypeToken<MemberInfo>() {
                }.getType(), listener);
    }

    /**
     * Full profile update that copies every argument into MemberBasicReq as given, including
     * nulls, and posts it to MEMBER_UPDATE. getUpdateMemberBasic covers just the basic fields on
     * another endpoint.
     */
    public AgnettyFuture getUpdateMemberInfo(String id, String name, String number, String signature, String imgNew, String photoNew, String nickName, String sex,
                                             String birthday, String mail, String wx, String address, OuerFutureListener listener) {
        MemberBasicReq req = new MemberBasicReq();
        req.setId(id);
        req.setName(name);
        req.setTitle(number);
        req.setSignature(signature);
        req.setImgNew(imgNew);
        req.setPhotoNew(photoNew);
        req.setNickname(nickName);
        req.setSex(sex);
        req.setBirth(birthday);
        req.setEmail(mail);
        req.setWeixin(wx);
        req.setAddress(address);
        return execHttpPostFuture(MEMBER_UPDATE, OuerHttpDefaultHandler.class,
                MEMBER_UPDATE, req, new TypeToken<Boolean>() {
                }.getType(), listener);
    }

    /**
     * Skips the HTTP helpers and builds a LocalFuture directly with ClearCacheHandler and the
     * inherited mContext. Unlike delaySplash, no delay value is given.
     */
    public AgnettyFuture clearCache(OuerFutureListener listener) {
        return new LocalFuture.Builder(mContext)
                .setHandler(ClearCacheHandler.class).setListener(listener)
                .execute();
    }

    /**
     * Covers a subset of getUpdateMemberInfo: the id plus nickname, sex, birth date, email, weixin
     * field and address, posted to MEMBER_UPDATE_BASIC.
     */
    public AgnettyFuture getUpdateMemberBasic(String id, String nickName, String sex,
                                              String birthday, String mail, String wx, String address, OuerFutureListener listener) {
        MemberBasicReq req = new MemberBasicReq();
        req.setId(id);
        req.setNickname(nickName);
        req.setSex(sex);
        req.setBirth(birthday);
        req.setEmail(mail);
        req.setWeixin(wx);
        req.setAddress(address);
        return execHttpPostFuture(MEMBER_UPDATE_BASIC, OuerHttpDefaultHandler.class,
                MEMBER_UPDATE_BASIC, req, new TypeToken<Boolean>() {
                }.getType(), listener);
    }

    /**
     * A GET with just the program id. addShareCount and setShareSave use the same AddCountReq
     * shape with a different endpoint or more fields.
     */
    public AgnettyFuture addListentCount(String id, OuerFutureListener listener) {
        AddCountReq req = new AddCountReq();
        req.setId(id);
        return execHttpGetFuture(ADDLISTENTCOUNT, OuerHttpDefaultHandler.class,
                ADDLISTENTCOUNT, req, new TypeToken<Boolean>() {
                }.getType(), listener);
    }

    /**
     * Same bean as addListentCount, sent to the share counter instead.
     */
    public AgnettyFuture addShareCount(String id, OuerFutureListener listener) {
        AddCountReq req = new AddCountReq();
        req.setId(id);
        return execHttpGetFuture(ADDSHARECOUNT, OuerHttpDefaultHandler.class,
                ADDSHARECOUNT, req, new TypeToken<Boolean>() {
                }.getType(), listener);
    }

    /**
     * type is sent as a decimal string, so 3 becomes "3", and the request goes by GET to the
     * share-message endpoint.
     */
    public AgnettyFuture setShareSave(String id, String userId, int type,
                                      OuerFutureListener listener) {
        AddCountReq req = new AddCountReq();
        req.setId(id);
        req.setUserId(userId);
        req.setType(type + "");
        return execHttpGetFuture(SHARE_MESSAGE_SAVE, OuerHttpDefaultHandler.class,
                SHARE_MESSAGE_SAVE, req, new TypeToken<Boolean>() {
                }.getType(), listener);
    }

    public AgnettyFuture saveUserLike(String pid, String image, String periods, String pname, String guest,
                                      OuerFutureListener listener) {
        // uid comes from the stored preferences, not from a parameter. The remaining fields
        // describe the liked program.
        SaveUserLikeReq req = new SaveUserLikeReq();
        req.setUid(OuerApplication.mPreferences.getUserId());
        req.setGuest(guest);
        req.setPeriods(periods);
        req.setPicture(image);
        req.setPid(pid);
        req.setpName(pname);
        return execHttpGetFuture(USER_LIKE_SAVE, OuerHttpDefaultHandler.class,
                USER_LIKE_SAVE, req, new TypeToken<Boolean>() {
                }.getType(), listener);
    }

    /**
     * Builds exactly the same bean as saveUserLike but sends it to the poem variant of the like
     * endpoint.
     */
    public AgnettyFuture saveUserLikePoem(String pid, String image, String periods, String pname, String guest,
                                          OuerFutureListener listener) {
        SaveUserLikeReq req = new SaveUserLikeReq();
        req.setUid(OuerApplication.mPreferences.getUserId());
        req.setGuest(guest);
        req.setPeriods(periods);
        req.setPicture(image);
        req.setPid(pid);
        req.setpName(pname);
        return execHttpGetFuture(USER_LIKE_POEM_SAVE, OuerHttpDefaultHandler.class,
                USER_LIKE_POEM_SAVE, req, new TypeToken<Boolean>() {
                }.getType(), listener);
    }

    public AgnettyFuture cancelUserLike(String type, String pid, String periods,
                                        OuerFutureListener listener) {
        // Cancelling sends the stored uid with the program id and periods, without the picture,
        // name or guest fields the save methods set.
        SaveUserLikeReq req = new SaveUserLikeReq();
        req.setUid(OuerApplication.mPreferences.getUserId());
        req.setPeriods(periods);
        req.setPid(pid);
        String API = null;
        // type must not be null, because equals is called on it. "favouriteProgram" and any
        // unrecognised value use USER_LIKE_CANCEL, and only "favouritePoem" uses the poem cancel
        // endpoint. getMyCollectionList dispatches on the same two strings.
        if (type.equals("favouriteProgram")) {
            API = USER_LIKE_CANCEL;
        } else if (type.equals("favouritePoem")) {
            API = USER_LIKE_POEM_CANCEL;
        } else {
            API = USER_LIKE_CANCEL;
        }
        return execHttpGetFuture(API, OuerHttpDefaultHandler.class,
                API, req, new TypeToken<Boolean>() {
                }.getType(), listener);
    }

    public AgnettyFuture saveUserDiary(String pid, String pname, String image, String guest, String content,
                                       OuerFutureListener listener) {
        // The stored uid is used, guest goes into cid and content into description.
        UserDirayReq req = new UserDirayReq();
        req.setUid(OuerApplication.mPreferences.getUserId());
        req.setImg(image);
        req.setPid(pid);
        req.setPname(pname);
        req.setCid(guest);
        req.setDescription(content);
        return execHttpGetFuture(USER_DIARY_SAVE, OuerHttpDefaultHandler.class,
                USER_DIARY_SAVE, req, new TypeToken<Boolean>() {
                }.getType(), listener);
    }

    /**
     * 获取播出历史喜欢的列表
     *
     * @param pageNo
     * @param pageSize
     * @param listener
     * @return
     */
    public AgnettyFuture getUserLikeList(String uid, int pageNo, int pageSize, OuerFutureListener listener) {
        // Here uid is supplied by the caller rather than read from preferences, so other users'
        // lists can be requested.
        UserLikeReq req = new UserLikeReq();
        req.setUid(uid);
        req.setPageNo(pageNo);
        req.setPageSize(pageSize);
        return execHttpGetFuture(USER_LIKE_QUERY, OuerHttpDefaultHandler.class,
                USER_LIKE_QUERY, req, new TypeToken<UserLikeListInfo>() {
                }.getType(), listener);
    }

    /**
     * 我的收藏列表
     *
     * @param uid
     * @param listener
     * @return
     */
    public AgnettyFuture getMyCollectionList(String type, String uid, OuerFutureListener listener) {
        UserLikeReq req = new UserLikeReq();
        req.setUid(uid);
        String API = null;
        // Same dispatch as cancelUserLike: "favouritePoem" selects the poem list and any other
        // value the program collection. Both decode List<TodayInfo>, and a null type throws before
        // any request is made.
        if (type.equals("favouriteProgram")) {
            API = USER_MY_COLLECTION;
        } else if (type.equals("favouritePoem")) {
            API = USER_MY_LIKE_POEM_LIST;
        } else {
            API = USER_MY_COLLECTION;
        }
        return execHttpGetFuture(API, OuerHttpDefaultHandler.class,
                API, req, new TypeToken<List<TodayInfo>>() {
                }.getType(), listener);
    }

    /**
     * 我的消息列表
     */
    public AgnettyFuture getCommentBestList(String uid, int pageNo, int pageSize, OuerFutureListener listener) {
        // Caller-supplied uid and paging, sent by GET and decoded as NotiteListInfo.
        NoticeReq req = new NoticeReq();
        req.setUid(uid);
        req.setPageNo(pageNo);
        req.setPageSize(pageSize);
        return execHttpGetFuture(COMMENT_BESTLIST, OuerHttpDefaultHandler.class,
                COMMENT_BESTLIST, req, new TypeToken<NotiteListInfo>() {
                }.getType(), listener);
    }


    /**
     * 朴道通告栏
     * @param listener
     * @return
     */
    public AgnettyFuture getHyacinthList(String noticeId, int pageNo, int pageSize,OuerFutureListener listener){
        // Combines a notice id, the fixed systemType 2 and paging. The result decodes as an
        // ArrayList of AppPushActivity rather than a List.
        PagingReq req = new PagingReq();
        req.setNoticeId(noticeId);
        req.setSystemType(2);
        req.setPageNo(pageNo);
        req.setPageSize(pageSize);
        return execHttpGetFuture(COMMENT_HYACINTHLIST, OuerHttpDefaultHandler.class,
                COMMENT_HYACINTHLIST, req, new TypeToken<ArrayList<AppPushActivity>>() {
                }.getType(), listener);
    }

    /**
     * 我的消息列表 所有
     */
    public AgnettyFuture getCommentAllBestList(String uid, OuerFutureListener listener) {
        // Sends only the uid, with no paging, and decodes a list of NoticeAllInfo.
        NoticeReq req = new NoticeReq();
        req.setUid(uid);
        return execHttpGetFuture(COMMENT_ALLBESTLIST, OuerHttpDefaultHandler.class,
                COMMENT_ALLBESTLIST, req, new TypeToken<List<NoticeAllInfo>>() {
                }.getType(), listener);
    }

    /**
     * 新消息数量
     */
    public AgnettyFuture getNoticeBestNum(String uid, OuerFutureListener listener) {
        NoticeReq req = new NoticeReq();
        req.setUid(uid);
        // The best number stored in preferences is sent as the notice id. When it is null or
        // empty, "0" is sent instead, so a device with nothing stored yet still sends a notice id.
        if (UtilString.isNotEmpty(OuerApplication.mPreferences.getBestNumber())) {
            req.setNoticeId(OuerApplication.mPreferences.getBestNumber());
        } else {
            req.setNoticeId("0");
        }
        // The fixed systemType 2 is set after the notice id, and the reply decodes
        // UpdateNotiteListInfo.
        req.setSystemType(2);
        return execHttpGetFuture(NOTICE_BEST_NUMBER, OuerHttpDefaultHandler.class,
                NOTICE_BEST_NUMBER, req, new TypeToken<UpdateNotiteListInfo>() {
                }.getType(), listener);
    }

    /**
     * 消息更新
     */
    public AgnettyFuture getNoticeBestUpdate(String uid, OuerFutureListener listener) {
        // Sends only the uid and decodes the same UpdateNotiteListInfo type as getNoticeBestNum.
        NoticeReq req = new NoticeReq();
        req.setUid(uid);
        return execHttpGetFuture(NOTICE_BEST_UPDATE, OuerHttpDefaultHandler.class,
                NOTICE_BEST_UPDATE, req, new TypeToken<UpdateNotiteListInfo>() {
                }.getType(), listener);
    }

    // 节目是否已点赞
    public AgnettyFuture getIsProgramUserLike(String uid, String programId, OuerFutureListener listener) {
        // Both check methods send the uid and program id in SaveUserLikeReq and decode a Boolean.
        // They differ only in their endpoint.
        SaveUserLikeReq req = new SaveUserLikeReq();
        req.setUid(uid);
        req.setPid(programId);
        return execHttpGetFuture(IS_PROGRAM_UESR_LIKE, OuerHttpDefaultHandler.class,
                IS_PROGRAM_UESR_LIKE, req, new TypeToken<Boolean>() {
                }.getType(), listener);
    }

    // 判断当前用户是否喜欢或者收藏该节目
    public AgnettyFuture isProgramUserLikeByType(String uid, String programId, OuerFutureListener listener) {
        // Same request as getIsProgramUserLike, sent to the by-type endpoint.
        SaveUserLikeReq req = new SaveUserLikeReq();
        req.setUid(uid);
        req.setPid(programId);
        return execHttpGetFuture(IS_PROGRAM_UESR_LIKE_BY_TYPE, OuerHttpDefaultHandler.class,
                IS_PROGRAM_UESR_LIKE_BY_TYPE, req, new TypeToken<Boolean>() {
                }.getType(), listener);
    }

    //活动
    public AgnettyFuture getActivityList(int pageNo, int pageSize, OuerFutureListener listener) {
        // NoticeReq is reused here as a plain paging carrier, decoded as a list of ActivityList.
        NoticeReq req = new NoticeReq();
        req.setPageNo(pageNo);
        req.setPageSize(pageSize);
        return execHttpGetFuture(ACTIVITY_LIST, OuerHttpDefaultHandler.class,
                ACTIVITY_LIST, req, new TypeToken<List<ActivityList>>() {
                }.getType(), listener);
    }

    //朴道号
    public AgnettyFuture getFoundStation(int pageNo, int pageSize, OuerFutureListener listener) {
        // Paged station list from FOUND_STATION. The overload below takes a type string to choose
        // between other endpoints.
        NoticeReq req = new NoticeReq();
        req.setPageNo(pageNo);
        req.setPageSize(pageSize);
        return execHttpGetFuture(FOUND_STATION, OuerHttpDefaultHandler.class,
                FOUND_STATION, req, new TypeToken<StationListInfo>() {
                }.getType(), listener);
    }

    public AgnettyFuture getFoundStation(String type, int pageNo, int pageSize, OuerFutureListener listener) {
        NoticeReq req = new NoticeReq();
        req.setPageNo(pageNo);
        req.setPageSize(pageSize);
        String API = null;
        // type selects the endpoint: "find" and any unrecognised value use FOUND, "topic" uses
        // TOPIC and "activity" uses ACTIVITY. A null type throws at equals.
        if (type.equals("find")) {
            API = FOUND;
        } else if (type.equals("topic")) {
            API = TOPIC;
        } else if (type.equals("activity")) {
            API = ACTIVITY;
        } else {
            API = FOUND;
        }
        return execHttpGetFuture(API, OuerHttpDefaultHandler.class,
                FOUND_STATION, req, new TypeToken<StationListInfo>() {
                }.getType(), listener);
    }

    //发现
    public AgnettyFuture getFoundList(int pageNo, int pageSize, OuerFutureListener listener) {
        // Paging only; the reply decodes as a list of FoundInfo.
        NoticeReq req = new NoticeReq();
        req.setPageNo(pageNo);
        req.setPageSize(pageSize);
        return execHttpGetFuture(FOUND_NEW, OuerHttpDefaultHandler.class,
                FOUND_NEW, req, new TypeToken<List<FoundInfo>>() {
                }.getType(), listener);
    }

    //发现提示
    public AgnettyFuture getFoundMessage(String typeId, OuerFutureListener listener) {
        // Sends only the type id and decodes a single FoundMessageInfo.
        FoundMessageReq req = new FoundMessageReq();
        req.setTypeId(typeId);
        return execHttpGetFuture(FOUND_MESSAGE, OuerHttpDefaultHandler.class,
                FOUND_MESSAGE, req, new TypeToken<FoundMessageInfo>() {
                }.getType(), listener);
    }

    //话题基本信息
    public AgnettyFuture getTopicBaseInfo(String id, OuerFutureListener listener) {
        // The four topic methods share a TopicReq carrying only the id and differ only by endpoint
        // and result type.
        TopicReq req = new TopicReq();
        req.setId(id);
        return execHttpGetFuture(TOPIC_BASICINFO, OuerHttpDefaultHandler.class,
                TOPIC_BASICINFO, req, new TypeToken<TopicBaseInfo>() {
                }.getType(), listener);
    }

    //话题节目列表
    public AgnettyFuture getTopicProgramList(String id, OuerFutureListener listener) {
        TopicReq req = new TopicReq();
        req.setId(id);
        // Decodes a list of TopicProgramList.
        return execHttpGetFuture(TOPIC_PROGRAM_LIST, OuerHttpDefaultHandler.class,
                TOPIC_PROGRAM_LIST, req, new TypeToken<List<TopicProgramList>>() {
                }.getType(), listener);
    }

    //话题活动列表  活动
    public AgnettyFuture getTopicActivityList(String id, OuerFutureListener listener) {
        TopicReq req = new TopicReq();
        req.setId(id);
        // Decodes a list of ActivityList, the same element type getActivityList uses.
        return execHttpGetFuture(TOPIC_ACTIVITY_LIST, OuerHttpDefaultHandler.class,
                TOPIC_ACTIVITY_LIST, req, new TypeToken<List<ActivityList>>() {
                }.getType(), listener);
    }

    //话题嘉宾列表   瓢虫
    public AgnettyFuture getTopicGuestList(String id, OuerFutureListener listener) {
        TopicReq req = new TopicReq();
        req.setId(id);
        // Decodes a list of GuestInfo, the element type guest search also returns.
        return execHttpGetFuture(TOPIC_GUEST_LIST, OuerHttpDefaultHandler.class,
                TOPIC_GUEST_LIST, req, new TypeToken<List<GuestInfo>>() {
                }.getType(), listener);
    }

    //发现项目  话题新列表
    public AgnettyFuture getFoundProject(int pageNo, int pageSize, OuerFutureListener listener) {
        // Paging only; the reply decodes ProjectListInfo.
        NoticeReq req = new NoticeReq();
        req.setPageNo(pageNo);
        req.setPageSize(pageSize);
        return execHttpGetFuture(FOUND_PROJECT, OuerHttpDefaultHandler.class,
                FOUND_PROJECT, req, new TypeToken<ProjectListInfo>() {
                }.getType(), listener);
    }

    //发现banner列表
    public AgnettyFuture getFoundBanner(int pageNo, int pageSize, OuerFutureListener listener) {
        NoticeReq req = new NoticeReq();
        req.setPageNo(pageNo);
        req.setPageSize(pageSize);
        // Uses POST, while the neighbouring paged discovery methods use GET.
        return execHttpPostFuture(FOUND_BANNER, OuerHttpDefaultHandler.class,
                FOUND_BANNER, req, new TypeToken<BannerListInfo>() {
                }.getType(), listener);
    }

    //朴道号详情
    public AgnettyFuture getStationDetail(String id, String userId, OuerFutureListener listener) {
        // Sends the station id with the caller's user id and decodes PoemOfficeStation.
        StationReq req = new StationReq();
        req.setId(id);
        req.setUserId(userId);
        return execHttpGetFuture(STATION_DETAIL, OuerHttpDefaultHandler.class,
                STATION_DETAIL, req, new TypeToken<PoemOfficeStation>() {
                }.getType(), listener);
    }

    //订阅播单节目
    public AgnettyFuture getAudioStationProgramInfo(String id, OuerFutureListener listener) {
        // Posts only the station id and decodes one PoemStationProgramInfo.
        StationReq req = new StationReq();
        req.setId(id);
        return execHttpPostFuture(AUDIO_STATION_PROGRAM_INFO, OuerHttpDefaultHandler.class,
                AUDIO_STATION_PROGRAM_INFO, req, new TypeToken<PoemStationProgramInfo>() {
                }.getType(), listener);
    }

    //订阅播单节目列表
    public AgnettyFuture getAudioStationProgramList(String id, OuerFutureListener listener) {
        // Sends no paging fields, unlike the overload below that hits the same endpoint with
        // pageNo and pageSize.
        StationReq req = new StationReq();
        req.setId(id);
        return execHttpGetFuture(AUDIO_STATION_PROGRAM_LIST, OuerHttpDefaultHandler.class,
                AUDIO_STATION_PROGRAM_LIST, req, new TypeToken<List<PoemStationProgramInfo>>() {
                }.getType(), listener);
    }

    /**
     * Same endpoint and result type as the overload above, with paging added.
     */
    public AgnettyFuture getAudioStationProgramList(String id, int pageNo, int pageSize, OuerFutureListener listener) {
        StationReq req = new StationReq();
        req.setId(id);
        req.setPageNo(pageNo);
        req.setPageSize(pageSize);
        return execHttpGetFuture(AUDIO_STATION_PROGRAM_LIST, OuerHttpDefaultHandler.class,
                AUDIO_STATION_PROGRAM_LIST, req, new TypeToken<List<PoemStationProgramInfo>>() {
                }.getType(), listener);
    }

    //朴道号是否关注
    public AgnettyFuture getOfficeStationIsNotice(String id, String userId, String isNotice, OuerFutureListener listener) {
        // The station id goes into stationId, not id, and isNotice passes through as the type
        // string. The reply is a Boolean.
        StationReq req = new StationReq();
        req.setStationId(id);
        req.setUserId(userId);
        req.setType(isNotice);
        return execHttpPostFuture(OFFICE_STATION_IS_NOTICE, OuerHttpDefaultHandler.class,
                OFFICE_STATION_IS_NOTICE, req, new TypeToken<Boolean>() {
                }.getType(), listener);
    }

    //查询节目的朴道号留言
    public AgnettyFuture getQueryAudioComment(String id, int pageNo, int pageSize, OuerFutureListener listener) {
        // The three audio-comment queries send identical beans of id and paging and all decode
        // AudioCommentList. Only the endpoint differs: all comments, best comments or newest
        // comments.
        StationReq req = new StationReq();
        req.setId(id);
        req.setPageNo(pageNo);
        req.setPageSize(pageSize);
        return execHttpPostFuture(QUERY_AUDIO_COMMENT, OuerHttpDefaultHandler.class,
                QUERY_AUDIO_COMMENT, req, new TypeToken<AudioCommentList>() {
                }.getType(), listener);
    }

    //查询最佳评论
    public AgnettyFuture getQueryBestAudioComment(String id, int pageNo, int pageSize, OuerFutureListener listener) {
        StationReq req = new StationReq();
        req.setId(id);
        req.setPageNo(pageNo);
        req.setPageSize(pageSize);
        return execHttpPostFuture(QUERY_BEST_AUDIO_COMMENT, OuerHttpDefaultHandler.class,
                QUERY_BEST_AUDIO_COMMENT, req, new TypeToken<AudioCommentList>() {
                }.getType(), listener);
    }

    //查询最新评论
    public AgnettyFuture getQueryTopAudioComment(String id, int pageNo, int pageSize, OuerFutureListener listener) {
        StationReq req = new StationReq();
        req.setId(id);
        req.setPageNo(pageNo);
        req.setPageSize(pageSize);
        return execHttpPostFuture(QUERY_TOP_AUDIO_COMMENT, OuerHttpDefaultHandler.class,
                QUERY_TOP_AUDIO_COMMENT, req, new TypeToken<AudioCommentList>() {
                }.getType(), listener);
    }

    //所有朴道号
    public AgnettyFuture getStationAllActivity(int pageNo, int pageSize, OuerFutureListener listener) {
        // Paging only, posted to STATION_ALL_LIST and decoded as StationListInfo.
        StationReq req = new StationReq();
        req.setPageNo(pageNo);
        req.setPageSize(pageSize);
        return execHttpPostFuture(STATION_ALL_LIST, OuerHttpDefaultHandler.class,
                STATION_ALL_LIST, req, new TypeToken<StationListInfo>() {
                }.getType(), listener);
    }

    //查询最佳评论
    public AgnettyFuture getStationBestCommont(String id, int type, int pageNo, int pageSize, OuerFutureListener listener) {
        StationReq req = new StationReq();
        req.setId(id);
        // The int type is sent as a string, so 1 becomes "1". The id and paging fill the rest of
        // the bean.
        req.setType(type + "");
        req.setPageNo(pageNo);
        req.setPageSize(pageSize);
        return execHttpPostFuture(STATION_QUERY_BEST_COMMONT, OuerHttpDefaultHandler.class,
                STATION_QUERY_BEST_COMMONT, req, new TypeToken<AudioCommentList>() {
                }.getType(), listener);
    }

    //留言详情
    public AgnettyFuture getReplyDetailsComment(String id, String userId, String fromUserId, OuerFutureListener listener) {
        // Sends the comment id, the viewing user and fromUserId, and decodes ReplyDetailsInfo.
        ReplyDetailReq req = new ReplyDetailReq();
        req.setId(id);
        req.setUserId(userId);
        req.setFromUserId(fromUserId);
        return execHttpGetFuture(REPLY_DETAILS_COMMENT, OuerHttpDefaultHandler.class,
                REPLY_DETAILS_COMMENT, req, new TypeToken<ReplyDetailsInfo>() {
                }.getType(), listener);
    }

    //举报朴道号留言
    public AgnettyFuture setStationReplyDetails(String userId, String stationId, String commentId, String content,
                                                OuerFutureListener listener) {
        // Posts a report on a station comment with the station id, comment id and report text,
        // expecting a Boolean.
        ReportReplyDetailReq req = new ReportReplyDetailReq();
        req.setUserId(userId);
        req.setStationId(stationId);
        req.setCommentId(commentId);
        req.setContent(content);
        req.setUserId(OuerApplication.mPreferences.getUserId());
        return execHttpPostFuture(STATION_REPLY_DETAILS, OuerHttpDefaultHandler.class,
                STATION_REPLY_DETAILS, req, new TypeToken<Boolean>() {
                }.getType(), listener);
    }

    //用户关注的朴道号
    public AgnettyFuture getUserNoticeStation(Context context, String userId, int pageNo, int pageSize, OuerFutureListener listener) {
        // Paged stations the given user follows, sent by GET and decoded as StationListInfo.
        StationReq req = new StationReq();
        req.setUserId(userId);
        req.setPageNo(pageNo);
        req.setPageSize(pageSize);
        return execHttpGetFuture(USER_NOTICE_STATION, OuerHttpDefaultHandler.class,
                USER_NOTICE_STATION, req, new TypeToken<StationListInfo>() {
                }.getType(), listener);
    }

    //话题列表
    public AgnettyFuture getTopicList(int pageNo, int pageSize, OuerFutureListener listener) {
        // Paging only; the reply decodes as a list of TopicBaseInfo.
        PagingReq req = new PagingReq();
        req.setPageNo(pageNo);
        req.setPageSize(pageSize);
        return execHttpGetFuture(TOPIC_LIST, OuerHttpDefaultHandler.class,
                TOPIC_LIST, req, new TypeToken<List<TopicBaseInfo>>() {
                }.getType(), listener);
    }

    //节目是否全屏
    public AgnettyFuture postIsManager(String programId, OuerFutureListener listener) {
        // Sends the program id in ManagerCountReq by GET and decodes a Boolean.
        ManagerCountReq req = new ManagerCountReq();
        req.setProgramId(programId);
        return execHttpGetFuture(FULL_SCLLEN_COUNT, OuerHttpDefaultHandler.class,
                FULL_SCLLEN_COUNT, req, new TypeToken<Boolean>() {
                }.getType(), listener);
    }

    //推荐标签
    public AgnettyFuture getRecomTags(int pageNo, int pageSize, OuerFutureListener listener) {
        // Paging only; the reply decodes LabelListInfo.
        SearchReq req = new SearchReq();
        req.setPageNo(pageNo);
        req.setPageSize(pageSize);
        return execHttpGetFuture(LIB_LABLE_RECOM_QUERY, OuerHttpDefaultHandler.class,
                LIB_LABLE_RECOM_QUERY, req, new TypeToken<LabelListInfo>() {
                }.getType(), listener);
    }

    //诗库  按标签和标题查询
    public AgnettyFuture getPoetryQuery(String lables, String title, int pageNo, int pageSize, OuerFutureListener listener) {
        // Labels and title are both set as given, with nulls included. The reply is
        // PoetryListInfo, the same type as the recommendation query below.
        SearchReq req = new SearchReq();
        req.setLables(lables);
        req.setTitle(title);
        req.setPageNo(pageNo);
        req.setPageSize(pageSize);
        return execHttpGetFuture(LIB_POETRY_QUERY, OuerHttpDefaultHandler.class,
                LIB_POETRY_QUERY, req, new TypeToken<PoetryListInfo>() {
                }.getType(), listener);
    }

    //诗库  推荐
    public AgnettyFuture getPoetryRecomQuery(int pageNo, int pageSize, OuerFutureListener listener) {
        // Paging only, decoded as PoetryListInfo.
        SearchReq req = new SearchReq();
        req.setPageNo(pageNo);
        req.setPageSize(pageSize);
        return execHttpGetFuture(LIB_POETRY_RECOM_QUERY, OuerHttpDefaultHandler.class,
                LIB_POETRY_RECOM_QUERY, req, new TypeToken<PoetryListInfo>() {
                }.getType(), listener);
    }

    //诗详情
    public AgnettyFuture getPoetryById(String poetryId, OuerFutureListener listener) {
        // The poem id goes into poetryId, and the reply decodes a single PoetryInfo.
        SearchReq req = new SearchReq();
        req.setPoetryId(poetryId);
        return execHttpGetFuture(LIB_POETRY_GET_BY_ID, OuerHttpDefaultHandler.class,
                LIB_POETRY_GET_BY_ID, req, new TypeToken<PoetryInfo>() {
                }.getType(), listener);
    }

    //诗阅读数
    public AgnettyFuture getPoetryReadCount(String poetryId, OuerFutureListener listener) {
        // Same bean as getPoetryById but sent to the read-count endpoint, with a Boolean reply.
        SearchReq req = new SearchReq();
        req.setPoetryId(poetryId);
        return execHttpGetFuture(LIB_POETRY_READ_COUNT, OuerHttpDefaultHandler.class,
                LIB_POETRY_READ_COUNT, req, new TypeToken<Boolean>() {
                }.getType(), listener);
    }

    //配乐分类
    public AgnettyFuture getLabelSoundTrack(OuerFutureListener listener) {
        // A GET with no bean; the result is a list of SoundTrackType.
        return execHttpGetFuture(GET_SOUNDTACK_LABE, OuerHttpDefaultHandler.class,
                GET_SOUNDTACK_LABE, null, new TypeToken<List<SoundTrackType>>() {
                }.getType(), listener);
    }

    //配乐列表
    public AgnettyFuture getSoundtrackList(int pageNo, int pageSize, String id, OuerFutureListener listener) {
        // Paging plus a category id, decoded as a list of SoundtrackInfo.
        SoundTrackReq req = new SoundTrackReq();
        req.setPageNo(pageNo);
        req.setPageSize(pageSize);
        req.setId(id);
        return execHttpGetFuture(GET_SOUNDTACK_LIST, OuerHttpDefaultHandler.class,
                GET_SOUNDTACK_LIST, req, new TypeToken<List<SoundtrackInfo>>() {
                }.getType(), listener);
    }


    /**
     * 获取邮票列表
     * @param pageSize
     * @param listener
     * @return
     */
    public AgnettyFuture getStampList(int pageNo, int pageSize, OuerFutureListener listener) {
        // Paging only; the reply decodes as a list of SelectedPoemsInfo.
        SearchReq req = new SearchReq();
        req.setPageNo(pageNo);
        req.setPageSize(pageSize);
        return execHttpGetFuture(SHARE_PROGRAM_STAMPLIST, OuerHttpDefaultHandler.class,
                SHARE_PROGRAM_STAMPLIST, req, new TypeToken<List<SelectedPoemsInfo>>() {
                }.getType(), listener);
    }


    /**
     * 转发接口
     *
     * @return
     */
    public AgnettyFuture getSaveUserShare(String userId, String receiveId, String phoneNumber, String content, int type,
                                          String programId, String musicEnableId, OuerFutureListener listener) {
        // Posts the share record. Unlike most save calls here, the reply decodes as an Integer
        // rather than a Boolean.
        SaveUserShareReq req = new SaveUserShareReq();
        req.setUserId(userId);
        req.setSendName(receiveId);
        req.setSayText(phoneNumber);
        req.setSignature(content);
        req.setType(type);
        req.setRelationId(programId);
        req.setShareWay(musicEnableId);
        return execHttpPostFuture(SHARE_USER_SAVE, OuerHttpDefaultHandler.class,
                SHARE_USER_SAVE, req, new TypeToken<Integer>() {
                }.getType(), listener);
    }

    /**
     * 按标签获取用户作品
     *
     * @param pageNo
     * @param pageSize
     * @param label
     * @param listener
     * @return
     */
    public AgnettyFuture getUserProgramList(int pageNo, int pageSize, String label, OuerFutureListener listener) {
        // The label goes into lable with paging, and the reply is a list of ProgramInfo.
        SearchReq req = new SearchReq();
        req.setPageNo(pageNo);
        req.setPageSize(pageSize);
        req.setLable(label);
        return execHttpGetFuture(USER_PROGRAM_LIST, OuerHttpDefaultHandler.class,
                USER_PROGRAM_LIST, req, new TypeToken<List<ProgramInfo>>() {
                }.getType(), listener);
    }

    //赠送作品
    public AgnettyFuture setUserGiftSave(String userProgramId, String userId, OuerFutureListener listener) {
        // Posts the gifted work id and user id, expecting a Boolean.
        WorksDetailsReq req = new WorksDetailsReq();
        req.setUserId(userId);
        req.setUserProgramId(userProgramId);
        return execHttpPostFuture(USER_GIFT_SAVE, OuerHttpDefaultHandler.class,
                USER_GIFT_SAVE, req, new TypeToken<Boolean>() {
                }.getType(), listener);
    }

    //发现  赠送作品列表
    public AgnettyFuture getFoundGift(int pageNo, int pageSize, String sortBy, OuerFutureListener listener) {
        // sortBy passes through unchanged with paging. The reply is a list of ProgramInfo.
        NoticeReq req = new NoticeReq();
        req.setPageNo(pageNo);
        req.setPageSize(pageSize);
        req.setSortBy(sortBy);
        return execHttpPostFuture(FOUND_USER_GIFT, OuerHttpDefaultHandler.class,
                FOUND_USER_GIFT, req, new TypeToken<List<ProgramInfo>>() {
                }.getType(), listener);
    }

    //用户作品列表
    public AgnettyFuture getUserWorksList(Context context, String userId, int pageNo, int pageSize, String status, OuerFutureListener listener) {
        StationReq req = new StationReq();
        req.setUserId(userId);
        req.setPageNo(pageNo);
        req.setPageSize(pageSize);
        // status is attached only when non-empty, so null or "" sends the list without a status
        // filter field.
        if (UtilString.isNotEmpty(status)) {
            req.setStatus(status);
        }
        return execHttpGetFuture(WORKS_LIST, OuerHttpDefaultHandler.class,
                WORKS_LIST, req, new TypeToken<List<WorksListInfo>>() {
                }.getType(), listener);
    }

    //删除作品
    public AgnettyFuture deleteWork(String id, OuerFutureListener listener) {
        StationReq req = new StationReq();
        req.setId(id);
        // Deletion pairs the work id with the stored user id from preferences.
        req.setUserId(OuerApplication.mPreferences.getUserId());
        return execHttpGetFuture(DELETE_WORKS, OuerHttpDefaultHandler.class,
                DELETE_WORKS, req, new TypeToken<Boolean>() {
                }.getType(), listener);
    }

    //广场标签列表
    public AgnettyFuture getPublishedWorksLable(int pageNo, int pageSize, OuerFutureListener listener) {
        // Paging posted to GET_WORKS_LABLE, decoded as a list of PublishedWorksLableListInfo.
        SearchReq req = new SearchReq();
        req.setPageNo(pageNo);
        req.setPageSize(pageSize);
        return execHttpPostFuture(GET_WORKS_LABLE, OuerHttpDefaultHandler.class,
                GET_WORKS_LABLE, req, new TypeToken<List<PublishedWorksLableListInfo>>() {
                }.getType(), listener);
    }

    /**
     * 发布作品
     *
     * @param info
     * @param listener
     * @return
     */
    public AgnettyFuture putPublishedWorks(NativeWorksInfo info, OuerFutureListener listener) {
        // Copies the native work field by field into UserProgramReq, with worksFeeling becoming
        // poetryEnjoy. The request is a POST to SET_USER_PROGRAM_SAVE with a Boolean reply.
        UserProgramReq req = new UserProgramReq();
        req.setUserId(info.getUserId());
        req.setType(info.getType());
        req.setMusicId(info.getMusicId());
        req.setPoetryId(info.getPoetryId());
        req.setAuthorId(info.getAuthorId());
        req.setTitle(info.getTitle());
        req.setAudio(info.getAudio());
        req.setTime(info.getTime());
        req.setSize(info.getSize());
        req.setSuffix(info.getSuffix());
        req.setLable(info.getLable());
        req.setAudioName(info.getAudioName());
        req.setPoetryEnjoy(info.getWorksFeeling());
        req.setProgramId(info.getProgramId());
        req.setPicture(info.getPicture());
        req.setPicSource(info.getPicSource());
        return execHttpPostFuture(SET_USER_PROGRAM_SAVE, OuerHttpDefaultHandler.class,
                SET_USER_PROGRAM_SAVE, req, new TypeToken<Boolean>() {
                }.getType(), listener);
    }

    /**
     * 发布作品
     *
     * @param info
     * @param listener
     * @return
     */
    public AgnettyFuture putPublishedWorksNew(NativeWorksInfo info, OuerFutureListener listener) {
        // Repeats the copy from putPublishedWorks, but sends a GET to the saveNew endpoint and
        // decodes the saved work as WorksListInfo. A field added to UserProgramReq has to be
        // copied in both methods.
        UserProgramReq req = new UserProgramReq();
        req.setUserId(info.getUserId());
        req.setType(info.getType());
        req.setMusicId(info.getMusicId());
        req.setPoetryId(info.getPoetryId());
        req.setAuthorId(info.getAuthorId());
        req.setTitle(info.getTitle());
        req.setAudio(info.getAudio());
        req.setTime(info.getTime());
        req.setSize(info.getSize());
        req.setSuffix(info.getSuffix());
        req.setLable(info.getLable());
        req.setAudioName(info.getAudioName());
        req.setPoetryEnjoy(info.getWorksFeeling());
        req.setProgramId(info.getProgramId());
        req.setPicture(info.getPicture());
        req.setPicSource(info.getPicSource());
        return execHttpGetFuture(SET_USER_PROGRAM_SAVENEW, OuerHttpDefaultHandler.class,
                SET_USER_PROGRAM_SAVENEW, req, new TypeToken<WorksListInfo>() {
                }.getType(), listener);
    }

    /**
     * 作品详情
     *
     * @param poemsId
     * @param userId
     * @param listener
     * @return
     */
    public AgnettyFuture getWorksDetails(String poemsId, String userId, OuerFutureListener listener) {
        // The work id goes into id with the caller's user id, and the reply is a single
        // WorksListInfo.
        WorksDetailsReq req = new WorksDetailsReq();
        req.setId(poemsId);
        req.setUserId(userId);
        return execHttpPostFuture(WORKS_DETAILS, OuerHttpDefaultHandler.class,
                WORKS_DETAILS, req, new TypeToken<WorksListInfo>() {
                }.getType(), listener);
    }

    /**
     * 作品点赞
     *
     * @param poemsId
     * @param userId
     * @param type
     * @param listener
     * @return
     */
    public AgnettyFuture setWorksDetailsIsLike(String poemsId, String userId, String type, OuerFutureListener listener) {
        WorksDetailsReq req = new WorksDetailsReq();
        req.setId(poemsId);
        req.setUserId(userId);
        // The action string passes through unchanged and selects like or unlike on the server
        // side, with a Boolean reply.
        req.setAction(type);
        return execHttpPostFuture(WORKS_DETAILS_LIKE, OuerHttpDefaultHandler.class,
                WORKS_DETAILS_LIKE, req, new TypeToken<Boolean>() {
                }.getType(), listener);
    }


    /**
     * 获取标签
     *
     * @param listener
     * @return
     */
    public AgnettyFuture getLabelGiftQuery(int pageNo, int pageSize, OuerFutureListener listener) {
        // Paging only; the reply decodes LabelListInfo.
        SearchReq req = new SearchReq();
        req.setPageNo(pageNo);
        req.setPageSize(pageSize);
        return execHttpGetFuture(LABEL_GIFT_QUERY, OuerHttpDefaultHandler.class,
                LABEL_GIFT_QUERY, req, new TypeToken<LabelListInfo>() {
                }.getType(), listener);
    }

    /**
     * 作品分享计数
     *
     * @param listener
     * @return
     */
    public AgnettyFuture setUserProgramAdd(String poemsId, OuerFutureListener listener) {
        // Sends only the work id, by GET, with a Boolean reply.
        AddCountReq req = new AddCountReq();
        req.setId(poemsId);
        return execHttpGetFuture(SHARE_PROGRAM_ADD_SHARE, OuerHttpDefaultHandler.class,
                SHARE_PROGRAM_ADD_SHARE, req, new TypeToken<Boolean>() {
                }.getType(), listener);
    }

    /**
     * 获取诗集
     *
     * @param pageNo
     * @param pageSize
     * @param listener
     * @return
     */
    public AgnettyFuture getTopicPoetryList(int pageNo, int pageSize, OuerFutureListener listener) {
        // Paging only; the reply decodes as a list of TopicPoetryInfo.
        SearchReq req = new SearchReq();
        req.setPageNo(pageNo);
        req.setPageSize(pageSize);
        return execHttpGetFuture(LIB_TOPIC_POETRY_LIST, OuerHttpDefaultHandler.class,
                LIB_TOPIC_POETRY_LIST, req, new TypeToken<List<TopicPoetryInfo>>() {
                }.getType(), listener);
    }

    /**
     * 诗集详情
     *
     * @param Id
     * @param listener
     * @return
     */
    public AgnettyFuture getTopicPoetryDetails(String Id, OuerFutureListener listener) {
        // Sends only the collection id; the reply is the list of PoetryInfo in that collection.
        SearchReq req = new SearchReq();
        req.setId(Id);
        return execHttpGetFuture(LIB_TOPIC_POETRY_DETAILS, OuerHttpDefaultHandler.class,
                LIB_TOPIC_POETRY_DETAILS, req, new TypeToken<List<PoetryInfo>>() {
                }.getType(), listener);
    }

    /**
     * 评论评论部分
     *
     * @param commentId
     * @param userId
     * @param userName
     * @param toId
     * @param toName
     * @param sendContent
     * @param parentCommentId
     * @param content
     * @param listener
     * @return
     */
    public AgnettyFuture setReplyCommentReviewSave(String commentId, String userId, String userName, String toId,
                                                   String toName, String sendContent, String parentCommentId, String content, OuerFutureListener listener) {
        // userId and userName become the sender fields, parentCommentId becomes parentId, and toId
        // and toName name the user being replied to.
        ReplyDetailsReq req = new ReplyDetailsReq();
        req.setCommentId(commentId);
        req.setSendId(userId);
        req.setSendName(userName);
        req.setContent(content);
        req.setToId(toId);
        req.setToName(toName);
        req.setSendContent(sendContent);
        req.setParentId(parentCommentId);
        return execHttpPostFuture(REPLY_DETAILS_COMMENT_SAVE, OuerHttpDefaultHandler.class,
                REPLY_DETAILS_COMMENT_SAVE, req, new TypeToken<Boolean>() {
                }.getType(), listener);
    }


    /**
     * 评论评论部分
     *
     * @param id
     * @param uid
     * @param listener
     * @return
     */
    public AgnettyFuture setReplyCommentReviewDelete(String id, String uid,
                                                     OuerFutureListener listener) {
        // Deletes a reply by id together with the caller's uid, expecting a Boolean.
        ReplyDetailsReq req = new ReplyDetailsReq();
        req.setId(id);
        req.setUserId(uid);
        return execHttpPostFuture(REPLY_DETAILS_COMMENT_DELETE, OuerHttpDefaultHandler.class,
                REPLY_DETAILS_COMMENT_DELETE, req, new TypeToken<Boolean>() {
                }.getType(), listener);
    }

    /**
     * 评论评论部分
     *
     * @param id
     * @param uid
     * @param listener
     * @return
     */
    public AgnettyFuture setStationDetailsCommentDelete(String id, String uid,
                                                        OuerFutureListener listener) {
        // Same bean as the reply delete above, posted to the station-comment delete endpoint.
        ReplyDetailsReq req = new ReplyDetailsReq();
        req.setId(id);
        req.setUserId(uid);
        return execHttpPostFuture(STATION_COMMENT_DELETE, OuerHttpDefaultHandler.class,
                STATION_COMMENT_DELETE, req, new TypeToken<Boolean>() {
                }.getType(), listener);
    }

    /**
     * 举报评论
     *
     * @param userId
     * @param userName
     * @param commentId
     * @param content
     * @param listener
     * @return
     */
    public AgnettyFuture setReplyReportSave(String userId, String userName, String commentId, String content,
                                            OuerFutureListener listener) {
        // Posts the reporter, the comment id and the report text, expecting a Boolean.
        ReplyDetailsReq req = new ReplyDetailsReq();
        req.setUserId(userId);
        req.setUserName(userName);
        req.setCommentId(commentId);
        req.setContent(content);
        return execHttpPostFuture(REPLY_DETAILS_REPORT_SAVE, OuerHttpDefaultHandler.class,
                REPLY_DETAILS_REPORT_SAVE, req, new TypeToken<Boolean>() {
                }.getType(), listener);
    }

    /**
     * 评论评论
     *
     * @param id
     * @param pageNo
     * @param pageSize
     * @param listener
     * @return
     */
    public AgnettyFuture getReplyCommentReviewList(String id, int pageNo, int pageSize, OuerFutureListener listener) {
        // Replies to one comment by id with paging, decoded as a list of ReplyDetailsCommentInfo.
        ReplyDetailsReq req = new ReplyDetailsReq();
        req.setId(id);
        req.setPageNo(pageNo);
        req.setPageSize(pageSize);
        return execHttpGetFuture(REPLY_DETAILS_COMMENT_LIST, OuerHttpDefaultHandler.class,
                REPLY_DETAILS_COMMENT_LIST, req, new TypeToken<List<ReplyDetailsCommentInfo>>() {
                }.getType(), listener);
    }

    /**
     * 诗库  诗列表
     *
     * @param lables
     * @param pageNo
     * @param pageSize
     * @param listener
     * @return
     */
    public AgnettyFuture getPoetryList(String lables, int pageNo, int pageSize, OuerFutureListener listener) {
        SearchReq req = new SearchReq();
        // The lables argument is sent as searchValue, not in the lables field that getPoetryQuery
        // fills.
        req.setSearchValue(lables);
        req.setPageNo(pageNo);
        req.setPageSize(pageSize);
        return execHttpGetFuture(POETRY_LIST, OuerHttpDefaultHandler.class,
                POETRY_LIST, req, new TypeToken<List<RelatedReaderInfo>>() {
                }.getType(), listener);
    }


    /**
     * 评论点赞用户列表
     *
     * @param id
     * @param type
     * @param listener
     * @return
     */
    public AgnettyFuture getReplyDetailsGuest(String id, String type, OuerFutureListener listener) {
        // The comment id and type are sent, and the reply decodes ReplyDetailsGuestListInfo.
        ReplyDetailsGuestReq req = new ReplyDetailsGuestReq();
        req.setCommentId(id);
        req.setType(type);
        return execHttpPostFuture(REPLY_DETAILS_GUEST, OuerHttpDefaultHandler.class,
                REPLY_DETAILS_GUEST, req, new TypeToken<ReplyDetailsGuestListInfo>() {
                }.getType(), listener);
    }

    /**
     * 评论点赞/取消点赞
     *
     * @param commentId
     * @param type
     * @param userId
     * @param isLike
     * @param listener
     * @return
     */
    public AgnettyFuture getReplyDetailsGuestLike(String commentId, String type, String userId, String isLike, OuerFutureListener listener) {
        ReplyDetailsGuestReq req = new ReplyDetailsGuestReq();
        req.setCommontId(commentId);
        req.setType(type);
        req.setUserId(userId);
        // isLike passes through as a string, and the endpoint handles both liking and unliking,
        // with a Boolean reply.
        req.setIsLike(isLike);
        return execHttpPostFuture(STATION_COMMENT_CANCEL_LIKE, OuerHttpDefaultHandler.class,
                STATION_COMMENT_CANCEL_LIKE, req, new TypeToken<Boolean>() {
                }.getType(), listener);
    }

    /**
     * 发表朴道号留言
     *
     * @param userId
     * @param title
     * @param content
     * @param audio
     * @param size
     * @param suffix
     * @param stationId
     * @param time
     * @param listener
     * @return
     */
    public AgnettyFuture getReplyDetailsGuestSave(String userId, String title, String content, String audio, String size, String suffix,
                                                  String stationId, String time, OuerFutureListener listener) {
        // Title, content, user and station are always set. The audio, size, suffix and time fields
        // are attached only when non-empty, so a text-only message sends none of them.
        PublishedDynamicReq req = new PublishedDynamicReq();
        req.setCommentTitle(title);
        req.setCommentContent(content);
        req.setUserId(userId);
        if (UtilString.isNotEmpty(audio)) {
            req.setCommentAudio(audio);
        }
        if (UtilString.isNotEmpty(size)) {
            req.setSize(size);
        }
        if (UtilString.isNotEmpty(suffix)) {
            req.setSuffix(suffix);
        }
        req.setStationId(stationId);
        if (UtilString.isNotEmpty(time)) {
            req.setTime(time);
        }
        return execHttpPostFuture(REPLY_DETAILS_GUEST_SAVE, OuerHttpDefaultHandler.class,
                REPLY_DETAILS_GUEST_SAVE, req, new TypeToken<Boolean>() {
                }.getType(), listener);
    }

    /**
     * 发布动态
     *
     * @param type
     * @param userId
     * @param commentId
     * @param title
     * @param content
     * @param audio
     * @param size
     * @param suffix
     * @param stationId
     * @param time
     * @param userProgramId
     * @param listener
     * @return
     */
    public AgnettyFuture publishedDynamic(String type, String userId, String commentId, String title, String content,
                                          String audio, String size, String suffix, String stationId, String time, String userProgramId, OuerFutureListener listener) {
        // Fills the same fields as getReplyDetailsGuestSave plus type and commentId, with the same
        // non-empty guards on the audio fields and userProgramId.
        PublishedDynamicReq req = new PublishedDynamicReq();
        req.setType(type);
        req.setCommentId(commentId);
        req.setCommentTitle(title);
        req.setCommentContent(content);
        req.setUserId(userId);
        if (UtilString.isNotEmpty(audio)) {
            req.setCommentAudio(audio);
        }
        if (UtilString.isNotEmpty(size)) {
            req.setSize(size);
        }
        if (UtilString.isNotEmpty(suffix)) {
            req.setSuffix(suffix);
        }
        req.setStationId(stationId);
        if (UtilString.isNotEmpty(time)) {
            req.setTime(time);
        }
        if (UtilString.isNotEmpty(userProgramId)) {
            req.setUserProgramId(userProgramId);
        }
        // The reply decodes as a String, unlike the Boolean of the station message save.
        return execHttpPostFuture(PUBLISHED_DYNAMIC, OuerHttpDefaultHandler.class,
                PUBLISHED_DYNAMIC, req, new TypeToken<String>() {
                }.getType(), listener);
    }

    /**
     * 删除动态
     *
     * @param userId
     * @param commentId
     * @param listener
     * @return
     */
    public AgnettyFuture cancleShareDynamic(String userId, String commentId, OuerFutureListener listener) {
        // Sends the comment id and user id, expecting a Boolean.
        PublishedDynamicReq req = new PublishedDynamicReq();
        req.setCommentId(commentId);
        req.setUserId(userId);
        return execHttpPostFuture(CANCLESHARE_DYNAMIC, OuerHttpDefaultHandler.class,
                CANCLESHARE_DYNAMIC, req, new TypeToken<Boolean>() {
                }.getType(), listener);
    }

    /**
     * 动态
     *
     * @param pageNo
     * @param pageSize
     * @param listener
     * @return
     */
    public AgnettyFuture getDynamicRecommend(int pageNo, int pageSize, OuerFutureListener listener) {
        SearchReq req = new SearchReq();
        req.setPageNo(pageNo);
        req.setPageSize(pageSize);
        // The stored user id is attached only when non-empty, so signed-out browsing sends paging
        // alone. getDynamicFollow uses the same guard.
        if (UtilString.isNotEmpty(OuerApplication.mPreferences.getUserId())) {
            req.setUserId(OuerApplication.mPreferences.getUserId());
        }
        return execHttpGetFuture(DYNAMIC_RECOMMEND, OuerHttpDefaultHandler.class,
                DYNAMIC_RECOMMEND, req, new TypeToken<List<DynamicInfo>>() {
                }.getType(), listener);
    }

    /**
     * 关注
     *
     * @param pageNo
     * @param pageSize
     * @param listener
     * @return
     */
    public AgnettyFuture getDynamicFollow(int pageNo, int pageSize, OuerFutureListener listener) {
        SearchReq req = new SearchReq();
        req.setPageNo(pageNo);
        req.setPageSize(pageSize);
        if (UtilString.isNotEmpty(OuerApplication.mPreferences.getUserId())) {
            req.setUserId(OuerApplication.mPreferences.getUserId());
        }
        // Same bean as getDynamicRecommend, sent to the following feed endpoint.
        return execHttpGetFuture(DYNAMIC_FOLLOW, OuerHttpDefaultHandler.class,
                DYNAMIC_FOLLOW, req, new TypeToken<List<DynamicInfo>>() {
                }.getType(), listener);
    }

    /**
     * 动态
     *
     * @param pageNo
     * @param pageSize
     * @param listener
     * @return
     */
    public AgnettyFuture getDynamicQueryMe(String userId, String uid, int pageNo, int pageSize, OuerFutureListener listener) {
        SearchReq req = new SearchReq();
        // userId fills the userId field and uid fills myUserId, both without empty checks.
        req.setUserId(userId);
        req.setMyUserId(uid);
        req.setPageNo(pageNo);
        req.setPageSize(pageSize);
        return execHttpGetFuture(DYNAMIC_QUERY_ME, OuerHttpDefaultHandler.class,
                DYNAMIC_QUERY_ME, req, new TypeToken<List<DynamicInfo>>() {
                }.getType(), listener);
    }

    /**
     * 设置关注或取消关注
     *
     * @param loginUserId
     * @param userId
     * @param action
     * @param listener
     * @return
     */
    public AgnettyFuture setAttentionEdit(String loginUserId, String userId, String action, OuerFutureListener listener) {
        // The signed-in user goes into userId and the target into attentionUserId. action passes
        // through unchanged.
        AttentionReq req = new AttentionReq();
        req.setUserId(loginUserId);
        req.setAttentionUserId(userId);
        req.setAction(action);
        return execHttpPostFuture(ATTENTION_EDIT_ATTENTION, OuerHttpDefaultHandler.class,
                ATTENTION_EDIT_ATTENTION, req, new TypeToken<Boolean>() {
                }.getType(), listener);
    }

    /**
     * 获取关注或被关注列表
     *
     * @param loginUserId
     * @param type
     * @param pageNo
     * @param pageSize
     * @param listener
     * @return
     */
    public AgnettyFuture getAttentionList(String loginUserId, String type, int pageNo, int pageSize, OuerFutureListener listener) {
        // type is sent as attenType with paging. The reply is a list of MyFollowInfo, the same
        // element type as the search below.
        AttentionReq req = new AttentionReq();
        req.setUserId(loginUserId);
        req.setPageNo(pageNo);
        req.setPageSize(pageSize);
        req.setAttenType(type);
        return execHttpGetFuture(ATTENTION_LIST, OuerHttpDefaultHandler.class,
                ATTENTION_LIST, req, new TypeToken<List<MyFollowInfo>>() {
                }.getType(), listener);
    }

    /**
     * 搜索关注
     *
     * @param loginUserId
     * @param name
     * @param pageNo
     * @param pageSize
     * @param listener
     * @return
     */
    public AgnettyFuture getAttentionSearch(String loginUserId, String name, int pageNo, int pageSize, OuerFutureListener listener) {
        // The name filter and paging are sent with the signed-in user id, decoded as a list of
        // MyFollowInfo.
        AttentionReq req = new AttentionReq();
        req.setUserId(loginUserId);
        req.setPageNo(pageNo);
        req.setPageSize(pageSize);
        req.setName(name);
        return execHttpGetFuture(ATTENTION_SEARCH, OuerHttpDefaultHandler.class,
                ATTENTION_SEARCH, req, new TypeToken<List<MyFollowInfo>>() {
                }.getType(), listener);
    }

    /**
     * 发表意见反馈
     *
     * @param content
     * @param picture
     * @param listener
     * @return
     */
    public AgnettyFuture feedBack(String content, String picture, OuerFutureListener listener) {
        FeedBackReq req = new FeedBackReq();
        req.setContent(content);
        req.setEmail(picture);
        // Defaults of user id "0" and a fixed display name are set first. When
        // OuerApplication.mUser is non-null they are replaced by the member's id, name and phone,
        // so signed-out feedback still posts a complete bean.
        req.setUserId("0");
        req.setName("自由的人");
        req.setPhone(picture);
        // The app version code from UtilOuer, read with the inherited mContext, is sent as a
        // decimal string.
        req.setVersion(String.valueOf(UtilOuer.getVersionCode(mContext)));
        if (OuerApplication.mUser != null) {
            req.setUserId(OuerApplication.mUser.getMember().getId());
            req.setName(OuerApplication.mUser.getMember().getName());
            req.setPhone(OuerApplication.mUser.getMember().getPhone());
        }
        return execHttpPostFuture(FEED_BACK, OuerHttpDefaultHandler.class,
                FEED_BACK, req, new TypeToken<Boolean>() {
                }.getType(), listener);
    }

    /**
     * 获取专栏详情
     *
     * @param id       专栏ID
     * @param listener
     * @return
     */
    public AgnettyFuture getCourse(String id, OuerFutureListener listener) {
        // Sends the stored user id with the course id, decoded as a single CourseInfo.
        GetCourseReq req = new GetCourseReq();
        req.setUserId(OuerApplication.mPreferences.getUserId());
        req.setId(id);
        return execHttpPostFuture(COlUMN_GETCOURSE, OuerHttpDefaultHandler.class,
                COlUMN_GETCOURSE, req, new TypeToken<CourseInfo>() {
                }.getType(), listener);
    }

    /**
     * 获取精选指南列表
     *
     * @param courseId
     * @param listener
     * @return
     */
    public AgnettyFuture getCourseJingXunRecomendList(String courseId, OuerFutureListener listener) {
        GetCourseRecomendListReq req = new GetCourseRecomendListReq();
        req.setUserId(OuerApplication.mPreferences.getUserId());
        req.setCourseId(courseId);
        // Always requests page 1 with page size 50, so callers get no paging control over this
        // list.
        req.setPageNo(1);
        req.setPageSize(50);
        return execHttpPostFuture(COlUMN_GETCOURSE_JINGXUNRECOMMENDLIST, OuerHttpDefaultHandler.class,
                COlUMN_GETCOURSE_JINGXUNRECOMMENDLIST, req, new TypeToken<List<CourseRecomendInfo>>() {
                }.getType(), listener);
    }

    /**
     * 获取专栏留言列表
     *
     * @param courseId 专栏ID
     * @param listener
     * @return
     */
    public AgnettyFuture getCourseRecomendList(String courseId, int pageNo, int pageSize, int type, OuerFutureListener listener) {
        // The stored user id is sent with the caller's course, paging and type. The reply is the
        // same CourseRecomendInfo list type as the fixed-size query above.
        GetCourseRecomendListReq req = new GetCourseRecomendListReq();
        req.setUserId(OuerApplication.mPreferences.getUserId());
        req.setCourseId(courseId);
        req.setPageNo(pageNo);
        req.setPageSize(pageSize);
        req.setType(type);
        return execHttpPostFuture(COlUMN_GETCOURSE_RECOMMENDLIST, OuerHttpDefaultHandler.class,
                COlUMN_GETCOURSE_RECOMMENDLIST, req, new TypeToken<List<CourseRecomendInfo>>() {
                }.getType(), listener);
    }

    /**
     * 留言
     *
     * @param commentId     专栏ID
     * @param toId
     * @param sendContent
     * @param parentId
     * @param content
     * @param listener
     * @return
     */
    public AgnettyFuture replyCourseRecommend(String commentId, String toId,
                                              String sendContent, String parentId, String content,
                                              OuerFutureListener listener) {
        ReplyCourseReq req = new ReplyCourseReq();
        req.setCourseId(commentId);
        // The sender is always the stored user; commentId is sent as the course id.
        req.setSendId(OuerApplication.mPreferences.getUserId());
        req.setContent(content);
        req.setToId(toId);
        req.setSendContent(sendContent);
        req.setParentId(parentId);

        return execHttpPostFuture(REPLY_COURSE_SAVE, OuerHttpDefaultHandler.class,
                REPLY_COURSE_SAVE, req, new TypeToken<Boolean>() {
                }.getType(), listener);
    }

    /**
     * 删除留言
     *
     * @param commentId 专栏ID
     * @param listener
     * @return
     */
    public AgnettyFuture delRecommend(String commentId, OuerFutureListener listener) {
        // The delete and like calls share the same GetCourseReq shape: the stored user id and the
        // comment id in id.
        GetCourseReq req = new GetCourseReq();
        req.setUserId(OuerApplication.mPreferences.getUserId());
        req.setId(commentId);
        return execHttpPostFuture(COlUMN_DELRECOMMEND, OuerHttpDefaultHandler.class,
                COlUMN_DELRECOMMEND, req, new TypeToken<Boolean>() {
                }.getType(), listener);
    }

    /**
     * 点赞
     *
     * @param commentId 专栏ID
     * @param listener
     * @return
     */
    public AgnettyFuture likeRecommend(String commentId, OuerFutureListener listener) {
        // Same bean as delRecommend, sent to the like endpoint, with a Boolean reply.
        GetCourseReq req = new GetCourseReq();
        req.setUserId(OuerApplication.mPreferences.getUserId());
        req.setId(commentId);
        return execHttpPostFuture(COlUMN_LIKERECOMMEND, OuerHttpDefaultHandler.class,
                COlUMN_LIKERECOMMEND, req, new TypeToken<Boolean>() {
                }.getType(), listener);
    }

    /**
     * Sends the user and column ids and decodes a single ColumnInfo.
     */
    public AgnettyFuture getColumnDetails(String id, String userId, OuerFutureListener listener) {
        ColumnReq req = new ColumnReq();
        req.setUserId(userId);
        req.setId(id);
        return execHttpPostFuture(COLUMN_GET_COLUMN, OuerHttpDefaultHandler.class,
                COLUMN_GET_COLUMN, req, new TypeToken<ColumnInfo>() {
                }.getType(), listener);
    }

    /**
     * Same request fields as getColumnDetails, but decodes a list of CourseInfo from COLUMN_QUERY.
     */
    public AgnettyFuture columnQuery(String id, String userId, OuerFutureListener listener) {
        ColumnReq req = new ColumnReq();
        req.setId(id);
        req.setUserId(userId);
        return execHttpPostFuture(COLUMN_QUERY, OuerHttpDefaultHandler.class,
                COLUMN_QUERY, req, new TypeToken<List<CourseInfo>>() {
                }.getType(), listener);
    }

    public AgnettyFuture orderColumnList(String id, OuerFutureListener listener) {
        ColumnReq req = new ColumnReq();
        // The single id argument is sent as the user id, and the reply lists that user's
        // OrderColumnInfo entries.
        req.setUserId(id);
        return execHttpPostFuture(ORDER_COLUMN_LIST, OuerHttpDefaultHandler.class,
                ORDER_COLUMN_LIST, req, new TypeToken<List<OrderColumnInfo>>() {
                }.getType(), listener);
    }

    /**
     * Creates an order for a column and user, expecting a Boolean.
     */
    public AgnettyFuture orderColumnNew(String userId, String columnId, OuerFutureListener listener) {
        ColumnReq req = new ColumnReq();
        req.setUserId(userId);
        req.setColumnId(columnId);
        return execHttpPostFuture(ORDER_COLUMN_NEW, OuerHttpDefaultHandler.class,
                ORDER_COLUMN_NEW, req, new TypeToken<Boolean>() {
                }.getType(), listener);
    }

    /**
     * Marks an order number as paid for the user, expecting a Boolean.
     */
    public AgnettyFuture orderColumnPaid(String userId, String orderNo, OuerFutureListener listener) {
        ColumnReq req = new ColumnReq();
        req.setUserId(userId);
        req.setOrderNo(orderNo);
        return execHttpPostFuture(ORDER_COLUMN_ORDER_PAID, OuerHttpDefaultHandler.class,
                ORDER_COLUMN_ORDER_PAID, req, new TypeToken<Boolean>() {
                }.getType(), listener);
    }
}
