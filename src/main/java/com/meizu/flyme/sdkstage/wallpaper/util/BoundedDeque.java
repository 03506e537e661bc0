/*
 * ArrayDeque capped at maxSize. Adding at the tail when full evicts the head; adding at the head
 * when full is refused.
 */
package com.meizu.flyme.sdkstage.wallpaper.util;

import java.util.ArrayDeque;

public class BoundedDeque<E> extends ArrayDeque<E> {
    private int maxSize;

    public BoundedDeque(int maxSize) {
        super();
        this.maxSize = maxSize;
    }

    @Override
    public void addFirst(E e) {
        // When full, the new element is silently dropped; offerFirst reports the same refusal as
        // false.
        if (super.size() == maxSize) {
            return;
        }
        super.addFirst(e);
    }

    @Override
    public void addLast(E e) {
        // When full, remove() drops the head first. For example, with maxSize 3 holding a, b, c,
        // addLast(d) gives b, c, d.
        if (super.size() == maxSize) {
            super.remove();
        }
        super.addLast(e);
    }

    @Override
    public boolean offerFirst(E e) {
        if (super.size() == maxSize) {
            return false;
        }
        return super.offerFirst(e);
    }

    @Override
    public boolean offerLast(E e) {
        if (super.size() == maxSize) {
            super.remove();
        }
        return super.offerLast(e);
    }

    @Override
    public String toString() {
        // One element per line, each followed by a newline; an empty deque gives an empty string.
        StringBuilder stringBuilder = new StringBuilder();
        for (E e : this) {
            stringBuilder.append(e);
            stringBuilder.append("\n");
        }
        return stringBuilder.toString();
    }
}
