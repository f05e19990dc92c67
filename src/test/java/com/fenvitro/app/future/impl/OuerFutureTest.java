/*
 * Drives OuerFuture's requests end to end against a local server and records what its listener
 * sees. Each test builds a Recorder and starts one call on the future made in setUp. It then pumps
 * the paused main looper through Recorder.await until the wanted callback arrives. Assertions read
 * the callback order, thread marks, and the result's attachment or exception. The tests cover
 * login success and failure, send-code before register, a GET query, an answer that is not the
 * envelope, the splash delay, cache clearing, a download with progress, a cancelled download and
 * an offline start.
 */
package com.fenvitro.app.future.impl;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.CheckUpdateInfo;
import com.fenvitro.app.data.bean.base.User;
import com.fenvitro.app.future.base.OuerException;
import com.fenvitro.app.future.base.OuerFutureListener;
import com.fenvitro.app.future.base.defaults.OuerHttpDefaultHandler;
import com.fenvitro.app.system.constant.CstOuer;
import com.torbeno.android.agm.lib.base.future.core.AgnettyFuture;
import com.torbeno.android.agm.lib.base.future.core.AgnettyResult;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * OuerFuture through the Agnetty futures to the API stand-in (stubs/server/run.sh start) and back.
 */
@RunWith(RobolectricTestRunner.class)
public class OuerFutureTest {

    /**
     * Set in setUp before each test. Recorder's constructor reads it, so a Recorder can only be
     * built after setUp has run.
     */
    private Application mApp;
    private OuerFuture mFuture;

    /** Records each callback, marked "!" when it ran off the main thread. */
    private class Recorder extends OuerFutureListener {
        /**
         * Callback names in arrival order. A trailing "!" marks a call that ran off the main
         * thread, so a test that compares the whole list also checks the thread.
         */
        final List<String> mCalls = new ArrayList<String>();
        /**
         * Result of the latest callback; each record call overwrites it.
         */
        AgnettyResult mResult;

        Recorder() {
            super(mApp);
        }

        private void record(String call, AgnettyResult result) {
            // Looper.myLooper() equals the main looper only on the main thread. A worker thread
            // has its own looper or none, so its calls get the mark.
            mCalls.add(Looper.myLooper() == Looper.getMainLooper() ? call : call + "!");
            mResult = result;
        }

        @Override public void onStart(AgnettyResult result) { record("start", result); }
        @Override public void onProgress(AgnettyResult result) { record("progress " + result.getProgress(), result); }
        @Override public void onComplete(AgnettyResult result) { record("complete", result); }
        @Override public void onException(AgnettyResult result) { record("exception", result); }
        @Override public void onNetUnavaiable(AgnettyResult result) {
            // Keeps the base class's handling of the offline case before recording it.
            super.onNetUnavaiable(result);
            record("net", result);
        }

