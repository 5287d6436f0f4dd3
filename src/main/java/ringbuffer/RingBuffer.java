/*
 * Fixed-size circular buffer of 200 slots that overwrites its oldest element once full. Elements
 * are addressed by absolute index, with valid indexes running from size to size + size() - 1. get
 * maps such an index to a slot number rather than returning the element.
 */
package ringbuffer;

import java.lang.reflect.Array;
import java.util.Locale;

public final class RingBuffer<T> {
  public final int capacity;
  public final T[] buffer;
  // Absolute index of the oldest element still held; grows as old elements are overwritten.
  public int size;
  public int head;
  public int tail;

  public RingBuffer(Class<? extends T> type) {
    this.capacity = 200;
    this.buffer = (T[]) Array.newInstance(type, capacity);
    this.size = 0;
    this.head = 0;
    this.tail = -1;
  }

  public final void add(T value) {
    int index = (tail + 1) % capacity;
    // A tail of -1 marks an empty buffer, where index 0 equals head without meaning the buffer is
    // full.
    if (index == head && tail != -1) {
      head = (head + 1) % capacity;
      size++;
    }
    buffer[index] = value;
    tail =  index;
  }

  // Maps an absolute index to its slot in the buffer.
  public final int get(int index) {
    if (isInRange(index)) {
      // For example, after 201 adds head is 1 and size is 1: index 1 maps to slot 1, the oldest
      // element, and index 200 maps to slot 0, the newest.
      return (index - size + head) % capacity;
    } else {
      Locale locale = Locale.getDefault();
      // When the buffer is empty the message shows the range [0, -1], since no index is valid.
      String formatted = String.format(locale, "index %d must be in range [%d, %d]", index, size, size + size() - 1);
      throw new IndexOutOfBoundsException(formatted);
    }
  }

  public final boolean isInRange(int index) {
    Number number = index;
    return size <= number.intValue() && number.intValue() <= size + this.size() - 1;
  }

  public final int size() {
    if (tail == -1) {
      return 0;
    } else {
      // Counts the slots from head to tail inclusive, wrapping past the end; for example, head 1
      // and tail 0 give (0+200-1)%200+1 = 200.
      return (tail + capacity - head) % capacity + 1;
    }
  }
}
