/*
 * Static UI and device helpers whose only shared state is the last-click timestamp used by both
 * isDoubleClick overloads. Keyboard hiding attaches touch listeners across a view tree, and each
 * listener calls hideSoftKeyboard. Signature hashing runs getSignHash, which picks the signature
 * source for the API level, through getCert and byte2HexFormatted to build colon-separated SHA-1
 * fingerprints. The other helpers convert units, set system UI flags, check storage permission,
 * read the status bar height and probe vendor notch APIs, returning false, 0 or empty values when
 * a lookup fails.
 */
package com.torbeno.android.agm.lib.ui.base.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.graphics.Paint;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import java.io.ByteArrayInputStream;
import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

public class CommonUtil {
    public static final int VIVO_NOTCH = 0x00000020;//是否有刘海

    /**
     * Turns null and empty input into the empty string, so callers need no null check; any other
     * string, whitespace included, comes back unchanged.
     */
    public static  String filterNull(String content) {
        if(TextUtils.isEmpty(content)){
            return "";
        }
        return content;
    }
    /**
     * Walks the view tree depth-first: each view that is not an EditText gets a touch listener
     * that takes focus and hides the keyboard, so taps outside text fields dismiss it. A ViewGroup
     * gets the listener too, then each child is visited. setOnTouchListener replaces any listener
     * already on those views.
     */
    public static void autoHideKeyboard(final Activity activity, final View container) {
        if (!(container instanceof EditText)) {
            container.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    container.requestFocus();
                    container.setFocusableInTouchMode(true);
                    hideSoftKeyboard(activity);
                    // Returning false leaves the event unconsumed, so the view's own touch and
                    // click handling still runs.
                    return false;
                }
            });
        }
        if (container instanceof ViewGroup) {
            for (int i = 0, size = ((ViewGroup) container).getChildCount(); i < size; i++) {
                autoHideKeyboard(activity, ((ViewGroup) container).getChildAt(i));
            }
        }
    }

    /**
     * Uses the window token of the activity's focused view; with nothing focused it does nothing,
     * and any exception is only printed.
     */
    public static void hideSoftKeyboard(Activity activity) {
        try {
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            View focusView = activity.getCurrentFocus();
            if (focusView != null) {
                imm.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    
    /**
     * 获取屏幕尺寸与密度.
     *
     * @param context the context
     * @return mDisplayMetrics
     */
    public static DisplayMetrics getDisplayMetrics(Context context) {
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        // getRealMetrics includes the area under on-screen navigation keys; before API 17
        // getMetrics reports only the usable area.
        if (Build.VERSION.SDK_INT>=17){//可能有虚拟按键的情况
            windowManager.getDefaultDisplay().getRealMetrics(mDisplayMetrics);
        }else{
            windowManager.getDefaultDisplay().getMetrics(mDisplayMetrics);
        }
        return mDisplayMetrics;
    }

    //隐藏底部虚拟按键
    public static void hideNav(@NonNull View view) {//view参数是一个View即可
        if (null != view) {
            // Hides the navigation and status bars and dims system UI through the given view; a
            // null view is ignored.
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | 0x00001000 | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_LOW_PROFILE);
        }
    }

    //隐藏底部虚拟按键
    public static void hideNav2(@NonNull View view) {//view参数是一个View即可
        //需要留意的有两点：hideNav2方法使用SYSTEM_UI_FLAG_IMMERSIVE_STICKY 而非 SYSTEM_UI_FLAG_IMMERSIVE,使用SYSTEM_UI_FLAG_IMMERSIVE 你隐藏了虚拟按键第一次操作时按键不会弹出，需要第二次主动呼出。
        if (null != view) {
            // Unlike hideNav, this also lays content out behind the status bar and does not set
            // SYSTEM_UI_FLAG_FULLSCREEN.
            view.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY);
        }
    }

    /**
     * 预防连续点击
     */
    private static long clickTime = 0;
    /**
     * Returns true when called within 2000 ms of the previous call to either overload, since both
     * share clickTime, and every call resets it. Example: calls at 10,000 and 11,500 ms return
     * false, then true (1,500 ≤ 2,000); the very first call compares against 0 and returns false.
     */
    public static boolean isDoubleClick() {
        if (System.currentTimeMillis() - clickTime > 2000) {
            clickTime = System.currentTimeMillis();
        } else {
            clickTime = System.currentTimeMillis();
            return true;
        }
        return false;
    }

    /**
     * Uses a window in milliseconds chosen by the caller; a gap exactly equal to it still counts
     * as a repeat.
     */
    public static boolean isDoubleClick(long time) {
        if (System.currentTimeMillis() - clickTime > time) {
            clickTime = System.currentTimeMillis();
        } else {
            clickTime = System.currentTimeMillis();
            return true;
        }
        return false;
    }

    // 设置下划线
    public static void setTextViewUnderLine(final TextView ... textViews){
        if(null==textViews){
            return;
        }
        for(TextView textView:textViews){
            // setFlags replaces all paint flags with the underline alone, which clears
            // anti-aliasing, so the next line turns it back on.
            textView.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
            textView.getPaint().setAntiAlias(true);//抗锯齿
        }
    }
    
    /**
     * dp to px
     *
     * @param context
     * @param dp
     * @return
     */
    public static int dp2px(Context context,int dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds half up for non-negative values: 10 dp at density
        // 2.75 gives 27.5 + 0.5 = 28 px.
        int px = (int) (dp * scale + 0.5f);
        return px;
    }
    
    /**
     * sp to px
     *
     * @param context
     * @return
     */
    public static int sp2px(Context context,int sp) {
        // scaledDensity also follows the user's font-size setting; the rounding is the same as in
        // dp2px.
        float scale = context.getResources().getDisplayMetrics().scaledDensity;
        int px = (int) (sp * scale + 0.5f);
        return px;
    }

    //获取安装来源
    public static String getInstaller(Context context){
        // A null context gives the empty string; otherwise the package manager's answer is
        // returned as is and can be null.
        String installer="";
        if(null != context){
            PackageManager manager=context.getPackageManager();
            installer= manager.getInstallerPackageName(context.getPackageName());
        }
        return installer;
    }

    //获取签名hash
    public static String getSignHash(Context context) {
        // Builds one entry per certificate as SHA1:<colon hex>||, so two certificates give
        // SHA1:..||SHA1:..|| with a trailing separator. A null context, a failed package lookup or
        // a null history on API 28+ gives the empty string.
        if(null!=context){
            PackageManager packageManager=context.getPackageManager();
            Signature[] signMsg = new Signature[0];
            // From API 28 the signing certificate history also lists earlier signers after key
            // rotation; older versions read the signatures array.
            if (Build.VERSION.SDK_INT >= 28) {
                PackageInfo packageInfo;
                try {
                    packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNING_CERTIFICATES);
                    signMsg = packageInfo.signingInfo.getSigningCertificateHistory();
                    if(null!=signMsg){
                        StringBuilder signHash=new StringBuilder();
                        for (Signature signMa:signMsg){
                            String sghstemp=getCert(signMa.toByteArray());
                            signHash.append("SHA1:").append(sghstemp).append("||");
                        }
                        return signHash.toString();
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }else{
                try {
                    PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(),PackageManager.GET_SIGNATURES);
                    signMsg=packageInfo.signatures;
                    StringBuilder signHash=new StringBuilder();
                    for (Signature signMa:signMsg){
                        String sghstemp=getCert(signMa.toByteArray());
                        signHash.append("SHA1:").append(sghstemp).append("||");
                    }
                    return signHash.toString();
                }catch (PackageManager.NameNotFoundException e) {
                    e.printStackTrace();
                }
            }
        }
        return "";
    }


    //获取签名hash
    private static String getCert(byte[] sign) {
        // Parses the bytes as an X.509 certificate and returns the SHA-1 of its encoding in colon
        // hex; any step that fails is printed and the result stays empty.
        ByteArrayInputStream signIn = new ByteArrayInputStream(sign);
        String appSign="";
        CertificateFactory certFactory =null;
        try {
            certFactory = CertificateFactory.getInstance("X509");
        } catch (Exception e) {
            e.printStackTrace();
        }
        X509Certificate x509cert =null;
        try {
            x509cert = (X509Certificate) certFactory.generateCertificate(signIn);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            MessageDigest sha = MessageDigest.getInstance("SHA1");
            byte[] publicKey = sha.digest(x509cert.getEncoded());
            appSign = byte2HexFormatted(publicKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return appSign;
    }

    //format
    private static String byte2HexFormatted(byte[] arr) {
        StringBuilder str = new StringBuilder(arr.length * 2);
        for (int i = 0; i < arr.length; i++) {
            // toHexString sign-extends negative bytes, so -128 gives ffffff80 and only 80 is kept,
            // while 5 is padded to 05; each byte becomes two upper-case digits, with ':' between
            // bytes but not after the last.
            String h = Integer.toHexString(arr[i]);
            int l = h.length();
            if (l == 1) {
                h = "0" + h;
            }
            if (l > 2) {
                h = h.substring(l - 2, l);
            }
            str.append(h.toUpperCase());
            if (i < (arr.length - 1)) {
                str.append(':');
            }
        }
        return str.toString();
    }

    //是否有存储器读写权限
    public static boolean hasExternalPermission(Context context) {
        // Both write and read permission must be granted; below Jelly Bean read counts as denied,
        // so the method returns false there.
        int hasExternalStoragePermission = ActivityCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int hasReadExternalStoragePermission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN ? ActivityCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) : PackageManager.PERMISSION_DENIED;
        if (hasExternalStoragePermission == PackageManager.PERMISSION_GRANTED && hasReadExternalStoragePermission == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    public static void hasNotch(Context context) {
    }

    /**
     * Probes the vendor class by reflection; a missing class or method is logged and the method
     * returns false, and the return in finally means no exception escapes.
     */
    public static boolean hasNotchAtHuawei(Context context ){
        boolean ret=false;
        try{
            ClassLoader classLoader = context.getClassLoader();
            Class HwNotchSizeUtil = classLoader.loadClass("com.huawei.android.util.HwNotchSizeUtil");
            Method get = HwNotchSizeUtil.getMethod("hasNotchInScreen");
            ret = (boolean)get.invoke(HwNotchSizeUtil);
        }catch (ClassNotFoundException e){
            Log.e("Notch","hasNotchAtHuawei ClassNotFoundException");
        }catch (NoSuchMethodException e){
            Log.e("Notch","hasNotchAtHuawei NoSuchMethodException");
        }catch (Exception e){
            Log.e("Notch","hasNotchAtHuawei Exception");
        }finally {
            return ret;
        }
    }

    /**
     * Same reflective probe through FtFeature.isFeatureSupport with VIVO_NOTCH as the flag; any
     * failure yields false.
     */
    public static boolean hasNotchAtVoio(Context context ) {
        boolean ret=false;
        try{
            ClassLoader classLoader = context.getClassLoader();
            Class FtFeature = classLoader.loadClass("android.util.FtFeature");
            Method get = FtFeature.getMethod("isFeatureSupport", int.class);
            ret = (boolean)get.invoke(FtFeature, VIVO_NOTCH);
        }catch (ClassNotFoundException e){
            Log.e("Notch","hasNotchAtVoio ClassNotFoundException");
        }catch (NoSuchMethodException e){
            Log.e("Notch","hasNotchAtVoio NoSuchMethodException");
        }catch (Exception e){
            Log.e("Notch","hasNotchAtVoio Exception");
        }finally {
            return ret;
        }
    }

    public static boolean hasNotchAtOPPO(Context context) {
        // hasSystemFeature returns false when the system does not declare this feature name.
        return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    public static int getStatusBarHeight(Context context){
        // getIdentifier returns 0 when the dimension is not found, and the height then stays 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int height =0;
        if(resourceId>0){
            height=context.getResources().getDimensionPixelSize(resourceId);
        }
        return height;
    }

}
