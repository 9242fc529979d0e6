package com.rendalix.admin.ui.base;

/**
 * Holds the view between attachView and detachView; getView() is null outside that window, so
 * callbacks that may arrive late check isViewAttached() first.
 */
public abstract class MvpPresenter<V> {

    private V view;

    protected void attachView(V view) {
        this.view = view;
    }

    protected void detachView() {
        view = null;
    }

    public V getView() {
        return view;
    }

    public boolean isViewAttached() {
        return view != null;
    }

    /**
     * Throws when the view has been detached, so callers can stop before touching it.
     */
    public void checkViewAttached() {
        if (!isViewAttached()) {
            throw new IllegalStateException("View is not attached to " + getClass().getSimpleName());
        }
    }
}
