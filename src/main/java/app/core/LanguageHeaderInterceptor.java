/*
 * Interceptor that rewrites the language query parameter of outgoing requests. It scans the URL's
 * query list, read as alternating name and value entries, for a parameter named language, and
 * passes the request on unchanged when there is none. Otherwise it reads the language setting
 * through c0_2.y with a TaskCoroutine over the SettingsStore, cuts it to a short lowercase code
 * and maps it to one of a fixed set of locale tags, falling back to en-US. It then removes the old
 * language entries from a rebuilt URL and adds the mapped tag before proceeding.
 */
package app.core;

import app.lazy.items.UrlBuilder;

import app.search.TaskCoroutine;

import app.search2.StringUtils;

import app.settings.ListUtils;

import app.settings3.SettingsStore;

import app.ui.activation.ActivationScreens;

import app.ui.common.TypefaceCompatBase;

import bb.RealInterceptorChain;

import e9.Failure;

import fa.c0_2;

import i9.i_2;

import java.util.List;
import java.util.Locale;

import p2.RequestBuilder;

import u9.Intrinsics;

import wa.Chain;
import wa.HttpUrl;
import wa.Interceptor;
import wa.Request;
import wa.Response;
import wa.UrlEncoder;

import z9.IntProgression;

public final class LanguageHeaderInterceptor implements Interceptor
{
    /**
     * Source of the language setting; it is read only for requests that already carry the
     * parameter.
     */
    public final SettingsStore preferences;
    
    public LanguageHeaderInterceptor(final SettingsStore preferences) {
        this.preferences = preferences;
    }
    
    // Replaces an existing "language" query parameter with the app language as a locale tag.
    @Override
    public final Response intercept(final Chain chain) {
        final SettingsStore preferences = this.preferences;
        final RealInterceptorChain realInterceptorChain = (RealInterceptorChain)chain;
        final Request request = (Request)realInterceptorChain.i;
        final HttpUrl a = request.a;
        a.getClass();
        // g may be null, in which case no parameter is found and the request passes through.
        final List g = a.g;
        String existingLanguage = null;
        if (g != null) {
            final IntProgression intProgression = ListUtils.n0(ListUtils.o0(0, g.size()), 2);
            int first = intProgression.d;
            final int last = intProgression.e;
            final int step = intProgression.f;
            // An empty progression skips the scan; the bounds test lets the loop run with either a
            // positive or a negative step, stopping once first reaches last.
            if (step > 0 && first <= last || step < 0 && last <= first) {
                while (true) {
                    if ("language".equals(g.get(first))) {
                        // The value of the first matching name wins; a null value counts as absent
                        // in the next step.
                        existingLanguage = (String)g.get(first + 1);
                        break;
                    }
                    if (first == last) {
                        break;
                    }
                    first += step;
                }
            }
        }
        if (existingLanguage == null) {
            // Without a language parameter the request goes on untouched and the settings are
            // never read.
            return realInterceptorChain.f(request);
        }
        Object result;
        // A failure while reading the setting becomes a Failure value instead of propagating, and
        // the next step turns it into en.
        try {
            final TaskCoroutine taskCoroutine = new TaskCoroutine(preferences, null, 1);
            result = (String)c0_2.y(i_2.d, taskCoroutine);
        }
        catch (final Throwable t) {
            result = TypefaceCompatBase.failure(t);
        }
        // Example: a stored value of EN_gb lowercases to en_gb before S0 is applied.
        final String s7 = ((String)((result instanceof Failure) ? "en" : ((String)result))).toLowerCase(Locale.ROOT);
        Intrinsics.e((Object)s7, "toLowerCase(...)");
        final String s8 = StringUtils.S0(2, s7);
        String s9 = null;
        Label_0715: {
            // Matching on hashCode and then equals keeps the match exact: a string with a
            // colliding hash still falls to en-US. Only tr, ru, it, fr, es, de and ar get their
            // own tag; anything else, en included, becomes en-US, so de maps to de-DE.
            switch (s8.hashCode()) {
                case 3710: {
                    if (s8.equals("tr")) {
                        s9 = "tr-TR";
                        break Label_0715;
                    }
                    s9 = "en-US";
                    break Label_0715;
                }
                case 3651: {
                    if (s8.equals("ru")) {
                        s9 = "ru-RU";
                        break Label_0715;
                    }
                    s9 = "en-US";
                    break Label_0715;
                }
                case 3371: {
                    if (s8.equals("it")) {
                        s9 = "it-IT";
                        break Label_0715;
                    }
                    s9 = "en-US";
                    break Label_0715;
                }
                case 3276: {
                    if (s8.equals("fr")) {
                        s9 = "fr-FR";
                        break Label_0715;
                    }
                    s9 = "en-US";
                    break Label_0715;
                }
                case 3246: {
                    if (s8.equals("es")) {
                        s9 = "es-ES";
                        break Label_0715;
                    }
                    s9 = "en-US";
                    break Label_0715;
                }
                case 3201: {
                    if (s8.equals("de")) {
                        s9 = "de-DE";
                        break Label_0715;
                    }
                    s9 = "en-US";
                    break Label_0715;
                }
                case 3121: {
                    if (s8.equals("ar")) {
                        s9 = "ar-SA";
                        break Label_0715;
                    }
                    s9 = "en-US";
                    break Label_0715;
                }
                default: {
                    s9 = "en-US";
                    break Label_0715;
                }
            }
        }
        // a2 rebuilds the request and i the URL; only i's query list is edited below.
        final RequestBuilder a2 = request.a();
        final UrlBuilder i = request.a.f();
        if (i.d != null) {
            // The name is encoded before comparing so that it matches the encoded entries held in
            // i.d.
            final String b = UrlEncoder.b(0, 0, 219, "language", " !\"#$&'(),/:;<=>?@[]\\^`{|}~");
            final List d = i.d;
            Intrinsics.c((Object)d);
            // j walks the name slots from the last pair down to e in steps of 2, so removing a
            // pair never shifts entries still to be visited; with six entries j starts at 4.
            int j = d.size() - 2;
            final int e = ActivationScreens.G(j, 0, -2);
            if (e <= j) {
                while (true) {
                    final List d2 = i.d;
                    Intrinsics.c((Object)d2);
                    if (b.equals(d2.get(j))) {
                        final List d3 = i.d;
                        Intrinsics.c((Object)d3);
                        // The value is removed before the name so that index j still points at the
                        // name when it is removed.
                        d3.remove(j + 1);
                        final List d4 = i.d;
                        Intrinsics.c((Object)d4);
                        d4.remove(j);
                        final List d5 = i.d;
                        Intrinsics.c((Object)d5);
                        // Once the list is empty it is set to null and the scan ends, since no
                        // pairs are left.
                        if (d5.isEmpty()) {
                            i.d = null;
                            break;
                        }
                    }
                    if (j == e) {
                        break;
                    }
                    j -= 2;
                }
            }
        }
        // Runs after the removal loop, so every old language entry is gone before the mapped tag
        // is added.
        i.a("language", s9);
        a2.b = i.b();
        // Proceeds with the rebuilt request in place of the original.
        return realInterceptorChain.f(((RequestBuilder)a2).g());
    }
}
