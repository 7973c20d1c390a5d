/*
 * Builds the ContractsDao for Toothpick from a PrefsLocalStorage and a Gson, both resolved in the
 * root scope. The factory reports a scope annotation and a singleton annotation, so one DAO is
 * kept in the root scope and shared by every child scope below it.
 */
package co.jalrovex.data.dao;

import co.jalrovex.system.PrefsLocalStorage;

import com.google.gson.Gson;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class ContractsDao__Factory implements Factory<ContractsDao> {
  @Override
  public ContractsDao createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    PrefsLocalStorage p0 = targetScope.getInstance(PrefsLocalStorage.class);
    Gson p1 = targetScope.getInstance(Gson.class);
    return new ContractsDao(p0, p1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Whatever scope the request comes from, the root scope is used. Dependencies therefore come
    // only from root bindings and never from a child scope.
    return scope.getRootScope();
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return true;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return true;
  }
}
