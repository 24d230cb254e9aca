/*
 * Handles the package installer's result broadcast. Status -1 opens the system confirmation screen
 * from the intent carried in the extras, and any other status is mapped to a readable reason. A
 * non-zero status is logged and published to SharedState unless a reason is already stored there.
 * It is also turned into a device report that InstallFailureReport.send handles under a goAsync()
 * result. Status 0 leads to no further action.
 */
package com.evrino.player.data.update;

import app.update.SharedState;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import java.io.File;

public final class InstallResultReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context ctx, Intent intent) {
        // résultat renvoyé par le système après la tentative d'installation
        int status = intent.getIntExtra("android.content.pm.extra.STATUS", -999);
        String msg = intent.getStringExtra("android.content.pm.extra.STATUS_MESSAGE");
        // A missing message becomes an empty string, so the log line and the trim() below never
        // see null.
        if (msg == null) msg = "";

        // -1 : le système attend l'accord de l'utilisateur
        if (status == -1) {
            Intent confirm;
            // API 33 added the typed getParcelableExtra overload, and older releases use the
            // untyped call with a cast.
            if (Build.VERSION.SDK_INT >= 33) {
                confirm = intent.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
            } else {
                confirm = (Intent) intent.getParcelableExtra(Intent.EXTRA_INTENT);
            }
            // With no confirmation intent there is nothing to show, so the method logs and
            // returns.
            if (confirm == null) {
                Log.e("AppUpdateInstall",
                        "Accord demandé mais aucune fenêtre fournie par le système");
                return;
            }
            // c'est un BroadcastReceiver, pas une activité : NEW_TASK est requis pour ouvrir la fenêtre
            Throwable opened2 = null;
            // Any Throwable from startActivity is caught and only logged, so a refused launch does
            // not crash the receiver.
            try {
                ctx.startActivity(confirm.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            } catch (Throwable e) {
                opened2 = e;
            }
            if (opened2 != null) {
                Log.e("AppUpdateInstall",
                        "Fenêtre de confirmation non ouvrable : " + opened2.getMessage());
            }
            return;
        }

        // motif lisible du statut renvoyé par l'installateur de paquets
        String reason;
        // Statuses 0 through 7 each map to a fixed reason. Anything else becomes the
        // unknown-status reason, including the -999 default used when the status extra is absent.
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
        // Only failures go on. compareAndSet(null, reason) keeps whichever reason was stored
        // first, so a later failure never replaces one already there.
        if (status != 0) {
            Log.e("AppUpdateInstall", "Installation échouée : " + reason + " — " + msg);
            // publier le motif de l'échec
            SharedState.state.compareAndSet(null, reason);
            // rapport d'échec d'installation avec contexte d'appareil, traité en fond
            StringBuilder dump = new StringBuilder();
            dump.append("===== ÉCHEC D'INSTALLATION =====").append('\n');
            dump.append("Motif      : " + reason + " (statut " + status + ")").append('\n');
            // A blank or whitespace-only system message is replaced by a fixed placeholder.
            dump.append("Système    : " + (msg.trim().isEmpty() ? "aucun détail fourni" : msg)).append('\n');
            dump.append("Version    : 1.2.83 (96)").append('\n');
            dump.append(new StringBuilder("Appareil   : ").append(Build.MANUFACTURER).append(" ").append(Build.MODEL)
                    .append(" (").append(Build.DEVICE).append(")").toString()).append('\n');
            dump.append("Android    : " + Build.VERSION.RELEASE + " (SDK " + Build.VERSION.SDK_INT + ")").append('\n');
            dump.append("ABI        : " + String.join(", ", Build.SUPPORTED_ABIS)).append('\n');
            File cacheDir = ctx.getCacheDir();
            // Free space is getUsableSpace() in bytes, integer-divided by 1048576, so 1572864
            // bytes shows as 1 Mo.
            String report = dump.append(
                    "Place libre: " + (cacheDir.getUsableSpace() / 1048576) + " Mo sur " + cacheDir.getAbsolutePath()
                    ).append('\n').toString();
            // goAsync() is taken only on this failure path, so the broadcast stays pending while
            // the report is handled.
            InstallFailureReport.send(goAsync(), ctx, report);
        }
    }
}
