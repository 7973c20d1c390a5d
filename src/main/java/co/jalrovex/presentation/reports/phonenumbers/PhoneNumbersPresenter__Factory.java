/*
 * Builds a PhoneNumbersPresenter from a single named List binding taken from the caller's scope.
 * All annotation flags are false.
 */
package co.jalrovex.presentation.reports.phonenumbers;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class for {@link PhoneNumbersPresenter}.
 */
public final class PhoneNumbersPresenter__Factory implements Factory<PhoneNumbersPresenter> {

    @Override
    @SuppressWarnings({ "unchecked", "deprecation" })
    public PhoneNumbersPresenter createInstance(Scope scope) {
        scope = getTargetScope(scope);
        // The lookup key is the raw List type plus the name string, which must match the binding's
        // name exactly. Element types are not checked here.
        java.util.List phoneNumbers = (java.util.List) scope.getInstance(java.util.List.class, "co.jalrovex.di.PhoneNumbers");
        // The resolved list is passed straight to the constructor without any checks.
        return new PhoneNumbersPresenter(phoneNumbers);
    }

    @Override
    public Scope getTargetScope(Scope scope) {
        return scope;
    }

    @Override
    public boolean hasReleasableAnnotation() {
        return false;
    }

    @Override
    public boolean hasSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesSingletonAnnotation() {
        return false;
    }

    @Override
    public boolean hasScopeAnnotation() {
        return false;
    }

    @Override
    public boolean hasProvidesReleasableAnnotation() {
        return false;
    }
}
