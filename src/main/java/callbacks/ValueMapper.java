package callbacks;

/** Maps a value to another; written from its implementer (ThumbnailCallbackAdapter). */
public interface ValueMapper<T, R> {
    R apply(T value);
}
