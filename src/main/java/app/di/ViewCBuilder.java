package app.di;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

import dagger.internal.Preconditions;

import java.util.Objects;

/**
 * One builder serves both plain views and views inside fragments. Both build methods return the
 * same stateless ViewCImpl.
 */
public class ViewCBuilder implements ViewComponentBuilder, ViewWithFragmentComponentBuilder  {
    /** View associated with this builder. */
    public View view;

    public ViewCBuilder(){

    }

    /** Hides the software keyboard for this view. */
    public void hideKeyboard() {
        if (this.view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) this.view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(this.view.getWindowToken(), 0);
        }
    }

    /**
     * Focuses this view if it edits text (otherwise uses the currently focused view, or the content
     * root as a fallback) and posts a task to that view once it has window focus.
     */
    public void focusOrShowKeyboard() {
        if (this.view != null) {
            View view = this.view;
            // A view in edit mode is treated like a text editor and focused directly. The result
            // of requestFocus is not checked.
            if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
                view = view.getRootView().findFocus();
            } else {
                view.requestFocus();
            }
            if (view == null) {
                view = this.view.getRootView().findViewById(android.R.id.content);
            }

            // Without window focus nothing is posted, and nothing retries later.
            if (view != null && view.hasWindowFocus()) {
                final View target = view;
                target.post(() -> ((InputMethodManager) target.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(target, 0));
            }
        }
    }

    public ViewCBuilder(View view) {
        this.view = view;
    }

    @Override
    public ViewCBuilder view(View view) {
        // A null view throws here when it is set, not later at build time.
        this.view = Objects.requireNonNull(view);
        return this;
    }

    @Override
    public ViewCImpl build() {
        Preconditions.checkBuilderRequirement(view, View.class);
        return new ViewCImpl();
    }
}
