/*
 * A single class implements many callback interfaces, and the int d chosen at construction selects
 * which behaviour each method gives. apply maps tracks, cues and timed cues; createExtractors
 * returns one extractor array per format; convert applies the sRGB transfer curve in either
 * direction or the identity. Methods that ignore d (adapter creation, float transform, frame
 * evaluation, factory setters) behave the same for every instance.
 */
package androidx.media3.extractor.mp3;

import android.net.Uri;

import androidx.media3.common.text.Cue;
import androidx.media3.extractor.Extractor;
import androidx.media3.extractor.ExtractorsFactory;

import androidx.media3.extractor.metadata.id3.Id3Decoder;
import androidx.media3.extractor.mp4.FragmentedMp4Extractor;
import androidx.media3.extractor.mp4.Mp4Extractor;
import androidx.media3.extractor.mp4.Track;
import androidx.media3.extractor.ogg.OggExtractor;
import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.CuesWithTimingSubtitle;
import androidx.media3.extractor.text.SubtitleParser;
import androidx.media3.extractor.ts.Ac3Extractor;
import androidx.media3.extractor.ts.Ac4Extractor;
import androidx.media3.extractor.ts.AdtsExtractor;
import androidx.media3.extractor.ts.PsExtractor;
import androidx.media3.extractor.ts.TsExtractor;
import androidx.media3.extractor.wav.WavExtractor;

import com.evrino.player.MainActivity;

import audio.AudioFormatHelper;

import java.util.Map;

import listeners.FrameListener;

import input.ExtractorInput;

import functions.ExtractorTransform;

import adapters.ExtractorOutputAdapter;
import adapters.ExtractorFactoryListener;
import adapters.ExtractorSettings;

import subtitles.SubtitleListener;

import app.playlist.ExtractorCallback;

public final class a_2 implements Id3Decoder.FramePredicate, ExtractorsFactory, ExtractorTransform, AudioFormatHelper, FrameListener, ExtractorFactoryListener, SubtitleListener, ExtractorCallback {
    /**
     * Values read: apply uses 2 and 5, createExtractors 1, 3, 4 and 7 to 11, convert 18 and 19,
     * and each method has a default for all the rest.
     */
    public final int d;

    public a_2(int i) {
        this.d = i;
    }

    @Override
    public void accept(Object value) {
        ((Boolean) value).getClass();
        int i = MainActivity.INITIAL_STATE;
    }

    @Override
    public Object apply(Object value) {
        switch (this.d) {
            case 2:
                return Mp4Extractor.a((Track) value);
            case 5:
                return ((Cue) value).toSerializableBundle();
            // Every d other than 2 and 5, including extractor codes, casts the value to
            // CuesWithTiming.
            default:
                return CuesWithTimingSubtitle.a((CuesWithTiming) value);
        }
    }

    @Override
    public ExtractorOutputAdapter createAdapter(ExtractorInput extractorInput) {
        // Ignores d and wraps the input with the default settings.
        return new ExtractorOutputAdapter(extractorInput, ExtractorSettings.DEFAULT);
    }

    @Override
    public float transform(float f) {
        // Identity for every d.
        return f;
    }

    @Override
    public Extractor[] createExtractors() {
        switch (this.d) {
            case 1:
                return FragmentedMp4Extractor.c();
            case 3:
                return Mp4Extractor.c();
            case 4:
                return OggExtractor.a();
            case 7:
                return Ac3Extractor.a();
            case 8:
                return Ac4Extractor.a();
            case 9:
                return AdtsExtractor.a();
            case 10:
                return PsExtractor.a();
            case 11:
                return TsExtractor.a();
            // Covers 0, 2, 5, 6 and every value above 11, all giving the WAV extractor.
            default:
                return WavExtractor.a();
        }
    }

    @Override
    public double convert(double value) {
        switch (this.d) {
            case 18: {
                // sRGB: linear to encoded, sign kept
                double magnitude;
                if (value < 0.0d) {
                    magnitude = -value;
                } else {
                    magnitude = value;
                }
                double divisor;
                // Below this breakpoint the curve is linear with slope 12.92. For example, 0.002
                // becomes 0.002 / 0.0774 ≈ 0.0258. Above it, 0.5 gives 0.5^(1/2.4) ≈ 0.7492, minus
                // 0.0521 is 0.6970, and dividing by 1/1.055 gives ≈ 0.7354.
                if (magnitude >= 0.0031308049535603718d) {
                    magnitude = Math.pow(magnitude, 0.4166666666666667d) - 0.05213270142180095d;
                    divisor = 0.9478672985781991d;
                } else {
                    divisor = 0.07739938080495357d;
                }
                // Working on the magnitude and restoring the sign makes the curve odd, so -0.5
                // maps to about -0.7354.
                return Math.copySign(magnitude / divisor, value);
            }
            case 19: {
                // sRGB: encoded to linear, sign kept
                double magnitude;
                if (value < 0.0d) {
                    magnitude = -value;
                } else {
                    magnitude = value;
                }
                // Inverse of case 18: 0.7354 gives (0.7354 / 1.055 + 0.0521)^2.4 ≈ 0.7492^2.4 ≈
                // 0.5. Below 0.04045, 0.04 is divided by 12.92 to give ≈ 0.0031.
                return Math.copySign(magnitude >= 0.04045d ? Math.pow(0.9478672985781991d * magnitude + 0.05213270142180095d, 2.4d)
                        : magnitude * 0.07739938080495357d, value);
            }
            default:
                // Any d other than 18 or 19 passes values through unchanged.
                return value;
        }
    }

    @Override
    public boolean evaluate(int i, int i2, int i3, int i4, int i5) {
        // Delegates to Mp3Extractor.b for every d.
        return Mp3Extractor.b(i, i2, i3, i4, i5);
    }

    @Override
    public ExtractorsFactory experimentalSetCodecsToParseWithinGopSampleDependencies(int i) {
        int kind = this.d;
        return this;
    }

    @Override
    public ExtractorsFactory experimentalSetTextTrackTranscodingEnabled(boolean z) {
        int kind = this.d;
        return this;
    }

    @Override
    public ExtractorsFactory setSubtitleParserFactory(SubtitleParser.Factory factory) {
        int kind = this.d;
        return this;
    }

    @Override
    public Extractor[] createExtractors(Uri uri, Map map) {
        int kind = this.d;
        // The Uri and response map are ignored, and the extractors come only from d through the
        // no-argument overload.
        return createExtractors();
    }
}
