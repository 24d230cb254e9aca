/*
 * Packs several unrelated adapters into one class behind two untyped slots, primary and secondary,
 * whose contents depend on the constructor used. Each method casts the slots back to what its
 * matching constructor stored, so an instance serves only one role. The roles are decoding a
 * response body, attaching span markers, scanning list children against parent bounds, reading
 * work tags, emitting paging signals, creating autofill ids, building a view-to-root matrix and
 * relaying HTTP results to a callback.
 */
package app.core2;

import android.database.Cursor;
import android.graphics.Matrix;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;
import android.view.ViewParent;
import android.view.autofill.AutofillId;
import android.view.contentcapture.ContentCaptureSession;

import androidx.recyclerview.widget.j1_2;
import androidx.recyclerview.widget.k0_2;
import androidx.recyclerview.widget.m0_2;
import androidx.room.b0_2;
import androidx.work.impl.WorkDatabase_Impl;

import app.graphics.ColorUtils;
import app.graphics.MatrixHelper;
import app.media.model.PagingSourceHolder;
import app.media.model.Sources;
import app.ui.common.TypefaceCompatBase;
import app.ui.helpers.IptvComposables;

import app.search.a0;

import a4.ErrorMapper;

import e4.ProgressState;
import e4.SpanInfo;
import e4.SpanMarker;
import e4.SpannableBuilder;

import e9.Unit;

import h2.MatrixMath;
import h2.PointMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.TreeMap;

import k2.AutofillApi;
import k2.AutofillHolder;

import mb.CallContext;
import mb.ErrorLogger;
import mb.Result;
import mb.ResponseCallback;
import mb.SpanProvider;

import pa.ObjectDescriptor;
import pa.TypeDescriptor;

import ta.JsonConverter;

import u9.Intrinsics;

import ua.ConverterMode;
import ua.ObjectConverterTask;
import ua.StringValue;
import ua.ValueSource;

import app.support.AppUtils;

import wa.Call;
import wa.Callback;
import wa.Response;
import wa.ResponseBody;

public final class CompositeHelper implements ProgressState, PointMapper, Callback, SpanProvider, Sources {
   public Object primary;
   public final Object secondary;

   public CompositeHelper(WorkDatabase_Impl workDatabase) {
      this.primary = workDatabase;
      this.secondary = new DbHelper(workDatabase, 6);
      new WorkTagDao(workDatabase, 19);
   }

   public CompositeHelper() {
      this.primary = new ArrayList<>();
      this.secondary = new ArrayList<>();
   }

   /**
    * Bounds form for findChild and isViewFullyVisible. Both overwrite every field of this shared
    * j1_2 before each check, so neither of them ever reads its initial a of 0.
    */
   public CompositeHelper(k0_2 boundsCallback) {
      this.primary = boundsCallback;
      j1_2 boundFlags = new j1_2();
      boundFlags.a = 0;
      this.secondary = boundFlags;
   }

   public CompositeHelper(CallContext callContext, ResponseCallback responseCallback) {
      this.secondary = callContext;
      this.primary = responseCallback;
   }

   public CompositeHelper(PagingSourceHolder pagingSourceHolder, ScopeProvider retryEventBus) {
      Intrinsics.f(retryEventBus, "retryEventBus");
      this.secondary = pagingSourceHolder;
      this.primary = retryEventBus;
   }

   /**
    * Matrix form for mapToRoot: primary is a scratch matrix overwritten at each step, and the two
    * ints in secondary receive the root view's window position.
    */
   public CompositeHelper(float[] matrix) {
      this.primary = matrix;
      this.secondary = new int[2];
   }

   public CompositeHelper(Object primary, Object secondary) {
      this.primary = primary;
      this.secondary = secondary;
   }

   @Override
   public Object transform(Object value) {
      ResponseBody body = (ResponseBody)value;
      Intrinsics.f(body, "value");
      a0 factory = (a0)this.secondary;
      ObjectDescriptor deserializer = (TypeDescriptor)this.primary;
      String json = body.string();
      JsonConverter converter = (JsonConverter)factory.format;
      // getClass() serves only as a null check, so a null format throws NullPointerException here
      // rather than inside the decode.
      converter.getClass();
      ValueSource source = new StringValue(json);
      Object result = new ObjectConverterTask(converter, ConverterMode.OBJ, source, deserializer.getDescriptor(), null).decode(deserializer);
      source.expectEnd();
      return result;
   }

