/*
 * Seven shared Action instances, each built once when the class initializes and kept in its own
 * static field. Action declares no fields of its own, so the only difference between them is which
 * constant holds each one.
 */
package app.account;

public final class Action extends CategoryFlowCollector {
    public static final Action dismiss;
    public static final Action confirm;
    public static final Action retry;
    public static final Action skip;
    public static final Action accept;
    public static final Action decline;
    public static final Action cancel;

    static {
        Action action = new Action();
        dismiss = action;
        Action action2 = new Action();
        confirm = action2;
        Action action3 = new Action();
        retry = action3;
        Action action4 = new Action();
        skip = action4;
        Action action5 = new Action();
        accept = action5;
        Action action6 = new Action();
        decline = action6;
        Action action7 = new Action();
        cancel = action7;
    }
}