        /** Idles the paused main looper until a callback named call (or its off-thread mark) came. */
        Recorder await(String call) throws InterruptedException {
            // Gives network and worker threads up to 15 seconds. Callbacks posted to the paused
            // main looper run only when it idles, so each pass idles it before checking.
            long end = System.currentTimeMillis() + 15000;
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (mCalls.contains(call) || mCalls.contains(call + "!")) {
                    return this;
                }
                // A short pause between passes lets background threads make progress without a
                // busy spin.
                Thread.sleep(10);
            }
            // fail throws an AssertionError, so the return below is never reached.
            fail("no " + call + " in " + mCalls);
            return this;
        }
    }

    @Before
    public void setUp() {
        mApp = RuntimeEnvironment.getApplication();
        // A new future for each test, tied to the application set just above.
        mFuture = new OuerFuture(mApp, CstOuer.PROJECT, false, true);
    }

    @Test
    public void loginWithRightPasswordGivesTheUserOnMainThread() throws Exception {
        Recorder recorder = new Recorder();
        mFuture.getLogin("13800000001", "ada-reads", "device-1", recorder);
        User user = (User) recorder.await("complete").mResult.getAttach();
        // Exactly start and then complete, with no progress calls and no off-thread mark.
        assertEquals("[start, complete]", recorder.mCalls.toString());
        assertEquals("Ada Moss", user.getMember().getName());
        assertFalse(user.getToken().isEmpty());
    }

    @Test
    public void loginWithWrongPasswordFailsWithTheServersMessage() throws Exception {
        Recorder recorder = new Recorder();
        mFuture.getLogin("13800000001", "wrong", "device-1", recorder);
        // The refusal arrives as an OuerException carrying the server's message and its code, here
        // 1.
        OuerException e = (OuerException) recorder.await("exception").mResult.getException();
        assertEquals("[start, exception]", recorder.mCalls.toString());
        assertEquals("Wrong password", e.getMessage());
        assertEquals(1, e.getCode());
    }

    @Test
    public void registerWithWrongSmsCodeIsRefused() throws Exception {
        Recorder sent = new Recorder();
        // The code is requested first and must be answered true. The register call below is then
        // expected to fail on the wrong code.
        mFuture.getSendCode("13900000077", "1", "44", sent);
        assertEquals(Boolean.TRUE, sent.await("complete").mResult.getAttach());
        Recorder recorder = new Recorder();
        mFuture.getRegisterOrForgetPwd("13900000077", "secret", "12345", null, null, true, "United Kingdom", "device-1", recorder);
        assertEquals("Wrong verification code", recorder.await("exception").mResult.getException().getMessage());
    }

    @Test
    public void getSendsTheRequestAsQuery() throws Exception {
        Recorder recorder = new Recorder();
        mFuture.checkUpgrade(3018, 1, recorder);
        // The flag in the answer is only set when the version and type sent in the query were
        // read.
        assertTrue(((CheckUpdateInfo) recorder.await("complete").mResult.getAttach()).isFlag());
    }

    @Test
    public void answerThatIsNotTheEnvelopeIsAServerError() throws Exception {
        Recorder recorder = new Recorder();
        // A plain file fetched through the default handler is not the expected envelope. The
        // failure message carries the HTTP status, here 200.
        mFuture.execHttpGetFuture("http://api.versecast.example/files/reading-1.lrc", OuerHttpDefaultHandler.class,
                "lrc", null, User.class, recorder);
        assertEquals("server error 200", recorder.await("exception").mResult.getException().getMessage());
    }

    @Test
    public void delaySplashCompletesOnMainThreadAfterTheDelay() throws Exception {
        // Taken before the call, so the elapsed check covers the whole 300 ms delay.
        long start = System.currentTimeMillis();
        Recorder recorder = new Recorder();
        mFuture.delaySplash(300, recorder);
        recorder.await("complete");
        assertTrue(System.currentTimeMillis() - start >= 300);
        assertEquals("[start, complete]", recorder.mCalls.toString());
    }

    @Test
    public void clearCacheEmptiesTheCacheFolder() throws Exception {
        // A one-byte file inside a subfolder of the cache dir, so clearCache must remove nested
        // entries and not only top-level files.
        File cached = new File(mApp.getCacheDir(), "image_cache/entry");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[] {1});
        Recorder recorder = new Recorder();
        mFuture.clearCache(recorder);
        recorder.await("complete");
        assertFalse(cached.exists());
        assertEquals("[start, complete]", recorder.mCalls.toString());
    }

    @Test
    public void downloadWritesTheFileAndReportsProgressOnMainThread() throws Exception {
        // The test creates no parent folders for this path.
        File file = new File(mApp.getFilesDir(), "ouer/cache/reading-1.wav");
        Recorder recorder = new Recorder();
        mFuture.execDownloadFuture("http://api.versecast.example/files/reading-1.wav", file.getPath(), recorder);
        recorder.await("complete");
        assertEquals("start", recorder.mCalls.get(0));
        // At least one progress callback must report 100; earlier percentages may vary from run to
        // run.
        assertTrue(recorder.mCalls.contains("progress 100"));
        assertEquals("complete", recorder.mCalls.get(recorder.mCalls.size() - 1));
        // No entry carries the off-thread mark, so progress also reaches the listener on the main
        // thread.
        assertFalse(recorder.mCalls.toString().contains("!"));
        // Compares with the server's source file byte for byte. That file is read relative to the
        // working directory.
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/data/files/reading-1.wav")), Files.readAllBytes(file.toPath()));
    }

    @Test
    public void cancelledDownloadCallsNothingBackAndLeavesNoFile() throws Exception {
        File file = new File(mApp.getFilesDir(), "ouer/cache/reading-2.wav");
        Recorder recorder = new Recorder();
        AgnettyFuture future = mFuture.execDownloadFuture("http://api.versecast.example/files/reading-2.wav", file.getPath(), recorder);
        // Cancelled right after starting, before the main looper has run anything, so not even
        // onStart may be delivered.
        future.cancel();
        // Fifty idles 10 ms apart give any late callback about half a second to show up.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        assertEquals("[]", recorder.mCalls.toString());
        // A cancelled download must leave no partial file behind.
        assertFalse(file.exists());
    }

    @Test
    public void noNetworkReachesTheListenerWithAToast() throws Exception {
        // With no active network, the future reports offline instead of sending the request.
        shadowOf((ConnectivityManager) mApp.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        Recorder recorder = new Recorder();
        mFuture.getLogin("13800000001", "ada-reads", "device-1", recorder);
        recorder.await("net");
        // Only the net callback is expected: start is not called when the network check fails.
        assertEquals("[net]", recorder.mCalls.toString());
        assertEquals(mApp.getString(R.string.res_string_network_unavaiable), ShadowToast.getTextOfLatestToast());
    }
}
