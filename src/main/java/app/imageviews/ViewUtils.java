/*
 * UI helpers for the image views: they open the app's system settings page, show a bottom sheet
 * message that is set to hide itself after a delay, toggle the image-stream toolbar, resolve theme
 * colors and round image corners for Picasso. Each method stands alone and shares no state with
 * the others.
 */
package app.imageviews;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import belvedere.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.squareup.picasso.Transformation;
import compat.ColorHelpers;

import java.lang.ref.WeakReference;
import java.util.Locale;

public final class ViewUtils {

    /**
     * Builds an app-details settings intent whose data is a package URI for the activity's own
     * package. The activity must still be reachable through the weak reference for both get()
     * calls.
     */
    public static void openAppSettings(final WeakReference<Activity> activityWeakReference) {
        Intent settingsIntent = new Intent();
        settingsIntent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        settingsIntent.setData(Uri.fromParts("package", activityWeakReference.get().getPackageName(), null));
        activityWeakReference.get().startActivity(settingsIntent);
    }

    public static void showBottomSheet(ViewGroup viewGroup,
                                final String message,
                                final long timeDelay,
                                final String actions,
                                final View.OnClickListener openSettings) {
        // The Handler is bound to the calling thread's Looper, so this must be called on a thread
        // that has one, usually the main thread.
        final BottomSheetDialog mBottomSheetDialog = new BottomSheetDialog(viewGroup.getContext());
        final Handler handler = new Handler();
        final Runnable onHideListener = new DateSelectionListener(mBottomSheetDialog);

        // The content view must be set before the findViewById calls, because both text views come
        // from this layout.
        mBottomSheetDialog.setContentView(R.layout.belvedere_bottom_sheet);

        TextView messageText = mBottomSheetDialog.findViewById(R.id.belvedere_bottom_sheet_message_text);
        // The null checks let a layout without these ids still show the sheet.
        if (messageText != null) messageText.setText(message);
        TextView actionText = mBottomSheetDialog.findViewById(R.id.belvedere_bottom_sheet_actions_text);
        if (actionText != null) {
            actionText.setText(actions);
            actionText
                    .setOnClickListener(new ItemDescriptorT(openSettings, viewGroup, mBottomSheetDialog));
        }

        mBottomSheetDialog.setCancelable(true);
        // The same handler and runnable go to both the cancel and dismiss listeners, so either way
        // of closing the sheet reaches the same pair.
        mBottomSheetDialog.setOnCancelListener(new Reflection2(handler, onHideListener));
        mBottomSheetDialog.setOnDismissListener(new EventName(handler, onHideListener));
        mBottomSheetDialog.show();
        // Posted only after show(); timeDelay is in milliseconds.
        handler.postDelayed(onHideListener, timeDelay);
    }

    public static void setToolbarVisible(View rootView, boolean visible) {
        // The toolbar itself is required, since its lookup is not null-checked. The container is
        // optional. GONE also removes the views from layout.
        final View toolbarView = rootView.findViewById(R.id.image_stream_toolbar);
        toolbarView.setVisibility(visible ? View.VISIBLE : View.GONE);

        final View toolbarContainerView = rootView.findViewById(R.id.image_stream_toolbar_container);
        if (toolbarContainerView != null) {
            toolbarContainerView.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Returns black when the attribute does not resolve. With resolveRefs true, a resourceId of 0
     * means the color value sits inline in data. Otherwise the attribute points at a color
     * resource, which is looked up through ColorCompat.
     */
    public static int resolveThemeColor(int attrRes,
                                        Context context) {
        int color = Color.BLACK;
        final TypedValue typedValue = new TypedValue();

        final Resources.Theme theme = context.getTheme();
        if (theme.resolveAttribute(attrRes, typedValue, true)) {
            if (typedValue.resourceId == 0) {
                // It's an actual color!
                color = typedValue.data;
            } else {
                Object lock = ColorHelpers.lock;
                color = ColorHelpers.ColorCompat.getColor(context, typedValue.resourceId);
            }
        }

        return color;
    }

    /**
     * Picasso transformation that draws the image into a rounded rectangle; radius is used for
     * both corner axes, in pixels.
     */
    public static final class RoundedTransformation implements Transformation {
        public final int radius;

        public RoundedTransformation(final int radius) {
            this.radius = radius;
        }

        @Override
        public Bitmap transform(final Bitmap source) {
            final Paint paint = new Paint();
            paint.setAntiAlias(true);
            // CLAMP shading paints the source pixels into the rounded shape drawn below.
            paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

            // Same size as the source, in ARGB_8888, so the cut-off corners can be transparent.
            Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(),
                    Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(output);
            canvas.drawRoundRect(new RectF(0, 0, source.getWidth() - 0, source.getHeight() - 0), radius, radius,
                    paint);

            // Picasso expects a transformation to recycle its input when it returns a different
            // bitmap.
            if (source != output) {
                source.recycle();
            }

            return output;
        }

        @Override
        public String key() {
            // Picasso uses this key for caching; for example, a radius of 8 gives "rounded-8-0".
            return String.format(Locale.US, "rounded-%s-%s", radius, 0);
        }
    }
}
