/*
 * Sets up the Agnetty framework and launches its futures. The constructor checks its arguments,
 * configures the manager for the project, and fills one map of request headers and device
 * statistics taken from an OuerHeader. Each exec method builds one future from a URL, handler
 * class, tag, request data and listener, then starts it with execute(). The future is local, HTTP
 * GET or POST (with or without delay), form upload or download. All HTTP and form-upload builders
 * receive the same properties map.
 */
package com.fenvitro.app.future.impl;

import android.content.Context;

import com.torbeno.android.agm.lib.base.bean.BaseRequest;
import com.torbeno.android.agm.lib.base.future.core.AgnettyFuture;
import com.torbeno.android.agm.lib.base.future.core.AgnettyHandler;
import com.torbeno.android.agm.lib.base.future.core.AgnettyManager;
import com.torbeno.android.agm.lib.base.future.download.DownloadFuture;
import com.torbeno.android.agm.lib.base.future.http.HttpFuture;
import com.torbeno.android.agm.lib.base.future.local.LocalFuture;
import com.torbeno.android.agm.lib.base.future.upload.form.FormUploadFile;
import com.torbeno.android.agm.lib.base.future.upload.form.FormUploadFuture;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.fenvitro.app.future.base.OuerFutureData;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.future.base.OuerHeader;
import com.fenvitro.app.utils.UtilOuer;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

public abstract class AbsOuerFuture {
    
    /**
     * Message of the RuntimeException that the exec methods throw when mContext is null.
     */
    private static final String CALL_EXCEPTION_MSG = "OuerFuture not init !!!";

    /**
     * Public, so it can be reassigned after construction; the constructor rejects null, so the
     * exec methods' null checks can only trip after such a reassignment.
     */
    public Context mContext;

    /** future请求时的公共参数 */
    private static final String STAT_MFR = "_mfr";
    private static final String STAT_MODEL = "_model";
    private static final String STAT_SDK = "_sdk";
    private static final String STAT_CLIENT = "_client";
    private static final String STAT_DEVICE = "_device";
    private static final String STAT_VCODE = "_vcode";
    private static final String STAT_VNAME = "_vname";
    private static final String STAT_CH = "_ch";
    private static final String STAT_IMEI = "_imei";
    private static final String STAT_OSID = "_osid";
    private static final String STAT_MAC = "_mac";
    private static final String STAT_DID = "_did";
    private static final String STAT_SIZE = "_size";
    private static final String STAT_NET = "_net";
    private static final String STAT_APN = "_apn";
    private static final String STAT_IP = "_ip";

    // 用于设置Agnetty框架在发起Future时自定义报文协议所需要的公共参数
    protected Map<String, String> mProperties;


    /**
     * Throws a RuntimeException when context is null or project is blank by UtilString.isBlank,
     * before any framework state changes. Otherwise the project, debug and cookie flags go to the
     * manager returned by AgnettyManager.getInstance(context).
     */
    public AbsOuerFuture(Context context, String project, boolean debug, boolean cookie){
        if (context == null || UtilString.isBlank(project)) {
            throw new RuntimeException("OuerFuture init() params error!!!");
        }

        // 初始化Agnetty框架
        mContext = context;
        AgnettyManager agnetty = AgnettyManager.getInstance(context);
        agnetty.setProject(project);
        agnetty.setDebugEnable(debug);
        agnetty.setCookieEnable(cookie);

        // 初始化Future需要用到的公共参数
        OuerHeader header = UtilOuer.getOuerHeader(context);
        // Filled once here, and nothing in this class updates it later, so network type, APN, IP
        // and the other values are those read at construction. Null values from the header are
        // stored as null, which HashMap allows. SDK and version code are numbers turned into
        // strings.
        mProperties = new HashMap<String, String>();
        // Placed in the same map that every HTTP and form-upload builder receives, alongside the
        // statistics entries.
        mProperties.put("Content-Type", "application/x-www-form-urlencoded");
        mProperties.put("Accept-Language", UtilOuer.getLocale());
        mProperties.put(STAT_MFR, header.getManufacturer());
        mProperties.put(STAT_MODEL, header.getModel());
        mProperties.put(STAT_SDK, String.valueOf(header.getSdk()));
        mProperties.put(STAT_CLIENT, header.getClient());
        mProperties.put(STAT_DEVICE, header.getDevice());
        mProperties.put(STAT_VCODE, String.valueOf(header.getVersionCode()));
        mProperties.put(STAT_VNAME, header.getVersionName());
        mProperties.put(STAT_CH, header.getAppChannel());
        mProperties.put(STAT_IMEI, header.getImei());
        mProperties.put(STAT_OSID, header.getOsId());
        mProperties.put(STAT_MAC, header.getMac());
        mProperties.put(STAT_DID, header.getDeviceId());
        mProperties.put(STAT_SIZE, header.getSize());
        mProperties.put(STAT_NET, header.getNetType());
        mProperties.put(STAT_APN, header.getApnType());
        mProperties.put(STAT_IP, header.getIpAddress());
    }

