/*
 * Captures two long values, a content function and a click callback, and on invoke forwards them
 * with the Composer to IconSet.renderAction, returning Unit.INSTANCE.
 */
package app.ui2;

import t9.Function0;
import t9.Function1;
import t9.Function2;
import app.store.Composer;
import app.core2.IconSet;

public final class ActionLambda implements Function2 {
        public final long color;
        public final long background;
        public final Function1 content;
        public final Function0 onClick;

        public ActionLambda(long color, long background, Function1 content, Function0 onClick, int annotation) {
            this.color = color;
            this.background = background;
            this.content = content;
            this.onClick = onClick;
        }

        /**
         * Expects o to be the Composer and o1 a boxed Integer; any other types fail the casts with
         * ClassCastException.
         */
        @Override public Object invoke(Object o, Object o1) {
            Composer $composer=(Composer)o; int i=((Integer)o1).intValue();
            int $changed=v0.d_2.c0(1);
        IconSet.renderAction(color, background, content, onClick, $composer, $changed);
        return e9.Unit.INSTANCE;
        }
    }
