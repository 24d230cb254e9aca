/*
 * Composition local through which AppTheme provides the current TextSizes to its content.
 */
package app.theme;

import lambdas.LambdaImpl;

import app.store.ProvidableCompositionLocal;

public abstract class PlaceholderStyles {

  public static final ProvidableCompositionLocal placeholderStyle = new ProvidableCompositionLocal(new LambdaImpl(6));
}
