package com.parse;

/**
 * The app's own helper that the shrinker placed in Parse's package (written from its caller,
 * PushChannels): runs a task once Parse has been initialized, at once if it already is.
 */
public final class ParseProcessor {

    private ParseProcessor() {
    }

    public static void init(final Runnable task) {
        if (Parse.isInitialized()) {
            task.run();
            return;
        }
        Parse.registerParseCallbacks(new Parse.ParseCallbacks() {
            @Override
            public void onParseInitialized() {
                Parse.unregisterParseCallbacks(this);
                task.run();
            }
        });
    }
}
