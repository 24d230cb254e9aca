/*
 * Packs twenty-one one-argument bodies into one class: caseId picks the body invoke runs (0 to 19,
 * anything else falls to default), and context is the captured object that body casts and works
 * on. The bodies are unrelated to each other; among them are teardown hooks for a paging flow and
 * a scoped channel, number clamping and packing, a shutdown handler that moves a state flow under
 * a lock, an edit-command formatter, a border drawing builder with a reusable bitmap cache, and a
 * scroll handler that carries sub-pixel remainders. Side-effect bodies return the shared e9.b0_2.a
 * value; the rest return what they compute.
 */
package app.media.model;

import android.graphics.Bitmap;
import android.graphics.PorterDuffColorFilter;
import android.os.Build;

import java.util.concurrent.CancellationException;

public final class PageLoadAction extends u9.k implements t9.c_2 {
  public final int caseId;
  
  public final Object context;
  
  /**
   * caseId chooses the body run by invoke and context is the object that body casts; a mismatched
   * pair only fails, with ClassCastException, when invoke runs.
   */
  public PageLoadAction(int caseId, Object context) {
    super(1);
    this.caseId = caseId;
    this.context = context;
  }
  
  /**
   * Fixes caseId to 10, the edit command formatter, and keeps command as the context later
   * commands are compared against by identity; origin is not stored.
   */
  public PageLoadAction(v2.i_2 command, v5.h_2 origin) {
    super(1);
    this.caseId = 10;
    this.context = command;
  }
  
