/*
 * Contract for a queue of update slots: an emptiness check, insertion and a collection view of the
 * held slots.
 */
package app.channel;

import java.util.Collection;

public interface ItemQueue<T> {
    boolean isEmpty();

    void offer(Message.Payload.Update.Slot<T> item);

    Collection<Message.Payload.Update.Slot<T>> items();
}
