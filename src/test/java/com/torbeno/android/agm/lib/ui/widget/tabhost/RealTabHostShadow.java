package com.torbeno.android.agm.lib.ui.widget.tabhost;

import android.widget.TabHost;

import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowViewGroup;

/**
 * Host setting, named in robolectric.properties: Robolectric's own ShadowTabHost and its
 * ShadowTabSpec replace TabHost's tab handling with a fake (indicators not in the TabWidget, no
 * first tab chosen), so FragmentTabHost would never switch a fragment. These shadows implement
 * nothing, which lets TabHost's real code run.
 */
@Implements(TabHost.class)
public class RealTabHostShadow extends ShadowViewGroup {

	@Implements(TabHost.TabSpec.class)
	public static class RealTabSpecShadow {
	}
}