  @Override
  public final Object invoke(Object arg) {
    int caseId = this.caseId;
    // Defaults shared by several cases: defaultSize is what case 5 returns with no state, value is
    // the alpha ceiling in case 6 and the starting stroke width in case 12, and configMatches and
    // currentConfig are scratch for case 12's bitmap reuse test.
    long defaultSize = 0L;
    float value = 1.0F;
    float alpha = 0.0F;
    int trueFlag = 1;
    int configMatches = 0;
    o1.f0_2 currentConfig = null;
    // each case is a separate lambda body selected by caseId
    switch (caseId) {
      // PagerFlow registers this body on its job through d0; it reaches the shared flow PagerFlow
      // stored in requestBuilder.c and calls g(null) on it.
      case 0:
        {
          ((ia.l1_2) ((p2.p_2) context).c).g(null);
          return e9.b0_2.a;
        }
      // Calls m(null, false) on the channel wrapped by a ScopedChannel.
      case 1:
        {
          ((ScopedChannel) context).channel.m(null, false);
          return e9.b0_2.a;
        }
      case 2:
        // Identity, not equals, decides the "(this)" marker; a null arg gives "null".
        return arg == context ? "(this)" : String.valueOf(arg);
      case 3:
        {
          u1.b0_2 event = (u1.b0_2) arg;
          u1.b_2 target = (u1.b_2) context;
          // The event reaches target.g first; the optional listener i then sees the same event,
          // and a null listener is skipped.
          target.g(event);
          t9.c_2 listener = target.i;
          if (listener != null) {
            listener.invoke(event);
          }
          return e9.b0_2.a;
        }
      case 4:
        {
          u2.z_2 request = (u2.z_2) arg;
          u2.j_2 loader = (u2.j_2) context;
          u2.s_2 weight = request.b;
          int style = request.c;
          int synthesis = request.d;
          Object key = request.e;
          // Runs loader.a on a copy of the request with its first field set to null and fields b
          // to e kept, returning that result's value.
          return loader.a(new u2.z_2(null, weight, style, synthesis, key)).getValue();
        }
      case 5:
        {
          // Looks up arg in context.d; with no state found the size falls back to defaultSize, 0.
          v0.b2_2 state = (v0.b2_2) ((v.l_2) context).d.e(arg);
          long size = state != null ? ((b3.j_2) state.getValue()).a : defaultSize;
          return new b3.j_2(size);
        }
      case 6:
        {
          w.o_2 color = (w.o_2) arg;
          // Clamps b and a to [0, 1] and c and d to [-0.5, 0.5]; for example a=1.3, b=-0.2, c=0.7,
          // d=-0.9 becomes a=1, b=0, c=0.5, d=-0.5.
          float first = color.b;
          if (first < 0.0F) {
            first = 0.0F;
          }
          if (first > 1.0F) {
            first = 1.0F;
          }
          float second = color.c;
          float thirdFloor = -0.5F;
          if (second < -0.5F) {
            second = -0.5F;
          }
          float thirdClamped = 0.5F;
          if (second > 0.5F) {
            second = 0.5F;
          }
          float third = color.d;
          // thirdFloor and thirdClamped double as scratch for d: with d=0.8, thirdFloor becomes
          // 0.8, which is above 0.5, so thirdClamped keeps its 0.5.
          if (!(third < -0.5F)) {
            thirdFloor = third;
          }
          if (!(thirdFloor > 0.5F)) {
            thirdClamped = thirdFloor;
          }
          float rawAlpha = color.a;
          if (!(rawAlpha < 0.0F)) {
            alpha = rawAlpha;
          }
          // The clamped values and p1.d_2.t go to o1.o0.b, and that result plus context to
          // o1.v_2.b; an alpha above 1 is replaced by value, which is 1 here.
          long packed = o1.v_2.b(o1.o0.b(first, second, thirdClamped, !(alpha > 1.0F) ? alpha : value, p1.d_2.t), (p1.c_2) context);
          return new o1.v_2(packed);
        }
      case 7:
        {
          // Removes context as a frame callback from v0.y_2.e.
          v0.y_2.e.removeFrameCallback((h2.z0_2) context);
          return e9.b0_2.a;
        }
      case 8:
        {
          Throwable cause = (Throwable) arg;
          // The cancellation carries arg as its cause, so whatever ends up holding it can still
          // reach the original throwable.
          CancellationException cancellation = new CancellationException("Recomposer effect job completed");
          cancellation.initCause(cause);
          v0.l1_2 recomposer = (v0.l1_2) context;
          // Everything runs under recomposer.b, so checking c and writing r, o and d happen as one
          // step for other holders of that lock.
          synchronized (recomposer.b) {
            fa.e1_2 job = recomposer.c;
            // With a job present, r moves to ShuttingDown, the job is cancelled, o is cleared and
            // a v0.l0_2 carrying the cause is registered through d0; without one, the exception is
            // kept in d and r moves straight to ShutDown.
            if (job != null) {
              ia.z1_2 stateFlow = recomposer.r;
              v0.i1_2 newState = v0.i1_2.ShuttingDown;
              stateFlow.n(null, newState);
              ia.z1_2 sharedState = v0.l1_2.v;
              job.c(cancellation);
              recomposer.o = null;
              job.d0(new v0.l0_2(recomposer, cause, 1));
            } else {
              recomposer.d = cancellation;
              ia.z1_2 stateFlow = recomposer.r;
              v0.i1_2 newState = v0.i1_2.ShutDown;
              stateFlow.n(null, newState);
            }
          }
          return e9.b0_2.a;
        }
      case 9:
        ((v0.s_2) context).w(arg);
        return e9.b0_2.a;
      case 10:
        {
          v2.i_2 command = (v2.i_2) arg;
          // The prefix is " > " only when command is the very object held as context, otherwise
          // three spaces; a v2.f_2 equal to context gives " > DeleteAllCommand()".
          StringBuilder builder = m0.i_2.x((v2.i_2) context == command ? " > " : "   ");
          String description;
          if (command instanceof v2.a_2) {
            // Commit and composing commands report only their text length and cursor position; the
            // next four types use their own toString.
            StringBuilder commitBuilder = new StringBuilder("CommitTextCommand(text.length=");
            v2.a_2 commit = (v2.a_2) command;
            description = a2.b_2.C(commitBuilder.append(commit.a.d.length()).append(", newCursorPosition="), commit.b, ')');
          } else if (command instanceof v2.z_2) {
            StringBuilder composingBuilder = new StringBuilder("SetComposingTextCommand(text.length=");
            v2.z_2 composing = (v2.z_2) command;
            description = a2.b_2.C(composingBuilder.append(composing.a.d.length()).append(", newCursorPosition="), composing.b, ')');
          } else if (command instanceof v2.y_2) {
            description = command.toString();
          } else if (command instanceof v2.g_2) {
            description = command.toString();
          } else if (command instanceof v2.h_2) {
            description = command.toString();
          } else if (command instanceof v2.a0) {
            description = command.toString();
          } else if (command instanceof v2.k) {
            description = "FinishComposingTextCommand()";
          } else if (command instanceof v2.f_2) {
            description = "DeleteAllCommand()";
          } else {
            // Any other type is named by its class name, or "{anonymous EditCommand}" when that
            // name is null.
            String className = u9.v_2.a(command.getClass()).c();
            description = "Unknown EditCommand: ".concat(className == null ? "{anonymous EditCommand}" : className);
          }
          return builder.append(description).toString();
        }
      case 11:
        {
          int index = ((Number) arg).intValue();
          Object item = ((Object[]) context)[index];
          return null;
        }
      case 12:
        {
          // Builds the draw result for a border: the outline kind of node.v picks a generic path,
          // a rounded rectangle or a plain rectangle branch, and every branch returns what cache.a
          // makes of its draw object.
          l1.d_2 cache = (l1.d_2) arg;
          x.l_2 node = (x.l_2) context;
          float width = node.t;
          a2.a0 result;
          // A negative cache.b() * width or a non-positive minDimension skips drawing entirely and
          // falls to x.j_2.e in the else branch.
          if (cache.b() * width >= 0.0F && n1.f_2.d(cache.d.f()) > 0.0F) {
            if (!b3.e_2.a(node.t, 0.0F)) {
              float currentWidth = node.t;
              // value keeps 1 when b3.e_2.a reports node.t against 0; otherwise it becomes
              // ceil(cache.b() * node.t), e.g. 2.75 * 2 = 5.5 rounds up to 6.
              value = (float) Math.ceil(cache.b() * currentWidth);
            }
            float minDimension = n1.f_2.d(cache.d.f());
            float two = 2;
            // The stroke is capped at ceil(minDimension / 2): a size of 100 by 8 gives a cap of 4,
            // so a computed 6 becomes 4 and halfStroke is 2.
            float strokeWidth = Math.min(value, (float) Math.ceil(minDimension / two));
            float halfStroke = strokeWidth / two;
            long topLeft = m5.h0_2.f(halfStroke, halfStroke);
            long borderSize = w9.a_2.c(n1.f_2.e(cache.d.f()) - strokeWidth, n1.f_2.b(cache.d.f()) - strokeWidth);
            float doubleStroke = strokeWidth * two;
            boolean fillArea;
            // fillArea is set when two strokes exceed minDimension: stroke 4 on minDimension 8
            // gives 8, not above 8, so it strokes; minDimension 7 still caps at 4 and fills.
            if (doubleStroke > n1.f_2.d(cache.d.f())) {
              fillArea = true;
            } else {
              fillArea = false;
            }
            o1.l0_2 outline = node.v.l(cache.d.f(), cache.d.getLayoutDirection(), cache);
            if (outline instanceof o1.i0_2) {
              o1.q_2 brush = node.u;
              o1.i0_2 genericOutline = (o1.i0_2) outline;
              o1.m0_2 path = genericOutline.a;
              // When the two strokes would cover the whole shape the path is drawn as is;
              // otherwise its border is rendered once into a cached bitmap.
              if (fillArea) {
                result = cache.a(new v0.l0_2(genericOutline, brush, 10));
              } else {
                int config;
                o1.m_2 colorFilter;
                // Only an o1.w0_2 brush gets a colour filter and config 1; API 29 and later build
                // it through o1.n_2, older ones through PorterDuffColorFilter.
                if (brush instanceof o1.w0_2) {
                  long color = ((o1.w0_2) brush).a;
                  colorFilter = new o1.m_2(color, 5,
                      Build.VERSION.SDK_INT >= 29 ? o1.n_2.a.a(color, 5)
                      : new PorterDuffColorFilter(o1.o0.B(color), o1.o0.E(5)));
                  config = 1;
                } else {
                  config = 0;
                  colorFilter = null;
                }
                n1.d_2 pathBounds = ((o1.j_2) path).a();
                // node.s is created lazily and holds the path, bitmap, canvas and draw scope
                // between calls; the cached path has c() called on it before new geometry is
                // added.
                if (node.s == null) {
                  node.s = new x.i_2();
                }
                x.i_2 borderCache = node.s;
                o1.j_2 borderPath = borderCache.d;
                if (borderPath == null) {
                  borderPath = o1.o0.h();
                  borderCache.d = borderPath;
                }
                borderPath.c();
                m0.i_2.b(borderPath, pathBounds);
                borderPath.b(borderPath, path, 0);
                u9.u_2 bitmapRef = new u9.u_2(0);
                // Bitmap dimensions are the path bounds rounded up; the high and low 32 bits of
                // bitmapSize are unpacked again below when a new bitmap is made.
                long bitmapSize = v5.d_2.m((int) (float) Math.ceil(pathBounds.c()), (int) (float) Math.ceil(pathBounds.b()));
                x.i_2 drawCache = node.s;
                o1.h_2 bitmap = drawCache.a;
                o1.d_2 canvas = drawCache.b;
                o1.f0_2 cachedConfig;
                if (bitmap != null) {
                  int configValue = bitmap.a();
                  cachedConfig = new o1.f0_2(configValue);
                } else {
                  cachedConfig = null;
                }
                // A cached bitmap whose config value is 0 counts as matching any request;
                // otherwise f1.u_2.y must hold for its config and it must equal the config just
                // chosen.
                if (cachedConfig == null || cachedConfig.a != 0) {
                  if (bitmap != null) {
                    int configValue = bitmap.a();
                    currentConfig = new o1.f0_2(configValue);
                  }
                  if (f1.u_2.y(currentConfig) && config == currentConfig.a) {
                    configMatches = 1;
                  }
                } else {
                  configMatches = 1;
                }
                reuse: {
                  // The existing bitmap and canvas are reused only when both exist, the draw size
                  // fits within the bitmap's width and height, and the configs match; anything
                  // else allocates a new pair into the cache.
                  if (bitmap != null && canvas != null) {
                    float drawWidth = n1.f_2.e(cache.d.f());
                    Bitmap androidBitmap = bitmap.a;
                    if (!(drawWidth > androidBitmap.getWidth()) && !(n1.f_2.b(cache.d.f()) > androidBitmap.getHeight()) && configMatches != 0) {
                      break reuse;
                    }
                  }
                  bitmap = o1.o0.f((int) (bitmapSize >> 32), (int) (bitmapSize & 0xffffffffL), config);
                  drawCache.a = bitmap;
                  canvas = o1.o0.a(bitmap);
                  drawCache.b = canvas;
                }
                q1.b_2 drawScope = drawCache.c;
                if (drawScope == null) {
                  drawScope = new q1.b_2();
                  drawCache.c = drawScope;
                }
                a2.f_2 drawContext = drawScope.e;
                q1.a_2 drawParams = drawScope.d;
                long drawSize = v5.d_2.e0(bitmapSize);
                b3.k layoutDirection = cache.d.getLayoutDirection();
                // The draw scope is shared through node.s, so its density, direction, canvas and
                // size are saved here and put back after drawing.
                b3.b_2 previousDensity = drawParams.a;
                b3.k previousLayoutDirection = drawParams.b;
                o1.s_2 previousCanvas = drawParams.c;
                long previousSize = drawParams.d;
                drawParams.a = cache;
                drawParams.b = layoutDirection;
                drawParams.c = canvas;
                drawParams.d = drawSize;
                canvas.g();
                m0.i_2.i(drawScope, o1.v_2.b, 0L, drawSize, 58);
                // Translating by the negative bounds origin puts the path at the bitmap's origin;
                // the finally block undoes it even when drawing throws.
                float translateX = -pathBounds.a;
                float translateY = -pathBounds.b;
                ((a2.a0) drawContext.e).F(translateX, translateY);
                try {
                  m0.i_2.g(drawScope, genericOutline.a, brush, 0.0F, new q1.h_2(0, 0, doubleStroke, 0.0F, 30), 52);
                  float contextWidth = n1.f_2.e(drawContext.F());
                  float onePixel = 1;
                  // The border path is drawn scaled by one extra pixel per axis around the pivot,
                  // e.g. a width of 100 gives scaleX 101/100 = 1.01; the inner finally restores
                  // the canvas and the saved size.
                  float scaleX = (contextWidth + onePixel) / n1.f_2.e(drawContext.F());
                  float scaleY = (n1.f_2.b(drawContext.F()) + onePixel) / n1.f_2.b(drawContext.F());
                  long pivot = drawScope.Z();
                  long savedSize = drawContext.F();
                  drawContext.v().g();
                  try {
                    ((a2.a0) drawContext.e).D(scaleX, scaleY, pivot);
                    m0.i_2.g(drawScope, borderPath, brush, 0.0F, null, 28);
                  } finally {
                    drawContext.v().r();
                    drawContext.Z(savedSize);
                  }
                } finally {
                  ((a2.a0) drawContext.e).F(-translateX, -translateY);
                }
                canvas.r();
                drawParams.a = previousDensity;
                drawParams.b = previousLayoutDirection;
                drawParams.c = previousCanvas;
                drawParams.d = previousSize;
                // prepareToDraw lets Android build its drawing caches for the bitmap; bitmapRef
                // then hands the bitmap to the draw object built next.
                bitmap.a.prepareToDraw();
                bitmapRef.d = bitmap;
                result = cache.a(new p2.m_2(pathBounds, bitmapRef, bitmapSize, colorFilter));
              }
            } else if (outline instanceof o1.k0_2) {
              o1.q_2 brush = node.u;
              n1.e_2 roundRect = ((o1.k0_2) outline).a;
              if (v5.d_2.R(roundRect)) {
                long cornerRadius = roundRect.e;
                q1.h_2 stroke = new q1.h_2(0, 0, strokeWidth, 0.0F, 30);
                result = cache.a(new x.k(fillArea, brush, cornerRadius, halfStroke, strokeWidth, topLeft, borderSize, stroke));
              } else {
                if (node.s == null) {
                  node.s = new x.i_2();
                }
                x.i_2 borderCache = node.s;
                o1.j_2 borderPath = borderCache.d;
                if (borderPath == null) {
                  borderPath = o1.o0.h();
                  borderCache.d = borderPath;
                }
                borderPath.c();
                m0.i_2.c(borderPath, roundRect);
                // When not filling, an inner rounded rectangle inset by strokeWidth, with every
                // corner radius passed with strokeWidth to p0.d_2.U0, is combined into the outer
                // path with op 0.
                if (!fillArea) {
                  o1.j_2 innerPath = o1.o0.h();
                  float innerRight = roundRect.b() - strokeWidth;
                  float innerBottom = roundRect.a() - strokeWidth;
                  long firstRadius = p0.d_2.U0(roundRect.e, strokeWidth);
                  long secondRadius = p0.d_2.U0(roundRect.f, strokeWidth);
                  long fourthRadius = p0.d_2.U0(roundRect.h, strokeWidth);
                  long thirdRadius = p0.d_2.U0(roundRect.g, strokeWidth);
                  m0.i_2.c(innerPath, new n1.e_2(strokeWidth, strokeWidth, innerRight, innerBottom, firstRadius, secondRadius, thirdRadius, fourthRadius));
                  borderPath.b(borderPath, innerPath, 0);
                }
                result = cache.a(new v0.l0_2(borderPath, brush, 11));
              }
            } else {
              // A plain rectangle (o1.j0_2) is the last accepted kind; any other outline throws
              // e9.f_2.
              if (!(outline instanceof o1.j0_2)) {
                throw new e9.f_2();
              }
              o1.q_2 brush = node.u;
              // A stroked rectangle is inset by half a stroke and shrunk by a whole one: 100 by 8
              // with stroke 4 gives offset (2, 2) and size 96 by 4, so the stroke reaches the
              // edges.
              long offset = fillArea ? 0L : topLeft;
              long size = fillArea ? cache.d.f() : borderSize;
              q1.e_2 style = fillArea ? q1.g_2.a : new q1.h_2(0, 0, strokeWidth, 0.0F, 30);
              result = cache.a(new v.d0_2(brush, style, 1, offset, size));
            }
          } else {
            result = cache.a(x.j_2.e);
          }
          return result;
        }
      case 13:
        {
          long position = ((n1.c_2) arg).a;
          x.d_2 clickable = (x.o_2) context;
          // The callback x_3 runs only while clickable.w is true.
          if (clickable.w) {
            clickable.x_3.invoke();
          }
          return e9.b0_2.a;
        }
      case 14:
        {
          float delta = ((Number) arg).floatValue();
          x.k1_2 scroll = (x.k1_2) context;
          v0.x0_2 position = scroll.a;
          // Carries the leftover fraction e: at 10 with delta 3.4, e 0.3 and max 100, target 13.7
          // consumes 3.7, moves to 14, keeps e = -0.3 and returns 3.4; at 98 with delta 5 it stops
          // at 100 and returns 2.
          float target = position.h() + delta + scroll.e;
          float clampedTarget = p0.k.W(target, 0.0F, scroll.d.h());
          int unchanged = target != clampedTarget ? 0 : trueFlag;
          float consumed = clampedTarget - position.h();
          int rounded = Math.round(consumed);
          position.i(position.h() + rounded);
          scroll.e = consumed - rounded;
          // Only a clamped move reports the consumed amount; otherwise the full delta is reported
          // even though rounding changed the stored position.
          return unchanged == 0 ? consumed : delta;
        }
      case 15:
        {
          long position = ((n1.c_2) arg).a;
          y.k state = (y.k) context;
          // Each position is wrapped in a new y.i_2 and set on state.a.
          y.i_2 update = new y.i_2(position);
          state.a.setValue(update);
          return e9.b0_2.a;
        }
      case 16:
        {
          ya.g_2 cache = (ya.g_2) context;
          byte[] empty = xa.b_2.a;
          // Only sets the l flag on the context.
          cache.l = true;
          return e9.b0_2.a;
        }
      case 17:
        {
          a2.y_2 change = (a2.y_2) arg;
          ((d8.l_2) context).invoke(change, n1.c_2.d(a2.w_2.g(change, false)));
          change.a();
          return e9.b0_2.a;
        }
      case 18:
        {
          e2.s_2 coordinates = (e2.s_2) arg;
          ((z.y0_2) context).H.v = coordinates;
          return e9.b0_2.a;
        }
      case 19:
        {
          long offset = ((n1.c_2) arg).a;
          z.e1_2 state = (z.e1_2) context;
          // z.e1_2.a turns the offset into an adjusted one using the state's h and g values.
          long adjusted = z.e1_2.a(state, state.h, offset, state.g);
          return new n1.c_2(adjusted);
        }
      default:
        {
          // Catches every caseId outside 0 to 19: a non-null cause is reported to store.j as a
          // z3.z_2, and with a null one only the close step runs.
          Throwable cause = (Throwable) arg;
          z3.x_2 store = (z3.x_2) context;
          if (cause != null) {
            store.j.b(new z3.z_2(cause));
          }
          // The value of store.l is read and closed only when its e field is not the e9.y_2.a
          // marker.
          if (store.l.e != e9.y_2.a) {
            ((b4.i_2) store.l.getValue()).close();
          }
          return e9.b0_2.a;
        }
    } 
  }
}
