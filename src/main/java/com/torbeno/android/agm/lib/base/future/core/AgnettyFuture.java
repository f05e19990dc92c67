package com.torbeno.android.agm.lib.base.future.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Future;

/**
 * A piece of work run off the main thread by the AgnettyManager's threads, with its handler;
 * what it commits reaches its listener on the main thread. Once cancelled, the listener hears
 * nothing more from it.
 */
public abstract class AgnettyFuture {

    private static final int CALLBACK_START = 1;
    private static final int CALLBACK_PROGRESS = 2;
    private static final int CALLBACK_COMPLETE = 3;
    private static final int CALLBACK_EXCEPTION = 4;
    private static final int CALLBACK_NET_UNAVAIABLE = 5;

    protected final Context mContext;
    protected final AgnettyManager mManager;
    private final Handler mMainHandler;

    protected Class<? extends AgnettyHandler> mHandler;
    protected AgnettyFutureListener mListener;
    protected Object mData;
    protected String mTag;
    protected int mDelay;

    private volatile boolean mCanceled;
    private Future<?> mTask;

    protected AgnettyFuture(Context context) {
        mContext = context;
        mManager = AgnettyManager.getInstance(context);
        mMainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * The future's work, run on a manager thread once the delay has passed.
     */
    protected abstract void onExecute() throws Exception;

    /**
     * Starts the future; an exception from its work reaches the listener's onException.
     */
    public synchronized AgnettyFuture execute() {
        mTask = mManager.execute(new Runnable() {
            @Override
            public void run() {
                try {
                    if (mDelay > 0) {
                        Thread.sleep(mDelay);
                    }
                    if (!mCanceled) {
                        onExecute();
                    }
                } catch (Exception e) {
                    if (!mCanceled) {
                        mManager.log(mTag + " failed: " + e);
                        commitException(null, e);
                    }
                }
            }
        });
        return this;
    }

    /**
     * Stops the future: its thread is interrupted and no further callback reaches the listener.
     */
    public synchronized void cancel() {
        mCanceled = true;
        if (mTask != null) {
            mTask.cancel(true);
        }
    }

    public boolean isCanceled() {
        return mCanceled;
    }

    public String getTag() {
        return mTag;
    }

    public Object getData() {
        return mData;
    }

    public Context getContext() {
        return mContext;
    }

    /**
     * A new instance of the handler class set on the future, built with the future's context.
     */
    protected AgnettyHandler createHandler() throws Exception {
        return mHandler.getConstructor(Context.class).newInstance(mContext);
    }

    public void commitStart(Object attach) {
        commit(CALLBACK_START, new AgnettyResult(attach, null, 0));
    }

    public void commitProgress(Object attach, int progress) {
        commit(CALLBACK_PROGRESS, new AgnettyResult(attach, null, progress));
    }

    public void commitComplete(Object attach) {
        commit(CALLBACK_COMPLETE, new AgnettyResult(attach, null, 0));
    }

    public void commitException(Object attach, Exception exception) {
        commit(CALLBACK_EXCEPTION, new AgnettyResult(attach, exception, 0));
    }

    public void commitNetUnavaiable(Object attach) {
        commit(CALLBACK_NET_UNAVAIABLE, new AgnettyResult(attach, null, 0));
    }

    private void commit(final int callback, final AgnettyResult result) {
        mMainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mCanceled || mListener == null) {
                    return;
                }
                switch (callback) {
                case CALLBACK_START:
                    mListener.onStart(result);
                    break;
                case CALLBACK_PROGRESS:
                    mListener.onProgress(result);
                    break;
                case CALLBACK_COMPLETE:
                    mListener.onComplete(result);
                    break;
                case CALLBACK_EXCEPTION:
                    mListener.onException(result);
                    break;
                case CALLBACK_NET_UNAVAIABLE:
                    mListener.onNetUnavaiable(result);
                    break;
                }
            }
        });
    }

    /**
     * Sets up a future and starts it; B is the builder's own class, so calls chain.
     */
    public abstract static class Builder<B extends Builder<B>> {

        protected final AgnettyFuture mFuture;

        protected Builder(AgnettyFuture future) {
            mFuture = future;
        }

        @SuppressWarnings("unchecked")
        private B self() {
            return (B) this;
        }

        public B setTag(String tag) {
            mFuture.mTag = tag;
            return self();
        }

        public B setHandler(Class<? extends AgnettyHandler> handler) {
            mFuture.mHandler = handler;
            return self();
        }

        public B setData(Object data) {
            mFuture.mData = data;
            return self();
        }

        /**
         * Milliseconds to wait before the work starts.
         */
        public B setDelay(int delay) {
            mFuture.mDelay = delay;
            return self();
        }

        public B setListener(AgnettyFutureListener listener) {
            mFuture.mListener = listener;
            return self();
        }

        public AgnettyFuture execute() {
            return mFuture.execute();
        }
    }
}
