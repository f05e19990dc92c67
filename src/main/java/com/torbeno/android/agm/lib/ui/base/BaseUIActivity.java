/*
 * Builds a configurable activity skeleton from a bit set of options and exposes setters that work
 * on whichever views that set produced. init resets the flags, loads mOptions from initOptions and
 * prepares eight empty menu slots; initBaseViews reads mOptions, so init must run before it.
 * initBaseViews picks a drawer or plain root, fills ViewStubs for the app bar, toolbar, custom
 * views, tabs, content area and nav bar, and calls each subclass hook right before the result of
 * that hook is used. The later setters (title, navigation, menus, loading/empty/retry, status bar)
 * return early or do nothing when the option or view they need is absent. Every touch passes
 * through a GestureDetector whose fling callback calls one of four direction listeners.
 */
package com.torbeno.android.agm.lib.ui.base;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.res.TypedArray;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.MenuRes;
import android.support.annotation.NonNull;
import android.support.annotation.StringRes;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.NavigationView;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.util.SparseArray;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TabHost;
import android.widget.TextView;

import com.torbeno.android.agm.lib.base.utils.UtilList;
import com.torbeno.android.agm.lib.base.utils.UtilLog;
import com.torbeno.android.agm.lib.base.utils.UtilString;
import com.torbeno.android.agm.lib.ui.R;
import com.torbeno.android.agm.lib.ui.widget.popup.PopupMenu;
import com.torbeno.android.agm.lib.ui.widget.tabhost.FragmentTabHost;
import com.torbeno.android.agm.lib.ui.widget.view.DilatingDotsProgressBar;
import com.readystatesoftware.systembartint.SystemBarTintManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 基于BaseActivity的UI通用抽象类
 * 
 */
public abstract class BaseUIActivity extends BaseActivity implements View.OnClickListener, GestureDetector.OnGestureListener, View.OnTouchListener, TabHost.OnTabChangeListener {

	/**
	 * Values of the styleable titleGravity attribute. In center mode the title goes to a separate
	 * TextView; in left mode it goes to the Toolbar's own title and subtitle.
	 */
	private static final int	TOOLBAR_TITLE_GRAVITY_LEFT		= 0;
	private static final int	TOOLBAR_TITLE_GRAVITY_CENTER	= 1;

	/**
	 * Created lazily by setStatusBarColor, and only on KitKat, where the window has no status bar
	 * color API.
	 */
	private SystemBarTintManager mSbtManager;

	/**
	 * Filled by addAppTab while initAppTabs runs, then handed to the ViewPager adapter in
	 * initBaseViews; stays null if no tab was added.
	 */
	private List<FragmentTab>	mAppTabs;
	/**
	 * Set through setAppCustomLayout from initAppCustom; the custom app bar stub is inflated only
	 * when this value is positive.
	 */
	private int					mAppCustomLayoutRes;
	/**
	 * Only assigned on the plain toolbar path; otherwise it keeps its default 0, which equals
	 * TOOLBAR_TITLE_GRAVITY_LEFT.
	 */
	private int					mTitleGravity;
	private int					mNavCustomLayoutRes;
	private List<FragmentTab>	mNavTabs;
	/**
	 * Read when nav tab indicators are built in initBaseViews, so it must be set before or inside
	 * initNavTabs to affect them.
	 */
	public Typeface		nacTabTypeface;
	/**
	 * When false, both status bar and navigation bar color setters return without doing anything.
	 */
	private boolean				mSystembarEnabled;
	/**
	 * Becomes true once setStatusBarColor gets past its guards; initBaseViews uses it to decide
	 * whether initSystemBar already chose a color or white must be applied.
	 */
	private boolean				mIsInitStatusBarColor;
	private DrawerLayout		mDlLayout;
	private NavigationView		mNvDrawer;
	private LinearLayout		mViewTitleTop;

	/**
	 * Bit set tested by withOption; a test passes if the mask shares any bit with it.
	 */
	private long							mOptions;

	private View							mViewShadow;
	private CollapsingToolbarLayout			mCtlLayout;
	private Toolbar							mToolbar;
	private MenuItem.OnMenuItemClickListener mNavigationListener;
	/**
	 * Fixed table of eight menu ids. A null value marks a free slot. SparseArray keeps keys
	 * sorted, so iteration goes by ascending id, not by insertion order.
	 */
	private SparseArray<MenuBase>			mMenus;

	private TextView						mTvTitle;

	private TabLayout						mTabLayout;

	private RecyclerView					mUrvContent;

	private FrameLayout						mFlContent;

	private FragmentTabHost					mTabHost;

	private DilatingDotsProgressBar			mPwLoading;
	private TextView						mTvEmpty;
	private TextView						mTvRetry;
	private OnRetryListener					mRetryListener;

	/**
	 * Built on the first setWaitingDialog(true) and reused for every later show.
	 */
	private Dialog							mWaitDialog;
	// 手势
	private GestureDetector mGestureDetector;
	/**
	 * Minimum travel in pixels for a fling. It is checked on both the horizontal and the vertical
	 * axis.
	 */
	private int verticalMinDistance = 180;
	private int minVelocity = 0;

	@Override
	protected void init(Bundle savedInstanceState) {
		mIsInitStatusBarColor = false;

		mSystembarEnabled = true;

		mOptions = initOptions();

		// Each key is registered with a null value so that addMenu can find free slots by walking
		// the keys.
		mMenus = new SparseArray<MenuBase>(8);
		mMenus.put(R.id.res_id_menu_item0, null);
		mMenus.put(R.id.res_id_menu_item1, null);
		mMenus.put(R.id.res_id_menu_item2, null);
		mMenus.put(R.id.res_id_menu_item3, null);
		mMenus.put(R.id.res_id_menu_item4, null);
		mMenus.put(R.id.res_id_menu_item5, null);
		mMenus.put(R.id.res_id_menu_item6, null);
		mMenus.put(R.id.res_id_menu_item7, null);

	}

