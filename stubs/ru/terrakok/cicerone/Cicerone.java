// Stand-in for Cicerone 5 (ru.terrakok.cicerone), which is not served here; written from the app's calls.
package ru.terrakok.cicerone;

/** Pairs a router with the navigator holder its commands go to. */
public class Cicerone<T extends Router> {
    private final T router;

    private Cicerone(T router) {
        this.router = router;
    }

    public static <T extends Router> Cicerone<T> create(T customRouter) {
        return new Cicerone<>(customRouter);
    }

    public T getRouter() {
        return router;
    }

    public NavigatorHolder getNavigatorHolder() {
        return router.getCommandBuffer();
    }
}
