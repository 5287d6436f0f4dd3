package image;

/** Something the share targets get images from; the result comes back through a {@link Callback}. */
public interface ImageSource {

    /** Receives a loaded image, or hears that loading failed. */
    interface Callback<T> {
        void onLoaded(T result);

        void onError();
    }
}
