/*
 * Groups unrelated static helpers in nested classes that share no state: packing ints and sizes
 * into longs, building UI modifiers with alpha and padding defaults, computing a packed text range
 * around an index, escaping bytes into readable text, resolving theme colors and blending alpha,
 * looking up a serializer, and adding tag fields to a request. Each method works only from its
 * arguments and static values it reads, so no call order is required. The last nested class
 * implements registrar and destination methods, where only register does work.
 */
package helpers;

import com.google.android.gms.internal.measurement.fa_2;
import config.ConfigRegistry;
import java.util.List;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.View;
import androidx.compose.ui.platform.q1_2;
import androidx.compose.ui.platform.q1_2$a;
import androidx.compose.ui.platform.w3_2;
import app.order.editor.CheckoutEvent;
import compat.ColorCompat;
import branch.referrer.ValueEncoder;
import app.firelog.FirelogEventRegistrar;
import flowinternal.FlowSymbols;
import layout.Padding;
import math.MutableItems;
import serialinternal.SerializerErrors;
import serialinternal.TypeRef;
import app.serialization.SerializerDeserializer;
import services.ServiceContainer;
import strings.Reflection2;
import com.amazonaws.DefaultRequest;
import com.amazonaws.services.securitytoken.model.Tag;
import com.amazonaws.util.StringUtils;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.z0_2;
import java.io.File;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlinx.coroutines.flow.u0_2;

// Library code the shrinker merged into the helper classes of this folder, moved here unchanged so
// the app's own members can compile: each part below is library code (named per part) that calls
// or implements a library's internals. Nothing in the app reaches it and the library has no public
// API for it, so this file stays out of the build (build-excludes.txt).
final class MergedLibraryCode {

    // From AppHelpers.java: a Firebase measurement flag supplier (zza).
    static final class AppHelpersLibraryPart {
        @Override
        public Object zza() {
            List entries = ConfigRegistry.entries;
            return fa_2.c.zza().J();
        }
    }

    // From AppHelpers.java: Compose UI/foundation internals (packed ints, Modifier.alpha, Size shrink, text-selection range, Modifier.padding).
    static final class AppHelpersComposePart {
    // Puts the value into the upper 32 bits; the lower half stays zero.
    public static final long toLongBits(int i) {
        long packed;
        int defaultValue = packing.PackedInts.defaultValue;
        // Example: i = 1 gives 4294967296 (1 shifted into the high half); a negative i fills the
        // high half with its two's-complement bits, and the low 32 bits stay zero either way.
        packed = ((long) i << 32) | 0L;
        return packed;
    }

    public static final computervision.UiModifier alpha(computervision.UiModifier modifier, float alpha) {
        // An alpha of exactly 1.0 returns the same modifier, so no graphics layer is added; any
        // other value wraps it in a layer carrying that alpha.
        return alpha != 1.0F ? graphics.LayerModifiers.graphicsLayer(modifier, 0.0F, 0.0F, alpha, null, true, 12283) : modifier;
    }

    public static final long shrinkOffset(long packedSize, float f) {
        float width = geometry.SizeMath.getWidth(packedSize);
        // Each side is reduced by f and clamped at zero: width 10 and f 4 give 6, but f 12 gives 0
        // rather than a negative size.
        float shrunkWidth = Math.max(0.0F, width - f);
        float shrunkHeight = Math.max(0.0F, geometry.SizeMath.getHeight(packedSize) - f);
        return w3_2.b(shrunkWidth, shrunkHeight);
    }

    public static final MutableItems copyItems(MutableItems mutableItems) {
        MutableItems copy = mutableItems.createEmpty();
        int size = copy.size();
        int index = 0;
        // Copies the element at each index of the source into the same index of the new copy, for
        // as many indexes as the copy reports.
        while (true) {
            if (index >= size) {
                break;
            } else {
                copy.set(mutableItems.get(index), index);
                index = index + 1 | 0;
            }
        }
        return copy;
    }

    public static final long computeRange(int index, int length, boolean primary, boolean secondary) {
        long range;
        // An empty text always gives the collapsed range (index, index), whatever the flags are.
        if (length == 0) {
            return support.Helpers.packRange(index, index);
        }
        // At index 0 there is nothing before the index, so the range spans 0 and 1, its order set
        // by primary; at index == length it spans length - 1 and length.
        if (index == 0) {
            if (primary) {
                range = support.Helpers.packRange(1, 0);
            } else {
                range = support.Helpers.packRange(0, 1);
            }
        } else if (index == length) {
            if (primary) {
                range = support.Helpers.packRange(length - 1, length);
            } else {
                range = support.Helpers.packRange(length, length - 1);
            }
        } else if (primary) {
            if (!secondary) {
                range = support.Helpers.packRange(index - 1, index);
            } else {
                range = support.Helpers.packRange(index + 1, index);
            }
        } else if (!secondary) {
            range = support.Helpers.packRange(index, index + 1);
        } else {
            range = support.Helpers.packRange(index, index - 1);
        }
        return range;
    }

