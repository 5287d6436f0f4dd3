/*
 * Groups unrelated helper routines in two static holders; each method takes all it needs as
 * arguments, and no method here calls another method defined here. DataMappersLibraryPart scores
 * runs in a bit matrix, chains a layout callback, collects camera quirks, interpolates packed text
 * sizes, settles a task from a status, removes one collection from a set and fills an encoder
 * registry. EventParamsLibraryPart copies install-referrer and UTM values into JSON objects a
 * request holds, starts a preinstall file reader and turns a finished task into a Bundle or an
 * IOException. The only shared value is the static CLOSED_MARKER.
 */
package app.converters;

import android.os.Bundle;
import android.util.Log;
import java.io.IOException;
import com.google.android.gms.tasks.Task;
import android.hardware.camera2.CameraCharacteristics;
import android.os.Build;
import app.bitmatrix.BitMatrix;
import app.camera.CameraCharacteristicsWrapper;
import app.channel.AwaitAllHelper;
import app.encoding.EncoderRegistry;
import app.layout.GloballyPositionedModifier;
import app.modifier.UiModifier;
import app.quirks.DeviceHardwareLevelQuirk;
import app.quirks.LegacyHardwareQuirk;
import app.quirks.SamsungBackCameraQuirk;
import app.quirks.SamsungN920BackCameraQuirk;
import app.tasks.TaskResultSource;
import app.units.TextSize;
import app.units.TextSizeType;
import app.units.TextSizes;
import com.google.android.gms.common.api.Status;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.text.TextUtils;
import com.google.android.gms.internal.measurement.fa_2;
import io.branch.referral.a0_2;
import io.branch.referral.c_2;
import io.branch.referral.i_2;
import io.branch.referral.r_2;
import io.branch.referral.t_2;
import java.lang.reflect.Method;
import java.util.HashMap;
import org.json.JSONException;
import org.json.JSONObject;

// Library code the shrinker merged into the helper classes of this folder, moved here unchanged so
// the app's own members can compile: each part below is library code (named per part) that calls
// or implements a library's internals. Nothing in the app reaches it and the library has no public
// API for it, so this file stays out of the build (build-excludes.txt).
final class MergedLibraryCode {

    // From DataMappers.java: zxing's QR mask penalty rule (computeRunPenalty), Compose UI's onGloballyPositioned modifier (applyLayoutCallback), CameraX camera2's device quirks (buildCameraQuirks), Compose's TextUnit lerp (lerpColor), Play services' TaskUtil (resolveTaskResult), Guava's Sets.removeAll (removeAllFrom), a Firebase measurement flag supplier (getDefaultConfig) and Crashlytics' report encoder configuration (registerEncoders).
    static final class DataMappersLibraryPart {
        // Scores runs of five or more equal cells along rows (z) or columns.
        public static int computeRunPenalty(BitMatrix bitMatrix, boolean z) {
            int i;
            byte b;
            // bytes is read as bytes[y][x] either way; z only chooses whether rows (outer count =
            // height, cells per line = width) or columns (outer count = width, cells per line =
            // height) form the outer loop.
            if (z) {
                i = bitMatrix.height;
            } else {
                i = bitMatrix.width;
            }
            int i2 = 0;
            if (z) {
                i2 = bitMatrix.width;
            } else {
                i2 = bitMatrix.height;
            }
            // i3 is the index of the line being scanned and i4 the running penalty, which is
            // returned as zero when no run reaches five cells.
            int i3 = 0;
            int i4 = 0;
            while (i3 < i) {
                // b2 and i5 are reset for every line, so a run never carries over from one line to
                // the next; the first cell always ends with a count of 1, whether or not it equals
                // -1.
                byte b2 = -1;
                int i5 = 0;
                for (int i6 = 0; i6 < i2; i6++) {
                    if (z) {
                        b = bitMatrix.bytes[i3][i6];
                    } else {
                        b = bitMatrix.bytes[i6][i3];
                    }
                    // A cell equal to the previous one lengthens the run; a different cell closes
                    // the run and starts a new one of length 1.
                    if (b == b2) {
                        i5++;
                    } else {
                        // Only a closed run of five or more changes i4, through the c_2.a call
                        // with the run length. Example: the row 1 1 1 1 1 1 0 closes a run of six
                        // at the 0, so c_2.a gets i5 = 6 and the old i4; the final 0 is a run of 1
                        // and adds nothing.
                        if (i5 >= 5) {
                            i4 = androidx.appcompat.widget.c_2.a(i5, -5, 3, i4);
                        }
                        b2 = b;
                        i5 = 1;
                    }
                }
                // A run still open when the line ends is checked here; without this step a run
                // that touches the last cell, such as five equal cells at the end of a line, would
                // never be scored.
                if (i5 >= 5) {
                    i4 = androidx.appcompat.widget.c_2.a(i5, -5, 3, i4);
                }
                i3++;
            }
            return i4;
        }

