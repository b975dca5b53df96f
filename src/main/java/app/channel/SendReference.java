/*
 * Adapts Handler2's send as a two-argument function: invoke casts the arguments to a payload and a
 * continuation and calls send on the handler's channel.
 */
package app.channel;

import core.Unit;

import app.coroutine.Continuation;

import filter.Function2;

import app.coroutines.internal.CoroutineSingletons;

// Reference to Handler2's send; completes with Unit unless the call suspends.
public final class SendReference extends kh.i_2 implements Function2 {
    public SendReference(Message.Handler2 handler) {
        // Arity 2 and the JVM signature describe send taking a value and a continuation and
        // returning an Object.
        super(2, handler, Message.Handler2.class, "send", "send(Ljava/lang/Object;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;");
    }

    @Override
    public final Object invoke(Object payloadArg, Object continuationArg) {
        // The casts fail with ClassCastException if the caller passes anything other than a
        // payload and a continuation.
        Message.Payload payload = (Message.Payload) payloadArg;
        Continuation continuation = (Continuation) continuationArg;
        Object result = ((Message.Handler2) this.i).channel.send(payload, continuation);
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }
}
