/*
 * Butter Knife binding for ReadingLibraryActivity2. It looks up the list, the two tab text views,
 * their underline views, their containers and the pinned bar in the given root view, and stores
 * them in the activity's fields. It routes clicks on the four tab views to the activity's onClick
 * through a debouncing listener. unbind clears those fields and detaches the listeners; a second
 * call throws.
 */
package com.fenvitro.app.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.fenvitro.app.R;
import com.fenvitro.app.ui.view.xlistview.NXListViewNO;

public class ReadingLibraryActivity2_ViewBinding implements Unbinder {
	private ReadingLibraryActivity2 target;

	/**
	 * The clickable views are kept here so that unbind can remove their listeners.
	 */
	private View libFloatingChoiceView;
	private View readingLibChoiceView;
	private View libFloatingNewView;
	private View readingLibNewView;

	@UiThread
	public ReadingLibraryActivity2_ViewBinding(ReadingLibraryActivity2 target) {
		// Uses the window's decor view as the search root, so every bound id must exist in the
		// activity's own layout.
		this(target, target.getWindow().getDecorView());
	}

	@UiThread
	public ReadingLibraryActivity2_ViewBinding(final ReadingLibraryActivity2 target, View source) {
		this.target = target;

		View view;
		// findRequiredView throws if an id is missing, with the quoted description naming the
		// field and method that needed it.
		target.mXListView = Utils.findRequiredViewAsType(source, R.id.reading_lib_list_view,
				"field 'mXListView'", NXListViewNO.class);
		view = Utils.findRequiredView(source, R.id.lib_floating_choice,
				"field 'libFloatingChoice' and method 'onClick'");
		target.libFloatingChoice = Utils.castView(view, R.id.lib_floating_choice,
				"field 'libFloatingChoice'", TextView.class);
		libFloatingChoiceView = view;
		// DebouncingOnClickListener drops a further click that arrives before the previous one has
		// been handled, so a quick double tap reloads a feed only once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.libViewChoice = Utils.findRequiredView(source, R.id.lib_view_choice,
				"field 'libViewChoice'");
		view = Utils.findRequiredView(source, R.id.reading_lib_choice,
				"field 'readingLibChoice' and method 'onClick'");
		target.readingLibChoice = Utils.castView(view, R.id.reading_lib_choice,
				"field 'readingLibChoice'", RelativeLayout.class);
		readingLibChoiceView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = Utils.findRequiredView(source, R.id.lib_floating_new,
				"field 'libFloatingNew' and method 'onClick'");
		target.libFloatingNew = Utils.castView(view, R.id.lib_floating_new, "field 'libFloatingNew'",
				TextView.class);
		libFloatingNewView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.libViewNew = Utils.findRequiredView(source, R.id.lib_view_new, "field 'libViewNew'");
		view = Utils.findRequiredView(source, R.id.reading_lib_new,
				"field 'readingLibNew' and method 'onClick'");
		target.readingLibNew = Utils.castView(view, R.id.reading_lib_new, "field 'readingLibNew'",
				RelativeLayout.class);
		readingLibNewView = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// Only the pinned bar is bound here; the *Float fields inside the list header are filled
		// in by the activity itself.
		target.readingLibFloating = Utils.findRequiredViewAsType(source, R.id.reading_lib_floating,
				"field 'readingLibFloating'", LinearLayout.class);
	}

	@Override
	@CallSuper
	public void unbind() {
		ReadingLibraryActivity2 target = this.target;
		if (target == null)
			throw new IllegalStateException("Bindings already cleared.");
		// The target is cleared first, so any later unbind hits the exception above.
		this.target = null;

		target.mXListView = null;
		target.libFloatingChoice = null;
		target.libViewChoice = null;
		target.readingLibChoice = null;
		target.libFloatingNew = null;
		target.libViewNew = null;
		target.readingLibNew = null;
		target.readingLibFloating = null;

		// Listeners are removed so the views no longer hold a reference back to the activity.
		libFloatingChoiceView.setOnClickListener(null);
		libFloatingChoiceView = null;
		readingLibChoiceView.setOnClickListener(null);
		readingLibChoiceView = null;
		libFloatingNewView.setOnClickListener(null);
		libFloatingNewView = null;
		readingLibNewView.setOnClickListener(null);
		readingLibNewView = null;
	}
}
