// Stand-in for Cicerone 5 (ru.terrakok.cicerone), which is not served here; written from the app's calls.
package ru.terrakok.cicerone;

/** Where the visible screen attaches its navigator while it can navigate. */
public interface NavigatorHolder {
    void setNavigator(Navigator navigator);

    void removeNavigator();
}