   @Override
   public boolean applySpan(CharSequence sequence, int start, int end, SpanInfo info) {
      // Bit 4 in flags skips the span but still reports success. For example, flags 6 gives 6 & 4
      // = 4 and returns at once, while flags 3 gives 0 and a marker is added.
      if ((info.flags & 4) > 0) {
         return true;
      } else {
         // The builder is created only on the first call that adds a span, wrapping an existing
         // Spannable as is or copying anything else into a SpannableString. Later calls keep using
         // that builder whatever sequence they pass.
         if ((SpannableBuilder)this.primary == null) {
            if (sequence instanceof Spannable) {
               sequence = (Spannable)sequence;
            } else {
               sequence = new SpannableString(sequence);
            }

            this.primary = new SpannableBuilder((Spannable)sequence);
         }

         ((ErrorMapper)this.secondary).getClass();
         SpanMarker marker = new SpanMarker(info);
         ((SpannableBuilder)this.primary).setSpan(marker, start, end, 33);
         return true;
      }
   }

   // Returns the first child matching preferredFlags, otherwise the last child matching acceptableFlags.
   public View findChild(int start, int end, int preferredFlags, int acceptableFlags) {
      j1_2 boundFlags = (j1_2)this.secondary;
      k0_2 boundsCallback = (k0_2)this.primary;
      int parentStart = boundsCallback.d();
      int parentEnd = boundsCallback.c();
      int step;
      // Indices run from start toward end, with end excluded, in either direction. Start 5 and end
      // 0 visits 5, 4, 3, 2, 1, and start equal to end visits nothing and returns null.
      if (end > start) {
         step = 1;
      } else {
         step = -1;
      }

      View acceptable = null;
      for(; start != end; start += step) {
         View child;
         switch(boundsCallback.a) {
            case 0:
               child = ((m0_2)boundsCallback.b).t(start);
               break;
            default:
               child = ((m0_2)boundsCallback.b).t(start);
         }

         int childStart = boundsCallback.b(child);
         int childEnd = boundsCallback.a(child);
         boundFlags.b = parentStart;
         boundFlags.c = parentEnd;
         boundFlags.d = childStart;
         boundFlags.e = childEnd;
         // A flag argument of 0 turns that test off. Preferred is tested before acceptable for the
         // same child, so a child matching both is returned at once.
         if (preferredFlags != 0) {
            boundFlags.a = preferredFlags;
            if (boundFlags.a()) {
               return child;
            }
         }

         if (acceptableFlags != 0) {
            boundFlags.a = acceptableFlags;
            if (boundFlags.a()) {
               acceptable = child;
            }
         }
      }

      return acceptable;
   }

