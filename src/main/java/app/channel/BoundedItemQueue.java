/*
 * Keeps only the most recent capacity update slots in arrival order, evicting from the front
 * whenever a new slot arrives at a full queue.
 */
package app.channel;

import java.util.ArrayDeque;
import java.util.Collection;

import internal.Intrinsics;

public final class BoundedItemQueue<T> implements ItemQueue<T> {
    public final int capacity;
    public final ArrayDeque<Message.Payload.Update.Slot<T>> queue;

    public BoundedItemQueue(int capacity) {
        this.capacity = capacity;
        // The initial array is sized to at most 10, so a large capacity reserves no memory up
        // front; the deque grows as slots arrive.
        this.queue = new ArrayDeque<>(Math.min(capacity, 10));
    }

    @Override
    public final boolean isEmpty() {
        return this.queue.isEmpty();
    }

    @Override
    public final void offer(Message.Payload.Update.Slot<T> slot) {
        ArrayDeque<Message.Payload.Update.Slot<T>> deque;
        Intrinsics.f(slot, "item");
        // Drop the oldest items until the new one fits.
        while (true) {
            deque = this.queue;
            if (deque.size() < this.capacity) {
                break;
            }
            // The head holds the oldest slot because new slots go in at the tail. For example,
            // with capacity 3 holding A, B, C, offering D removes A and leaves B, C, D.
            deque.pollFirst();
        }
        deque.offerLast(slot);
    }

    @Override
    public final Collection<Message.Payload.Update.Slot<T>> items() {
        // Returns the live deque, so callers see later offers and evictions.
        return this.queue;
    }
}
