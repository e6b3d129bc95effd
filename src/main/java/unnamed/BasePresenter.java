/*
 * Subclasses implement the three lifecycle calls and use the protected context and view. Once
 * detachView has nulled both, any subclass code that runs later must check them for null.
 */
package unnamed;

import android.content.Context;

/**
 * Runs a view's logic; after its screen is destroyed it has no context and no view.
 */
public abstract class BasePresenter<V> {
    protected Context context;
    protected V view;

    public BasePresenter(Context context, V view) {
        this.context = context;
        this.view = view;
    }

    public abstract void resume();

    public abstract void pause();

    public abstract void destroy();

    public void detachView() {
        context = null;
        view = null;
    }
}
