/*
 * Sends translation requests to a remote translation API and publishes the outcomes on the default
 * EventBus. A lazily created singleton builds the Retrofit service for the API base URL and wraps
 * it in TranslationFetcher. translate subscribes to the fetch on the io scheduler and handles its
 * results on the main thread. A successful response is posted as the Translation itself, and
 * anything else as a TranslationError with a small code. Callers get no return value and must
 * subscribe to both event types.
 */
package com.meizu.flyme.sdkstage.manager;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import com.meizu.flyme.sdkstage.network.RetrofitFactory;
import com.meizu.flyme.sdkstage.network.TranslationApi;
import com.meizu.flyme.sdkstage.network.TranslationFetcher;
import com.meizu.flyme.sdkstage.data.model.Translation;
import com.meizu.flyme.sdkstage.data.model.TranslationError;
import com.meizu.flyme.sdkstage.util.Logger;

import org.greenrobot.eventbus.EventBus;

public final class TranslationManager {
    private TranslationFetcher service;
    private static volatile TranslationManager instance;
    /**
     * Field initializers run before the constructor body, so api is ready when TranslationFetcher
     * is built from it.
     */
    private TranslationApi api = RetrofitFactory.getInstance().createService(TranslationApi.class, "https://fanyi-api.baidu.com/");


    public static TranslationManager getInstance() {

        // Double-checked locking. The volatile instance field ensures other threads see a fully
        // constructed object.
        if (instance == null) {
            synchronized (TranslationManager.class) {
                if (instance == null) {
                    instance = new TranslationManager();
                }
            }
        }
        return instance;
    }

    private TranslationManager() {
        service = new TranslationFetcher(api);
    }

    /**
     * Subscribers tell failures apart by this code. onNext and onError show how response codes map
     * to it.
     */
    private void postError(int code) {
        TranslationError error = new TranslationError(code);

        EventBus.getDefault().post(error);
    }


    private void postResult(Translation result) {
        EventBus.getDefault().post(result);
    }

    public void translate(String query) {

        // Subscribes on the io scheduler and delivers results on the main thread. Each call starts
        // an independent request.
        service.fetchTranslation(query)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<Translation>() {

                    @Override
                    public void onSubscribe(Disposable disposable) {

                    }

                    @Override
                    public void onNext(Translation translation) {
                        Logger.debug("Translation", "onNext：" + translation.toString());
                        // Success needs both code 52000 and a non-null result, and 52000 with a
                        // null result is posted as error 2. Code 54009 maps to error 1, 52002 to
                        // error 3, and any other code to error 2.
                        if (translation.getError_code() == 52000 && translation.getTrans_result() != null) {
                            postResult(translation);
                        } else {
                            if (translation.getError_code() == 54009) {
                                postError(1);
                            } else if (translation.getError_code() == 52002) {
                                postError(3);
                            } else {
                                postError(2);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Any thrown failure gives the same error 2 as an unrecognised response
                        // code.
                        Logger.debug("Translation", "onError:" + throwable.getMessage());
                        postError(2);
                    }

                    @Override
                    public void onComplete() {
                        Logger.debug("Translation", "onComplete");
                    }
                });
    }
}
