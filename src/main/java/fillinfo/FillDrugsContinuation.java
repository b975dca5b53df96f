/*
 * Keeps fillDrugs's locals (state, fillWorker, drugs) across a suspension so the call can be
 * picked up again. invokeSuspend stores the value it is resumed with, marks label and re-enters
 * FillInfoWorker.fillDrugs with this object instead of fresh arguments.
 */
package fillinfo;

import app.coroutine.Continuation;

import continuation.ContinuationImpl;
import continuation.DebugMetadata;

import inrange.libraries.dataandroid.database.fillinfo.FillInfoWorker;

import java.io.EOFException;
import java.util.ArrayList;

import ui.FillState;

// Suspension state of FillInfoWorker's fillDrugs call.
@DebugMetadata(c = "inrange.libraries.dataandroid.database.fillinfo.FillInfoWorker", f = "FillInfoWorker.kt", l = {73, 83}, m = "fillDrugs")
public final class FillDrugsContinuation extends ContinuationImpl {
    public FillState state;
    public FillInfoWorker fillWorker;
    public ArrayList drugs;
    public Object result;
    public int label;
    public final FillInfoWorker worker;

    public FillDrugsContinuation(FillInfoWorker worker, Continuation<? super FillDrugsContinuation> continuation) {
        super(continuation);
        this.worker = worker;
    }

    @Override
    public final Object invokeSuspend(Object obj) throws EOFException {
        this.result = obj;
        // The sign bit of label tells fillDrugs that this continuation is being resumed, so it
        // reuses this object rather than allocating a new one.
        this.label |= Integer.MIN_VALUE;
        return FillInfoWorker.fillDrugs(this.worker, null, this);
    }
}
