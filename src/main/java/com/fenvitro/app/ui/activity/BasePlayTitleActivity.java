/*
 * Builds a white title bar with a back button and a play-state icon that opens the poem player.
 * initLayout inflates the title layout, binds the views in initTitle, then sets the icon from the
 * static PlayPoemUtil.PLAYERTYPE in initPlayTypeView. After that, onReceive updates the same icon
 * when the play-type broadcast arrives. The rotation animation is created in initPlayTypeView and
 * reused by onReceive.
 */
package com.fenvitro.app.ui.activity;

import android.content.Intent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.torbeno.android.agm.lib.ui.base.defaults.activity.BaseSystemActivity;
import com.fenvitro.app.R;
import com.fenvitro.app.system.global.OuerApplication;
import com.fenvitro.app.system.global.OuerDispatcher;
import com.fenvitro.app.utils.PlayPoemUtil;

public class BasePlayTitleActivity extends BaseSystemActivity
{
	ImageView	titleBack;
	ImageView	play_type;
	TextView	titleRight;
	TextView	titleText;

	/**
	 * One rotation animation instance is shared by initPlayTypeView and onReceive, so both attach
	 * the same object to the icon.
	 */
	Animation	operatingAnim;

	@Override
	protected void initSystem()
	{

	}

	@Override
	protected void initLayout()
	{
		// The title layout has to be set before initTitle, because the findViewById lookups there
		// resolve ids inside it.
		setTitleView(R.layout.layout_titletopwhite);
		initTitle();
		initPlayTypeView();
	}

	/**
	 * Works only after initLayout has run, because titleText is assigned in initTitle.
	 */
	public void setSystemTitleText(int resId)
	{
		titleText.setText(resId);
	}

	private void initTitle()
	{
		titleBack = (ImageView)findViewById(R.id.title_back);
		play_type = (ImageView)findViewById(R.id.play_type);
		titleRight = (TextView)findViewById(R.id.title_right);
		titleText = (TextView)findViewById(R.id.title_text);

		titleRight.setVisibility(View.GONE);
		titleBack.setBackgroundResource(R.drawable.common_top_back);
		titleBack.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				finish();
			}
		});
		play_type.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				OuerDispatcher.startPlayPoemActivity(BasePlayTitleActivity.this);
			}
		});
		// The title font follows the app-wide style value held in OuerApplication.countenttype.
		setFontStyle(titleText, OuerApplication.countenttype);
	}

	private void initPlayTypeView()
	{
		// The animation is loaded and given a linear interpolator only once, so repeated calls
		// reuse it.
		if (operatingAnim == null)
		{
			operatingAnim = AnimationUtils.loadAnimation(this, R.anim.rotation);
			LinearInterpolator lin = new LinearInterpolator();
			operatingAnim.setInterpolator(lin);
		}
		play_type.setVisibility(View.VISIBLE);
		// PLAYERTYPE -1 gets the gray icon and any other value the normal icon. Only 1000 also
		// rotates it; for example, 2000 shows the normal icon with the animation cleared.
		if (PlayPoemUtil.PLAYERTYPE == -1)
		{
			play_type.setBackgroundResource(R.drawable.viewpager_playtype_gray);
		}
		else
		{
			play_type.setBackgroundResource(R.drawable.viewpager_playtype);
		}
		if (PlayPoemUtil.PLAYERTYPE == 1000)
		{
			// The check keeps an animation that is already attached from being set again.
			if (play_type.getAnimation() == null)
			{
				play_type.setAnimation(operatingAnim);
			}
		}
		else
		{
			play_type.clearAnimation();
		}
	}

	@Override
	protected void onReceive(Intent intent)
	{
		super.onReceive(intent);

		// Only this action is handled, and the normal icon is set for every PLAYERTYPE value
		// before the switch runs.
		if ("com.fenvitro.app.BROADCAST_ACTION.PLAYTYPE_CACHE".equals(intent.getAction()))
		{
			play_type.setBackgroundResource(R.drawable.viewpager_playtype);
			switch (PlayPoemUtil.PLAYERTYPE)
			{
				// For 1000 the icon is made visible and the rotation is attached only if no
				// animation is present.
				case 1000:
					if (play_type == null)
					{
						return;
					}
					if (play_type.getVisibility() == View.GONE)
					{
						play_type.setVisibility(View.VISIBLE);
					}
					if (play_type.getAnimation() == null)
					{
						play_type.clearAnimation();
						play_type.setAnimation(operatingAnim);
					}
					break;
				// For 1001 the animation is always cleared and set again, even if one is already
				// attached.
				case 1001:
					if (play_type == null)
					{
						return;
					}
					if (play_type.getVisibility() == View.GONE)
					{
						play_type.setVisibility(View.VISIBLE);
					}
					play_type.clearAnimation();
					play_type.setAnimation(operatingAnim);
					break;
				// For 2000 and 3000 the rotation stops. Any value not listed leaves the animation
				// as it was.
				case 2000:
				case 3000:
					if (play_type == null)
					{
						return;
					}
					play_type.clearAnimation();
					break;
			}
		}
	}
}
