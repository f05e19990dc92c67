package com.fenvitro.app.utils.audioutils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javazoom.jl.decoder.Bitstream;
import javazoom.jl.decoder.BitstreamException;
import javazoom.jl.decoder.Decoder;
import javazoom.jl.decoder.DecoderException;
import javazoom.jl.decoder.Header;
import javazoom.jl.decoder.SampleBuffer;

/**
 * Decodes an MP3 or a WAV (16 or 8 bit PCM) file to raw PCM in the one format the mixer and the
 * encoder work on: 16 bit little endian, interleaved stereo, 44100 Hz. Mono is doubled to both
 * channels and other sample rates are resampled linearly. The kind of file is told from its
 * content, not its name. MP3 frames are decoded with JLayer, in plain Java.
 */
public class AudioDecoder {

	/** 输出 PCM 的采样率、声道数、每帧字节数 */
	public static final int SAMPLE_RATE = 44100;
	public static final int CHANNEL_COUNT = 2;
	public static final int BYTES_PER_FRAME = 4;

	/** WAV 每次读取的帧数 */
	private static final int WAV_FRAMES_PER_READ = 4096;

	private String inputFile;
	private OnAudioDecoderListener onAudioDecoderListener;

	private AudioDecoder(String inputFile) {
		this.inputFile = inputFile;
	}

	/** 创建默认解码器，输出 44100Hz 双声道 16 位 PCM */
	public static AudioDecoder createDefualtDecoder(String inputFile) {
		return new AudioDecoder(inputFile);
	}

	public void setOnAudioDecoderListener(OnAudioDecoderListener onAudioDecoderListener) {
		this.onAudioDecoderListener = onAudioDecoderListener;
	}

	/**
	 * 解码到文件
	 * Writes the whole input as PCM to outputFile, replacing what it held. After each decoded
	 * chunk the listener, if any, gets the chunk's PCM and the share of the input read so far
	 * (0..1).
	 * @throws IOException when the input can't be read or is neither MP3 nor PCM WAV
	 */
	public void decodeToFile(String outputFile) throws IOException {
		File input = new File(inputFile);
		long inputLength = input.length();
		CountingInputStream in = new CountingInputStream(new BufferedInputStream(new FileInputStream(input)));
		OutputStream out;
		try {
			out = new BufferedOutputStream(new FileOutputStream(outputFile));
		} catch (IOException e) {
			in.close();
			throw e;
		}
		try {
			PcmConverter converter = new PcmConverter(out, in, inputLength);
			in.mark(12);
			byte[] head = new byte[12];
			int headLength = readFully(in, head, 0, head.length);
			in.reset();
			if (headLength == 12 && "RIFF".equals(new String(head, 0, 4, "US-ASCII"))
					&& "WAVE".equals(new String(head, 8, 4, "US-ASCII"))) {
				decodeWav(in, converter);
			} else {
				decodeMp3(in, converter);
			}
		} finally {
			in.close();
			out.close();
		}
	}

	private void decodeMp3(InputStream in, PcmConverter converter) throws IOException {
		Bitstream bitstream = new Bitstream(in);
		Decoder decoder = new Decoder();
		int frames = 0;
		try {
			Header header;
			while ((header = bitstream.readFrame()) != null) {
				SampleBuffer output = (SampleBuffer) decoder.decodeFrame(header, bitstream);
				converter.write(output.getBuffer(), output.getBufferLength(), output.getChannelCount(),
						output.getSampleFrequency());
				bitstream.closeFrame();
				frames++;
			}
		} catch (BitstreamException e) {
			throw new IOException("MP3 stream error in " + inputFile, e);
		} catch (DecoderException e) {
			throw new IOException("MP3 decode error in " + inputFile, e);
		} finally {
			try {
				bitstream.close();
			} catch (BitstreamException e) {
				e.printStackTrace();
			}
		}
		if (frames == 0) {
			throw new IOException("No MP3 frames in " + inputFile);
		}
	}

	/** RIFF chunks: "fmt " gives the format, "data" the samples; all others are skipped. */
	private void decodeWav(InputStream in, PcmConverter converter) throws IOException {
		DataInputStream data = new DataInputStream(in);
		data.readFully(new byte[12]);
		int channels = 0;
		int sampleRate = 0;
		int bits = 0;
		byte[] chunkHead = new byte[8];
		while (true) {
			if (readFully(data, chunkHead, 0, 8) < 8) {
				throw new IOException("No data chunk in " + inputFile);
			}
			String id = new String(chunkHead, 0, 4, "US-ASCII");
			long size = littleEndianInt(chunkHead, 4) & 0xffffffffL;
			if ("fmt ".equals(id)) {
				if (size < 16) {
					throw new IOException("Short WAV fmt chunk in " + inputFile);
				}
				byte[] fmt = new byte[(int) size];
				data.readFully(fmt);
				int formatTag = (fmt[0] & 0xff) | (fmt[1] & 0xff) << 8;
				channels = (fmt[2] & 0xff) | (fmt[3] & 0xff) << 8;
				sampleRate = littleEndianInt(fmt, 4);
				bits = (fmt[14] & 0xff) | (fmt[15] & 0xff) << 8;
				// 1 is PCM; 0xFFFE (extensible) holds PCM here too when the bits are 8 or 16.
				if ((formatTag != 1 && formatTag != 0xFFFE) || (bits != 16 && bits != 8)
						|| channels < 1 || channels > 2) {
					throw new IOException("Unsupported WAV format " + formatTag + "/" + bits + " bit/"
							+ channels + " ch in " + inputFile);
				}
			} else if ("data".equals(id)) {
				if (channels == 0) {
					throw new IOException("WAV data before fmt in " + inputFile);
				}
				// A size of 0 or 0xFFFFFFFF is left by writers that stream: the data then runs to the end.
				long remaining = size == 0 || size == 0xffffffffL ? Long.MAX_VALUE : size;
				int bytesPerSample = bits / 8;
				byte[] buffer = new byte[WAV_FRAMES_PER_READ * channels * bytesPerSample];
				short[] samples = new short[WAV_FRAMES_PER_READ * channels];
				int read;
				while (remaining > 0
						&& (read = readFully(data, buffer, 0, (int) Math.min(buffer.length, remaining))) > 0) {
					remaining -= read;
					int count = read / bytesPerSample;
					count -= count % channels;
					for (int i = 0; i < count; i++) {
						if (bits == 16) {
							samples[i] = (short) ((buffer[2 * i] & 0xff) | buffer[2 * i + 1] << 8);
						} else {
							samples[i] = (short) (((buffer[i] & 0xff) - 128) << 8);
						}
					}
					converter.write(samples, count, channels, sampleRate);
				}
				return;
			} else {
				long skip = size + (size & 1);
				while (skip > 0) {
					long skipped = data.skip(skip);
					if (skipped <= 0) {
						throw new IOException("No data chunk in " + inputFile);
					}
					skip -= skipped;
				}
			}
		}
	}

