package app.text.paint;

import async.Dispatchers;

import context.CoroutineContextHolder;

import fonts.FontFamily;

import registry.FontRegistry;

public abstract class Defaults {

    public static final FontFamily defaultFontFamily;

    static {
        // read only for the side effect of loading the class
        CoroutineContextHolder mainDispatcher = Dispatchers.main;
        // Set once at class load and shared by every reader of defaultFontFamily.
        FontFamily defaultFontFamily1 = FontRegistry.INSTANCE;
        defaultFontFamily = defaultFontFamily1;
    }
}
