package com.fenvitro.app.utils.audioutils;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;

/**
 * Mixes PCM files of the decoder's format (16 bit little endian, the same rate and channels)
 * into one. Each output sample is the sum of the tracks' samples, each multiplied by its track's
 * volume level, rounded and clipped to the 16 bit range. The mix is as long as the track marked
 * isAs (the reading), or the longest track when none is; a track that ends sooner adds silence.
 */
public class MultiAudioMixer {

	/** 读取 PCM 文件或写出混音失败 */
	public static final int ERROR_IO = 1;

	/** 每次混合的字节数 */
	private static final int BUFFER_SIZE = 8192;

	private OnAudioMixListener mOnAudioMixListener;

	public static MultiAudioMixer createAudioMixer() {
		return new MultiAudioMixer();
	}

	public void setOnAudioMixListener(OnAudioMixListener l) {
		this.mOnAudioMixListener = l;
	}

	/**
	 * 混音
	 * Opens each track's PCM file (set on the track as its stream), then hands the mix to
	 * onMixing chunk by chunk and ends with onMixComplete, or with onMixError on a read or write
	 * failure. The streams are closed either way.
	 */
	public void mixAudios(List<? extends AudioMixTrack> audioTracks) {
		int count = audioTracks.size();
		InputStream[] streams = new InputStream[count];
		double[] volumes = new double[count];
		int mainTrack = -1;
		try {
			for (int i = 0; i < count; i++) {
				AudioMixTrack track = audioTracks.get(i);
				FileInputStream stream = new FileInputStream(track.getPcmFilePath());
				track.setPcmFilePathStream(stream);
				streams[i] = stream;
				volumes[i] = track.getVolumeLevel();
				if (mainTrack == -1 && track.isAs()) {
					mainTrack = i;
				}
			}
			mix(streams, volumes, mainTrack);
		} catch (IOException e) {
			e.printStackTrace();
			if (mOnAudioMixListener != null) {
				mOnAudioMixListener.onMixError(ERROR_IO);
			}
			return;
		} finally {
			for (InputStream stream : streams) {
				if (stream != null) {
					try {
						stream.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}
		if (mOnAudioMixListener != null) {
			mOnAudioMixListener.onMixComplete();
		}
	}

	private void mix(InputStream[] streams, double[] volumes, int mainTrack) throws IOException {
		int count = streams.length;
		byte[][] buffers = new byte[count][BUFFER_SIZE];
		int[] lengths = new int[count];
		while (true) {
			int mixLength = 0;
			for (int i = 0; i < count; i++) {
				lengths[i] = AudioDecoder.readFully(streams[i], buffers[i], 0, BUFFER_SIZE) & ~1;
				if (mainTrack == -1 || mainTrack == i) {
					mixLength = Math.max(mixLength, lengths[i]);
				}
			}
			if (mixLength == 0) {
				return;
			}
			byte[] mixBytes = new byte[mixLength];
			for (int off = 0; off < mixLength; off += 2) {
				double sum = 0;
				for (int i = 0; i < count; i++) {
					if (off < lengths[i]) {
						sum += (short) ((buffers[i][off] & 0xff) | buffers[i][off + 1] << 8) * volumes[i];
					}
				}
				long sample = Math.round(sum);
				if (sample > Short.MAX_VALUE) {
					sample = Short.MAX_VALUE;
				} else if (sample < Short.MIN_VALUE) {
					sample = Short.MIN_VALUE;
				}
				mixBytes[off] = (byte) sample;
				mixBytes[off + 1] = (byte) (sample >> 8);
			}
			if (mOnAudioMixListener != null) {
				mOnAudioMixListener.onMixing(mixBytes);
			}
		}
	}

	/** One input of the mix: its PCM file, its volume level (1 keeps it as it is) and whether it sets the length. */
	public interface AudioMixTrack {
		String getPcmFilePath();

		void setPcmFilePathStream(FileInputStream pcmFilePathStream);

		double getVolumeLevel();

		boolean isAs();
	}

	public interface OnAudioMixListener {
		/** 混合出的一段 PCM */
		void onMixing(byte[] mixBytes) throws IOException;

		void onMixError(int errorCode);

		void onMixComplete();
	}
}