   public ArrayList getTags(String workSpecId) {
      TreeMap queries = b0_2.l;
      // Takes one parameter, with workSpecId bound to position 1; DISTINCT makes each tag appear
      // once.
      b0_2 query = AppUtils.acquireQuery(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?");
      query.j(1, workSpecId);
      WorkDatabase_Impl db = (WorkDatabase_Impl)this.primary;
      db.assertNotSuspendingTransaction();
      Cursor cursor = IptvComposables.queryCursor(db, query);

      ArrayList tags;
      try {
         tags = new ArrayList(cursor.getCount());

         while(cursor.moveToNext()) {
            tags.add(cursor.getString(0));
         }
      } finally {
         // Closing the cursor and calling query.p() sit in finally, so both happen even when
         // reading a row throws.
         cursor.close();
         query.p();
      }

      return tags;
   }

   @Override
   public void markFinished() {
      ((PagingSourceHolder)this.secondary).finished.emit(Boolean.TRUE);
   }

   public boolean isViewFullyVisible(View view) {
      j1_2 boundFlags = (j1_2)this.secondary;
      k0_2 boundsCallback = (k0_2)this.primary;
      int parentStart = boundsCallback.d();
      int parentEnd = boundsCallback.c();
      int childStart = boundsCallback.b(view);
      int childEnd = boundsCallback.a(view);
      boundFlags.b = parentStart;
      boundFlags.c = parentEnd;
      boundFlags.d = childStart;
      boundFlags.e = childEnd;
      // The fixed flag set 24579 replaces the caller flags findChild takes; otherwise this is one
      // step of the same bounds check.
      boundFlags.a = 24579;
      return boundFlags.a();
   }

   public AutofillId newAutofillId(long virtualId) {
      if (Build.VERSION.SDK_INT >= 29) {
         ContentCaptureSession session = (ContentCaptureSession)this.primary;
         AutofillHolder holder = TypefaceCompatBase.getAutofillId((View)this.secondary);
         // Throws NullPointerException when no holder is found for the view in secondary.
         Objects.requireNonNull(holder);
         return AutofillApi.newAutofillId(session, (AutofillId)holder.value, virtualId);
      }
      return null;
   }

   @Override
   public void mapPointsToRoot(View view, float[] matrix) {
      MatrixHelper.setIdentity(matrix);
      this.mapToRoot(view, matrix);
   }

   @Override
   public void notifyRetry() {
      ((ScopeProvider)this.primary).emit(Unit.INSTANCE);
   }

   @Override
   public Object getBuilder() {
      return (SpannableBuilder)this.primary;
   }

   public void mapToRoot(View view, float[] matrix) {
      float[] temp = (float[])this.primary;
      // Recursion reaches the topmost View first, so ancestors enter the matrix before this view.
      // The recursive call also finishes with the scratch matrix before this level overwrites it.
      ViewParent parent = view.getParent();
      if (parent instanceof View) {
         this.mapToRoot((View)parent, matrix);
         // For a non-root view, the scroll offset is undone and then its left and top in the
         // parent are added. A root at window (0, 100) with an unscrolled child at left 10, top 20
         // gives a total translation of (10, 120).
         float dx = -((float)view.getScrollX());
         float dy = -((float)view.getScrollY());
         MatrixHelper.setIdentity(temp);
         MatrixHelper.translate(temp, dx, dy);
         MatrixMath.multiply(matrix, temp);
         dx = (float)view.getLeft();
         dy = (float)view.getTop();
         MatrixHelper.setIdentity(temp);
         MatrixHelper.translate(temp, dx, dy);
         MatrixMath.multiply(matrix, temp);
      } else {
         int[] location = (int[])this.secondary;
         view.getLocationInWindow(location);
         float dx = -((float)view.getScrollX());
         float dy = -((float)view.getScrollY());
         MatrixHelper.setIdentity(temp);
         MatrixHelper.translate(temp, dx, dy);
         MatrixMath.multiply(matrix, temp);
         dx = (float)location[0];
         dy = (float)location[1];
         MatrixHelper.setIdentity(temp);
         MatrixHelper.translate(temp, dx, dy);
         MatrixMath.multiply(matrix, temp);
      }

      Matrix viewMatrix = view.getMatrix();
      // The view's own transform is multiplied in only when it is not identity, since identity
      // would change nothing.
      if (!viewMatrix.isIdentity()) {
         ColorUtils.setFrom(viewMatrix, temp);
         MatrixMath.multiply(matrix, temp);
      }

   }

   @Override
   public void onFailure(Call call, IOException e) {
      // Errors thrown by the callback go to ErrorLogger.throwIfFatal and, if that returns, are
      // printed instead of reaching the caller.
      try {
         ((ResponseCallback)this.primary).onError((CallContext)this.secondary, e);
      } catch (Throwable t) {
         ErrorLogger.throwIfFatal(t);
         t.printStackTrace();
      }

   }

   @Override
   public void onResponse(Call call, Response response) {
      ResponseCallback callback = (ResponseCallback)this.primary;
      CallContext context = (CallContext)this.secondary;
      Result result;
      try {
         // A parse failure goes to onError and returns, so each response gets either onResult or
         // onError, never both. Each callback call is guarded as in onFailure.
         result = context.parseResponse(response);
      } catch (Throwable t) {
         ErrorLogger.throwIfFatal(t);

         try {
            callback.onError(context, t);
         } catch (Throwable t2) {
            ErrorLogger.throwIfFatal(t2);
            t2.printStackTrace();
         }

         return;
      }

      try {
         callback.onResult(context, result);
      } catch (Throwable t) {
         ErrorLogger.throwIfFatal(t);
         t.printStackTrace();
      }

   }
}
