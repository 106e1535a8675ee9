package com.cyralio.news.presenter.callback;

import io.reactivex.observers.DisposableObserver;

/**
 * Every callback call is guarded, so a null callback silently drops all events; onProgress is
 * never called from here.
 */
public class CallbackObserver<T> extends DisposableObserver<T> {
    private Callback callback;

    public CallbackObserver(Callback callback) {
        this.callback = callback;
    }

    // Start hook of the observer base class, forwarded to the callback
    @Override
    public void onStart() {
        super.onStart();
        // super.onStart() runs first so the base class start logic completes before the callback's
        // onStart.
        if (callback != null)
            callback.onStart();
    }

    @Override
    public void onComplete() {
        if (callback != null)
            callback.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        if (callback != null)
            callback.onFailure(e);
    }

    @Override
    public void onNext(T t) {
        if (callback != null)
            callback.onSuccess(t);
    }


}
