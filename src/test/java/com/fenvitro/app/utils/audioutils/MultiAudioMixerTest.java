/*
 * Checks MultiAudioMixer by writing 16-bit little-endian sample lists to temporary files and
 * handing them over as tracks with a volume and a flag. The bytes the listener receives are
 * collected back into samples. mix() is the shared path for both tests: it registers a listener
 * that appends each onMixing chunk to one buffer, runs mixAudios, and requires onMixComplete to
 * have fired by the time that call returns.
 */
package com.fenvitro.app.utils.audioutils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Arrays;

public class MultiAudioMixerTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A track as SaveReadActivity.AudioMsgMix hands it over. */
    static class Track implements MultiAudioMixer.AudioMixTrack {
        final String path;
        final double volume;
        final boolean as;

        Track(String path, double volume, boolean as) {
            this.path = path;
            this.volume = volume;
            this.as = as;
        }

        public String getPcmFilePath() { return path; }
        public void setPcmFilePathStream(FileInputStream stream) { }
        public double getVolumeLevel() { return volume; }
        public boolean isAs() { return as; }
    }

    /**
     * Packs each sample as two little-endian bytes, so 1000 becomes 0xE8 0x03. samples() reverses
     * this, and a trailing odd byte is dropped because the length is halved.
     */
    static byte[] pcm(short... samples) {
        ByteBuffer b = ByteBuffer.allocate(samples.length * 2).order(ByteOrder.LITTLE_ENDIAN);
        for (short s : samples) {
            b.putShort(s);
        }
        return b.array();
    }

    static short[] samples(byte[] pcm) {
        short[] s = new short[pcm.length / 2];
        ByteBuffer.wrap(pcm).order(ByteOrder.LITTLE_ENDIAN).asShortBuffer().get(s);
        return s;
    }

    String file(byte[] data) throws IOException {
        File f = folder.newFile();
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(data);
        }
        return f.getPath();
    }

    short[] mix(Track... tracks) {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A one-element array lets the anonymous listener set the flag. It is checked right after
        // mixAudios, so the mix must finish and report completion on the calling thread.
        final boolean[] complete = {false};
        MultiAudioMixer mixer = MultiAudioMixer.createAudioMixer();
        mixer.setOnAudioMixListener(new MultiAudioMixer.OnAudioMixListener() {
            public void onMixing(byte[] bytes) throws IOException { out.write(bytes); }
            public void onMixError(int errorCode) { }
            public void onMixComplete() { complete[0] = true; }
        });
        mixer.mixAudios(Arrays.asList(tracks));
        assertTrue(complete[0]);
        return samples(out.toByteArray());
    }

    @Test
    public void sumsScaledSamplesClipsAndFollowsTheReading() throws IOException {
        String voice = file(pcm((short) 1000, (short) -1000, (short) 30000, (short) -30000));
        String music = file(pcm((short) 3000, (short) 2000, (short) 10000, (short) -10000, (short) 7000));
        short[] mixed = mix(new Track(voice, 1.0, true), new Track(music, 0.5, false));
        // Traced: 1000 + 0.5 × 3000 = 2500 and -1000 + 0.5 × 2000 = 0. Then 30000 + 5000 = 35000
        // clips to 32767, and -35000 clips to -32768. The music's fifth sample never appears
        // because the output has the length of the voice track, the one flagged true.
        assertArrayEquals(new short[]{2500, 0, 32767, -32768}, mixed);
    }

    @Test
    public void soundtrackShorterThanTheReadingAddsSilence() throws IOException {
        String voice = file(pcm((short) 100, (short) 200, (short) 300));
        String music = file(pcm((short) 1000));
        // Only the first sample has music under it (100 + 0.5 × 1000 = 600). The later voice
        // samples pass through unchanged instead of cutting the output short.
        assertArrayEquals(new short[]{600, 200, 300},
                mix(new Track(voice, 1.0, true), new Track(music, 0.5, false)));
    }
}
