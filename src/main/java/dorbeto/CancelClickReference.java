/*
 * Kotlin function reference to DorbeToViewModel.onCancelClick; invoke calls that method on the
 * bound view model and returns Unit.
 */
package dorbeto;

import inrange.features.evveria.send.DorbeToViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

public final class CancelClickReference extends FunctionReferenceImpl implements Function0 {
  public CancelClickReference(DorbeToViewModel receiver) {
    // Passes arity 0, the bound receiver, and the method's name and JVM signature.
    super(0, receiver, DorbeToViewModel.class, "onCancelClick", "onCancelClick()V", 0);
  }

  @Override
  public final Object invoke() {
    ((DorbeToViewModel) this.receiver).onCancelClick();
    return Unit.INSTANCE;
  }
}
