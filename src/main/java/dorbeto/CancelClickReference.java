package dorbeto;

import inrange.features.evveria.send.DorbeToViewModel;

import filter.Function0;

import jvminternal.FunctionReferenceImpl;

import kotlincore.Unit;

public final class CancelClickReference extends FunctionReferenceImpl implements Function0 {
  public CancelClickReference(DorbeToViewModel receiver) {
    // A reference with no parameters to onCancelClick()V; invoke forwards the call and returns
    // Unit.
    super(0, receiver, DorbeToViewModel.class, "onCancelClick", "onCancelClick()V");
  }

  @Override
  public final Object invoke() {
    ((DorbeToViewModel) this.receiver).onCancelClick();
    return Unit.INSTANCE;
  }
}
