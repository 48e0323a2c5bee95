/*
 * Builds a JSON request from types and count, encrypts it with NativeLib under crypt version 3,
 * posts it on the io scheduler and hands the outcome to the PhrasesView on the main thread. Every
 * loadPhrases call builds a new Retrofit client against whatever base URL BaseUrlProvider returns
 * at that moment. Success reaches getPhrasesSuccess only when the list is non-empty; a missing or
 * empty list, a network error and a parse error all end in getPhrasesFail.
 */
package app.core.mvp.phrases.contract;

import android.content.Context;

import com.android.nativelib.NativeLib;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import common.config.env.url.BaseUrlProvider;
import dlkj.cnpx.ssgjjht.data.model.bean.PhraseBean;
import dlkj.cnpx.ssgjjht.data.model.bean.PhraseConfigResp;
import dlkj.cnpx.ssgjjht.data.model.bean.PhrasesRespBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Fetches phrases of the given types from the server (on the attribution router: the request rides in the
 * {@code sign} query, encrypted by NativeLib) and hands them to the view.
 */
public class PhrasesPresenter {

    interface PhrasesApi {
        @POST("/yy-monitor/router/getPhrases")
        Observable<PhraseConfigResp> getPhrases(@Query("sign") String sign, @Query("cryptVersion") String crypt);
    }

    private final PhrasesView view;

    public PhrasesPresenter(PhrasesView view) {
        this.view = view;
    }

    public void loadPhrases(int[] types, int count) {
        JsonObject request = new JsonObject();
        JsonArray typeArray = new JsonArray();
        // Types keep their order: types {1, 3} with count 5 give the JSON
        // {"types":[1,3],"count":5}.
        for (int type : types) typeArray.add(type);
        request.add("types", typeArray);
        request.addProperty("count", count);
        // NativeLib gets a Context only when the view is itself a Context; otherwise it is passed
        // null.
        Context context = view instanceof Context ? (Context) view : null;
        new Retrofit.Builder().baseUrl(BaseUrlProvider.getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(PhrasesApi.class)
                .getPhrases(NativeLib.e(context, request.toString(), 3), "3")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(resp -> {
                    PhrasesRespBean bean = resp.getPhrasesRespBean();
                    List<PhraseBean> phrases = bean == null ? null : bean.getPhrases();
                    if (phrases == null || phrases.isEmpty()) view.getPhrasesFail();
                    else view.getPhrasesSuccess(phrases);
                }, error -> view.getPhrasesFail());
    }
}
