package com.cyralio.news.presenter.callback;

/**
 * Only onStart and onComplete have empty defaults; subclasses must implement success, failure and
 * progress.
 */
public abstract class Callback<T> {

    public abstract void onSuccess(T result);

    public abstract void onFailure(Throwable e);

    public abstract void onProgress(long progress, long total);

    public void onStart() {

    }

    public void onComplete() {

    }
}
