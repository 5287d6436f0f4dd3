package app.tracing;

import android.os.Trace;

import v60.b_2;
import v60.f_2;
import v60.u_2;

/*
 * Wraps a component's factory so that each creation runs inside a trace section
 * named after the component.
 */
public final class TracedComponent implements f_2 {
    public final String sectionName;
    public final b_2 delegate;

    public TracedComponent(String sectionName, b_2 delegate) {
        this.sectionName = sectionName;
        this.delegate = delegate;
    }

    @Override
    public final Object n(u_2 container) {
        String sectionName = this.sectionName;
        b_2 component = this.delegate;
        try {
            Trace.beginSection(sectionName);
            // beginSection and endSection bracket only the delegate's f.n call. The finally block
            // closes the section even when that call throws, so sections stay paired on this
            // thread.
            return component.f.n(container);
        } finally {
            Trace.endSection();
        }
    }
}
