package com.meizu.flyme.sdkstage.manager;

import a.a.j;

import com.meizu.flyme.sdkstage.network.RetrofitFactory;
import com.meizu.flyme.sdkstage.network.TranslationApi;
import com.meizu.flyme.sdkstage.network.TranslationFetcher;
import com.meizu.flyme.sdkstage.data.model.Translation;
import com.meizu.flyme.sdkstage.data.model.TranslationError;
import com.meizu.flyme.sdkstage.util.Logger;

public final class TranslationManager {
    private TranslationFetcher service;
    private static volatile TranslationManager instance;
    /**
     * Created as a field, so it is ready before the constructor builds the fetcher from it.
     */
    private TranslationApi api = RetrofitFactory.getInstance().createService(TranslationApi.class, "https://fanyi-api.baidu.com/");


    public static TranslationManager getInstance() {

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

    private void postError(int code) {
        TranslationError error = new TranslationError(code);

        org.greenrobot.eventbus.c_2.a().c(error);
    }


    private void postResult(Translation result) {
        org.greenrobot.eventbus.c_2.a().c(result);
    }

    public void translate(String query) {

        // Subscribes on a background scheduler and delivers results on another scheduler. Each
        // call starts an independent request.
        service.fetchTranslation(query)
                .b(a.a.g.a_2.a())
                .a(a.a.a.b.a_2.a())
                .a(new j<Translation>() {

                    @Override
                    public void a(a.a.b.b_2 disposable) {

                    }

                    @Override
                    public void a_(Translation translation) {
                        Logger.debug("Translation", "onNext：" + translation.toString());
                        // 52000 with a non-null result list counts as success. Code 52000 with a
                        // null list falls into the errors below and is posted as error 2.
                        if (translation.getError_code() == 52000 && translation.getTrans_result() != null) {
                            postResult(translation);
                        } else {
                            // Server codes map to app error codes: 54009 becomes 1, 52002 becomes
                            // 3, and anything else becomes 2. Network failures also post 2.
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
                    public void a(Throwable throwable) {
                        Logger.debug("Translation", "onError:" + throwable.getMessage());
                        postError(2);
                    }

                    @Override
                    public void c_() {
                        Logger.debug("Translation", "onComplete");
                    }
                });
    }
}
