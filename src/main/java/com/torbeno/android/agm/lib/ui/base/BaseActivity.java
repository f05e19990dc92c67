package com.torbeno.android.agm.lib.ui.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.torbeno.android.agm.lib.base.future.core.AgnettyFuture;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * 通用Activity抽象类
 * <p>
 * onCreate runs the hooks in this order: init, initBaseViews, initLayout, initViews, so the base
 * frame exists before a subclass sets its content and its content exists before it binds views.
 * Broadcast actions registered with registerAction() reach onReceive() until they are
 * unregistered or the activity is destroyed.
 */
public abstract class BaseActivity extends AppCompatActivity {

	private final Set<String>	mActions	= new LinkedHashSet<String>();
	private BroadcastReceiver	mReceiver;
	private final List<AgnettyFuture>	mDestroyFutures	= new ArrayList<AgnettyFuture>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.init(savedInstanceState);
		this.initBaseViews();
		this.initLayout();
		this.initViews();
	}

	/**
	 * 初始化数据
	 */
	protected abstract void init(Bundle savedInstanceState);

	/**
	 * 初始化Activity选项
	 */
	protected abstract long initOptions();

	/**
	 * 初始化基础视图
	 */
	protected abstract void initBaseViews();

	/**
	 * 初始化布局
	 */
	protected abstract void initLayout();

	/**
	 * 初始化视图
	 */
	protected abstract void initViews();

	/**
	 * 注册广播Action
	 * 
	 * @param action
	 */
	public void registerAction(String action) {
		if (null == action || !mActions.add(action)) return;
		this.registerActions();
	}

	/**
	 * 注销广播Action
	 * 
	 * @param action
	 */
	public void unregisterAction(String action) {
		if (null == action || !mActions.remove(action)) return;
		this.registerActions();
	}

	/**
	 * 收到已注册的广播
	 * 
	 * @param intent
	 */
	protected void onReceive(Intent intent) {
	}

	/**
	 * 绑定在Activity销毁时取消的任务
	 * 
	 * @param future
	 */
	public void attachDestroyFutures(AgnettyFuture future) {
		if (null != future) mDestroyFutures.add(future);
	}

	// The receiver is registered again with the whole current action set on every change.
	private void registerActions() {
		if (null != mReceiver) {
			this.unregisterReceiver(mReceiver);
			mReceiver = null;
		}
		if (mActions.isEmpty()) return;
		IntentFilter filter = new IntentFilter();
		for (String action : mActions) {
			filter.addAction(action);
		}
		mReceiver = new BroadcastReceiver() {

			@Override
			public void onReceive(Context context, Intent intent) {
				BaseActivity.this.onReceive(intent);
			}
		};
		this.registerReceiver(mReceiver, filter);
	}

	@Override
	protected void onDestroy() {
		for (AgnettyFuture future : mDestroyFutures) {
			future.cancel();
		}
		mDestroyFutures.clear();
		mActions.clear();
		this.registerActions();
		super.onDestroy();
	}
}
