package app.account2;

import app.eventstore.SqliteStore;
import android.database.Cursor;
import android.util.Log;

import app.cct.TransportBackend;
import app.cctmodel.JsonParser;
import app.logging.Logger;
import com.google.firebase.encoders.EncodingException;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;
import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.intercom.composer.input.IconProvider;

import io.intercom.android.sdk.conversation.composer.textinput.TextInputManager;

// Library code the shrinker merged into the helper classes of this folder, moved here unchanged so
// the app's own members can compile: each part below calls a private member of a library class
// (named per part). Nothing in the app reaches it and the library has no public API for it, so
// this file stays out of the build (build-excludes.txt).
final class MergedLibraryCode {

	// From DispatchingCallback.java: its IconProvider member, Intercom's composer text input
	// (TextInputManager's icon lookup).
	static final class DispatchingCallbackLibraryPart implements IconProvider {
		public final Object target;

		@Override
		public final Drawable getIconDrawable(String str, Context context) {
			return TextInputManager.a((TextInputManager) this.target, str, context);
		}
	}

	// From FilterCallbacks.java: its OnCompleteListener member, Firebase Messaging's service
	// connection (completes a bind request's task).
	static final class FilterCallbacksLibraryPart implements OnCompleteListener {
		public final Object target;

		@Override
		public final void onComplete(final Task task) {
			((com.google.firebase.messaging.c_2.a_2) this.target).b.d(null);
		}
	}

	// From DispatchingCallback.java: the default branch of its apply, datatransport's
	// CctTransportBackend (posts a gzipped event batch and reads the wait time from the reply).
	static final class DispatchingCallbackTransportPart {
		public final Object target;

		DispatchingCallbackTransportPart(Object target) {
			this.target = target;
		}

		public final Object apply(Object arg) throws IOException {
			switch (0) {
				default: {
					TransportBackend backend = (TransportBackend) this.target;
					TransportBackend.TransportRequest request = (TransportBackend.TransportRequest) arg;
					URL url = request.url;
					String tag = Logger.tag("CctTransportBackend");
					if (Log.isLoggable(tag, 4)) {
						Log.i(tag, String.format("Making request to: %s", url));
					}
					HttpURLConnection connection = (HttpURLConnection) request.url.openConnection();
					// Connect timeout is fixed at 30 seconds; the read timeout comes from the
					// backend.
					connection.setConnectTimeout(30000);
					connection.setReadTimeout(backend.readTimeout);
					connection.setDoOutput(true);
					// Redirects are not followed here; 301, 302 and 307 go back to the caller with
					// the Location URL.
					connection.setInstanceFollowRedirects(false);
					connection.setRequestMethod("POST");
					connection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"));
					// The body is written through a GZIPOutputStream below, matching this header.
					connection.setRequestProperty("Content-Encoding", "gzip");
					connection.setRequestProperty("Content-Type", "application/json");
					connection.setRequestProperty("Accept-Encoding", "gzip");
					String apiKey = request.apiKey;
					if (apiKey != null) {
						connection.setRequestProperty("X-Goog-Api-Key", apiKey);
					}
					try (OutputStream outputStream = connection.getOutputStream();
							OutputStream stream = new GZIPOutputStream(outputStream)) {
						backend.encoder.encode(request.body, new BufferedWriter(new OutputStreamWriter(stream)));
					} catch (ConnectException | UnknownHostException e) {
						Logger.error("CctTransportBackend", "Couldn't open connection, returning with 500", e);
						return new TransportBackend.TransportResponse(500, null, 0L);
					} catch (EncodingException | IOException e) {
						Logger.error("CctTransportBackend", "Couldn't encode request, returning with 400", e);
						return new TransportBackend.TransportResponse(400, null, 0L);
					}
					int responseCode = connection.getResponseCode();
					String statusTag = Logger.tag("CctTransportBackend");
					if (Log.isLoggable(statusTag, 4)) {
						Log.i(statusTag, String.format("Status Code: %d", responseCode));
					}
					Logger.debug(connection.getHeaderField("Content-Type"), "CctTransportBackend",
							"Content-Type: %s");
					Logger.debug(connection.getHeaderField("Content-Encoding"), "CctTransportBackend",
							"Content-Encoding: %s");
					if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
						// Any status that is neither a redirect nor 200 is returned without
						// reading the body.
						if (responseCode != 200) {
							return new TransportBackend.TransportResponse(responseCode, null, 0L);
						}
						// The body is decompressed only when the server declares gzip content
						// encoding.
						try (InputStream inputStream = connection.getInputStream();
								InputStream stream = "gzip".equals(connection.getHeaderField("Content-Encoding"))
										? new GZIPInputStream(inputStream)
										: inputStream) {
							// Only nextRequestWaitMillis is kept from the parsed body; redirects
							// and errors report 0.
							long nextRequestWaitMillis = JsonParser.parse(
									new BufferedReader(new InputStreamReader(stream))).nextRequestWaitMillis;
							return new TransportBackend.TransportResponse(responseCode, null, nextRequestWaitMillis);
						}
					}
					String location = connection.getHeaderField("Location");
					return new TransportBackend.TransportResponse(responseCode, new URL(location), 0L);
				}
			}
		}
	}

    // From CommonHelpers.java: its member apply(Object), datatransport's SQLite event store (a
    // cursor step that advances to the next row).
    static final class CommonHelpersLibraryPart implements SqliteStore.Mapper {

	@Override
	public Object apply(Object cursor) {
		// Advances the cursor and returns false once it moves past the last row.
		return ((Cursor) cursor).moveToNext();
	}
    }

    // From CommonHelpers.java: setFlags, four flags written in order through a library's writer
    // (its type, shrunk as app.chart.ChartHelper, stands nowhere in the tree; nothing in the app
    // calls it).
    static final class CommonHelpersFlagsPart {

        /**
         * Values are written one after another in parameter order, so reordering arguments changes
         * what is written.
         */
        public static void setFlags(
                        app.chart.ChartHelper chartHelper,
                        boolean screenshot,
                        boolean modal,
                        boolean exitTransitions,
                        boolean allowReturnOverdraw
        ) {
                chartHelper.writeBoolean(screenshot);
                chartHelper.writeBoolean(modal);
                chartHelper.writeBoolean(exitTransitions);
                chartHelper.writeBoolean(allowReturnOverdraw);
        }
    }
}
