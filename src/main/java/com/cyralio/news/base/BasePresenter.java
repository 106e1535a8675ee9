/*
 * Presenter base that holds a view reference and the API service from ApiManager. subscribe runs
 * an Observable on the io scheduler, delivers its callbacks on the Android main thread and keeps
 * every subscription in one CompositeDisposable. detachView drops the view and disposes them all,
 * so no callback arrives after the screen goes away.
 */
package com.cyralio.news.base;

import com.cyralio.news.api.ApiManager;
import com.cyralio.news.api.ApiService;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * 创建BasePresenter
 * @param <V>
 */
public abstract class BasePresenter<V> {

    /**
     * 控制View
     */
    protected V view;

    /**
     * 控制model
     */
    protected ApiService model = ApiManager.getInstance().getService();

    /**
     * The view is attached at once, so view stays non-null until detachView.
     */
    public BasePresenter(V view) {
        attachView(view);
    }

    /**
     * 解绑View
     */
    public void detachView() {
        this.view = null;
        dispose();
    }

    /**
     * Created lazily on the first subscribe; it stays null if nothing was ever subscribed.
     */
    private CompositeDisposable disposables;

    /**
     * 在io线程订阅，在UI线程回调，订阅统一保存以便取消
     */
    public void subscribe(Observable observable, Consumer onNext, Consumer onError, Action onComplete) {

        // After dispose() a CompositeDisposable stays disposed and disposes anything added later,
        // so a subscribe after detachView is cancelled at once.
        if (disposables == null) {

            disposables = new CompositeDisposable();

        }
        disposables.add(observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(onNext, onError, onComplete)); // 在UI线程更新UI

    }
    /**
     * 关联view
     *
     * @param view
     */
    public void attachView(V view) {
        this.view = view;
    }

    /**
     * 取消订阅
     */
    public void dispose() {
        if (disposables != null) {
            disposables.dispose();
        }
    }
}