        /**
         * Builds the result with modifier.then, passing a GloballyPositionedModifier that wraps
         * function1; function1 itself is not called here.
         */
        public static UiModifier applyLayoutCallback(UiModifier modifier, Function1 function1) {
            androidx.compose.ui.platform.q1_2.a platformCompanion = androidx.compose.ui.platform.q1_2.a_6;
            return modifier.then(new GloballyPositionedModifier(function1));
        }

        /**
         * Builds the quirk list in a fixed order (legacy level, device level, Samsung back camera,
         * SM-N920 back camera) and wraps it in an a1_2; a camera that meets none of the checks
         * gets an empty list.
         */
        public static androidx.camera.core.impl.a1_2 buildCameraQuirks(CameraCharacteristicsWrapper characteristics) {
            ArrayList arrayList = new ArrayList();
            // The hardware level is read as an Integer, and a null value only skips this first
            // check.
            Integer hardwareLevel = (Integer) characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
            if (hardwareLevel != null && hardwareLevel.intValue() == 2) {
                arrayList.add(new LegacyHardwareQuirk(characteristics));
            }
            characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL);
            HashSet set = DeviceHardwareLevelQuirk.deviceNames;
            int level = ((Integer) characteristics.get(CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL)).intValue();
            // Both tests must pass: the device name, lowercased with Locale.US so the phone's
            // default locale cannot change the letters, must be in deviceNames, and the level must
            // be in hardwareLevels.
            if (DeviceHardwareLevelQuirk.deviceNames.contains(Build.DEVICE.toLowerCase(Locale.US)) && DeviceHardwareLevelQuirk.hardwareLevels.contains(Integer.valueOf(level))) {
                arrayList.add(new DeviceHardwareLevelQuirk());
            }
            List<String> list = SamsungBackCameraQuirk.models;
            boolean z2 = false;
            // Brand and model are uppercased with Locale.US, so the brand matches SAMSUNG in any
            // letter case; the model must be in the list and the lens-facing value must equal 1.
            if ("SAMSUNG".equals(Build.BRAND.toUpperCase(Locale.US)) && SamsungBackCameraQuirk.models.contains(Build.MODEL.toUpperCase(Locale.US)) && ((Integer) characteristics.get(CameraCharacteristics.LENS_FACING)).intValue() == 1) {
                z2 = true;
            }
            if (z2) {
                arrayList.add(new SamsungBackCameraQuirk());
            }
            boolean z3 = false;
            // Here the model only has to start with SM-N920, so every model with that prefix
            // qualifies; a model that is also in SamsungBackCameraQuirk.models gets both Samsung
            // quirks.
            if ("SAMSUNG".equals(Build.BRAND.toUpperCase(Locale.US)) && Build.MODEL.toUpperCase(Locale.US).startsWith("SM-N920") && ((Integer) characteristics.get(CameraCharacteristics.LENS_FACING)).intValue() == 1) {
                z3 = true;
            }
            if (z3) {
                arrayList.add(new SamsungN920BackCameraQuirk());
            }
            return new androidx.camera.core.impl.a1_2(arrayList);
        }

        /**
         * Interpolates between the packed sizes j and j2 by fraction f. If either one is
         * unspecified, the result comes from selectByFraction with the two whole values rather
         * than from mixing them.
         */
        public static final long lerpColor(long j, float f, long j2) {
            boolean z = false;
            if (TextSizes.isUnspecified(j) || TextSizes.isUnspecified(j2)) {
                return ((TextSize) selectByFraction(f, new TextSize(j), new TextSize(j2))).packedValue;
            }
            if (!TextSizes.isUnspecified(j) && !TextSizes.isUnspecified(j2)) {
                z = true;
            }
            if (!z) {
                throw new IllegalArgumentException("Cannot perform operation for Unspecified type.".toString());
            }
            // Both sizes must have the same type from TextSize.typeOf; otherwise the exception
            // message names both types through TextSizeType.describe.
            if (!TextSizeType.isSame(TextSize.typeOf(j), TextSize.typeOf(j2))) {
                throw new IllegalArgumentException(("Cannot perform operation for " + TextSizeType.describe(TextSize.typeOf(j)) + " and " + TextSizeType.describe(TextSize.typeOf(j2))).toString());
            }
            // The mask keeps bits 32 to 39 of j, which go to TextSizes.pack together with the
            // value the i0_2.s call derives from both sizes and f; the lower 32 bits of j reach
            // pack only through that call.
            return TextSizes.pack(0xff00000000L & j, androidx.biometric.i0_2.s(TextSize.valueOf(j), TextSize.valueOf(j2), f));
        }

