/*
 * Draws a lyric list one page at a time. onDraw works out how many rows fit from the view height,
 * top padding and row spacing, picks the page that holds Index, draws each of its lines in white,
 * and draws the current line again in green on top. setLyricList supplies the lines and setIndex
 * moves the highlight. Each constructor reads its sizes from resources, and the row spacing
 * differs between the three constructors.
 */
package com.fenvitro.app.ui.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

import com.fenvitro.app.R;
import com.fenvitro.app.data.bean.base.LyricContent;
import com.fenvitro.app.system.global.OuerApplication;

import java.util.ArrayList;
import java.util.List;

public class LyricView extends TextView {

	private Paint CurrentPaint;   //当前字体的设置类
	private Paint NotCurrentPaint;  //各非当前字体的设置类
	private int TextHigh = 90;       //各行之间的间距
	private float TextSize = 50;   //字体大小
	private int maxindex;            //可显示的最大行数
	private float width;       //歌词视图宽度
	private float high;        //歌词视图高度
	private int tvheight;  //歌词视图控件的真实高度
	private int paddingTop = 40;   //歌词面板距顶部的距离
	private int Index = -1;        //当前所播放的进度索引
	private int pagesize = 0;

	private List<LyricContent> lyricList = new ArrayList<>();
	public List<LyricContent> getLyricList() {
		return lyricList;
	}

	/**
	 * Stores the caller's list itself, so changes the caller makes later show up on the next draw.
	 */
	public void setLyricList(List<LyricContent> lyricList) {
		this.lyricList = lyricList;
	}

	private void init() {
		setFocusable(true);
		CurrentPaint = new Paint();
		CurrentPaint.setAntiAlias(true);

		CurrentPaint.setTextAlign(Paint.Align.LEFT);
		NotCurrentPaint = new Paint();
		NotCurrentPaint.setAntiAlias(true);
		NotCurrentPaint.setTextAlign(Paint.Align.LEFT);
	}

	public LyricView(Context context) {
		super(context);
		TextSize=getResources().getDimension(R.dimen.res_font_xxlsize);
		TextHigh=(int) getResources().getDimension(R.dimen.margin_30dp);
		paddingTop=(int) getResources().getDimension(R.dimen.margin_20dp);
		init();
	}

	public LyricView(Context context, AttributeSet attrs) {
		super(context, attrs);
		TextSize=getResources().getDimension(R.dimen.res_font_xxlsize);
		TextHigh=(int) getResources().getDimension(R.dimen.margin_25dp);
		paddingTop=(int) getResources().getDimension(R.dimen.margin_20dp);
		init();
	}

	public LyricView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		TextSize=getResources().getDimension(R.dimen.res_font_xxlsize);
		TextHigh=(int) getResources().getDimension(R.dimen.margin_20dp);
		paddingTop=(int) getResources().getDimension(R.dimen.margin_20dp);
		init();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (canvas == null) {
			
			return;
		}
		// Colors, size and typeface are applied on every draw, so paints passed to the setters are
		// overwritten with these values.
		CurrentPaint.setColor(Color.parseColor("#98B52B"));
		NotCurrentPaint.setColor(Color.WHITE);
		CurrentPaint.setTextSize(TextSize);
		CurrentPaint.setTypeface(OuerApplication.countenttype);
		NotCurrentPaint.setTextSize(TextSize);
		NotCurrentPaint.setTypeface(OuerApplication.countenttype);

		tvheight=getHeight();//读取歌词视图控件真实高度的方法
		// Example: height 800, padding 40 and spacing 76 give 760 / 76 = 10 rows.
		maxindex=(tvheight-paddingTop)/TextHigh;  //计算能显示的最大行数

		try {
			pagesize=Index/maxindex;
			for (int i = pagesize*maxindex; i < (pagesize+1)*maxindex; i++) {

				// Past the end of lyricList, get throws and the empty catch ends this frame, so a
				// short last page shows only its remaining lines.
				String text = lyricList.get(i).getLyric();
				int y = (i%maxindex) *TextHigh+paddingTop;
				canvas.drawText(text, 0, y, NotCurrentPaint);
				// The current line is drawn a second time at the same position, so green covers
				// the white copy.
				if (i == Index) {
						canvas.drawText(lyricList.get(i).getLyric(), 0, y,
								CurrentPaint);					
				}
			}

		} 
		catch (Exception e) {
		}
	}

	@Override
	protected void onSizeChanged(int w, int h, int ow, int oh) {
		super.onSizeChanged(w, h, ow, oh);
		high = h;
		width = w;
	}

	public void setIndex(int index) {		
		this.Index = index;
	}

	public Paint getCurrentPaint() {
		return CurrentPaint;
	}

	public void setCurrentPaint(Paint currentPaint) {
		CurrentPaint = currentPaint;
	}

	public Paint getNotCurrentPaint() {
		return NotCurrentPaint;
	}

	public void setNotCurrentPaint(Paint notCurrentPaint) {
		NotCurrentPaint = notCurrentPaint;
	}
	
}
