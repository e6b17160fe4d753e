package com.jaldelor.moumoulook;

import android.app.Activity;
import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;
import com.jaldelor.moumoulook.core.GlideImageLoader;
import com.jaldelor.moumoulook.core.ImagePicker;
import com.jaldelor.moumoulook.core.constants.UrlConstants;
import com.jaldelor.moumoulook.ui.JaldelorApplication;
import com.lzy.okgo.OkGo;
import com.umeng.socialize.PlatformConfig;

import java.io.IOException;
import java.util.LinkedList;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The application: keeps the global Context, registers the open screens and sets up the network,
 * the image picker and sharing. With app.server set (e.g. http://127.0.0.1:18080) every request
 * and H5 page goes to that server.
 */
public class MoAplication extends JaldelorApplication {

    public static Context sContext;
    private static List<Activity> activityList = new LinkedList<>();
    private static HttpProxyCacheServer proxy;

    @Override
    public void onCreate() {
        super.onCreate();
        sContext = getApplicationContext();
        OkGo.init(this);
        ImagePicker.getInstance().setImageLoader(new GlideImageLoader());
        PlatformConfig.setWeixin("YOUR_WX_APP_ID", "YOUR_WX_APP_SECRET");

        String server = System.getProperty("app.server");
        if (server != null && server.length() > 0) {
            final HttpUrl base = HttpUrl.parse(server);
            OkGo.getInstance().addInterceptor(new Interceptor() {
                @Override
                public Response intercept(Chain chain) throws IOException {
                    Request request = chain.request();
                    if (request.url().host().equals(base.host()) && request.url().port() == base.port()) {
                        return chain.proceed(request);
                    }
                    HttpUrl url = request.url().newBuilder()
                            .scheme(base.scheme()).host(base.host()).port(base.port()).build();
                    return chain.proceed(request.newBuilder().url(url)
                            .header("X-Original-Host", request.url().host()).build());
                }
            });
            String origin = base.scheme() + "://" + base.host() + ":" + base.port();
            UrlConstants.urlLive = origin;
            UrlConstants.urlActivity = origin;
            UrlConstants.urlShare = origin;
            UrlConstants.urlMall = origin;
            UrlConstants.urlVideo = origin;
        }
    }

    public static void addActivity(Activity activity) {
        activityList.add(activity);
    }

    public static void delActivity(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * Finishes every open screen; the process keeps running.
     */
    public static void exit() {
        for (Activity activity : new LinkedList<>(activityList)) {
            activity.finish();
        }
        activityList.clear();
    }

    public static HttpProxyCacheServer getProxy(Context context) {
        if (proxy == null) {
            proxy = new HttpProxyCacheServer(context.getApplicationContext());
        }
        return proxy;
    }
}