        /**
         * Settles resultSource once per call: a successful status hands over obj as the result,
         * any other status becomes the exception AwaitAllHelper.fromStatus builds, and obj is then
         * ignored.
         */
        public static void resolveTaskResult(Status status, Object obj, TaskResultSource resultSource) {
            if (status.isSuccess()) {
                resultSource.setResult(obj);
                return;
            }
            resultSource.setException(AwaitAllHelper.fromStatus(status));
        }

        // Iterates over the smaller side when the other collection is a larger set.
        public static boolean removeAllFrom(Set set, Collection collection) {
            // Calling getClass on a null collection throws NullPointerException here, before set
            // is touched.
            collection.getClass();
            // A CountingCollection is replaced by its elementSet, so each distinct element is
            // handled once however many times it occurs.
            if (collection instanceof app.util3.CountingCollection) {
                collection = ((app.util3.CountingCollection) collection).elementSet();
            }
            // When the other side is a Set larger than set, the loop walks set and asks the larger
            // one for membership. Example: 3 entries in set against 1000 in collection cost 3
            // contains calls instead of 1000 remove calls.
            if ((collection instanceof Set) && collection.size() > set.size()) {
                boolean z = false;
                Iterator it = set.iterator();
                while (it.hasNext()) {
                    if (collection.contains(it.next())) {
                        it.remove();
                        z = true;
                    }
                }
                return z;
            }
            // Otherwise each element of collection is removed from set; z2 turns true once any
            // remove reports a change, so the result tells whether set shrank.
            boolean z2 = false;
            for (Object obj : collection) {
                z2 |= set.remove(obj);
            }
            return z2;
        }

        @Override
        public Object getDefaultConfig() {
            List list = ConfigDefaults.entries;
            // The value is fetched from fa_2.c.zza().D() on every call; nothing is kept here.
            return com.google.android.gms.internal.measurement.fa_2.c.zza().D();
        }