    public static final computervision.UiModifier padding(computervision.UiModifier modifier, float f) {
        q1_2$a platformLocal = q1_2.a_6;
        // The same value f is used for all four sides.
        Padding padding = new Padding(f, f, f, f);
        return modifier.then(padding);
    }

    public static computervision.UiModifier paddingSymmetric$default(computervision.UiModifier modifier, float horizontal, float vertical, int mask) {
        // Bit 1 of mask zeroes horizontal and bit 2 zeroes vertical, so mask 3 gives no padding;
        // horizontal goes to start and end, vertical to top and bottom.
        if ((mask & 1) != 0) {
            horizontal = 0;
        }
        if ((mask & 2) != 0) {
            vertical = 0;
        }
        q1_2$a platformLocal = q1_2.a_6;
        return modifier.then(new Padding(horizontal, vertical, horizontal, vertical));
    }

    public static computervision.UiModifier paddingWithDefaults$default(computervision.UiModifier modifier, float start, float top, float end, float bottom, int mask) {
        // Bits 1, 2, 4 and 8 of mask zero start, top, end and bottom in turn: mask 5 zeroes start
        // and end and keeps top and bottom.
        float startValue = (mask & 1) != 0 ? 0 : start;
        float topValue = (mask & 2) != 0 ? 0 : top;
        float endValue = (mask & 4) != 0 ? 0 : end;
        float bottomValue = (mask & 8) != 0 ? 0 : bottom;
        q1_2$a platformLocal = q1_2.a_6;
        return modifier.then(new Padding(startValue, topValue, endValue, bottomValue));
    }

    }

    // From AppHelpers.java: kotlinx.coroutines MutableStateFlow (StateFlowImpl internals).
    static final class AppHelpersCoroutinesPart {
    public static final u0_2 mutableStateFlow(Object value) {
        // A null initial value is stored as FlowSymbols.NULL_VALUE, so the flow is built with a
        // non-null state object.
        return new u0_2<>(value == null ? FlowSymbols.NULL_VALUE : value);
    }

    }

    // From AppHelpers.java: protobuf TextFormat byte escaping (ML Kit bundled protobuf).
    static final class AppHelpersProtobufPart {
    public static String escapeBytes(z0_2 bytes) {
        byte value;
        int index = 0;
        // The builder starts at the byte count, the least the result can take, since each byte
        // yields one to four characters.
        StringBuilder sb = new StringBuilder(bytes.i());
        while (index < bytes.i()) {
            value = bytes.c(index);
            // Quote, apostrophe and backslash bytes each get a backslash in front; the listed
            // control bytes become their letter escapes.
            if (value == 34) {
                sb.append("\\\"");
            } else {
                if (value != 39) {
                    if (value != 92) {
                        switch (value) {
                            case 7:
                                sb.append("\\a");
                                break;
                            case 8:
                                sb.append("\\b");
                                break;
                            case 9:
                                sb.append("\\t");
                                break;
                            case 10:
                                sb.append("\\n");
                                break;
                            case 11:
                                sb.append("\\v");
                                break;
                            case 12:
                                sb.append("\\f");
                                break;
                            case 13:
                                sb.append("\\r");
                                break;
                            default:
                                // Printable bytes from 32 to 126 are copied as characters.
                                if (value >= 32 && value <= 126) {
                                    sb.append((char) value);
                                    break;
                                } else {
                                    // Octal escape for non-printable bytes
                                    sb.append('\\');
                                    // Any other byte becomes a backslash and three octal digits,
                                    // adding 48 to turn each 0 to 7 value into its digit: byte 1
                                    // gives 001 and byte -1 gives 377, since the masks keep only
                                    // the low eight bits.
                                    sb.append((char) (((value >>> 6) & 3) + 48));
                                    sb.append((char) (((value >>> 3) & 7) + 48));
                                    sb.append((char) ((value & 7) + 48));
                                    break;
                                }
                        }
                    } else {
                        sb.append("\\\\");
                    }
                } else {
                    sb.append("\\'");
                }
            }
            index++;
        }
        String string = sb.toString();
        return string;
    }

    }

