package app.account2;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.cct.TransportBackend;
import app.cctmodel.JsonParser;
import app.coupon3.CouponModel;
import app.dialog2.VoiceSearchLauncher;
import app.display.DisplayUtils;
import app.functions.Callback;
import functions.ValueSupplier;
import app.logging.Logger;
import app.product.model.Product;
import product.storage.ProductStorage;
import app.productselect.ProductSelectPresenter;
import app.search.SearchPager;
import app.searchfilter.SearchFilter;
import app.ui.menu.ActionCallback;
import com.ecwid.android.EcwidApplication;
import com.ecwid.android.component.toolbar.SearchToolbar;
import com.ecwid.android.discountcoupons.couponslist.view.CouponsListAdapter;
import com.ecwid.android.reports.view.detail.ReportsDetailPagerFragment;
import com.ecwid.android.ui.AbsListFragment;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.firebase.encoders.EncodingException;
import io.reactivex.functions.Predicate;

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
import java.util.ArrayList;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * One class behind many callback interfaces. Each method casts target to the type it expects, so
 * an instance works only for the interfaces matching the object it wraps; kind is consulted only
 * in apply and get.
 */
public final class DispatchingCallback implements
		ValueSupplier,
		Predicate,
		ActionCallback,
		Callback,
		com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy,
		SwipeRefreshLayout.OnRefreshListener,
		androidx.lifecycle.Observer,
		SearchToolbar.OnVoiceInputListener,
		androidx.activity.result.ActivityResultCallback {

	public final int kind;
	public final Object target;

	public DispatchingCallback(Object target, int kind) {
		super();
		this.kind = kind;
		this.target = target;
	}

	/**
	 * Nothing is delivered unless the result code is OK; with no data or no results list, an empty
	 * string is passed, never null.
	 */
	@Override
	public final void onActivityResult(final Object arg) {
		VoiceSearchLauncher launcher = (VoiceSearchLauncher) this.target;
		ActivityResult result = (ActivityResult) arg;
		// -1 is the "OK" result code
		if (result.getResultCode() == -1) {
			Intent data = result.getData();
			ArrayList<String> results;
			String text;
			if (data != null
					&& (results = data.getStringArrayListExtra("android.speech.extra.RESULTS")) != null) {
				// An empty results list gives null here, which is then delivered as an empty
				// string.
				text = CollectionsKt.firstOrNull(results);
			} else {
				text = null;
			}
			launcher.onResult.invoke(text == null ? "" : text);
		}
	}

	@Override
	public final Object apply(Object arg) {
		try {
			// Kind 4 copies the coupon uses limit onto the builder; every other kind performs a
			// transport request.
			switch (this.kind) {
				case 4: {
					CouponModel.Builder builder = (CouponModel.Builder) arg;
					builder.usesLimit = (CouponModel.CouponUsesLimit) this.target;
					return builder;
				}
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
		} catch (Throwable undeclared$) {
			// Checked exceptions such as IOException are rethrown unchanged, since apply cannot
			// declare them.
			throw sneakyThrow(undeclared$);
		}
	}

	@Override
	public final void onAction() {
		CouponsListAdapter.CouponViewHolder holder = (CouponsListAdapter.CouponViewHolder) this.target;
		CouponsListAdapter.ClickHandler handler = holder.this$0.clickHandler;
		// The position is read at click time, so it reflects moves since binding and can be
		// RecyclerView.NO_POSITION.
		handler.handleClick(holder.getAdapterPosition(), handler.callback);
	}

	@Override
	public final void onRefresh() {
		SearchPager<Product, SearchFilter> pager = ((ProductSelectPresenter) this.target).pager;
		pager.refresh();
	}

	@Override
	public final void onVoiceInput() {
		VoiceSearchLauncher launcher = ((AbsListFragment) this.target).voiceSearchLauncher;
		VoiceSearchLauncher.startListening(launcher);
	}

	@Override
	public final Object get() {
		// Kind 0 refreshes the session; any other kind treats target as a code and looks up a
		// product.
		switch (this.kind) {
			case 0: {
				EcwidApplication application = (EcwidApplication) this.target;
				application.refreshSession();
				return Unit.INSTANCE;
			}
			default: {
				String code = (String) this.target;
				ProductStorage storage = new ProductStorage();
				Optional optional;
				// A null or empty code gives absent without any lookup.
				if (Strings.isNullOrEmpty(code)) {
					optional = Optional.absent();
				} else {
					// A UPC match wins; SKU is tried only when no product has that UPC.
					Product product = storage.findByUpc(code);
					optional = product != null ? Optional.of(product) : Optional.fromNullable(storage.findBySku(code));
				}
				return optional;
			}
		}
	}

	@Override
	public final void onChanged(final Object arg) {
		ReportsDetailPagerFragment fragment = (ReportsDetailPagerFragment) this.target;
		// Unboxing throws NullPointerException if null is posted.
		boolean enabled = (Boolean) arg;
		// Wide and compact layouts hold separate views; only the set for the current layout is
		// updated.
		if (DisplayUtils.isWideLayout(fragment.getContext())) {
			View primary = fragment.widePrimaryView;
			primary.setEnabled(enabled);
			View secondary = fragment.wideSecondaryView;
			secondary.setClickable(enabled);
		} else {
			View primary = fragment.compactPrimaryView;
			primary.setEnabled(enabled);
			View secondary = fragment.compactSecondaryView;
			secondary.setClickable(enabled);
		}
	}

	@Override
	public final boolean test(final Object arg) {
		Function1 predicate = (Function1) this.target;
		// Throws if the function returns null or a non-Boolean.
		return (Boolean) predicate.invoke(arg);
	}

	/**
	 * The unchecked generic cast lets a checked Throwable escape without a throws clause; the
	 * RuntimeException return type lets callers write throw sneakyThrow(e).
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable t) throws T {
		//noinspection unchecked
		throw (T) t;
	}
}
