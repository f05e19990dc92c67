package com.fenvitro.app.utils;

import android.content.Context;

import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.fenvitro.app.data.bean.base.AudioGpsInfo;
import com.fenvitro.app.data.bean.base.PoemProgramGuestVosInfo;
import com.fenvitro.app.data.bean.base.PoetryInfo;
import com.fenvitro.app.data.bean.base.ShareInfo;
import com.fenvitro.app.data.bean.base.TodayInfo;
import com.fenvitro.app.system.global.OuerDispatcher;

/**
 * Shares a program (TodayInfo): opens the share sheet (ShareActivity) with the program as share
 * type 1, where the platform is chosen, the share is made, recorded and counted on the program.
 */
public class ShareUtil {

    private Context mContext;

    private static ShareUtil mInstance;

    /**
     * The context is replaced on every call, so the sheet always opens over the screen asking
     * for it.
     */
    public static synchronized ShareUtil getInstance(Context context) {
        if (mInstance == null) {
            mInstance = new ShareUtil(context);
        }
        mInstance.mContext = context;
        return mInstance;
    }

    public ShareUtil(Context context) {
        mContext = context;
    }

    /**
     * A null todayInfo returns silently. The sheet words type 1 as "guest reads for you | program"
     * with the poem and its author, so those are taken from the program's first poem and guests.
     */
    public void share(TodayInfo todayInfo) {
        if (null == todayInfo) {
            return;
        }
        String programId = todayInfo.getId() + "";

        ShareInfo shareInfo = new ShareInfo();
        shareInfo.setShareType(1);
        shareInfo.setProgram(true);
        shareInfo.setShareUrlId(programId);
        shareInfo.setShareTitle(todayInfo.getTitle());
        shareInfo.setShareContent(todayInfo.getSummary());
        shareInfo.setProgramName(todayInfo.getTitle());
        if (todayInfo.getPoemPicture() != null) {
            shareInfo.setShareImage(todayInfo.getPoemPicture().getImgNew());
        }

        // Guest names joined with "/", as the player shows them.
        StringBuilder guests = new StringBuilder();
        PoemProgramGuestVosInfo[] guestVos = todayInfo.getPoemProgramGuestVos();
        if (guestVos != null) {
            for (PoemProgramGuestVosInfo guest : guestVos) {
                if (guests.length() > 0) {
                    guests.append("/");
                }
                guests.append(UtilString.nullToEmpty(guest.getGName()));
            }
        }
        shareInfo.setGuestName(guests.toString());

        if (todayInfo.getAudio() != null && todayInfo.getAudio().getAudioGps() != null
                && todayInfo.getAudio().getAudioGps().length > 0) {
            AudioGpsInfo audioGps = todayInfo.getAudio().getAudioGps()[0];
            PoetryInfo poetry = audioGps.getPoetry();
            if (poetry != null) {
                shareInfo.setPoetryName(poetry.getTitle());
                if (poetry.getAuthors() != null) {
                    shareInfo.setAuthorName(poetry.getAuthors().getAuthor());
                }
            }
        }

        OuerDispatcher.startShareActivity(shareInfo, mContext);
    }
}
