package app.channel.ui;

public abstract class AlternateComposables {
    public static final d1.c_2 alternateComposable;

    static {
        // Built once at class load around the shared EMPTY_PLACEHOLDER items rather than new content.
        PlaceholderItems placeholderItems = PlaceholderItems.EMPTY_PLACEHOLDER;
        alternateComposable = new d1.c_2(1353477519, placeholderItems, false);
    }
}
