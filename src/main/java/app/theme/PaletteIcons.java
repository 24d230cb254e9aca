/*
 * Holds the composition local that AppTheme fills with the chosen AppThemePalette.
 */
package app.theme;

import lambdas.LambdaImpl;

import app.store.CompositionLocal;

public abstract class PaletteIcons {

  public static final CompositionLocal paletteIcons = new CompositionLocal(new LambdaImpl(3));
}
