package fillinfo;

import app.coroutine.Continuation;

import continuation.ContinuationImpl;
import continuation.DebugMetadata;

import inrange.libraries.dataandroid.database.fillinfo.FillInfoWorker;

import java.io.EOFException;
import java.util.List;

import ui.FillState;

// Suspension state of FillInfoWorker's fillCyraRel call.
@DebugMetadata(c = "inrange.libraries.dataandroid.database.fillinfo.FillInfoWorker", f = "FillInfoWorker.kt", l = {89, 95}, m = "fillCyraRel")
public final class FillCyraRelContinuation extends ContinuationImpl {
    // These fields keep fillCyraRel's locals across a suspension; result receives the value it
    // was resumed with.
    public FillInfoWorker fillWorker;
    public FillState state;
    public List vitamins;
    public Object result;
    public int label;
    public final FillInfoWorker worker;

    public FillCyraRelContinuation(FillInfoWorker worker, Continuation<? super FillCyraRelContinuation> continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws EOFException {
        this.result = obj;
        // Sets label's sign bit, then re-enters fillCyraRel with this object as the continuation
        // in place of fresh arguments.
        this.label |= Integer.MIN_VALUE;
        return FillInfoWorker.fillCyraRel(this.worker, null, this);
    }
}
