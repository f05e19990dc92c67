package com.fenvitro.app.utils;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;

import com.facebook.common.util.UriUtil;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

import java.io.File;

/**
 * The app's image loader, on Fresco (initialised by the Application). Every load takes an http(s)
 * URL, a "file://" or plain file path, a "res://package/id" URL, or a drawable id.
 */
public class UtilImage {

	/** 圆角半径 dp */
	private static final float ROUNDED_RADIUS_DP = 5;

	private static UtilImage mInstance;
	private Context context;

	private UtilImage(Context context) {
		this.context = context.getApplicationContext();
	}

	public synchronized static UtilImage getInstance(Context context) {
		if (mInstance == null) {
			mInstance = new UtilImage(context);
		}
		return mInstance;
	}

	/** 加载图片 */
	public void loadImage(SimpleDraweeView view, String url) {
		view.setImageURI(getUri(url));
	}

	/** 加载本地资源图片 */
	public void loadImage(SimpleDraweeView view, int resId) {
		view.setImageURI(UriUtil.getUriForResourceId(resId));
	}

	/** 按给定的占位图、缩放等样式加载图片 */
	public void loadImage(SimpleDraweeView view, String url, GenericDraweeHierarchyBuilder builder) {
		view.setHierarchy(builder.build());
		view.setImageURI(getUri(url));
	}

	/** 加载圆形图片 */
	public void loadCircleImage(SimpleDraweeView view, String url) {
		view.getHierarchy().setRoundingParams(RoundingParams.asCircle());
		view.setImageURI(getUri(url));
	}

	/** 加载圆角图片 */
	public void loadRoundedImage(SimpleDraweeView view, String url) {
		float radius = ROUNDED_RADIUS_DP * context.getResources().getDisplayMetrics().density;
		view.getHierarchy().setRoundingParams(RoundingParams.fromCornersRadius(radius));
		view.setImageURI(getUri(url));
	}

	/** 加载本地 gif 资源并自动播放 */
	public void loadGifImage(SimpleDraweeView view, int resId) {
		AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
				.setUri(UriUtil.getUriForResourceId(resId))
				.setAutoPlayAnimations(true)
				.setOldController(view.getController())
				.build();
		view.setController(controller);
	}

	/**
	 * 按图片宽高比显示
	 * Once the image is in, the view takes the image's aspect ratio, so a view as wide as its parent
	 * gets the height that shows the whole image undistorted.
	 */
	public void loadWrapImage(final SimpleDraweeView view, String url) {
		AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
				.setUri(getUri(url))
				.setOldController(view.getController())
				.setControllerListener(new BaseControllerListener<ImageInfo>() {
					@Override
					public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable animatable) {
						if (imageInfo != null && imageInfo.getHeight() > 0) {
							view.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
						}
					}
				})
				.build();
		view.setController(controller);
	}

	/** A path without a scheme is a local file; null stays null and shows no image. */
	private static Uri getUri(String url) {
		if (url == null) {
			return null;
		}
		if (url.startsWith(File.separator)) {
			return UriUtil.getUriForFile(new File(url));
		}
		return Uri.parse(url);
	}
}
