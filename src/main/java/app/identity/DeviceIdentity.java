/*
 * Produces a device identifier that is kept in memory, persisted in the rstv_identity preferences,
 * and rebuilt from system sources when neither holds one. getDeviceId checks the volatile cache
 * first, then the stored value under a lock on the singleton. Only when both are empty does it
 * call resolveIdentity, which returns either a SealedId to persist or a TransientId that gives a
 * 60-second fallback kept only in memory. Every write to the static fields happens inside that
 * lock.
 */
package app.identity;

import android.content.Context;
import android.content.SharedPreferences;
import android.provider.Settings;
import android.util.Log;

import app.lambdas.HexByteLambda;
import app.ui.common.TypefaceCompatBase;
import app.ui.common.UiSupport;

import java.io.File;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.Locale;
import java.util.Random;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Result;
import kotlin.text.Regex;

public final class DeviceIdentity {
    /**
     * Set once an id is read from or written to preferences; after that, calls return it without
     * locking.
     */
    public static volatile String cachedId;
    /**
     * Fallback value, with fallbackTimestamp holding the System.currentTimeMillis time it was set.
     */
    public static volatile String fallbackId;
    public static volatile long fallbackTimestamp;
    public static final DeviceIdentity instance = new DeviceIdentity();
    /**
     * Six uppercase hex pairs joined by colons; lowercase text does not match, which is why
     * addresses are upper-cased before testing.
     */
    public static final Regex macPattern = new Regex("^([0-9A-F]{2}:){5}[0-9A-F]{2}$");

    static {
        IdentitySource identitySource = IdentitySource.HARDWARE;
    }

    public static final String getDeviceId(Context context) {
        SharedPreferences.Editor putString;
        String str = cachedId;
        if (str != null) {
            return str;
        }
        // Checked again after taking the lock, so threads that raced past the first check resolve
        // the id only once.
        synchronized (instance) {
            String str2 = cachedId;
            if (str2 != null) {
                return str2;
            }
            SharedPreferences sharedPreferences = context.getApplicationContext().getSharedPreferences("rstv_identity", 0);
            String string = sharedPreferences.getString("device_id_v1", null);
            // A stored id is used when it exists and fails the ca.o_2.z0 check; it is cached and
            // returned whatever the source entry holds.
            if (string != null && !ca.o_2.z0(string)) {
                Object failure;
                try {
                    String string2 = sharedPreferences.getString("device_id_source_v1", null);
                    if (string2 == null) {
                        string2 = "UNKNOWN";
                    }
                    failure = IdentitySource.valueOf(string2);
                } catch (Throwable th) {
                    failure = TypefaceCompatBase.failure(th);
                }
                IdentitySource identitySource = IdentitySource.UNKNOWN;
                if (failure instanceof Result.Failure) {
                    failure = identitySource;
                }
                IdentitySource identitySource2 = (IdentitySource) failure;
                cachedId = string;
                return string;
            }
            // A non-persisted fallback is reused for 60 s before the sources are read again.
            String str3 = fallbackId;
            // Example: with a fallback set at time T, a call at T + 30000 returns it, and a call
            // at T + 60000 resolves the sources again.
            if (str3 != null && System.currentTimeMillis() - fallbackTimestamp < 60000) {
                return str3;
            }
            UiSupport resolveIdentity = resolveIdentity(context);
            if (resolveIdentity instanceof SealedId) {
                SharedPreferences.Editor edit = sharedPreferences.edit();
                SealedId sealedId = (SealedId) resolveIdentity;
                putString = edit.putString("device_id_v1", sealedId.value);
                // commit writes synchronously, so the id is stored before it is cached and
                // returned, and later process starts read it instead of resolving.
                putString.putString("device_id_source_v1", sealedId.source.name()).commit();
                cachedId = sealedId.value;
                String.valueOf(sealedId.source);
                str = sealedId.value;
            } else {
                if (!(resolveIdentity instanceof TransientId)) {
                    throw new NoWhenBranchMatchedException();
                }
                // Nothing is persisted here, so the first call after the window retries every
                // source.
                str = "02:00:00:00:00:00";
                fallbackId = "02:00:00:00:00:00";
                fallbackTimestamp = System.currentTimeMillis();
                Log.w("DeviceIdentity", "Aucune source lisible \u2014 repli NON scell\u00e9 (02:00:00:00:00:00), nouvelle tentative dans 60 s.");
            }
            return str;
        }
    }