	private static int littleEndianInt(byte[] b, int off) {
		return (b[off] & 0xff) | (b[off + 1] & 0xff) << 8 | (b[off + 2] & 0xff) << 16 | (b[off + 3] & 0xff) << 24;
	}

	/** Reads until len bytes or the end; returns how many came. */
	static int readFully(InputStream in, byte[] b, int off, int len) throws IOException {
		int total = 0;
		while (total < len) {
			int n = in.read(b, off + total, len - total);
			if (n < 0) {
				break;
			}
			total += n;
		}
		return total;
	}

	/**
	 * Turns decoded samples of any rate and one or two channels into the output format, writes them
	 * and reports them. Resampling keeps the last input frame between chunks, so chunk borders
	 * leave no gap.
	 */
	private class PcmConverter {
		private OutputStream out;
		private CountingInputStream in;
		private long inputLength;
		/** Position of the next output frame in input frames, counted from the current chunk. */
		private double position = 0;
		private short lastLeft;
		private short lastRight;

		PcmConverter(OutputStream out, CountingInputStream in, long inputLength) {
			this.out = out;
			this.in = in;
			this.inputLength = inputLength;
		}

		void write(short[] samples, int length, int channels, int sampleRate) throws IOException {
			int frames = length / channels;
			byte[] pcm;
			if (sampleRate == SAMPLE_RATE) {
				pcm = new byte[frames * BYTES_PER_FRAME];
				for (int i = 0; i < frames; i++) {
					putFrame(pcm, i, left(samples, i, channels), right(samples, i, channels));
				}
			} else {
				double step = (double) sampleRate / SAMPLE_RATE;
				int count = 0;
				for (double p = position; p < frames - 1; p += step) {
					count++;
				}
				pcm = new byte[count * BYTES_PER_FRAME];
				for (int k = 0; k < count; k++) {
					int i = (int) Math.floor(position);
					double fraction = position - i;
					int leftA = i < 0 ? lastLeft : left(samples, i, channels);
					int rightA = i < 0 ? lastRight : right(samples, i, channels);
					int leftB = left(samples, i + 1, channels);
					int rightB = right(samples, i + 1, channels);
					putFrame(pcm, k, (int) Math.round(leftA + (leftB - leftA) * fraction),
							(int) Math.round(rightA + (rightB - rightA) * fraction));
					position += step;
				}
				position -= frames;
			}
			if (frames > 0) {
				lastLeft = left(samples, frames - 1, channels);
				lastRight = right(samples, frames - 1, channels);
			}
			out.write(pcm);
			if (onAudioDecoderListener != null) {
				double progress = inputLength > 0 ? Math.min(1.0, (double) in.count / inputLength) : 1.0;
				onAudioDecoderListener.onDecode(pcm, progress);
			}
		}

		private short left(short[] samples, int frame, int channels) {
			return samples[frame * channels];
		}

		private short right(short[] samples, int frame, int channels) {
			return samples[frame * channels + channels - 1];
		}

		private void putFrame(byte[] pcm, int frame, int left, int right) {
			int off = frame * BYTES_PER_FRAME;
			pcm[off] = (byte) left;
			pcm[off + 1] = (byte) (left >> 8);
			pcm[off + 2] = (byte) right;
			pcm[off + 3] = (byte) (right >> 8);
		}
	}

	/** Counts the bytes read, for the progress. */
	private static class CountingInputStream extends FilterInputStream {
		long count;
		private long markCount;

		CountingInputStream(InputStream in) {
			super(in);
		}

		@Override
		public int read() throws IOException {
			int b = super.read();
			if (b >= 0) {
				count++;
			}
			return b;
		}

		@Override
		public int read(byte[] b, int off, int len) throws IOException {
			int n = super.read(b, off, len);
			if (n > 0) {
				count += n;
			}
			return n;
		}

		@Override
		public long skip(long n) throws IOException {
			long skipped = super.skip(n);
			count += skipped;
			return skipped;
		}

		@Override
		public synchronized void mark(int readlimit) {
			super.mark(readlimit);
			markCount = count;
		}

		@Override
		public synchronized void reset() throws IOException {
			super.reset();
			count = markCount;
		}
	}

	public interface OnAudioDecoderListener {
		/**
		 * @param bytes    the PCM just decoded
		 * @param progress the share of the input read so far, 0..1
		 */
		void onDecode(byte[] bytes, double progress) throws IOException;
	}
}