    /**
     * Delegates to the manager obtained for mContext.
     */
    public void clearCookie(){
        AgnettyManager.getInstance(mContext).clearCookie();
    }

    /**
     * Runs the given handler class after the given delay, with no URL, data or properties set. The
     * method throws before building anything if mContext is null.
     */
    public AgnettyFuture execLocalFuture(int delay, Class<? extends AgnettyHandler> hander, OuerFutureListener listener){
        if (mContext == null) {
            throw new RuntimeException(CALL_EXCEPTION_MSG);
        }
        return new LocalFuture.Builder(mContext)
                    .setHandler(hander)
                    .setDelay(delay)
                    .setListener(listener)
                    .execute();
    }

    /**
     * Builds a GET future carrying the request and the result Type wrapped together in one
     * OuerFutureData, plus the tag and the shared properties, and executes it at once.
     */
    public AgnettyFuture execHttpGetFuture(String api, Class<? extends AgnettyHandler> hander, String tag, BaseRequest request, Type type, OuerFutureListener listener){
        if (mContext == null) {
            throw new RuntimeException(CALL_EXCEPTION_MSG);
        }
        return new HttpFuture.Builder(mContext, "GET")
                    .setUrl(api)
                    .setTag(tag)
                    .setHandler(hander)
                    .setData(new OuerFutureData(request, type))
                    .setListener(listener)
                    .setProperties(mProperties)
                    .execute();
    }

    /**
     * Same as execHttpGetFuture except that the given delay is set on the builder.
     */
    public AgnettyFuture execHttpGetDelayFuture(String api, Class<? extends AgnettyHandler> hander, String tag, BaseRequest request, Type type, int delay, OuerFutureListener listener) {
        if (mContext == null) {
            throw new RuntimeException(CALL_EXCEPTION_MSG);
        }
        return new HttpFuture.Builder(mContext, "GET")
                    .setUrl(api)
                    .setTag(tag)
                    .setHandler(hander)
                    .setData(new OuerFutureData(request, type))
                    .setDelay(delay)
                    .setListener(listener)
                    .setProperties(mProperties)
                    .execute();
    }

    /**
     * POST counterpart of execHttpGetFuture; URL, tag, handler, data, listener and properties are
     * passed the same way.
     */
    public AgnettyFuture execHttpPostFuture(String api, Class<? extends AgnettyHandler> hander, String tag, BaseRequest request, Type type, OuerFutureListener listener){
        if (mContext == null) {
            throw new RuntimeException(CALL_EXCEPTION_MSG);
        }
        return new HttpFuture.Builder(mContext, "POST")
                    .setUrl(api)
                    .setTag(tag)
                    .setHandler(hander)
                    .setData(new OuerFutureData(request, type))
                    .setListener(listener)
                    .setProperties(mProperties)
                    .execute();
    }

    /**
     * POST counterpart of execHttpGetDelayFuture, with the delay set on the builder.
     */
    public AgnettyFuture execHttpPostDelayFuture(String api, Class<? extends AgnettyHandler> hander, String tag, BaseRequest request, Type type, int delay, OuerFutureListener listener){
        if (mContext == null) {
            throw new RuntimeException(CALL_EXCEPTION_MSG);
        }
        return new HttpFuture.Builder(mContext, "POST")
                    .setUrl(api)
                    .setTag(tag)
                    .setHandler(hander)
                    .setData(new OuerFutureData(request, type))
                    .setDelay(delay)
                    .setListener(listener)
                    .setProperties(mProperties)
                    .execute();
    }
    
    /**
     * Protected, so only subclasses and classes in this package can start uploads. The varargs
     * files go straight to the builder, so a call with no files passes an empty array rather than
     * null.
     */
    protected AgnettyFuture execFormUploadFuture(String api, Class<? extends AgnettyHandler> hander, String tag, BaseRequest request, Type type, OuerFutureListener listener, FormUploadFile... uploadFiles){
        if (mContext == null) {
            throw new RuntimeException(CALL_EXCEPTION_MSG);
        }
        FormUploadFuture.Builder builder = new FormUploadFuture.Builder(mContext)
                    .setUrl(api)
                    .setTag(tag)
                    .setHandler(hander)
                    .setData(new OuerFutureData(request, type))
                    .setUploadFiles(uploadFiles)
                    .setListener(listener)
                    .setProperties(mProperties);
        return builder.execute();
    }
    
    /**
     * Unlike the other exec methods, sets no handler, tag, data or shared properties; the download
     * mode is fixed at 1 and the target path comes from the caller.
     */
    public AgnettyFuture execDownloadFuture(String api, String filePath, OuerFutureListener listener){
        DownloadFuture.Builder builder = new DownloadFuture.Builder(mContext)
            .setUrl(api)
            .setDownloadMode(1)
            .setPath(filePath)
            .setListener(listener);
        return builder.execute();
    }
}
