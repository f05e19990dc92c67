package com.fenvitro.app.system.global;

import android.app.Application;
import android.graphics.Typeface;

import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.common.auth.OSSPlainTextAKSKCredentialProvider;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.fenvitro.app.BuildConfig;
import com.fenvitro.app.data.bean.base.MemberInfo;
import com.fenvitro.app.data.bean.base.User;
import com.fenvitro.app.data.cache.CacheFactory;
import com.fenvitro.app.data.db.DaoFactory;
import com.fenvitro.app.data.pref.OuerPreferences;
import com.fenvitro.app.future.base.OuerHeader;
import com.fenvitro.app.future.impl.OuerFuture;
import com.fenvitro.app.system.constant.CstOuer;
import com.fenvitro.app.utils.PlayPoemUtil;
import com.fenvitro.app.utils.UtilImage;
import com.fenvitro.app.utils.UtilOuer;
import com.igexin.sdk.PushManager;
import com.torbeno.android.agm.lib.base.utils.UtilStorage;

/**
 * The application: sets up the shared services that every screen reaches through these static
 * members, and restores the signed-in user kept from the last run.
 */
public class OuerApplication extends Application {

    public static OuerFuture mOuerFuture;
    public static OuerPreferences mPreferences;
    /** The signed-in user, or null when signed out. */
    public static User mUser;
    public static UtilImage mImageLoader;
    public static PlayPoemUtil playPoemUtil;
    public static CacheFactory mCacheFactory;
    public static DaoFactory mDaoFactory;
    public static OSS mOssInstance;
    public static OuerHeader mAppInfo;
    /** The push client id, set when the push service reports it. */
    public static String ClientId;
    public static String sdCardROOT;
    /** Typefaces of body text and of titles. */
    public static Typeface countenttype;
    public static Typeface titletype;

    @Override
    public void onCreate() {
        super.onCreate();
        Fresco.initialize(this);
        mPreferences = new OuerPreferences(this);
        mOuerFuture = new OuerFuture(this, CstOuer.PROJECT, BuildConfig.DEBUG, true);
        mImageLoader = UtilImage.getInstance(this);
        mCacheFactory = new CacheFactory(this);
        mDaoFactory = new DaoFactory(this);
        mAppInfo = UtilOuer.getOuerHeader(this);
        sdCardROOT = UtilStorage.getRootDir(this);
        countenttype = Typeface.SERIF;
        titletype = Typeface.create(Typeface.SERIF, Typeface.BOLD);
        playPoemUtil = new PlayPoemUtil(this);
        mOssInstance = new OSSClient(this, CstOuer.OSS_ENDPOINT,
                new OSSPlainTextAKSKCredentialProvider(CstOuer.OSS_ACCESS_KEY, CstOuer.OSS_ACCESS_SECRET));
        restoreUser();
        PushManager.getInstance().initialize(this);
    }

    /**
     * The user id and token kept in the preferences name the member saved in the user table.
     */
    private void restoreUser() {
        MemberInfo member = mDaoFactory.getUserDao().getUser(mPreferences.getUserId());
        mUser = null;
        if (member != null) {
            mUser = new User();
            mUser.setMember(member);
            mUser.setToken(mPreferences.getToken());
        }
    }
}