	/**
	 * 初始化Activity选项<br>
	 * <BR>
	 * 选项之间有互斥的问题
	 * 
	 * @return
	 */
	@SuppressLint("NewApi")
	@Override
	protected long initOptions() {
		// 65569 = 65536 + 32 + 1, so by default withOption passes for 1 (system bar handling), 32
		// (plain toolbar) and 65536 (static content layout).
		return 65569L;
	}

	@Override
	protected void initLayout() {
	}

	@SuppressWarnings("deprecation")
	@SuppressLint({ "NewApi", "InflateParams" })
	@Override
	protected void initBaseViews() {

		// 281474976710656 is 2^48. It picks the drawer root; both roots must contain the same stub
		// ids, because every lookup after this point is shared. super.setContentView is used
		// because this class overrides setContentView to add views into mFlContent instead.
		if (withOption(281474976710656L)) {
			super.setContentView(R.layout.res_activity_base_drawer_ui);
			mNvDrawer = (NavigationView) this.findViewById(R.id.base_id_darwer);
			mDlLayout = (DrawerLayout) this.findViewById(R.id.base_id_drawer_layout);
			// Runs after both drawer fields are assigned, so the hook can call setDrawerHeaderView
			// and setDrawerMenu.
			initDrawerView();
		}
		else super.setContentView(R.layout.res_activity_base_ui);

		// 如果Window没有明确设置为全屏，则系统横条功能为启用的状态
		if ( ( this.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN ) != WindowManager.LayoutParams.FLAG_FULLSCREEN ) {
			if (withOption(1L)) {
				initSystemBar();
				// 如果没有在initSystemBar()设置状态栏颜色，此处对状态栏颜色进行初始化
				if (!mIsInitStatusBarColor) setStatusBarResource(R.color.res_color_white);
			}
			else {
				this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
			}
		}

		ViewStub stub;

		// 240 = 16 + 32 + 64 + 128, so any of the custom view, toolbar, collapsing toolbar or tab
		// bits makes the app bar stub inflate.
		if (withOption(240L)) {
			stub = (ViewStub) this.findViewById(R.id.base_id_appbar_stub);
			// Bit 64 swaps in a layout that contains a CollapsingToolbarLayout; the toolbar stub
			// is not used on that path.
			if (withOption(64L)) stub.setLayoutResource(R.layout.res_layout_base_appbar_collapsed_toolbar);
			else stub.setLayoutResource(R.layout.res_layout_base_appbar);
			stub.inflate();

			// 有CollapsingToolbar
			if (withOption(64L)) {
				mCtlLayout = (CollapsingToolbarLayout) this.findViewById(R.id.base_id_appbar_collapsed_layout);
				mCtlLayout.setCollapsedTitleTextAppearance(R.style.res_style_toolbar_collapsed_title_text);
				mCtlLayout.setExpandedTitleTextAppearance(R.style.res_style_toolbar_expanded_title_text);
				mToolbar = (Toolbar) this.findViewById(R.id.base_id_appbar_toolbar);
				// The toolbar becomes the support action bar with its built-in title turned off,
				// so the title only shows through the setTitle overloads. initAppToobar is called
				// after that setup is done.
				this.setSupportActionBar(mToolbar);
				this.getSupportActionBar().setDisplayShowTitleEnabled(false);
				this.initAppToobar();
			}
			else {
				// 有Toolbar
				if (withOption(32L)) {
					// Bit 32 inflates a plain toolbar only when bit 64 is off, so the two toolbar
					// layouts never exist together.
					stub = (ViewStub) this.findViewById(R.id.base_id_appbar_toolbar_stub);
					stub.setLayoutResource(R.layout.res_layout_base_appbar_toolbar);
					stub.inflate();
					mToolbar = (Toolbar) this.findViewById(R.id.base_id_appbar_toolbar);

					// 读取style中设置的toolbar title布局方式
					TypedArray attrs = this.obtainStyledAttributes(R.style.res_style_toolbar_title_gravity, R.styleable.Toolbar);
					// Falls back to center when the style does not define titleGravity.
					mTitleGravity = attrs.getInt(R.styleable.Toolbar_titleGravity, TOOLBAR_TITLE_GRAVITY_CENTER);
					attrs.recycle();
					// Center mode keeps mTvTitle for setTitle. Left mode leaves mTvTitle null and
					// styles the Toolbar's own title and subtitle text instead.
					if (TOOLBAR_TITLE_GRAVITY_CENTER == mTitleGravity) {
						mTvTitle = (TextView) this.findViewById(R.id.base_id_appbar_toolbar_title);
					}
					else {
						mToolbar.setTitleTextAppearance(this, R.style.res_style_toolbar_title_text);
						mToolbar.setSubtitleTextAppearance(this, R.style.res_style_toolbar_subtitle_text);
					}
					this.setSupportActionBar(mToolbar);
					this.getSupportActionBar().setDisplayShowTitleEnabled(false);
					this.initAppToobar();

					// 有Toolbar，并且App Bar可以被Content中的View隐藏
					if (withOption(128L)) {
						// SCROLL with ENTER_ALWAYS lets the toolbar scroll away with the content
						// and come back on any reverse scroll. Bit 128 controls this as well as
						// the tabs and the ViewPager content.
						AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) mToolbar.getLayoutParams();
						params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
					}
				}
			}

			// 有Custom View
			if (withOption(16L)) {
				// initAppCustom is expected to call setAppCustomLayout; if it does not, the layout
				// id stays 0 and the custom stub is never inflated.
				this.initAppCustom();
				if (0 < mAppCustomLayoutRes) {
					stub = (ViewStub) this.findViewById(R.id.base_id_appbar_custom_stub);
					stub.setLayoutResource(mAppCustomLayoutRes);
					View v = stub.inflate();

					// 没有启用CollapsingToolbasLayout,但是有Toolbar可以被隐藏
					if (!withOption(64L) && withOption(128L)) {
						if (!withOption(32L)) {
							stub = (ViewStub) this.findViewById(R.id.base_id_appbar_toolbar_stub);
							AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) stub.getLayoutParams();
							params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
						}
						// The inflated custom view gets the same scroll flags, so it hides along
						// with the toolbar.
						AppBarLayout.LayoutParams params = (AppBarLayout.LayoutParams) v.getLayoutParams();
						params.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS);
					}
				}
			}

			// 有Tabs
			if (withOption(128L)) {
				// mTabLayout is assigned before initAppTabs because addAppTab returns early while
				// mTabLayout is null.
				stub = (ViewStub) this.findViewById(R.id.base_id_appbar_tabs_stub);
				stub.setLayoutResource(R.layout.res_layout_base_appbar_tabs);
				stub.inflate();
				mTabLayout = (TabLayout) this.findViewById(R.id.base_id_appbar_tabs);
				this.initAppTabs();
			}
		}

		// The content branches are tested in order and the first match wins: 128 ViewPager, 2^41
		// nav tabs, 1835008 (bits 18–20) RecyclerView, 131072 scroll, 65536 static. With the
		// default 65569, only the static branch matches.
		stub = (ViewStub) this.findViewById(R.id.base_id_content_stub);
		// 用滚动的Fragment填放，仅仅支持填充Fragment
		if (withOption(128L)) {
			stub.setLayoutResource(R.layout.res_layout_base_content_viewpager);
			stub.inflate();
			mViewShadow = this.findViewById(R.id.base_id_content_shadow_top);
			ViewPager content = (ViewPager) this.findViewById(R.id.base_id_content_viewpager);
			// The adapter gets the list that initAppTabs filled just above, so app tabs have to be
			// added inside that hook.
			content.setAdapter(new FragmentTabAdapter(this.getSupportFragmentManager(), mAppTabs));
			mTabLayout.setupWithViewPager(content);
		}
		// 用导航Tab布局，填入的页面必须为Fragment
		else if(withOption(2199023255552L)) {
			stub.setLayoutResource(R.layout.res_layout_base_content_navtabs);
			stub.inflate();
			mViewShadow = this.findViewById(R.id.base_id_content_shadow_top);
		}
		// 用RecyclerView填充
		else if (withOption(1835008L)) {
			stub.setLayoutResource(R.layout.res_layout_base_content_recycler);
			stub.inflate();
			mViewShadow = this.findViewById(R.id.base_id_content_shadow_top);

			mUrvContent = (RecyclerView) this.findViewById(R.id.base_id_content_recycler);
			mPwLoading = (DilatingDotsProgressBar) this.findViewById(R.id.base_id_content_progress);
			mTvEmpty = (TextView) this.findViewById(R.id.base_id_content_empty);
			mTvRetry = (TextView) this.findViewById(R.id.base_id_content_retry);
			// Clicks on the retry view are handled in onClick, which calls the retry listener.
			mTvRetry.setOnClickListener(this);
		}
		// 用滚动布局填充
		else if (withOption(131072L)) {
			stub.setLayoutResource(R.layout.res_layout_base_content_scroll);
			stub.inflate();
			mViewShadow = this.findViewById(R.id.base_id_content_shadow_top);

			mFlContent = (FrameLayout) this.findViewById(R.id.base_id_content_root);
			mPwLoading = (DilatingDotsProgressBar) this.findViewById(R.id.base_id_content_progress);
			mTvEmpty = (TextView) this.findViewById(R.id.base_id_content_empty);
			mTvRetry = (TextView) this.findViewById(R.id.base_id_content_retry);
			mTvRetry.setOnClickListener(this);
		}
		// 用静态布局填充
		else if (withOption(65536L)) {
			stub.setLayoutResource(R.layout.res_layout_base_content_custom);
			stub.inflate();
			// mViewTitleTop exists only in the static layout; setTitleView does nothing on every
			// other content path.
			mViewTitleTop = (LinearLayout) this.findViewById(R.id.base_id_title_top);
			mViewShadow = this.findViewById(R.id.base_id_content_shadow_top);

			mFlContent = (FrameLayout) this.findViewById(R.id.base_id_content_root);
			mPwLoading = (DilatingDotsProgressBar) this.findViewById(R.id.base_id_content_progress);
			mTvEmpty = (TextView) this.findViewById(R.id.base_id_content_empty);
			mTvRetry = (TextView) this.findViewById(R.id.base_id_content_retry);
			mTvRetry.setOnClickListener(this);
		}
		if (null != mViewShadow) {
			// 241 = 240 + 1, so the top shadow shows when any app bar bit or the system bar bit is
			// set.
			if (withOption(241L)) mViewShadow.setVisibility(View.VISIBLE);
			else mViewShadow.setVisibility(View.GONE);
		}

		// This test matches the content branch: nav tabs are used only when ViewPager tabs (128)
		// are off, so the navtabs content root exists for the tab host.
		if (!withOption(128L) && withOption(2199023255552L)) {
			stub = (ViewStub) findViewById(R.id.base_id_navbar_stub);
			stub.setLayoutResource(R.layout.res_layout_base_navbar_tabs);
			stub.inflate();
			this.initNavTabs();

			// When initNavTabs adds no tabs, mTabHost stays null, and getCurrentTab,
			// setOnTabChanged and setNavTabDotVisibility must not be relied on.
			if (UtilList.isNotEmpty(mNavTabs)) {
				mTabHost = (FragmentTabHost) this.findViewById(android.R.id.tabhost);
				// Tab fragments are placed in base_id_content_root from the navtabs content layout
				// inflated earlier.
				mTabHost.setup(this, this.getSupportFragmentManager(), R.id.base_id_content_root);
				mTabHost.setOnTabChangedListener(this);
				FragmentTab fragmentTab;
				for (int i = 0; i < mNavTabs.size(); i++) {
					fragmentTab = mNavTabs.get(i);
					// The tab tag is the fragment class name; FragmentTabHost tells tabs that
					// share a class apart by position.
					mTabHost.addTab(mTabHost.newTabSpec(fragmentTab.getFragmentClazz().getName())
					                        .setIndicator(newTabIndicator(fragmentTab.getTitle(), fragmentTab.getIcon())), fragmentTab.getFragmentClazz(), null);
				}
				mTabHost.getTabWidget().setDividerDrawable(null);
				// Child 0 exists because mNavTabs is not empty. The listener is read when the
				// click happens, so setOnFirstTabClickListener can be called after setup.
				mTabHost.getTabWidget().getChildAt(0).setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						if(null!=mOnFirstTabClickListener){
							mOnFirstTabClickListener.onFirstTabClick(v);
						}
					}
				});
			}
		}
		// 有NavBar
		else if (withOption(1099511627776L)) {
			// Bit 2^40 gives a custom nav bar only when the nav tab branch did not run.
			// initNavCustom must call setNavCustomLayout, or nothing is inflated.
			this.initNavCustom();
			if (0 < mNavCustomLayoutRes) {
				stub = (ViewStub) this.findViewById(R.id.base_id_navbar_stub);
				stub.setLayoutResource(mNavCustomLayoutRes);
				stub.inflate();
			}
		}
		// The detector is created last; dispatchTouchEvent and onTouch use mGestureDetector
		// without a null check, so touches depend on this step having run.
		this.initGesture();
	}

	protected FragmentTabHost getTabHost() {
		return mTabHost;
	}

	public int getCurrentTab() {
		// Needs the nav tab host, which exists only when nav tabs were set up.
		return mTabHost.getCurrentTab();
	}

	public void setSystemBarEnabled(boolean enable) {
		mSystembarEnabled = enable;
	}

	/**
	 * 设置状态栏颜色
	 * 
	 * @param color
	 */
	public void setStatusBarColor(int color) {
		if (!mSystembarEnabled || !withOption(1L)) return;
		mIsInitStatusBarColor = true;
		Window window = this.getWindow();
		// KitKat has no window status bar color, so the status bar is made translucent and a tint
		// view colors it. Color.alpha gives the 0–255 alpha byte; for example 0x80FFFFFF gives
		// 128.
		if ((Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) || (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT_WATCH)) {
			if (null == mSbtManager) {
				// create our manager instance after the content view is set
				WindowManager.LayoutParams winParams = window.getAttributes();
				final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
				winParams.flags |= bits;
				window.setAttributes(winParams);

				mSbtManager = new SystemBarTintManager(this);
				mSbtManager.setStatusBarTintEnabled(true);
			}
			mSbtManager.setStatusBarTintColor(color);
			mSbtManager.setStatusBarAlpha(Color.alpha(color));
		}
		else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) window.setStatusBarColor(color);
	}

	public void setStatusBarResource(@ColorRes int colorId) {
		this.setStatusBarColor(this.getResources().getColor(colorId));
	}

	/**
	 * 设置导航栏颜色
	 * 
	 * @param color
	 */
	public void setNavigationBarColor(int color) {
		// Uses the same guards as the status bar, but only acts on Lollipop and later.
		if (!mSystembarEnabled || !withOption(1L)) return;

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			this.getWindow().setNavigationBarColor(color);
		}
	}

	public void setNavigationBarResource(@ColorRes int colorId) {
		setNavigationBarColor(this.getResources().getColor(colorId));
	}

	/**
	 * 设置Title
	 * 
	 * @param title
	 * @see android.app.Activity#setTitle(java.lang.CharSequence)
	 */
	public void setTitle(String title) {
		// The title goes to the collapsing layout, the centered TextView or the Toolbar, depending
		// on options and gravity; with neither 64 nor 32 set, the call does nothing.
		if (withOption(64L)) {
			if (null != mCtlLayout) mCtlLayout.setTitle(title);
		}
		else if (withOption(32L)) {
			if (TOOLBAR_TITLE_GRAVITY_CENTER == mTitleGravity) {
				if (null != mTvTitle) mTvTitle.setText(title);
			}
			else {
				if (null != mToolbar) mToolbar.setTitle(title);
			}
		}
	}
	
	public View returnTitle() {
		// Gives the centered title TextView; the result is null in left mode or when no toolbar
		// was inflated.
		if (null != mTvTitle) return mTvTitle ;
		else return null;
	}

	/*
	 * (non-Javadoc)
	 * @see android.app.Activity#setTitle(int)
	 */
	@Override
	public void setTitle(@StringRes int titleId) {
		this.setTitle(this.getString(titleId));
	}

	/**
	 * 设置SubTitle
	 * 
	 * @param subtitle
	 */
	public void setSubTitle(String subtitle) {
		// Subtitles work only for a plain toolbar in left mode; the centered layout has no
		// subtitle view.
		if (withOption(32L) && TOOLBAR_TITLE_GRAVITY_LEFT == mTitleGravity) {
			if (null != mToolbar) mToolbar.setSubtitle(subtitle);
		}
	}

	public void setSubTitle(@StringRes int subtitleId) {
		this.setSubTitle(this.getString(subtitleId));
	}

	public void setNavigation(@DrawableRes int iconId) {
		// Decodes the drawable resource into a bitmap. The default listener finishes the activity
		// when the home button is pressed.
		setNavigation(new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), iconId)), new MenuItem.OnMenuItemClickListener() {

			@Override
			public boolean onMenuItemClick(MenuItem item) {
				BaseUIActivity.this.finish();
				return false;
			}
		});
	}

	/**
	 * 设置导航栏，默认事件处理：关闭当前Activity
	 * 
	 * @param drawable
	 */
	public void setNavigation(Drawable drawable) {
		setNavigation(drawable, new MenuItem.OnMenuItemClickListener() {

			@Override
			public boolean onMenuItemClick(MenuItem item) {
				BaseUIActivity.this.finish();
				return false;
			}
		});
	}

	/**
	 * 使用drawableId,设置导航栏
	 * 
	 * @param iconId
	 * @param listener
	 */
	public void setNavigation(@DrawableRes int iconId, MenuItem.OnMenuItemClickListener listener) {
		setNavigation(new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), iconId)), listener);
	}

	/**
	 * 使用drawable，设置导航栏
	 * 
	 * @param drawable
	 * @param listener
	 */
	public void setNavigation(Drawable drawable, MenuItem.OnMenuItemClickListener listener) {
		// 96 = 32 + 64, so either kind of toolbar is enough. The listener is stored even if
		// mToolbar is null, and onOptionsItemSelected calls it for android.R.id.home.
		if (!withOption(96L)) return;
		if (null != mToolbar) mToolbar.setNavigationIcon(drawable);
		mNavigationListener = listener;
	}

	/**
	 * 使用logoId,设置标题前面的logo图标
	 * 
	 * @param logoId
	 */
	public void setLogo(@DrawableRes int logoId) {
		setLogo(new BitmapDrawable(getResources(), BitmapFactory.decodeResource(getResources(), logoId)));
	}

	/**
	 * 设置标题前面logo图标
	 * 
	 * @param drawable
	 */
	public void setLogo(Drawable drawable) {
		if (!withOption(96L)) return;
		if (null != mToolbar) mToolbar.setLogo(drawable);
	}

	@SuppressWarnings("deprecation")
	@Override
	public boolean onPrepareOptionsMenu(Menu menu) {
		// Rebuilds the whole menu from mMenus each time; addMenu and hideMenu call
		// invalidateOptionsMenu so that this method runs again.
		menu.clear();
		for (int i = 0; i < mMenus.size(); i++) {
			MenuBase menuBase = mMenus.valueAt(i);
			if (null == menuBase) continue;
			if (menuBase instanceof MenuTxt) {
				MenuTxt menuTxt = (MenuTxt) menuBase;
				MenuItem menuItem = menu.add(0, menuTxt.getMenuId(), menuTxt.getOrder(), menuTxt.getTitle());
				menuItem.setShowAsAction(menuTxt.getShowAsAction());
			}
			else if (menuBase instanceof MenuImg) {
				MenuImg menuImg = (MenuImg) menuBase;
				MenuItem menuItem = menu.add(0, menuImg.getMenuId(), menuImg.getOrder(), menuImg.getTitle());
				menuItem.setIcon(menuImg.getIcon());
				menuItem.setShowAsAction(menuImg.getShowAsAction());
			}
			else if (menuBase instanceof MenuSearch) {
				MenuSearch menuSearch = (MenuSearch) menuBase;
				MenuItem menuItem = menu.add(0, menuSearch.getMenuId(), menuSearch.getOrder(), menuSearch.getTitle());
				// A new SearchView is created on each rebuild, and the stored query listener is
				// attached to it again.
				SearchView searchView = new SearchView(this);
				searchView.setOnQueryTextListener(menuSearch.getListener());
				menuItem.setActionView(searchView);
				menuItem.setShowAsAction(menuSearch.getShowAsAction());
			}
			else if (menuBase instanceof MenuPopup) {
				MenuPopup menuPopup = (MenuPopup) menuBase;
				MenuItem menuItem = menu.add(0, menuPopup.getMenuId(), menuPopup.getOrder(), menuPopup.getTitle());
				menuItem.setIcon(menuPopup.getIcon());
				menuItem.setShowAsAction(menuPopup.getShowAsAction());
			}
		}
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int menuId = item.getItemId();
		MenuBase menuBase = mMenus.get(menuId);
		// 导航事件
		if (android.R.id.home == menuId) {
			if (null != mNavigationListener) mNavigationListener.onMenuItemClick(item);
		}
		// Menu点击事件
		else if (null != menuBase) {
			if (menuBase instanceof MenuTxt) {
				MenuItem.OnMenuItemClickListener listener = ((MenuTxt) menuBase).getListener();
				if (null != listener) listener.onMenuItemClick(item);
			}
			else if (menuBase instanceof MenuImg) {
				MenuItem.OnMenuItemClickListener listener = ((MenuImg) menuBase).getListener();
				if (null != listener) listener.onMenuItemClick(item);
			}
			else if (menuBase instanceof MenuPopup) {
				MenuPopup menuPopup = (MenuPopup) menuBase;
				// The popup is anchored to the toolbar's action view with the slot id, so
				// MenuPopup needs a toolbar to exist.
				View anchor = mToolbar.findViewById(menuPopup.getMenuId());
				PopupMenu popupMenu = new PopupMenu(this, anchor);
				popupMenu.getMenuInflater().inflate(menuPopup.getMenuRes(), popupMenu.getMenu());
				popupMenu.show();
				PopupMenu.OnMenuItemClickListener listener = menuPopup.getListener();
				if (null != listener) {
					popupMenu.setOnMenuItemClickListener(listener);
				}
			}
		}
		// The super result is returned even after a listener handled the item.
		return super.onOptionsItemSelected(item);
	}

	/**
	 * 添加Menu
	 * 
	 * @param menu
	 */
	public void addMenu(@NonNull MenuBase menu) {
		// A menu that was already added has its slot key as its id, so the get check rejects it. A
		// new menu with id 0 passes that check. The first free key in ascending order is used; if
		// all eight slots are taken, the menu is silently dropped.
		if (!withOption(96L) || null == menu || mMenus.get(menu.getMenuId()) != null) return;

		for (int i = 0; i < mMenus.size(); i++) {
			int key = mMenus.keyAt(i);
			if (mMenus.get(key) != null) continue;
			menu.setMenuId(key);
			mMenus.put(key, menu);
			// 刷新菜单，由onPrepareOptionsMenu重新添加
			invalidateOptionsMenu();
			break;
		}
	}

	/**
	 * 隐藏Menu
	 * 
	 * @param menu
	 */
	public void hideMenu(MenuBase menu) {
		if (null == menu) return;
		this.hideMenu(menu.getMenuId());
		// Resetting the id to 0 lets the same object be added again, because mMenus.get(0) returns
		// null.
		menu.setMenuId(0);
	}

	/**
	 * 根据Menu id隐藏Menu
	 * 
	 * @param menuId
	 */
	public void hideMenu(int menuId) {
		// Ignores ids that are unknown or already free. Putting null keeps the key, so the slot
		// can be reused.
		if (null == mMenus.get(menuId)) return;

		mMenus.put(menuId, null);
		// 刷新菜单，由onPrepareOptionsMenu重新添加
		invalidateOptionsMenu();
	}

	// --------------------------------------------
	// custom
	// --------------------------------------------

	/**
	 * 初始化App Bar自定义布局
	 */
	protected void initAppCustom() {
	}

	/**
	 * 设置App Bar自定义布局
	 * 
	 * @param layoutRes
	 */
	public void setAppCustomLayout(@LayoutRes int layoutRes) {
		// Has effect only when called from initAppCustom, because initBaseViews reads the value
		// right after that hook.
		mAppCustomLayoutRes = layoutRes;
	}

	/**
	 * 初始化Toolbar
	 */
	protected void initAppToobar() {
	}

	// --------------------------------------------
	// tab
	// --------------------------------------------

	/**
	 * 初始化App Bar Tab
	 */
	protected void initAppTabs() {
	}

	/**
	 * 添加App Bar Tab
	 * 
	 * @param titleId
	 * @param fragmentClazz
	 */
	public void addAppTab(@StringRes int titleId, Class<? extends BaseUIFragment> fragmentClazz) {
		this.addAppTab(this.getString(titleId), fragmentClazz, null);
	}

	/**
	 * 添加App Bar Tab
	 * 
	 * @param title
	 * @param fragmentClazz
	 */
	public void addAppTab(String title, Class<? extends BaseUIFragment> fragmentClazz) {
		this.addAppTab(title, fragmentClazz, null);
	}

	/**
	 * 添加App Bar Tab
	 * 
	 * @param titleId
	 * @param fragmentClazz
	 * @param args
	 */
	public void addAppTab(@StringRes int titleId, Class<? extends BaseUIFragment> fragmentClazz, Bundle args) {
		this.addAppTab(this.getString(titleId), fragmentClazz, args);
	}

	/**
	 * 添加App Bar Tab
	 * 
	 * @param title
	 * @param fragmentClazz
	 * @param args
	 */
	public void addAppTab(String title, Class<? extends BaseUIFragment> fragmentClazz, Bundle args) {
		// Works only with bit 128 and only after mTabLayout exists, which means from initAppTabs
		// on; blank titles and null classes are dropped. The fragment is created right away with
		// args.
		if (!withOption(128L)) return;
		if (null == fragmentClazz || null == mTabLayout || !UtilString.isNotBlank(title)) return;
		BaseUIFragment fragment = (BaseUIFragment) Fragment.instantiate(this, fragmentClazz.getName(), args);

		if (null == mAppTabs) mAppTabs = new ArrayList<FragmentTab>(4);
		FragmentTab fragmentTab = new FragmentTab();
		fragmentTab.setTitle(title);
		fragmentTab.setFragment(fragment);
		mAppTabs.add(fragmentTab);
	}

	/**
	 * 初始化NavBar Tab
	 */
	protected void initNavTabs() {
	}

	/**
	 * 添加NavBar Tab
	 * 
	 * @param titleId
	 * @param iconId
	 * @param fragmentClazz
	 */
	public void addNavTab(@StringRes int titleId, @DrawableRes int iconId, Class<? extends BaseUIFragment> fragmentClazz) {
		this.addNavTab(this.getString(titleId), iconId, fragmentClazz);
	}

	/**
	 * 添加NavBar Tab
	 * 
	 * @param title
	 * @param iconId
	 * @param fragmentClazz
	 */
	public void addNavTab(String title, @DrawableRes int iconId, Class<? extends BaseUIFragment> fragmentClazz) {
		// Stores only the fragment class; FragmentTabHost creates the fragment. Only tabs added
		// before the setup loop in initBaseViews, which means inside initNavTabs, appear.
		if (!withOption(2199023255552L)) return;
		if (null == fragmentClazz || !UtilString.isNotBlank(title)) return;
		if (null == mNavTabs) mNavTabs = new ArrayList<FragmentTab>(4);
		FragmentTab fragmentTab = new FragmentTab();
		fragmentTab.setTitle(title);
		fragmentTab.setIcon(iconId);
		fragmentTab.setFragmentClazz(fragmentClazz);
		mNavTabs.add(fragmentTab);
	}
	
	/**
	 * 自定义导航的Tab样式
	 */
	public void setNavTabTypeface(Typeface typeface){
		// Affects only indicators built after this call.
		this.nacTabTypeface = typeface;
	}

	/**
	 * 设置提示消息的显示
	 * 
	 * @param tabIndex
	 * @param visibility
	 * 
	 */
	public void setNavTabDotVisibility(int tabIndex, int visibility) {
		if (!withOption(2199023255552L)) return;
		// tabIndex must be a valid tab index; this call does not check the range.
		if (null != mTabHost) mTabHost.getTabWidget().getChildTabViewAt(tabIndex).findViewById(R.id.base_id_tab_dot).setVisibility(visibility);
	}

	// --------------------------------------------
	// content
	// --------------------------------------------
	/**
	 * 获取内容视图的RecyclerView
	 * 
	 * @return
	 */
	public RecyclerView getRecyclerView() {
		return mUrvContent;
	}

	/**
	 * 设置空布局TextView的内容
	 * 
	 * @param textId
	 */
	public void setEmptyText(@StringRes int textId) {
		this.setEmptyText(this.getString(textId));
	}

	/**
	 * 设置空布局TextView
	 * 
	 * @param text
	 */
	public void setEmptyText(String text) {
		// 2199023255680 = 2^41 + 128, so the state setters are no-ops under nav tabs or ViewPager
		// tabs, whose layouts do not set these views. Showing the empty text hides content,
		// loading and retry.
		if(withOption(2199023255680L)) return;
		if (null != mFlContent) mFlContent.setVisibility(View.GONE);
		if (null != mPwLoading) mPwLoading.setVisibility(View.GONE);
		if (null != mTvRetry) mTvRetry.setVisibility(View.GONE);
		if (null != mTvEmpty) {
			mTvEmpty.setVisibility(View.VISIBLE);
			mTvEmpty.setText(text);
		}
	}

	/**
	 * 隐藏空布局TextView
	 */
	public void hideEmptyText() {
		// Leaves the loading and retry views as they are.
		if(withOption(2199023255680L)) return;
		if (null != mFlContent) mFlContent.setVisibility(View.VISIBLE);
		if (null != mTvEmpty) mTvEmpty.setVisibility(View.GONE);
	}

	/**
	 * 显示重试按钮
	 * 
	 * @param show
	 */
	public void setRetry(boolean show) {
		if(withOption(2199023255680L)) return;
		// The retry, loading and empty states exclude each other: showing one hides the content
		// and the other two. Hiding retry shows the content again.
		if (show) {
			if (null != mFlContent) mFlContent.setVisibility(View.GONE);
			if (null != mPwLoading) mPwLoading.setVisibility(View.GONE);
			if (null != mTvRetry) mTvRetry.setVisibility(View.VISIBLE);
			if (null != mTvEmpty) mTvEmpty.setVisibility(View.GONE);
		}
		else {
			if (null != mFlContent) mFlContent.setVisibility(View.VISIBLE);
			if (null != mTvRetry) mTvRetry.setVisibility(View.GONE);
		}
	}

	public void setOnRetryListener(OnRetryListener listener) {
		mRetryListener = listener;
	}

	private void retry() {
		// Called from onClick when the retry view is tapped; does nothing until a listener is set.
		if (null != mRetryListener) mRetryListener.onRetry();
	}

	public interface OnRetryListener {
		void onRetry();
	}

	/**
	 * 显示加载动画
	 * 
	 * @param show
	 */
	public void setLoading(boolean show) {
		// Hiding the loading view does not touch the empty or retry views, so a state set earlier
		// stays visible.
		if(withOption(2199023255680L)) return;
		if (show) {
			if (null != mFlContent) mFlContent.setVisibility(View.GONE);
			if (null != mPwLoading) mPwLoading.setVisibility(View.VISIBLE);
			if (null != mTvRetry) mTvRetry.setVisibility(View.GONE);
			if (null != mTvEmpty) mTvEmpty.setVisibility(View.GONE);
		}
		else {
			if (null != mFlContent) mFlContent.setVisibility(View.VISIBLE);
			if (null != mPwLoading) mPwLoading.setVisibility(View.GONE);
		}
	}

	/**
	 * 添加顶部View
	 * @param layoutRes
	 */
	public void setTitleView(@LayoutRes int layoutRes) {
		// Each call appends one more inflated view to the top container; non-positive ids are
		// ignored.
		if (layoutRes > 0) {
			View view = LayoutInflater.from(this).inflate(layoutRes, null);
			if (null != mViewTitleTop) {
				mViewTitleTop.setVisibility(View.VISIBLE);
				mViewTitleTop.addView(view);
			}
		}
	}

	/**
	 * 设置content视图
	 * 
	 * @param layoutRes
	 * @see android.app.Activity#setContentView(android.view.View)
	 */
	@Override
	public void setContentView(@LayoutRes int layoutRes) {
		if (layoutRes > 0) {
			// Inflated with no parent, so the root's XML layout params are dropped and
			// MATCH_PARENT is applied when the view is added.
			View v = LayoutInflater.from(this).inflate(layoutRes, null);
			this.setContentView(v);
		}
	}

	/**
	 * 设置content视图
	 * 
	 * @param view
	 * @see android.app.Activity#setContentView(android.view.View)
	 */
	@Override
	public void setContentView(View view) {
		// 196608 = 65536 + 131072, so only the static and scroll content areas accept views.
		// Repeated calls stack views in the same FrameLayout.
		if (!withOption(196608L)) return;

		if (null != view && null != mFlContent) {
			mFlContent.addView(view, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
		}
	}

	// --------------------------------------------
	// drawer
	// --------------------------------------------
	protected void initDrawerView() {
	}

	/**
	 * 设置DrawerHeaderView
	 * 
	 * @param layoutRes
	 * @return
	 */
	public View setDrawerHeaderView(@LayoutRes int layoutRes) {
		// Needs the drawer root (2^48); returns the inflated header so the caller can find its
		// children.
		if (null != mNvDrawer) return mNvDrawer.inflateHeaderView(layoutRes);
		else return null;
	}

	/**
	 * 设置Drawer Menu
	 * 
	 * @param menuRes
	 */
	public void setDrawerMenu(@MenuRes int menuRes) {
		if (null != mNvDrawer) mNvDrawer.inflateMenu(menuRes);
	}

	/**
	 * 设置侧栏菜单项的选择监听事件
	 * 
	 * @param listener
	 */
	public void setDrawerMenuItemSelectedListener(NavigationView.OnNavigationItemSelectedListener listener) {
		if (null != mNvDrawer) mNvDrawer.setNavigationItemSelectedListener(listener);
	}

	/**
	 * 打开侧栏
	 * 
	 * @param gravity
	 */
	public void openDrawer(int gravity) {
		if (null != mDlLayout) mDlLayout.openDrawer(gravity);
	}

	/**
	 * 关闭侧栏
	 * 
	 * @param gravity
	 */
	public void closeDrawer(int gravity) {
		if (null != mDlLayout) mDlLayout.closeDrawer(gravity);
	}

	/**
	 * 获取侧栏状态
	 * 
	 * @param gravity
	 * @return
	 */
	public boolean getDrawerState(int gravity) {
		if (null != mDlLayout) return mDlLayout.isDrawerOpen(gravity);
		else return false;
	}

	// --------------------------------------------
	// listener
	// --------------------------------------------
	@Override
	public void onClick(View v) {
		// Only the retry view is handled here; a subclass that overrides onClick must call super
		// to keep retry working.
		if (v.getId() == R.id.base_id_content_retry) {
			this.retry();
		}
	}

	public void setOnTabChanged(int index) {
		// Indexes outside 0 to tab count minus 1 are ignored; the tab host must exist.
		if (index >= 0 && index < mTabHost.getTabWidget().getTabCount()) mTabHost.setCurrentTab(index);
	}

	@Override
	public void onTabChanged(String tabId) {
	}

	private boolean withOption(long option) {
		// Passes on any shared bit, so withOption(240L) is true even when only 64 is set.
		return 0 != (option & mOptions);
	}

	/**
	 * 显示等待动画
	 * 
	 * @param show
	 */
	public void setWaitingDialog(boolean show) {
		if (show) {
			DilatingDotsProgressBar progressBar;
			if (null == mWaitDialog) {
				// The first show builds the dialog and starts the dots animation; later shows
				// reuse the same dialog and restart the animation with show(0). A touch outside
				// the dialog does not close it.
				mWaitDialog = new AlertDialog.Builder(this, R.style.res_theme_dialog_waiting).setView(R.layout.res_layout_base_progress).show();
				progressBar = (DilatingDotsProgressBar) mWaitDialog.findViewById(R.id.progress);
				progressBar.show(0);
				mWaitDialog.setCanceledOnTouchOutside(false);
			}
			else if (!mWaitDialog.isShowing()) {
				mWaitDialog.show();
				progressBar = (DilatingDotsProgressBar) mWaitDialog.findViewById(R.id.progress);
				progressBar.show(0);
			}
		}
		else {
			// Hiding does nothing unless the dialog exists and is showing.
			if (null != mWaitDialog && mWaitDialog.isShowing()) mWaitDialog.cancel();
		}
	}

	/**
	 * 初始化NavBar自定义布局
	 */
	protected void initNavCustom() {
	}

	/**
	 * 设置NavBar自定义布局
	 * 
	 * @param layoutRes
	 */
	public void setNavCustomLayout(@LayoutRes int layoutRes) {
		// Has effect only when called from initNavCustom, whose result initBaseViews reads right
		// away.
		mNavCustomLayoutRes = layoutRes;
	}

	@Override
	protected void initViews() {

	}

	@Override
	public boolean onDown(MotionEvent e) {
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {

	}

	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		return false;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return false;
	}

	@Override
	public void onLongPress(MotionEvent e) {

	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
						   float velocityY) {
		UtilLog.d("velocityX=" + velocityX + ",velocityY=" + velocityY);
		try {
			// A leftward fling needs the start x minus the end x to exceed 180 and |vx| to exceed
			// twice |vy|. Example: x from 500 to 250 gives 250 > 180, and vx −1200 with vy 300
			// gives 1200 > 600, so toLeft fires. The horizontal and vertical ratio tests exclude
			// each other, so at most one listener fires.
			if (e1.getX() - e2.getX() > verticalMinDistance && Math.abs(velocityX) > Math.abs(velocityY) * 2) {
				if (mPullToLeftListener != null) mPullToLeftListener.toLeft();
			} else if (e2.getX() - e1.getX() > verticalMinDistance && Math.abs(velocityX) > Math.abs(velocityY) * 2) {
				if (mPullToRightListener != null) mPullToRightListener.toRight();
			}
			if (e1.getY() - e2.getY() > verticalMinDistance && Math.abs(velocityY) > Math.abs(velocityX) * 2) {
				if (mPullToTopListener != null) mPullToTopListener.toTop();
			} else if (e2.getY() - e1.getY() > verticalMinDistance && Math.abs(velocityY) > Math.abs(velocityX) * 2) {
				if (mPullToBottomListener != null) mPullToBottomListener.toBottom();
			}
		} catch (Exception e) {
			UtilLog.e(e.getMessage());
		}
		return false;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Used only by views that register this activity as their touch listener; it passes on
		// whether the detector consumed the event.
		return mGestureDetector.onTouchEvent(event);
	}

	// Tab指示器
	private View newTabIndicator(@StringRes int titleId, @DrawableRes int iconId) {
		return this.newTabIndicator(this.getString(titleId), iconId);
	}

	private View newTabIndicator(String title, int icon) {
		// Inflated with no parent. The icon is set as the image view's background, and the text
		// uses nacTabTypeface when one is set.
		View layout = LayoutInflater.from(this).inflate(R.layout.res_layout_base_navbar_tab_indicator, null);
		ImageView iconView = (ImageView) layout.findViewById(R.id.base_id_tab_img);
		iconView.setBackgroundResource(icon);
		TextView textView = (TextView) layout.findViewById(R.id.base_id_tab_text);
		getAssets();
		if (null!=nacTabTypeface) {
			setFontStyle(textView, nacTabTypeface);
		}
		textView.setText(title);
		return layout;
	}

	public void setFontStyle(TextView textView,Typeface tf){
		textView.setTypeface(tf);
	}

	/**
	 * 系统预留初始化,可在此处对systembar的颜色进行设置
	 */
	protected void initSystemBar() {
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		// Every touch goes to the detector before normal dispatch, so flings are seen whichever
		// child handles the touch. The detector's result is ignored, so gestures never block
		// dispatch.
		mGestureDetector.onTouchEvent(event);
		return super.dispatchTouchEvent(event);
	}
	//---------------------------------------------------	
	// Touch监听方法
	//---------------------------------------------------
	public interface OnPullToLeftListener {
		void toLeft();
	}

	public interface OnPullToRightListener {
		void toRight();
	}

	public interface OnPullToTopListener {
		void toTop();
	}

	public interface OnPullToBottomListener {
		void toBottom();
	}

	public void setOnPullToLeftListener(OnPullToLeftListener listener) {
		mPullToLeftListener = listener;
	}

	public void setOnPullToRightListener(OnPullToRightListener listener) {
		mPullToRightListener = listener;
	}

	public void setOnPullToTopListener(OnPullToTopListener listener) {
		mPullToTopListener = listener;
	}

	public void setOnPullToBottomListener(OnPullToBottomListener listener) {
		mPullToBottomListener = listener;
	}

	private void initGesture() {
		// Passes this activity as the OnGestureListener, so onFling above receives the detected
		// flings.
		mGestureDetector = new GestureDetector(this);
	}

	private OnPullToLeftListener mPullToLeftListener;
	private OnPullToRightListener mPullToRightListener;
	private OnPullToTopListener mPullToTopListener;
	private OnPullToBottomListener mPullToBottomListener;
	/**
	 * Called only from the first nav tab's click listener that initBaseViews installs.
	 */
	private OnFirstTabClickListener mOnFirstTabClickListener;

	public void setOnFirstTabClickListener(OnFirstTabClickListener onFirstTabClickListener) {
		this.mOnFirstTabClickListener = onFirstTabClickListener;
	}

	public interface OnFirstTabClickListener{
		void onFirstTabClick(View view);
	}
}
