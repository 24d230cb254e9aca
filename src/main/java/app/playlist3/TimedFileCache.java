/*
 * Remembers which (type, title) pairs were seen recently, storing each one under a 64-bit hash
 * with the clock value at insertion, and persists them to a text file. Reading is lazy: isValid
 * and put call load, which parses the file at most once and gives TimestampLineParser a cutoff for
 * dropping stale lines. put counts pending writes and, from 200 onward, calls save, which rewrites
 * the file through a .tmp sibling. The public methods synchronize on the instance, and load is
 * only called from them.
 */
package app.playlist3;

import time.ClockFunction;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

// Cache persisté dans un fichier texte, une ligne « clé,horodatage » par entrée ; une entrée expire 30 unités d'horloge après son ajout.
public final class TimedFileCache {
    public final File file;
    public final t9.a_2 clock;
    /**
     * Maps each hashKey result to the clock value, as returned by clock.invoke(), at the time of
     * the last put.
     */
    public final HashMap entries;
    /**
     * Set before reading, so a failed load is never retried and the cache simply runs empty.
     */
    public boolean loaded;
    /**
     * Counts puts since the last successful save. A value of 0 makes save return at once.
     */
    public int pendingWrites;

    public TimedFileCache(File fichier) {
        ClockFunction horloge = new ClockFunction(2);
        this.file = fichier;
        this.clock = horloge;
        this.entries = new HashMap();
    }

    // Hachage FNV-1a 64 bits de « type|titre », le titre étant nettoyé et mis en minuscules.
    public static long hashKey(String type, String titre) {
        long h = -3750763034362895579L;
        String lowerCase = ca.o_2.U0(titre).toString().toLowerCase(Locale.ROOT);
        u9.j_2.e(lowerCase, "toLowerCase(...)");
        String sb = type + "|" + lowerCase;

        int i = 0;
        for (int length = sb.length(); i < length; i++) {
            // Each UTF-16 char is XORed in and then multiplied, and long overflow wraps as FNV
            // expects. Because the title is lowercased first, "Film" and "film" give the same key.
            h = (h ^ sb.charAt(i)) * 1099511628211L;
        }

        return h;
    }

    // Charge le fichier une seule fois, au premier accès ; en cas d'erreur le cache repart vide.
    public final void load() {
        if (this.loaded) {
            return;
        }
        this.loaded = true;
        try {
            if (this.file.exists()) {
                // The cutoff is handed to the parser, which gets this cache so it can decide which
                // lines to keep.
                long cutoff = ((Number) this.clock.invoke()).longValue() - 30;
                TimestampLineParser parser = new TimestampLineParser(cutoff, this);
                BufferedReader br = new BufferedReader(new InputStreamReader(new FileInputStream(this.file), ca.a_2.a));
                p0.k.f0(br, parser);
            }
        } catch (Exception e) {
            // A partial read may already have filled some entries. Clearing them makes loading
            // all-or-nothing.
            this.entries.clear();
        }
    }

    // Vrai si l'entrée existe et n'a pas encore expiré.
    public final synchronized boolean isValid(String type, String titre) {
        boolean z;
        u9.j_2.f(type, "type");
        load();
        Long l = (Long) this.entries.get(hashKey(type, titre));
        if (l != null) {
            // The comparison is strict. With the clock at 100, an entry stored at 70 is expired
            // and one stored at 71 is still valid.
            z = l.longValue() > ((Number) this.clock.invoke()).longValue() - 30;
            return z;
        }
        z = false;
        return z;
    }

    // Réécrit le fichier via un fichier temporaire, en ne gardant que les entrées non expirées (20 000 au plus).
    public final synchronized void save() {
        List list;
        // Nothing is written before the first load or when no put has happened since the last
        // successful save.
        if (!loaded || this.pendingWrites == 0) {
            return;
        }

        try {
            long cutoff = ((Number) this.clock.invoke()).longValue() - 30;
            ArrayList arrayList = new ArrayList();

            for (Object obj : this.entries.entrySet()) {
                // Uses the same strict comparison as isValid, so expired entries are dropped from
                // the file.
                if (((Number) ((Map.Entry) obj).getValue()).longValue() > cutoff) {
                    arrayList.add(obj);
                }
            }

            list = (List) arrayList;
            if (list.size() > 20000) {
                // With more than 20000 live entries, the list is sorted by StreamComparator(3) and
                // only the first 20000 are kept.
                list = f9.q_2.V0(f9.q_2.U0(list, new StreamComparator(3)), 20000);
            }

            // The original file is deleted only after the temp file has been fully written and
            // closed.
            File tmp = new File(this.file.getParentFile(), this.file.getName() + ".tmp");
            BufferedWriter bw = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(tmp), ca.a_2.a), 8192);

            try {
                for (Object entry : list) {
                    u9.j_2.e(entry, "next(...)");
                    Map.Entry en = (Map.Entry) entry;
                    bw.write(String.valueOf(((Number) en.getKey()).longValue()));
                    bw.write(",");
                    bw.write(String.valueOf(((Number) en.getValue()).longValue()));
                    bw.newLine();
                }
            } catch (Throwable th) {
                p0.i_2.i(bw, th);
                // The error reaches the outer catch, which swallows it. pendingWrites stays
                // unchanged, so a later put or save tries again.
                throw th;
            }

            bw.close();
            if (this.file.exists()) {
                this.file.delete();
            }

            boolean renamed = tmp.renameTo(this.file);
            if (renamed) {
                // The count resets only after a successful rename. Otherwise it stays at 200 or
                // more, so every later put calls save again.
                this.pendingWrites = 0;
            }
        } catch (Exception e) {
        }
    }

    // Enregistre l'entrée et réécrit le fichier toutes les 200 modifications.
    public final synchronized void put(String type, String titre) {
        u9.j_2.f(type, "type");
        u9.j_2.f(titre, "titre");
        load();
        // Putting an existing pair again refreshes its timestamp and still counts as a write.
        this.entries.put(hashKey(type, titre), this.clock.invoke());
        int i = this.pendingWrites + 1;
        this.pendingWrites = i;
        if (i >= 200) {
            save();
        }
    }
}
