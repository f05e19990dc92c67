/*
 * Exercises the three base screen kinds under Robolectric, each through a minimal subclass
 * declared here. The subclasses fill in only the hooks their base class asks for: a title and
 * content view, two fragment-backed tabs, or two navigation entries. Each test builds its activity
 * through the full setup lifecycle and then finds the base layout's views by id to check where the
 * title, content and fragments end up. After a tab or nav switch, the tests idle the main looper
 * so pending work runs before they assert.
 */
package com.torbeno.android.agm.lib.ui.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torbeno.android.agm.lib.ui.R;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseNavActivity;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseTabActivity;
import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseTopActivity;
import com.torbeno.android.agm.lib.ui.base.defaults.fragment.BaseSystemFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BaseUIActivityTest {

	/**
	 * An AppCompat light theme without an action bar. Each screen applies it before
	 * super.onCreate, because the AppCompat widgets in the base layouts need an AppCompat theme
	 * and the toolbar comes from the base layout rather than from an action bar.
	 */
	private static final int THEME = android.support.v7.appcompat.R.style.Theme_AppCompat_Light_NoActionBar;

	public static class TopScreen extends BaseTopActivity {

		/**
		 * Kept so the test can check that the view set in initLayout becomes the first child of
		 * the base content root.
		 */
		TextView content;

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			setTheme(THEME);
			super.onCreate(savedInstanceState);
		}

		@Override
		protected void initTop() {
			setTitle("Poem of the day");
		}

		@Override
		protected void initLayout() {
			content = new TextView(this);
			setContentView(content);
		}
	}

	public static class PoemsFragment extends BaseSystemFragment {

		@Override
		protected void initLayout() {
		}

		@Override
		protected void initViews() {
		}
	}

	/**
	 * A distinct subclass so the tests can tell by instanceof which of the two fragments is
	 * showing.
	 */
	public static class NotesFragment extends PoemsFragment {
	}

	public static class TabScreen extends BaseTabActivity {

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			setTheme(THEME);
			super.onCreate(savedInstanceState);
		}

		@Override
		protected void initTop() {
			setTitle("Library");
		}

		@Override
		protected void initTabs() {
			addAppTab("Poems", PoemsFragment.class);
			addAppTab("Notes", NotesFragment.class);
		}
	}

	public static class NavScreen extends BaseNavActivity {

		/**
		 * Records the last tab id passed to onTabChanged. The nav test expects it to be the
		 * fragment's class name, not the label "Me".
		 */
		String changedTo;

		@Override
		protected void onCreate(Bundle savedInstanceState) {
			setTheme(THEME);
			super.onCreate(savedInstanceState);
		}

		@Override
		protected void initReciver() {
		}

		@Override
		protected void initNavs() {
			addNavTab("Today", R.drawable.res_shape_tab_dot, PoemsFragment.class);
			addNavTab("Me", R.drawable.res_shape_tab_dot, NotesFragment.class);
		}

		@Override
		public void onTabChanged(String tabId) {
			changedTo = tabId;
		}
	}

	@Test
	public void topActivityShowsTitleBarWithTitleAboveItsContent() {
		TopScreen screen = Robolectric.buildActivity(TopScreen.class).setup().get();

		TextView title = (TextView) screen.findViewById(R.id.base_id_appbar_toolbar_title);
		assertEquals("Poem of the day", title.getText().toString());
		assertTrue(title.isShown());
		// The title must be a direct child of the toolbar, not just somewhere on screen.
		assertSame(screen.findViewById(R.id.base_id_appbar_toolbar), title.getParent());
		ViewGroup contentRoot = (ViewGroup) screen.findViewById(R.id.base_id_content_root);
		assertSame(screen.content, contentRoot.getChildAt(0));
	}

	@Test
	public void tabActivitySwitchesFragmentOnTabSelect() {
		TabScreen screen = Robolectric.buildActivity(TabScreen.class).setup().get();
		TabLayout tabs = (TabLayout) screen.findViewById(R.id.base_id_appbar_tabs);
		ViewPager pager = (ViewPager) screen.findViewById(R.id.base_id_content_viewpager);
		FragmentTabAdapter adapter = (FragmentTabAdapter) pager.getAdapter();
		assertEquals(2, tabs.getTabCount());
		assertEquals("Notes", tabs.getTabAt(1).getText().toString());
		// Only the current page is marked visible to the user. Tab 0 starts that way and must give
		// the mark up after the switch below.
		assertTrue(adapter.getItem(0).getUserVisibleHint());

		// Selecting a tab has to drive the ViewPager. The looper is idled so the page change and
		// the visibility updates have run before the asserts.
		tabs.getTabAt(1).select();
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(1, pager.getCurrentItem());
		assertTrue(adapter.getItem(1) instanceof NotesFragment);
		assertTrue(adapter.getItem(1).getUserVisibleHint());
		assertFalse(adapter.getItem(0).getUserVisibleHint());
	}

	@Test
	public void navActivitySwitchesFragmentInContentOnTabChange() {
		NavScreen screen = Robolectric.buildActivity(NavScreen.class).setup().get();
		assertTrue(shownFragment(screen) instanceof PoemsFragment);

		// Switches by index. The test then expects the current index, the tab id seen by the
		// callback and the fragment in the content frame to all follow.
		screen.setOnTabChanged(1);
		shadowOf(Looper.getMainLooper()).idle();

		assertEquals(1, screen.getCurrentTab());
		assertEquals(NotesFragment.class.getName(), screen.changedTo);
		assertTrue(shownFragment(screen) instanceof NotesFragment);
	}

	// The attached fragment whose view sits in the nav content frame.
	private static Fragment shownFragment(NavScreen screen) {
		// Other nav fragments may stay in the manager detached or without a view, so only a view
		// whose parent is the content root counts. Returns null when no fragment matches.
		ViewGroup contentRoot = (ViewGroup) screen.findViewById(R.id.base_id_content_root);
		for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
			if (!f.isDetached() && null != f.getView() && f.getView().getParent() == contentRoot) return f;
		}
		return null;
	}
}
