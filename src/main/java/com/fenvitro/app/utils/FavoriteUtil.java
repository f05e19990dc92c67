/*
 * Sends like and unlike requests for a program or a poem through OuerApplication.mOuerFuture and
 * reacts to the results. saveLike and savaLikePoem send the same five fields through different
 * calls and differ only in broadcast and toast. cancelLike sends just the type, id and period
 * number. Each completion reads a Boolean attached to the result and broadcasts only when it is
 * true, and every future is registered with the BaseActivity held by the current instance.
 */
package com.fenvitro.app.utils;

import android.content.Context;

import com.torbeno.android.agm.lib.base.future.core.AgnettyFuture;
import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;
import com.torbeno.android.agm.lib.ui.base.BaseActivity;
import com.fenvitro.app.data.bean.base.TodayInfo;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;

public class FavoriteUtil {

    private Context mContext;
    private BaseActivity mBaseActivity;

    private static FavoriteUtil mInstance;

    /**
     * Same pattern as DownloadUtil: the latest context is kept, and it must be a BaseActivity.
     */
    public static synchronized FavoriteUtil getInstance(Context context) {
        // A new instance is built whenever the context differs by reference from the stored one.
        // Any context passed must therefore be a BaseActivity, or the cast in the constructor
        // fails.
        if (mInstance == null || mInstance.mContext != context) {
            mInstance = new FavoriteUtil(context);
        }
        return mInstance;
    }

    public FavoriteUtil(Context context) {
        mContext = context;
        mBaseActivity = (BaseActivity) mContext;
    }

    /**
     * A null item is ignored. Otherwise the picture must be set and the guest array must hold at
     * least one entry, since the first guest's name is sent.
     */
    public void saveLike(TodayInfo todayInfo) {
        if (null == todayInfo) {
            return;
        }

        String coverImg = todayInfo.getPoemPicture().getImgNew();
        String periodNum = todayInfo.getPeriods() + "";
        String issure = todayInfo.getTitle();
        String gName = todayInfo.getPoemProgramGuestVos()[0].getGName();
        String periodId = todayInfo.getId() + "";

        AgnettyFuture future = OuerApplication.mOuerFuture.saveUserLike(periodId, coverImg, periodNum, issure, gName, new OuerFutureListener(mContext) {

            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
                // The 已收藏 toast shows on every completion; only the broadcast depends on the
                // attached flag.
                if ((Boolean) result.getAttach()) {
                    //发送收藏广播
                    OuerDispatcher.sendCollectProgramSuccessBroadcast(mContext);
                }
                UtilOuer.toast(mContext, "已收藏");
            }

            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
            }

            @Override
            public void onException(AgnettyResult result) {
                super.onException(result);
                // Shows the exception's message as the toast text.
                UtilOuer.toast(mContext, result.getException().getMessage());
            }
        });

        mBaseActivity.attachDestroyFutures(future);
    }

    /**
     * Builds the same request fields as saveLike but sends them through saveUserLikePoem. It
     * reacts with the poem broadcast and the 已添加喜欢 toast.
     */
    public void savaLikePoem(TodayInfo todayInfo) {
        if (null == todayInfo) {
            return;
        }
        String coverImg = todayInfo.getPoemPicture().getImgNew();
        String periodNum = todayInfo.getPeriods() + "";
        String issure = todayInfo.getTitle();
        String gName = todayInfo.getPoemProgramGuestVos()[0].getGName();
        String periodId = todayInfo.getId() + "";

        AgnettyFuture future = OuerApplication.mOuerFuture.saveUserLikePoem(periodId, coverImg, periodNum, issure, gName, new OuerFutureListener(mContext) {

            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);
                if ((Boolean) result.getAttach()) {
                    //发送收藏广播
                    OuerDispatcher.sendCollectPoemSuccessBroadcast(mContext);
                }
                UtilOuer.toast(mContext, "已添加喜欢");
            }

            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
            }

            @Override
            public void onException(AgnettyResult result) {
                super.onException(result);
                UtilOuer.toast(mContext, result.getException().getMessage());
            }
        });

        mBaseActivity.attachDestroyFutures(future);
    }

    /**
     * favouriteType is sent with the request and also picks the reaction. Only favouriteProgram
     * and favouritePoem produce a broadcast and toast; any other value completes silently.
     */
    public void cancelLike(TodayInfo todayInfo, final String favouriteType) {
        if (null == todayInfo) {
            return;
        }

        String periodNum = todayInfo.getPeriods() + "";
        String periodId = todayInfo.getId() + "";

        AgnettyFuture future = OuerApplication.mOuerFuture.cancelUserLike(favouriteType, periodId, periodNum, new OuerFutureListener(mContext) {

            @Override
            public void onComplete(AgnettyResult result) {
                super.onComplete(result);

                if ((Boolean) result.getAttach()) {
                    if (favouriteType.equals("favouriteProgram")) {
                        //发送取消收藏广播
                        OuerDispatcher.sendCancelCollectProgramBroadcast(mContext);
                        UtilOuer.toast(mContext, "取消收藏");
                    } else if (favouriteType.equals("favouritePoem")) {
                        //发送取消收藏广播
                        OuerDispatcher.sendCancelCollectPoemBroadcast(mContext);
                        UtilOuer.toast(mContext, "取消喜欢");

                    }
                }
            }

            @Override
            public void onStart(AgnettyResult result) {
                super.onStart(result);
            }

            @Override
            public void onException(AgnettyResult result) {
                // Failures are not shown to the user here, unlike in the two save methods.
                super.onException(result);
            }
        });

        mBaseActivity.attachDestroyFutures(future);
    }

}
