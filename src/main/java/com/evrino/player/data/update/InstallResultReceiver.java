package com.evrino.player.data.update;

import app.search.MessageBuilder;
import app.update.AndroidCompat;
import app.update.BackgroundTask2;
import app.update.SharedState;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import app.search2.o_2;

import e9.b0_2;
import e9.n_2;

import f9.l_2;

import fa.c0_2;
import fa.m0_2;

import app.ui.common.d_2;

import java.io.File;

import m0.i_2;

import ma.e_2;

public final class InstallResultReceiver extends BroadcastReceiver {
    /**
     * Handles the installer callback. -1 opens the confirmation screen and returns, and 0 does
     * nothing more. Any other value is logged, published and reported in the background, including
     * the -999 used when the status extra is missing.
     */
    @Override
    public void onReceive(Context ctx, Intent intent) {
        // résultat renvoyé par le système après la tentative d'installation
        int status = intent.getIntExtra("android.content.pm.extra.STATUS", -999);
        String msg = intent.getStringExtra("android.content.pm.extra.STATUS_MESSAGE");
        // An empty message keeps the concatenations below from printing "null".
        if (msg == null) msg = "";

        // -1 : le système attend l'accord de l'utilisateur
        if (status == -1) {
            Intent confirm;
            // Below API 33 the untyped getParcelableExtra is used. That overload is deprecated
            // from that level.
            if (Build.VERSION.SDK_INT >= 33) {
                confirm = (Intent) AndroidCompat.extractIntentExtra(intent);
            } else {
                confirm = (Intent) intent.getParcelableExtra(Intent.EXTRA_INTENT);
            }
            if (confirm == null) {
                Log.e("AppUpdateInstall",
                        "Accord demandé mais aucune fenêtre fournie par le système");
                return;
            }
            // c'est un BroadcastReceiver, pas une activité : NEW_TASK est requis pour ouvrir la fenêtre
            Object opened;
            // A failure to open the screen is only logged. The method returns either way, so this
            // branch never sends a failure report.
            try {
                ctx.startActivity(confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                opened = b0_2.a;
            } catch (Throwable e) {
                opened = d_2.D(e);
            }
            Throwable opened2 = n_2.a(opened);
            if (opened2 != null) {
                Log.e("AppUpdateInstall",
                        "Fenêtre de confirmation non ouvrable : " + opened2.getMessage());
            }
            return;
        }

        // motif lisible du statut renvoyé par l'installateur de paquets
        String reason;
        if (status == 0) {
            reason = "réussite";
        } else if (status == 1) {
            reason = "échec sans cause précisée";
        } else if (status == 2) {
            reason = "bloqué par le système ou le vérificateur d'applications";
        } else if (status == 3) {
            reason = "annulé (fenêtre du système refusée ou fermée)";
        } else if (status == 4) {
            reason = "fichier d'installation invalide ou corrompu";
        } else if (status == 5) {
            reason = "conflit — signature différente de l'application installée";
        } else if (status == 6) {
            reason = "espace de stockage insuffisant";
        } else if (status == 7) {
            reason = "incompatible avec cet appareil (architecture ou version d'Android)";
        } else {
            reason = "statut inconnu";
        }
        if (status != 0) {
            Log.e("AppUpdateInstall", "Installation échouée : " + reason + " — " + msg);
            // publier le motif de l'échec
            SharedState.state.n(null, reason);
            // rapport d'échec d'installation avec contexte d'appareil, traité en fond
            StringBuilder dump = new StringBuilder();
            dump.append("===== ÉCHEC D'INSTALLATION =====").append('\n');
            dump.append("Motif      : " + reason + " (statut " + status + ")").append('\n');
            dump.append("Système    : " + (o_2.z0(msg) ? "aucun détail fourni" : msg)).append('\n');
            dump.append("Version    : 1.2.83 (96)").append('\n');
            dump.append(MessageBuilder.concatAll("Appareil   : ", Build.MANUFACTURER, " ", Build.MODEL,
                    " (").append(Build.DEVICE).append(")").toString()).append('\n');
            dump.append("Android    : " + Build.VERSION.RELEASE + " (SDK " + Build.VERSION.SDK_INT + ")").append('\n');
            dump.append("ABI        : " + l_2.t0(Build.SUPPORTED_ABIS, ", ", 62)).append('\n');
            File cacheDir = ctx.getCacheDir();
            // Free space in Mo is an integer division by 1048576 (1024 × 1024). 5368709120 bytes
            // gives 5120, and anything under 1 MiB gives 0.
            String report = i_2.u(dump,
                    "Place libre: " + (cacheDir.getUsableSpace() / 1048576) + " Mo sur " + cacheDir.getAbsolutePath(),
                    '\n');
            // lecture statique : initialise la classe des dispatchers
            e_2 dispatchers = m0_2.a;
            // goAsync() is called here, still inside onReceive, so the broadcast stays pending
            // while the task runs with the report.
            c0_2.u(c0_2.a(ma.d_2.f), null, null, new BackgroundTask2(goAsync(), ctx, report, null, 0), 3);
        }
    }
}
