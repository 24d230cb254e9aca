/*
 * Wraps an ambient Context so that everything except assets, resources and the layout inflater
 * comes from the original. Those three are answered by a second, locale-specific context.
 */
package app.theme;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.view.LayoutInflater;

import kotlin.jvm.internal.Intrinsics;

public final class LocalizedContextWrapper extends ContextWrapper {
  public final Context localized;

  public LocalizedContextWrapper(Context context, Context localized) {
    super(context);
    this.localized = localized;
  }

  public AssetManager getAssets() {
    AssetManager assets = this.localized.getAssets();
    Intrinsics.checkNotNullExpressionValue(assets, "getAssets(...)");
    return assets;
  }

  public Resources getResources() {
    Resources resources = this.localized.getResources();
    Intrinsics.checkNotNullExpressionValue(resources, "getResources(...)");
    return resources;
  }

  public Object getSystemService(String name) {
    Intrinsics.checkNotNullParameter(name, "name");
    // Inflaters built from this service inflate layouts with the localized resources instead of
    // the base ones; all other services still come from the base context.
    if (name.equals(Context.LAYOUT_INFLATER_SERVICE)) {
      return LayoutInflater.from(this.localized);
    }
    return super.getSystemService(name);
  }
}