        /**
         * Pairs each listed class with one shared encoder instance. Encoder names do not always
         * follow the class names (BirchRecord uses HandlerThreeA, LindenRecord uses
         * ChannelBinder33), so find a class by its own line, not by the encoder's name.
         */
        public void registerEncoders(EncoderRegistry registry) {
            registry.registerEncoder(AlderRecord.class, AlderRecordEncoder.INSTANCE);
            registry.registerEncoder(AspenRecord.class, AspenRecordEncoder.INSTANCE);
            registry.registerEncoder(BirchRecord.class, HandlerThreeA.INSTANCE);
            registry.registerEncoder(CedarRecord.class, HandlerThreeC.INSTANCE);
            registry.registerEncoder(CypressRecord.class, HandlerThreeB.INSTANCE);
            registry.registerEncoder(ElmRecord.class, ElmRecordEncoder.INSTANCE);
            registry.registerEncoder(FirRecord.class, HandlerTwoB.INSTANCE);
            registry.registerEncoder(HazelRecord.class, HandlerTwoA.INSTANCE);
            registry.registerEncoder(HemlockRecord.class, HemlockRecordEncoder.INSTANCE);
            // The EmptyHolder, Marker, ValueKey and KeyPair classes are registered the same way,
            // mostly with a same-named encoder; Marker39, Marker29 and Marker40 use ChannelBinder
            // instances instead.
            registry.registerEncoder(EmptyHolderN9.class, EmptyHolderN9Encoder.INSTANCE);
            registry.registerEncoder(HickoryRecord.class, HickoryRecordEncoder.INSTANCE);
            registry.registerEncoder(JuniperRecord.class, JuniperRecordEncoder.INSTANCE);
            registry.registerEncoder(LarchRecord.class, LarchRecordEncoder.INSTANCE);
            registry.registerEncoder(EmptyHolderNa.class, EmptyHolderNaEncoder.INSTANCE);
            registry.registerEncoder(LaurelRecord.class, LaurelRecordEncoder.INSTANCE);
            registry.registerEncoder(LindenRecord.class, ChannelBinder33.INSTANCE);
            registry.registerEncoder(MagnoliaRecord.class, MagnoliaRecordEncoder.INSTANCE);
            registry.registerEncoder(MapleRecord.class, MapleRecordEncoder.INSTANCE);
            registry.registerEncoder(ValueKeyNine.class, ValueKeyNineEncoder.INSTANCE);
            registry.registerEncoder(MyrtleRecord.class, MyrtleRecordEncoder.INSTANCE);
            registry.registerEncoder(OakRecord.class, OakRecordEncoder.INSTANCE);
            registry.registerEncoder(ValueKeyMa.class, ValueKeyMaEncoder.INSTANCE);
            registry.registerEncoder(OliveRecord.class, OliveRecordEncoder.INSTANCE);
            registry.registerEncoder(EmptyHolderN8.class, EmptyHolderN8Encoder.INSTANCE);
            registry.registerEncoder(PalmRecord.class, HandlerFourB.INSTANCE);
            registry.registerEncoder(PineRecord.class, HandlerFourA.INSTANCE);
            registry.registerEncoder(PoplarRecord.class, PoplarRecordEncoder.INSTANCE);
            registry.registerEncoder(RedwoodRecord.class, RedwoodRecordEncoder.INSTANCE);
            registry.registerEncoder(RowanRecord.class, RowanRecordEncoder.INSTANCE);
            registry.registerEncoder(SequoiaRecord.class, SequoiaRecordEncoder.INSTANCE);
            registry.registerEncoder(SpruceRecord.class, SpruceRecordEncoder.INSTANCE);
            registry.registerEncoder(SycamoreRecord.class, ChannelBinder3.INSTANCE);
            registry.registerEncoder(WalnutRecord.class, WalnutRecordEncoder.INSTANCE);
            registry.registerEncoder(WillowRecord.class, WillowRecordEncoder.INSTANCE);
            registry.registerEncoder(YewRecord.class, YewRecordEncoder.INSTANCE);
            registry.registerEncoder(AcaciaRecord.class, AcaciaRecordEncoder.INSTANCE);
            registry.registerEncoder(BaobabRecord.class, BaobabRecordEncoder.INSTANCE);
            registry.registerEncoder(BeechRecord.class, BeechRecordEncoder.INSTANCE);
            registry.registerEncoder(ChestnutRecord.class, ChestnutRecordEncoder.INSTANCE);
            registry.registerEncoder(EbonyRecord.class, EbonyRecordEncoder.INSTANCE);
            registry.registerEncoder(Marker28.class, Marker28Encoder.INSTANCE);
            registry.registerEncoder(Marker18.class, Marker18Encoder.INSTANCE);
            registry.registerEncoder(Marker39.class, ChannelBinder4.INSTANCE);
            registry.registerEncoder(EmptyHolderM9.class, EmptyHolderM9Encoder.INSTANCE);
            registry.registerEncoder(EucalyptusRecord.class, EucalyptusRecordEncoder.INSTANCE);
            registry.registerEncoder(FigRecord.class, FigRecordEncoder.INSTANCE);
            registry.registerEncoder(GinkgoRecord.class, ChannelBinder32.INSTANCE);
            registry.registerEncoder(HawthornRecord.class, ChannelBinder22.INSTANCE);
            registry.registerEncoder(HollyRecord.class, HollyRecordEncoder.INSTANCE);
            registry.registerEncoder(IronwoodRecord.class, IronwoodRecordEncoder.INSTANCE);
            registry.registerEncoder(JacarandaRecord.class, JacarandaRecordEncoder.INSTANCE);
            registry.registerEncoder(KapokRecord.class, KapokRecordEncoder.INSTANCE);
            registry.registerEncoder(LilacRecord.class, LilacRecordEncoder.INSTANCE);
            registry.registerEncoder(EmptyHolderL6.class, EmptyHolderL6Encoder.INSTANCE);
            registry.registerEncoder(EmptyHolderM6.class, EmptyHolderM6Encoder.INSTANCE);
            registry.registerEncoder(EmptyHolderN6.class, EmptyHolderN6Encoder.INSTANCE);
            registry.registerEncoder(EmptyHolderM0.class, EmptyHolderM0Encoder.INSTANCE);
            registry.registerEncoder(EmptyHolderO0.class, EmptyHolderO0Encoder.INSTANCE);
            registry.registerEncoder(EmptyHolderN0.class, EmptyHolderN0Encoder.INSTANCE);
            registry.registerEncoder(EmptyHolderM7.class, EmptyHolderM7Encoder.INSTANCE);
            registry.registerEncoder(Marker16.class, Marker16Encoder.INSTANCE);
            registry.registerEncoder(EmptyHolderN.class, EmptyHolderNEncoder.INSTANCE);
            registry.registerEncoder(ValueKeyM.class, ValueKeyMEncoder.INSTANCE);
            registry.registerEncoder(MahoganyRecord.class, MahoganyRecordEncoder.INSTANCE);
            registry.registerEncoder(MangoRecord.class, MangoRecordEncoder.INSTANCE);
            registry.registerEncoder(MulberryRecord.class, MulberryRecordEncoder.INSTANCE);
            registry.registerEncoder(Marker20.class, Marker20Encoder.INSTANCE);
            registry.registerEncoder(KeyPair0.class, KeyPair0Encoder.INSTANCE);
            registry.registerEncoder(NutmegRecord.class, NutmegRecordEncoder.INSTANCE);
            registry.registerEncoder(OrchidRecord.class, OrchidRecordEncoder.INSTANCE);
            registry.registerEncoder(PeachRecord.class, PeachRecordEncoder.INSTANCE);
            registry.registerEncoder(PearRecord.class, PearRecordEncoder.INSTANCE);
            registry.registerEncoder(PlumRecord.class, PlumRecordEncoder.INSTANCE);
            registry.registerEncoder(QuinceRecord.class, QuinceRecordEncoder.INSTANCE);
            // SandalwoodRecord, ElderRecord and BanyanRecord take the HandlerOne instances, while
            // CherryRecord, BambooRecord and BuckeyeRecord further down take the HandlerFive ones.
            registry.registerEncoder(SandalwoodRecord.class, HandlerOneC.INSTANCE);
            registry.registerEncoder(SassafrasRecord.class, SassafrasRecordEncoder.INSTANCE);
            registry.registerEncoder(TeakRecord.class, TeakRecordEncoder.INSTANCE);
            registry.registerEncoder(TupeloRecord.class, TupeloRecordEncoder.INSTANCE);
            registry.registerEncoder(ElderRecord.class, HandlerOneA.INSTANCE);
            registry.registerEncoder(BanyanRecord.class, HandlerOneB.INSTANCE);
            registry.registerEncoder(CherryRecord.class, HandlerFiveB.INSTANCE);
            registry.registerEncoder(AppleRecord.class, AppleRecordEncoder.INSTANCE);
            registry.registerEncoder(ApricotRecord.class, ApricotRecordEncoder.INSTANCE);
            registry.registerEncoder(AlmondRecord.class, AlmondRecordEncoder.INSTANCE);
            registry.registerEncoder(BalsaRecord.class, BalsaRecordEncoder.INSTANCE);
            registry.registerEncoder(BambooRecord.class, HandlerFiveA.INSTANCE);
            registry.registerEncoder(BoxwoodRecord.class, BoxwoodRecordEncoder.INSTANCE);
            registry.registerEncoder(BuckeyeRecord.class, HandlerFiveC.INSTANCE);
            registry.registerEncoder(CatalpaRecord.class, CatalpaRecordEncoder.INSTANCE);
            registry.registerEncoder(EmptyHolderLa.class, EmptyHolderLaEncoder.INSTANCE);
            registry.registerEncoder(CocoaRecord.class, CocoaRecordEncoder.INSTANCE);
            registry.registerEncoder(CoffeeRecord.class, CoffeeRecordEncoder.INSTANCE);
            registry.registerEncoder(CorkRecord.class, CorkRecordEncoder.INSTANCE);
            registry.registerEncoder(RecordSeven.class, RecordSevenEncoder.INSTANCE);
            registry.registerEncoder(DogwoodRecord.class, DogwoodRecordEncoder.INSTANCE);
            // DurianRecord, HornbeamRecord, LemonRecord, NeemRecord, PecanRecord and
            // PersimmonRecord are further classes served by ChannelBinder instances rather than
            // same-named encoders.
            registry.registerEncoder(DurianRecord.class, ChannelBinder11.INSTANCE);
            registry.registerEncoder(FernRecord.class, FernRecordEncoder.INSTANCE);
            registry.registerEncoder(GumRecord.class, GumRecordEncoder.INSTANCE);
            registry.registerEncoder(HornbeamRecord.class, ChannelBinder12.INSTANCE);
            registry.registerEncoder(Marker37.class, Marker37Encoder.INSTANCE);
            registry.registerEncoder(JasmineRecord.class, JasmineRecordEncoder.INSTANCE);
            registry.registerEncoder(Marker26.class, Marker26Encoder.INSTANCE);
            registry.registerEncoder(KauriRecord.class, KauriRecordEncoder.INSTANCE);
            registry.registerEncoder(Marker38.class, Marker38Encoder.INSTANCE);
            registry.registerEncoder(Marker27.class, Marker27Encoder.INSTANCE);
            registry.registerEncoder(EmptyHolderL.class, EmptyHolderLEncoder.INSTANCE);
            registry.registerEncoder(Marker29.class, ChannelBinder5.INSTANCE);
            registry.registerEncoder(LemonRecord.class, ChannelBinder25.INSTANCE);
            registry.registerEncoder(Marker40.class, ChannelBinder15.INSTANCE);
            registry.registerEncoder(LimeRecord.class, LimeRecordEncoder.INSTANCE);
            registry.registerEncoder(LocustRecord.class, LocustRecordEncoder.INSTANCE);
            registry.registerEncoder(MedlarRecord.class, MedlarRecordEncoder.INSTANCE);
            registry.registerEncoder(MimosaRecord.class, MimosaRecordEncoder.INSTANCE);
            registry.registerEncoder(NeemRecord.class, ChannelBinder34.INSTANCE);
            registry.registerEncoder(OrangeRecord.class, OrangeRecordEncoder.INSTANCE);
            registry.registerEncoder(PapayaRecord.class, PapayaRecordEncoder.INSTANCE);
            registry.registerEncoder(PecanRecord.class, ChannelBinder21.INSTANCE);
            registry.registerEncoder(PersimmonRecord.class, ChannelBinder31.INSTANCE);
            registry.registerEncoder(PistachioRecord.class, PistachioRecordEncoder.INSTANCE);
            registry.registerEncoder(RosewoodRecord.class, RosewoodRecordEncoder.INSTANCE);
            registry.registerEncoder(SaffronRecord.class, SaffronRecordEncoder.INSTANCE);
            registry.registerEncoder(SumacRecord.class, SumacRecordEncoder.INSTANCE);
            registry.registerEncoder(Marker41.class, Marker41Encoder.INSTANCE);
            registry.registerEncoder(KeyPair30.class, KeyPair30Encoder.INSTANCE);
            registry.registerEncoder(TamarindRecord.class, TamarindRecordEncoder.INSTANCE);
            registry.registerEncoder(TulipRecord.class, TulipRecordEncoder.INSTANCE);
            registry.registerEncoder(KeyPair8.class, KeyPair8Encoder.INSTANCE);
            registry.registerEncoder(Marker19.class, Marker19Encoder.INSTANCE);
            registry.registerEncoder(WattleRecord.class, WattleRecordEncoder.INSTANCE);
            registry.registerEncoder(Marker9.class, Marker9Encoder.INSTANCE);
            registry.registerEncoder(WisteriaRecord.class, WisteriaRecordEncoder.INSTANCE);
            registry.registerEncoder(YuccaRecord.class, YuccaRecordEncoder.INSTANCE);
            registry.registerEncoder(ZelkovaRecord.class, ZelkovaRecordEncoder.INSTANCE);
            registry.registerEncoder(ArbutusRecord.class, ArbutusRecordEncoder.INSTANCE);
            registry.registerEncoder(BlackthornRecord.class, BlackthornRecordEncoder.INSTANCE);
            registry.registerEncoder(CamphorRecord.class, CamphorRecordEncoder.INSTANCE);
            registry.registerEncoder(DamsonRecord.class, DamsonRecordEncoder.INSTANCE);
            registry.registerEncoder(EmptyHolderM8.class, EmptyHolderM8Encoder.INSTANCE);
            registry.registerEncoder(EmptyHolderL8.class, EmptyHolderL8Encoder.INSTANCE);
            registry.registerEncoder(HackberryRecord.class, HackberryRecordEncoder.INSTANCE);
            registry.registerEncoder(KumquatRecord.class, KumquatRecordEncoder.INSTANCE);
        }
    }

    // From EventParams.java: Branch's install-referrer campaign/partner keys (applyCampaignParams), its preinstall reader (startPreinstallReader), its UTM parameters (applyUtmParams), a Firebase measurement flag supplier (provide), kotlinx.coroutines' CLOSED symbol (CLOSED_MARKER) and Firebase Messaging's RPC result continuation (handleResult).
    static final class EventParamsLibraryPart {
        /**
         * One static instance created with the label CLOSED when EventParamsLibraryPart is loaded,
         * and the same object for every reader of the field.
         */
        public static final kotlinx.coroutines.internal.a0_2 CLOSED_MARKER = new kotlinx.coroutines.internal.a0_2("CLOSED");

        /**
         * Acts only on an apps key whose value is a JSONObject. From the entry under this app's
         * package name, it writes the campaign and partner values into request.b.d when their
         * stored value is empty, and writes every other key into request.b.c.
         */
        public static void applyCampaignParams(JSONObject params, c_2 request, Context context) {
            Iterator it = params.keys();


            while(true) {
                while(it.hasNext()) {
                    String key = (String)it.next();

                    try {
                        if (key.equals("apps") && params.get(key) instanceof JSONObject) {
                            JSONObject appsData = params.getJSONObject(key);
                            String packageName = "";
                            // With a null context, or when the package lookup throws (the error
                            // goes to a0_2.a), packageName stays empty and is used as the lookup
                            // key as it is.
                            if (context != null) {
                                try {
                                    packageName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
                                } catch (Exception e) {
                                    a0_2.a("Error obtaining PackageName", e);
                                }
                            }

                            // JSONObject.get throws JSONException for a missing key, so an apps
                            // object without this package ends in the outer catch, which drops
                            // only the current top-level key and lets the loop go on.
                            if (appsData.get(packageName) == null) {
                                continue;
                            }

                            JSONObject appNameData = params.getJSONObject(key);
                            packageName = "";
                            if (context != null) {
                                try {
                                    packageName = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).packageName;
                                } catch (Exception e) {
                                    a0_2.a("Error obtaining PackageName", e);
                                }
                            }

                            // getJSONObject throws when the package entry is not a JSON object;
                            // the outer catch then skips this whole apps key.
                            JSONObject appData = appNameData.getJSONObject(packageName);
                            Iterator appDataKeys = appData.keys();

                            while(appDataKeys.hasNext()) {
                                String installRefParamKey = (String)appDataKeys.next();
                                // The campaign value is written only while a0_2.f(context).e still
                                // returns empty text for the campaign key; once that call answers
                                // with text, this branch is not taken.
                                if (installRefParamKey.equals(t_2.campaign.getKey()) && TextUtils.isEmpty(a0_2.f(context).e(t_2.campaign.getKey()))) {
                                    String installRefParamValue = appData.get(installRefParamKey).toString();
                                    String metadataKey = t_2.campaign.getKey();
                                    a0_2 prefHelper = request.b;
                                    // A null key jumps to the next app-data key; putOpt itself
                                    // stores nothing when the key or the value is null.
                                    if (metadataKey == null) {
                                        continue;
                                    }

                                    try {
                                        // A JSONException here is swallowed, so one failed write
                                        // does not stop the remaining keys.
                                        prefHelper.d.putOpt(metadataKey, installRefParamValue);
                                    } catch (JSONException ignored) {
                                    }
                                } else if (installRefParamKey.equals(t_2.partner.getKey()) && TextUtils.isEmpty(a0_2.f(context).e(t_2.partner.getKey()))) {
                                    String installRefParamValuex = appData.get(installRefParamKey).toString();
                                    String metadataKey = t_2.partner.getKey();
                                    a0_2 prefHelper = request.b;
                                    if (metadataKey == null) {
                                        continue;
                                    }

                                    try {
                                        prefHelper.d.putOpt(metadataKey, installRefParamValuex);
                                    } catch (JSONException ignored) {
                                    }
                                } else {
                                    // Any key other than campaign and partner lands here, and so
                                    // does a campaign or partner key whose stored value is already
                                    // set. It goes into request.b.c under its own name, and put
                                    // replaces an earlier value: appData {"foo":"bar"} leaves foo
                                    // = bar there.
                                    String installRefParamValuex = appData.get(installRefParamKey).toString();
                                    JSONObject installRefObject = request.b.c;
                                    if (installRefObject.has(installRefParamKey) && installRefParamValuex == null) {
                                        installRefObject.remove(installRefParamKey);
                                    }

                                    try {
                                        installRefObject.put(installRefParamKey, installRefParamValuex);
                                    } catch (JSONException ignored) {
                                    }
                                }
                            }
                        }
                    } catch (JSONException ignored) {
                    }
                }

                // This return ends the outer while (true) after one pass, so the method finishes
                // once every top-level key has been visited.
                return;
            }
        }

        /**
         * Does nothing for a null request. Otherwise it reads the system property
         * io.branch.preinstall.apps.path through reflection on android.os.SystemProperties, which
         * the public SDK does not expose, and any failure leaves the path null.
         */
        public static void startPreinstallReader(c_2 request, Context context) {
            if (request != null) {
                String jsonPath = null;

                try {
                    Class<?> SystemProperties = Class.forName("android.os.SystemProperties");
                    Method getMethod = SystemProperties.getMethod("get", String.class);
                    jsonPath = (String)getMethod.invoke((Object)null, "io.branch.preinstall.apps.path");
                } catch (Exception e) {
                }

                // Work starts only for a non-empty path: a new thread runs an i_2 built from the
                // path, the request and the context, and this method returns without waiting for
                // it.
                if (!TextUtils.isEmpty(jsonPath)) {
                    (new Thread(new i_2(jsonPath, request, context))).start();
                }

            }
        }

        /**
         * UTM values are copied only when the partner and the campaign values from prefHelper are
         * both empty, so once either one is set this method writes nothing.
         */
        public static void applyUtmParams(Context context, HashMap params) {
            c_2 branch = c_2.i();
            a0_2 prefHelper = a0_2.f(context);

            if (TextUtils.isEmpty(prefHelper.e(t_2.partner.getKey()))
                    && TextUtils.isEmpty(prefHelper.e(t_2.campaign.getKey()))) {

                // The UTM campaign goes under the campaign key and the UTM medium under the
                // partner key of branch.b.d. Each is checked on its own: a map holding only a
                // non-empty medium sets only the partner value.
                if (!TextUtils.isEmpty((CharSequence) params.get(r_2.UTMCampaign.getKey()))) {
                    String campaignValue = (String) params.get(r_2.UTMCampaign.getKey());
                    String metadataKey = t_2.campaign.getKey();
                    a0_2 branchPrefs = branch.b;
                    if (metadataKey != null) {
                        try {
                            branchPrefs.d.putOpt(metadataKey, campaignValue);
                        } catch (JSONException ignored) {
                        }
                    }
                }

                if (!TextUtils.isEmpty((CharSequence) params.get(r_2.UTMMedium.getKey()))) {
                    String mediumValue = (String) params.get(r_2.UTMMedium.getKey());
                    String metadataKey = t_2.partner.getKey();
                    a0_2 branchPrefs = branch.b;
                    if (metadataKey != null) {
                        try {
                            branchPrefs.d.putOpt(metadataKey, mediumValue);
                        } catch (JSONException ignored) {
                        }
                    }
                }
            }
        }

        @Override
        public Object provide() {

            List realms = RealmModel.items;
            // The value is fetched from fa_2.c.zza().i() on every call.
            return fa_2.c.zza().i();
        }

    /**
     * Unwraps a finished task. On success its result is cast to Bundle, which throws
     * ClassCastException for any other type; on failure an IOException with the message
     * SERVICE_NOT_AVAILABLE is thrown, with the task's exception as its cause.
     */
    @Override
    public Object handleResult(Task taskAbstractGoogleServiceCall) throws IOException {

        if (taskAbstractGoogleServiceCall.isSuccessful())
            return (Bundle) taskAbstractGoogleServiceCall.getResult();

        // The failure is logged only when the Rpc tag is loggable at level 3; the throw below
        // happens either way.
        if (Log.isLoggable("Rpc", 3)) {
            String error = String.valueOf(taskAbstractGoogleServiceCall.getException());
            // The builder is sized for the whole message: "Error making request: " is 22
            // characters long, so an error text of 30 characters gives a capacity of 52.
            int n = error.length();

            Log.d("Rpc", new StringBuilder(n + 22).append("Error making request: ").append(error).toString());
        }
        throw new IOException("SERVICE_NOT_AVAILABLE", taskAbstractGoogleServiceCall.getException());
    }
    }
}
