package com.fenvitro.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.torbeno.android.agm.lib.base.utils.UtilLog;
import com.torbeno.android.agm.lib.base.utils.UtilStorage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Reads, shrinks and writes pictures the user picks or takes.
 */
public class BitmapUtils {

	/** 压缩质量每次降低的步长及最低质量 */
	private static final int QUALITY_STEP = 10;
	private static final int QUALITY_MIN = 10;
	/** 质量到底后每次缩小的比例 */
	private static final float SCALE_STEP = 0.8f;

	/**
	 * 获取图片信息
	 * @return {宽, 高, 文件字节数}; width and height are -1 when the file is no picture
	 */
	public static int[] getImageInfo(String path) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inJustDecodeBounds = true;
		BitmapFactory.decodeFile(path, options);
		long size = path == null ? 0 : new File(path).length();
		return new int[]{options.outWidth, options.outHeight, (int) size};
	}

	/**
	 * 按采样率读取图片，inSampleSize 为 2 时宽高各为原图的一半
	 * @return null when the file can't be decoded
	 */
	public static Bitmap getBitmap(String path, int inSampleSize) {
		BitmapFactory.Options options = new BitmapFactory.Options();
		options.inSampleSize = inSampleSize;
		return BitmapFactory.decodeFile(path, options);
	}

	/**
	 * 压缩图片到 maxSize 字节以内，另存到应用目录
	 * Lowers the quality step by step (lossy formats), then shrinks the picture until the encoded
	 * bytes fit. The copy is named after the original with a "compress_" prefix.
	 * @return the copy's path; the original path when the picture can't be read or written
	 */
	public static String compressImage(Context context, String path, Bitmap.CompressFormat format, int maxSize) {
		Bitmap bitmap = BitmapFactory.decodeFile(path);
		if (bitmap == null) {
			return path;
		}
		boolean lossy = format != Bitmap.CompressFormat.PNG;
		int quality = 100;
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		bitmap.compress(format, quality, out);
		while (out.size() > maxSize) {
			if (lossy && quality > QUALITY_MIN) {
				quality -= QUALITY_STEP;
			} else {
				int width = Math.round(bitmap.getWidth() * SCALE_STEP);
				int height = Math.round(bitmap.getHeight() * SCALE_STEP);
				if (width < 1 || height < 1) {
					break;
				}
				Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
				bitmap.recycle();
				bitmap = scaled;
			}
			out.reset();
			bitmap.compress(format, quality, out);
		}
		bitmap.recycle();

		String newPath = UtilStorage.createFilePath(context, "compress_" + new File(path).getName());
		FileOutputStream fos = null;
		try {
			fos = new FileOutputStream(newPath);
			out.writeTo(fos);
			return newPath;
		} catch (IOException e) {
			UtilLog.e("BitmapUtils-compressImage-" + e.getMessage());
			return path;
		} finally {
			if (fos != null) {
				try {
					fos.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
	}
}
