// Stand-in for the AppMetrica analytics SDK (com.yandex.metrica), whose service can't be had here: the real SDK
// refuses the app's placeholder API key and sends to its own servers. Written from the app's calls (App.kt,
// AppmetricaAnalyticsProvider); it sends nothing.
package com.yandex.metrica;

import android.app.Application;
import android.content.Context;
import java.util.Map;

public final class YandexMetrica {
    private YandexMetrica() {
    }

    public static void activate(Context context, YandexMetricaConfig config) {
    }

    public static void enableActivityAutoTracking(Application application) {
    }

    public static void reportEvent(String eventName, Map<String, Object> attributes) {
    }
}
