/*
 * Keeps a process-wide list of Reminder entries in a state flow and persists it as one preferences
 * string, one entry per line. loadEntries fills the flow from storage only once per process,
 * keeping well-formed entries that have not yet ended, sorted and capped at 50. addEntry loads
 * first so the new entry joins the stored ones, and saveEntries publishes to the flow before
 * writing.
 */
package app.schedule;

import android.content.Context;
import android.content.SharedPreferences;
import android.support.v4.media.session.b_2;

import androidx.recyclerview.widget.o_2;

import app.activation.HexFormatter;
import app.catchup.Reminder;
import app.flow.FlowKt;
import app.flow.MutableStateFlow;
import app.flow.ObservableState;
import app.search2.StringExtensions;
import app.search2.StringUtils;
import app.ui.common.TypefaceCompatBase;

import e9.Failure;

import f9.CollectionUtils2;
import f9.EmptyResult;

import java.util.ArrayList;
import java.util.List;

import u9.Intrinsics;

public abstract class ScheduleStore {
   /**
    * Set before reading, so any later loadEntries call returns at once even if the read failed.
    */
   public static volatile boolean loaded;
   public static final MutableStateFlow entriesFlow = FlowKt.create(EmptyResult.INSTANCE);
   public static final ObservableState entriesState = new ObservableState(entriesFlow);

   public static void addEntry(Context ctx, Reminder entry) {
      Intrinsics.f(ctx, "ctx");
      loadEntries(ctx);
      List entries = b_2.N(b_2.O((List)entriesFlow.getValue(), entry), System.currentTimeMillis());
      saveEntries(ctx, entries);
   }

   public static void saveEntries(Context context, List list) {
      // The flow is updated first, so observers see the new list even when the preferences write
      // throws; such failures are swallowed.
      entriesFlow.setValue(list);

      try {
         SharedPreferences.Editor editor = context.getApplicationContext().getSharedPreferences("", 0).edit();
         Intrinsics.f(list, "");
         HexFormatter formatter = new HexFormatter(12);
         // The key "liste" matches the one loadEntries reads, and apply() writes asynchronously.
         editor.putString("liste", CollectionUtils2.joinToString(list, "\n", null, null, formatter, 30)).apply();
      } catch (Throwable e) {
         TypefaceCompatBase.failure(e);
      }

   }

   public static void loadEntries(Context ctx) {
      Intrinsics.f(ctx, "ctx");
      if (loaded) {
         return;
      }
      loaded = true;
      MutableStateFlow flow = entriesFlow;

      Object stored;
      try {
         stored = ctx.getApplicationContext().getSharedPreferences("", 0).getString("liste", "");
      } catch (Throwable e) {
         stored = TypefaceCompatBase.failure(e);
      }

      // A failed read leaves a Failure object, which is treated like no stored data.
      String text = (String)(stored instanceof Failure ? null : stored);
      Iterable parsed;
      if (text != null && !StringUtils.isBlank(text)) {
         Iterable lines = StringUtils.split(text, new char[]{'\n'});
         ArrayList entries = new ArrayList();
         parsed = entries;

         for (String line : (Iterable<String>)lines) {
            List fields = StringUtils.split(line, new char[]{'\t'});
            Reminder entry = null;
            // Entries need at least 5 fields and an end time after the start time.
            if (fields.size() >= 5) {
               Long id = StringExtensions.toLongOrNull((String)fields.get(0));
               if (id != null) {
                  long idValue = id;
                  Long start = StringExtensions.toLongOrNull((String)fields.get(1));
                  if (start != null) {
                     long startValue = start;
                     Long end = StringExtensions.toLongOrNull((String)fields.get(2));
                     long endValue;
                     if (end != null && (endValue = end) > startValue) {
                        entry = new Reminder(idValue, startValue, endValue, (String)fields.get(3), (String)fields.get(4));
                     }
                  }
               }
            }

            if (entry != null) {
               entries.add(entry);
            }
         }
      } else {
         parsed = EmptyResult.INSTANCE;
      }

      long now = System.currentTimeMillis();
      ArrayList upcoming = new ArrayList();
      for (Object item : parsed) {
         // An entry ending at 2000 survives only while now is below 2000.
         if (((Reminder)item).endMs > now) {
            upcoming.add(item);
         }
      }

      // Entries are sorted with o_2(2), then only the first 50 are kept.
      List kept = CollectionUtils2.take(CollectionUtils2.sortedWith(upcoming, new o_2(2)), 50);
      flow.getClass();
      flow.updateState(null, kept);
   }
}
