/*
 * Packs one of four small deferred actions into a Runnable, chosen by an integer kind, with a
 * target and an argument whose real types depend on that kind. Kind 0 hands field modes to a
 * serializer's listener or queues them. Kind 1 puts a three-line invalid-format error on a text
 * input layout. Kind 2 runs a wrapped runnable and reports exceptions, and kind 3 builds a
 * performance metric and forwards it with the foreground-background app state. Each kind must be
 * paired with matching target and argument types, or the casts in run fail with
 * ClassCastException.
 */
package app.async2;

import android.content.Context;

import app.perf.AppState;
import app.perf.PerfMetric;
import app.res.Strings;
import app.tasks.TaskRunner;

import com.google.android.material.datepicker.c0_2;
import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.perf.metrics.AppStartTrace;
import com.google.firebase.perf.util.Timer;

import java.util.Date;

public final class DispatchRunnable implements Runnable {
	public final int kind;
	public final Object target;
	public final Object argument;

	public DispatchRunnable(int kind, Object target, Object argument) {
		this.kind = kind;
		this.target = target;
		this.argument = argument;
	}

	@Override
	public final void run() {
		int kind = this.kind;
		Object argument = this.argument;
		Object target = this.target;
		// A kind outside 0 to 3 matches no case, so run does nothing.
		switch (kind) {
			case 0:
				Serializer serializer = (Serializer)target;
				FieldMode[] args = (FieldMode[])argument;
				FieldModeListener listener = serializer.listener;
				// Without a listener the modes are queued for later delivery
				if (listener == null) {
					serializer.pendingModes.add(args);
				} else {
					listener.onFieldModes(args);
				}
				break;
			case 1:
				com.google.android.material.datepicker.d_2 dateInput = (com.google.android.material.datepicker.d_2)target;
				String str = (String)argument;
				TextInputLayout textInputLayout = dateInput.b;
				Context context = textInputLayout.getContext();

				String invalidFormat = context.getString(Strings.mtrl_picker_invalid_format);

				String usedFormat = context.getString(Strings.mtrl_picker_invalid_format_use);
				// Spaces are replaced with char 160, a non-breaking space, so the format hint
				// stays on one line inside the error text.
				String formatMessage = String.format(usedFormat, new Object[]{str.replace(' ', (char) 160)});

				String exampleFormat = context.getString(Strings.mtrl_picker_invalid_format_example);

				// The example date comes from the calendar that c0_2.h() returns, formatted with
				// the input's own formatter c, with its spaces also made non-breaking.
				Date time = new Date(c0_2.h()
						.getTimeInMillis());
				Object[] format = new Object[]{(dateInput.c.format(time))
						.replace(' ', (char) 160)};
				String exampleMessage = String.format(exampleFormat, format);

				textInputLayout.setError(invalidFormat + "\n" + formatMessage + "\n" + exampleMessage);
				dateInput.a();
				return;

			case 2:
				Runnable runnable = (Runnable) target;
				TaskRunner.Callback callback = (TaskRunner.Callback) argument;
				// The callback must actually be a TaskRunner.Worker, since its outer object is
				// what receives any Exception thrown by the runnable; Errors are not caught and
				// still propagate.
				TaskRunner.Worker worker = (TaskRunner.Worker)callback;
				try
				{
					runnable.run();
				}
				catch (Exception e)
				{
					worker.outer.onError(e);
				}
				return;
			case 3:
				AppStartTrace appStartTrace = (AppStartTrace) target;
				PerfMetric.PerfMetricBuilder perfMetricBuilder = (PerfMetric.PerfMetricBuilder)argument;
				Timer timer = AppStartTrace.Q;
				PerfMetric perfMetric = (PerfMetric)perfMetricBuilder.build();
				AppState appState = AppState.FOREGROUND_BACKGROUND;
				// The built metric goes out through appStartTrace.c, tagged with the
				// FOREGROUND_BACKGROUND state.
				appStartTrace.c.c(perfMetric, appState);
				return;
		}
	}
}
