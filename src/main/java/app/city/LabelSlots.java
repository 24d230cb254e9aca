/*
 * Exposes the three LabelContent instances as static ComposableLambda values, each built once in
 * the static initializer with its own fixed key and false as the third argument.
 */
package app.city;

import lambdas.ComposableLambda;

public abstract class LabelSlots {
    public static final ComposableLambda emailLabelContent;
    public static final ComposableLambda codeLabelContent;
    public static final ComposableLambda codeHintContent;

    static {
        LabelContent labelContent = LabelContent.labelEmail;
        emailLabelContent = new ComposableLambda(-192810778, labelContent, false);
        LabelContent labelContent2 = LabelContent.labelCode;
        codeLabelContent = new ComposableLambda(-1521317894, labelContent2, false);
        LabelContent labelContent3 = LabelContent.labelCodeHint;
        codeHintContent = new ComposableLambda(193883974, labelContent3, false);
    }
}
