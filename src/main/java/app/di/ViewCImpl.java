/*
 * Empty view component returned by ViewCBuilder.build; it holds no state and adds no bindings.
 */
package app.di;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.internal.GeneratedComponent;

public final class ViewCImpl implements ViewComponent, GeneratedComponent, ViewWithFragmentComponent {
}
