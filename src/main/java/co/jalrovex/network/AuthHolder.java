package co.jalrovex.network;

import androidx.annotation.Nullable;

import io.reactivex.Observable;

/**
 * Keeps the session token. The observable tells whether a token is held (true) or not (false).
 */
public interface AuthHolder {

    Observable<Boolean> getAuthObservable();

    @Nullable
    String getToken();

    void setToken(@Nullable String value);
}
