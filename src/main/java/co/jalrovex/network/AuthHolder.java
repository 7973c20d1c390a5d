package co.jalrovex.network;

import io.reactivex.Observable;

/**
 * Keeps the session token. The observable tells whether a token is held (true) or not (false).
 */
public interface AuthHolder {

    Observable<Boolean> getAuthObservable();

    String getToken();

    void setToken(String value);
}
