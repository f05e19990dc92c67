package com.fenvitro.app.utils.audioutils;

import com.torbeno.android.agm.lib.base.utils.UtilLog;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.sound.sampled.AudioFormat;

import de.sciss.jump3r.lowlevel.LameEncoder;

/**
 * Encodes a PCM file of the decoder's format (16 bit little endian, stereo, 44100 Hz) for upload.
 * No AAC encoder runs in plain Java, so this writes MP3
 * (MPEG-1 Layer III, 128 kbit/s joint stereo, with jump3r, a Java port of LAME) to the file name
 * the caller gives; the upload names the file .mp3 and players read the format from the content.
 */
public class AudioEncoder {

	private static final int BIT_RATE = 128;

	private String pcmFile;

	private AudioEncoder(String pcmFile) {
		this.pcmFile = pcmFile;
	}

	public static AudioEncoder createMp3Encoder(String pcmFile) {
		return new AudioEncoder(pcmFile);
	}

	/**
	 * 编码到文件
	 * On failure (no PCM file, a read or write error) it logs and leaves no output file, so no
	 * broken file is uploaded.
	 */
	public void encodeToFile(String outputFile) {
		if (pcmFile == null || !new File(pcmFile).exists()) {
			UtilLog.e("AudioEncoder-no pcm file-" + pcmFile);
			new File(outputFile).delete();
			return;
		}
		LameEncoder encoder = new LameEncoder(new AudioFormat(AudioDecoder.SAMPLE_RATE, 16,
				AudioDecoder.CHANNEL_COUNT, true, false), BIT_RATE, LameEncoder.CHANNEL_MODE_JOINT_STEREO,
				LameEncoder.QUALITY_MIDDLE, false);
		InputStream in = null;
		OutputStream out = null;
		boolean encoded = false;
		try {
			in = new BufferedInputStream(new FileInputStream(pcmFile));
			out = new BufferedOutputStream(new FileOutputStream(outputFile));
			byte[] pcm = new byte[encoder.getPCMBufferSize()];
			byte[] mp3 = new byte[encoder.getMP3BufferSize()];
			int read;
			while ((read = AudioDecoder.readFully(in, pcm, 0, pcm.length)) > 0) {
				int written = encoder.encodeBuffer(pcm, 0, read, mp3);
				out.write(mp3, 0, written);
			}
			int written = encoder.encodeFinish(mp3);
			out.write(mp3, 0, written);
			out.flush();
			encoded = true;
		} catch (IOException e) {
			UtilLog.e("AudioEncoder-encodeToFile-" + e.getMessage());
		} finally {
			closeQuietly(in);
			closeQuietly(out);
			encoder.close();
			if (!encoded) {
				new File(outputFile).delete();
			}
		}
	}

	private static void closeQuietly(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
