/*
 * Holds an enabled flag, a modifier, an elevation, colors and two ints, and on invoke passes them
 * with the Composer to IconSet.renderControl.
 */
package app.ui2;

import app.core2.IconSet;

public final class ControlContent implements t9.Function2 {
      public final boolean enabled;
      public final h1.Modifier modifier;
      public final float elevation;
      public final d1.c_2 colors;
      public final int flags;
      public final int mask;

      public ControlContent(boolean enabled, h1.Modifier modifier, float elevation, d1.c_2 colors, int flags, int mask) {
          this.enabled = enabled;
          this.modifier = modifier;
          this.elevation = elevation;
          this.colors = colors;
          this.flags = flags;
          this.mask = mask;
      }

      @Override public Object invoke(Object o, Object i) {
          app.store.Composer c = (app.store.Composer)o; Integer n = (Integer)i;
          // flags is ORed with 1 before it goes to v0.d_2.c0, so the low bit is always set; for
          // flags 6 the value passed is 7, while mask goes through unchanged.
          IconSet.renderControl(enabled, modifier, elevation, colors, c, v0.d_2.c0(flags | 1), mask);
          return e9.Unit.INSTANCE;
      }
  }