    // Sources in order: sysfs MAC, network interface MAC, ANDROID_ID, then a random locally administered address.
    public static UiSupport resolveIdentity(Context context) {
        String mac = null;
        // The first interface in this order whose file gives a well-formed address other than
        // 02:00:00:00:00:00 or all zeros wins, and the loop stops there.
        Iterator iterator = f9.m_2.n0(new String[]{"wlan0", "eth0", "wlan1", "eth1"}).iterator();
        while (iterator.hasNext()) {
            String interfaceName = (String) iterator.next();
            try {
                File file = new File("/sys/class/net/" + interfaceName + "/address");
                if (!file.exists() || !file.canRead()) {
                    continue;
                }
                // The file text goes through ca.o_2.U0 and is upper-cased with Locale.ROOT so that
                // macPattern can match it.
                String address = ca.o_2.U0(p9.i_2.w(file)).toString().toUpperCase(Locale.ROOT);
                if (!macPattern.c(address) || address.equals("02:00:00:00:00:00") || address.equals("00:00:00:00:00:00")) {
                    continue;
                }
                mac = address;
                break;
            } catch (Exception e) {
                // Unreadable entry: the next interface is tried.
            }
        }
        if (mac == null) {
            try {
                ArrayList<NetworkInterface> list = Collections.list(NetworkInterface.getNetworkInterfaces());
                // The first pass keeps only eth0 and wlan0 interfaces with 6-byte addresses, and
                // f9.q_2.B0 picks from them. When it gives null, the second pass takes the first
                // non-loopback interface in enumeration order that has a 6-byte address.
                ArrayList<NetworkInterface> preferred = new ArrayList<>();
                for (int i = 0; i < list.size(); i++) {
                    NetworkInterface networkInterface = list.get(i);
                    if (!ca.u_2.c0(networkInterface.getName(), "eth0", true) && !ca.u_2.c0(networkInterface.getName(), "wlan0", true)) {
                        continue;
                    }
                    byte[] hardwareAddress = networkInterface.getHardwareAddress();
                    if (hardwareAddress != null && hardwareAddress.length == 6) {
                        preferred.add(networkInterface);
                    }
                }
                NetworkInterface ni = (NetworkInterface) f9.q_2.B0(preferred);
                if (ni == null) {
                    for (int i = 0; i < list.size(); i++) {
                        NetworkInterface candidate = list.get(i);
                        byte[] hardwareAddress = candidate.getHardwareAddress();
                        if (hardwareAddress != null && hardwareAddress.length == 6 && !candidate.isLoopback()) {
                            ni = candidate;
                            break;
                        }
                    }
                }
                byte[] hardwareAddress = ni != null ? ni.getHardwareAddress() : null;
                if (hardwareAddress != null) {
                    String address = f9.l_2.s0(hardwareAddress, ":", new HexByteLambda(21), 30);
                    // This path rejects only 02:00:00:00:00:00, while the sysfs path also rejects
                    // all zeros.
                    if (!address.equals("02:00:00:00:00:00")) {
                        if (ni != null) {
                            ni.getName();
                        }
                        mac = address;
                    }
                }
            } catch (Exception e) {
                e.getMessage();
            }
        }
        if (mac != null) {
            return new SealedId(mac, IdentitySource.HARDWARE);
        }
        String string;
        try {
            string = Settings.Secure.getString(context.getContentResolver(), "android_id");
        } catch (Exception e) {
            Log.w("DeviceIdentity", "ANDROID_ID illisible : " + e.getMessage());
            string = null;
        }
        // A null ANDROID_ID gives a TransientId, so getDeviceId serves the fallback and nothing is
        // minted.
        if (string == null) {
            return new TransientId();
        }
        String androidId = f9.q_2.H0(ca.o_2.m0(ca.o_2.S0(12, string)), ":", null, null, null, 62).toUpperCase(Locale.ROOT);
        // ANDROID_ID is used when the reshaped string fails the ca.o_2.z0 check; otherwise a
        // random id is minted, and being sealed, it is persisted.
        if (!ca.o_2.z0(androidId)) {
            return new SealedId(androidId, IdentitySource.ANDROID_ID);
        }
        Log.w("DeviceIdentity", "Aucune source syst\u00e8me exploitable \u2014 frappe d'un identifiant.");
        Random random = new Random();
        String minted = "02:00:00:00:00:01";
        // Up to eight draws are made; if none differs from 02:00:00:00:00:00, the preset
        // 02:00:00:00:00:01 is kept.
        for (int i = 0; i < 8; i++) {
            byte[] bs = new byte[6];
            random.nextBytes(bs);
            // Unicast, locally administered address.
            bs[0] = (byte) (bs[0] & 0xfc | 2);
            String candidate = f9.l_2.s0(bs, ":", new HexByteLambda(22), 30);
            if (!candidate.equals("02:00:00:00:00:00")) {
                minted = candidate;
                break;
            }
        }
        return new SealedId(minted, IdentitySource.MINTED);
    }
}
