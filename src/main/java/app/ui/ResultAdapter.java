/*
 * Adapts a one-argument String callback to a (String, Throwable) callback by forwarding only the
 * string and ignoring the throwable.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ResultAdapter implements Function2<String, Throwable, Unit> {
    public final Function1<String, Unit> callback;

    public ResultAdapter(Function1<String, Unit> callback) {
        this.callback = callback;
    }

    @Override public Unit invoke(String s, Throwable error) {
        return callback.invoke(s);
    }
}