    // From AppHelpers.java: Material colors (MaterialColors getColor / layer / isColorLight, alpha scaling).
    static final class AppHelpersMaterialPart {
    public static int scaleAlpha(int color, int factor) {
        // The alpha is scaled by factor out of 255 with integer division: alpha 200 and factor 128
        // give 25600 / 255 = 100.
        int alphaProduct = Color.alpha(color) * factor;
        int maxAlpha = 255;
        return colors.ColorMath.setAlpha(color, alphaProduct / maxAlpha);
    }

    public static int resolveColorAttr(int attr, View view) {
        int color;
        Context context = view.getContext();
        // A theme value that points to a color resource is read through the resource id; otherwise
        // its data field holds the color itself.
        TypedValue typedValue = attrs.AttrResolver.resolveOrThrow(view.getContext(), attr, view.getClass().getCanonicalName());
        int resourceId = typedValue.resourceId;
        if (resourceId != 0) {
            Object lock = ColorCompat.lock;
            color = ColorCompat.Impl.getColor(context, resourceId);
        } else {
            color = typedValue.data;
        }
        return color;
    }

    public static int resolveColorOrDefault(Context context, int attr, int defaultColor) {
        int resourceId;
        int color = defaultColor;
        // A missing theme value yields defaultColor unchanged.
        TypedValue typedValue = attrs.AttrResolver.resolve(attr, context);
        if (typedValue != null) {
            resourceId = typedValue.resourceId;
            if (resourceId != 0) {
                Object lock = ColorCompat.lock;
                color = ColorCompat.Impl.getColor(context, resourceId);
            } else {
                color = typedValue.data;
            }
        }
        return color;
    }

    public static boolean isLightColor(int color) {
        // Color 0 never counts as light; any other color is light when its luminance is above 0.5.
        return color != 0 && colors.ColorMath.luminance(color) > 0.5;
    }

    public static int applyAlphaFactor(float f, int background, int foreground) {
        int alpha;
        // The foreground alpha is multiplied by f and rounded (alpha 200 and f 0.5 give 100), then
        // the foreground is composited over background.
        alpha = Math.round(Color.alpha(foreground) * f);
        foreground = colors.ColorMath.composite(colors.ColorMath.setAlpha(foreground, alpha), background);
        return foreground;
    }

    }

    // From AppHelpers.java: kotlinx.serialization polymorphic serializer lookup.
    static final class AppHelpersSerializationPart {
    public static final SerializerDeserializer resolveSerializer(TypeRef typeRef, ValueEncoder valueEncoder, Object obj) {
        // The lookup uses both the base class of typeRef and the object, so a subclass not
        // registered under that base finds nothing.
        SerializerDeserializer serializerDeserializer = valueEncoder.getRegistry().lookup(typeRef.getKClass(), obj);
        if (serializerDeserializer == null) {
            KClass<?> kotlinClass = Reflection.getOrCreateKotlinClass(obj.getClass());
            KClass<?> baseClass = typeRef.getKClass();
            // The error names the object's simple class name, or the whole class string when there
            // is no simple name.
            String simpleName = kotlinClass.getSimpleName();
            SerializerErrors.throwNotRegistered(simpleName == null ? String.valueOf(kotlinClass) : simpleName, baseClass);
            throw (RuntimeException) null;
        }
        return serializerDeserializer;
    }

    }

    // From AppHelpers.java: AWS STS Tag query marshalling.
    static final class AppHelpersAwsPart {
    public static void addTagParameters(Tag tag, DefaultRequest request, String prefix) {
        // Only non-null fields are added, each under prefix followed by Key or Value: prefix "P."
        // gives P.Key and P.Value.
        if (tag.getKey() != null) {
            request.addParameter(Reflection2.concat(prefix, "Key"), StringUtils.fromString(tag.getKey()));
        }
        if (tag.getValue() != null) {
            request.addParameter(Reflection2.concat(prefix, "Value"), StringUtils.fromString(tag.getValue()));
        }
    }

    }

    // From AppHelpers.java: a Firebase components registrar (services.ServiceRegistrar: register) and a destinations.DestinationSpec (clear, bind, getFile) with empty bodies.
    static final class AppHelpersRegistrarPart {
    @Override
    public void clear() {
    }

    @Override
    public Object register(ServiceContainer serviceContainer) {
        // The container is asked for the CheckoutEvent component before a new
        // FirelogEventRegistrar is returned.
        serviceContainer.get(CheckoutEvent.class);
        return new FirelogEventRegistrar();
    }

    @Override
    public void bind(events.ViewEvent event, holders.ViewHolder holder) {
    }

    @Override
    public File getFile(events.ViewEvent view) {
        return null;
    }

    }
}
