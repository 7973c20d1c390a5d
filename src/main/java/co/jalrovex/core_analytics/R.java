package co.jalrovex.core_analytics;

public final class R {

    private R() {
        // prevent instantiation
    }
}
