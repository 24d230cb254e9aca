/*
 * Two shared Status instances, ok and error, each created once when the class initializes and told
 * apart by reference.
 */
package app.account;

public final class Status extends ProviderFour {
    public static final Status error;
    public static final Status ok;

    static {
        Status status = new Status();
        ok = status;
        Status status2 = new Status();
        error = status2;
    }
}
