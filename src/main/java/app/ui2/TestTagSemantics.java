/*
 * Applies one captured string to a semantics receiver through n2.s_2.d. All four branches of the
 * switch, including default, run the same steps, so the tag value does not change the outcome;
 * each branch casts the argument, throws if it is null and returns Unit.INSTANCE.
 */
package app.ui2;

import t9.Function1;
import u9.Intrinsics;

public final class TestTagSemantics implements Function1 {
        /**
         * Any int is accepted; values other than 0, 1 and 2 take the default branch.
         */
        public final int tag;
        public final String testTag;

        public TestTagSemantics(String testTag, int tag) {
            this.tag = tag;
            this.testTag = testTag;
        }

        @Override public Object invoke(Object o) {
            switch (tag) {
                case 0 -> {
                    n2.j_2 $this$semantics = (n2.j_2)o;
                    Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                    // Runs only after the null check, so a null receiver never reaches n2.s_2.d.
                    n2.s_2.d($this$semantics, testTag);
                }
                case 1 -> {
                    n2.j_2 $this$semantics = (n2.j_2)o;
                    Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                    n2.s_2.d($this$semantics, testTag);
                }
                case 2 -> {
                    n2.j_2 $this$semantics = (n2.j_2)o;
                    Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                    n2.s_2.d($this$semantics, testTag);
                }
                default -> {
                    n2.j_2 $this$semantics = (n2.j_2)o;
                    Intrinsics.checkNotNullParameter($this$semantics, "$this$semantics");
                    n2.s_2.d($this$semantics, testTag);
                }
            }
            return e9.Unit.INSTANCE;
        }
    }
