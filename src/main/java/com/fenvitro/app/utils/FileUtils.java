/*
 * Builds and manages paths for recorded audio inside one directory per member.
 * getAudioRecordFilePath resolves that directory and creates it if needed. The name-based helpers
 * append a name and an extension to it, and renameFile and the delete methods then work on files
 * there.
 */
package com.fenvitro.app.utils;

import android.content.Context;
import android.os.Environment;

import com.torbeno.android.agm.lib.base.utils.UtilStorage;
import com.fenvitro.app.system.constant.CstOuer;
import com.fenvitro.app.system.global.OuerApplication;

import java.io.File;

public class FileUtils {
	/**
	 * Uses a per-member directory under the storage root and creates it if missing, so mUser must
	 * hold a member. Returns null when external storage is not mounted. The helpers that take only
	 * a file name pass no context; the root is then the one the application found at start.
	 */
	public static String getAudioRecordFilePath(Context context) {
    	if (isSDCardAvaliable()) {
    		File recordFilePath = new File((context == null ? OuerApplication.sdCardROOT : UtilStorage.getRootDir(context)) + File.separator + CstOuer.SDPATH.RECORDPATH + File.separator + OuerApplication.mUser.getMember().getId());

    		// A failure to create the directory is only logged; the path is returned either way.
    		if (false == recordFilePath.exists()) {
    			try {
    				recordFilePath.mkdirs();
    			} catch (Exception e) {
    				e.printStackTrace();
    			}
    		}
    		return recordFilePath.getAbsolutePath();
    	}
    	return null;
    }

    public static boolean isSDCardAvaliable() {
    	return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
    }


	
	/**
	 * These three pass no context, so the result uses the application's stored root. The extension
	 * is added here, so fileName should be a bare name.
	 */
	public static String getAAcFilePath(String fileName) {
		String filePath = getAudioRecordFilePath(null) + File.separator + fileName + ".aac";
		return filePath;
	}

	public static String getPcmFilePath(String fileName) {
		String filePath = getAudioRecordFilePath(null) + File.separator + fileName + ".pcm";
		return filePath;
	}

	public static String getM4aFilePath(String fileName) {
		String filePath = getAudioRecordFilePath(null) + File.separator + fileName + ".m4a";
		return filePath;
	}

	public static String getMp3FilePath(Context context,String fileName) {
		String filePath = getAudioRecordFilePath(context) + File.separator + fileName + ".mp3";
		return filePath;
	}

	/**
	 * Both names are bare and are mapped to .mp3 files in the record directory, so sample and
	 * take2 compare sample.mp3 with take2.mp3. Each failed check shows a toast and returns false,
	 * and once the checks pass the method returns true.
	 */
	public static boolean renameFile(Context context,String oldFilePath, String newFilePath,int type) {
		if (oldFilePath.equals(newFilePath)) {
			UtilOuer.toast(context, "文件名重复，请重新命名。");
			return false;
		}
		File oldFile = new File(getMp3FilePath(context,oldFilePath));
		File newFile = new File(getMp3FilePath(context,newFilePath));
		if (!oldFile.exists()) {
			UtilOuer.toast(context, "读诗文件不存在,请重新读诗。");
			return false;
		}
		if (newFile.exists()) {
			UtilOuer.toast(context, "文件名重复，请重新命名。");
			return false;
		}
		oldFile.renameTo(newFile);

		return true;
	}
	
	/**
	 * Deletes every direct entry of the record directory. Unlike the rest of the class, it is an
	 * instance method.
	 */
	public void deleteAllFiles(){
		File file = new File(getAudioRecordFilePath(null));  
		File [] files = file.listFiles();
		for (File file2 : files) {
			file2.delete();
		}
		
	}
	
	//只保留pcm文件
 	public static void deletePCMFiles(){
		File file = new File(getAudioRecordFilePath(null));  
		File [] files = file.listFiles();
		for (File file2 : files) {
			// Files ending in .pcm survive, so the .aac, .m4a and .mp3 outputs in the directory
			// are removed.
			if(!file2.getName().endsWith(".pcm")){
				file2.delete();
			}
		}
	}
	
	
	/**
	 * Takes a full path, not a bare name as the path getters do; errors are printed and swallowed.
	 */
	public static void deleteRecordingFile(String fileName){
		 try {
			File file = new File(fileName);  
			file.delete();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public static void deleteRecordingFile(File file){
		try {
			file.delete();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
