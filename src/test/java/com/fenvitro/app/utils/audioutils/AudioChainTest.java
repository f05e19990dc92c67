/*
 * Runs a WAV voice recording and an MP3 soundtrack through the decode, mix and encode steps under
 * Robolectric. wav writes a mono 16-bit tone file, decode turns a file into PCM and keeps the last
 * progress value, and rms measures a PCM buffer's level. The test decodes both inputs, mixes them
 * at half level each, encodes the mix to MP3 and decodes it again. It checks lengths at each step
 * and the final loudness.
 */
package com.fenvitro.app.utils.audioutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.file.Files;
import java.util.Arrays;

/**
 * The publish path of a reading with a soundtrack, as SaveReadActivity runs it: both files
 * decoded to PCM, mixed, and the mix encoded.
 */
@RunWith(RobolectricTestRunner.class)
public class AudioChainTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A mono 16 bit WAV of a sine tone, as a simple recorder writes. */
    File wav(int rate, double seconds, double hz) throws IOException {
        // For 22050 Hz and 1 s this gives 22050 samples, 44100 data bytes, plus the 44-byte
        // header.
        int n = (int) (rate * seconds);
        ByteBuffer b = ByteBuffer.allocate(44 + n * 2).order(ByteOrder.LITTLE_ENDIAN);
        // RIFF size is 36 plus the data, then a 16-byte fmt chunk: PCM format 1, one channel, the
        // rate, byte rate rate * 2, block align 2, 16 bits, and the data chunk size.
        b.put("RIFF".getBytes()).putInt(36 + n * 2).put("WAVEfmt ".getBytes()).putInt(16)
                .putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2)
                .putShort((short) 2).putShort((short) 16).put("data".getBytes()).putInt(n * 2);
        for (int i = 0; i < n; i++) {
            // An amplitude of 8000 keeps the tone well inside the 16-bit range.
            b.putShort((short) (8000 * Math.sin(2 * Math.PI * hz * i / rate)));
        }
        File f = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(b.array());
        }
        return f;
    }

    File decode(File input, double[] lastProgress) throws IOException {
        File pcm = folder.newFile();
        AudioDecoder decoder = AudioDecoder.createDefualtDecoder(input.getPath());
        decoder.setOnAudioDecoderListener(new AudioDecoder.OnAudioDecoderListener() {
            public void onDecode(byte[] bytes, double progress) {
                // A one-element array carries the progress out of the listener.
                lastProgress[0] = progress;
            }
        });
        decoder.decodeToFile(pcm.getPath());
        return pcm;
    }

    static double rms(byte[] pcm) {
        ByteBuffer b = ByteBuffer.wrap(pcm).order(ByteOrder.LITTLE_ENDIAN);
        double sum = 0;
        // Two little-endian bytes per 16-bit sample, whatever the channel count.
        int n = pcm.length / 2;
        for (int i = 0; i < n; i++) {
            double s = b.getShort();
            sum += s * s;
        }
        return Math.sqrt(sum / n);
    }

    @Test
    public void recordingAndMp3SoundtrackAreMixedIntoAnMp3OfTheRecordingsLength() throws IOException {
        double[] progress = new double[1];
        // The voice: 1 s mono at 22050 Hz becomes 1 s of 44100 Hz stereo.
        File voicePcm = decode(wav(22050, 1.0, 440), progress);
        // 44100 frames of stereo 16-bit audio are 176400 bytes; the tolerance of 16 bytes allows
        // four frames.
        assertEquals(44100 * 4, voicePcm.length(), 4 * 4);
        // The last progress value reported must be exactly 1.0.
        assertEquals(1.0, progress[0], 0.0);

        // The soundtrack: an MP3 (made here by the encoder from a 2 s tone), decoded back.
        File musicPcm = decode(wav(44100, 2.0, 660), progress);
        File musicMp3 = new File(folder.getRoot(), "music.mp3");
        AudioEncoder.createMp3Encoder(musicPcm.getPath()).encodeToFile(musicMp3.getPath());
        File musicFromMp3 = decode(musicMp3, progress);
        // Two seconds of 44100 Hz stereo is at least 352800 bytes; MP3 decoding may add a little.
        assertTrue(musicFromMp3.length() >= 2 * 44100 * 4);

        File mixPcm = folder.newFile();
        final FileOutputStream mixOut = new FileOutputStream(mixPcm);
        MultiAudioMixer mixer = MultiAudioMixer.createAudioMixer();
        mixer.setOnAudioMixListener(new MultiAudioMixer.OnAudioMixListener() {
            public void onMixing(byte[] bytes) throws IOException { mixOut.write(bytes); }
            public void onMixError(int errorCode) { }
            public void onMixComplete() { }
        });
        mixer.mixAudios(Arrays.asList(new MultiAudioMixerTest.Track(voicePcm.getPath(), 0.5, true),
                new MultiAudioMixerTest.Track(musicFromMp3.getPath(), 0.5, false)));
        // The stream is closed before the mix's length is read.
        mixOut.close();
        // The mix comes out as long as the voice track, the one built with true, not the longer
        // soundtrack.
        assertEquals(voicePcm.length(), mixPcm.length());

        File work = new File(folder.getRoot(), "aacmix1.aac");
        AudioEncoder.createMp3Encoder(mixPcm.getPath()).encodeToFile(work.getPath());
        byte[] mixBack = Files.readAllBytes(decode(work, progress).toPath());
        // MP3 adds at most a few frames of padding; both tones at half level are in it.
        assertTrue(mixBack.length >= mixPcm.length() && mixBack.length < mixPcm.length() + 4 * 4 * 1152);
        // A sine peaking at 8000 has an RMS of about 5657, so about 2828 at half level; the mix
        // must stay above 2500.
        assertTrue(rms(mixBack) > 2500);
    }
}
