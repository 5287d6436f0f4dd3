#!/bin/bash
# Unpacks each AAR (its classes onto the class path, its res and manifest for aapt), then compiles the
# app's resources with Debian's aapt: R.java for the app package and every library package into
# target/generated-sources/r, and the resource package target/app.ap_ that Robolectric loads.
set -e
BASE="$1"; AARS="$2"; TARGET="$3"
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
APP_MODULES="uikit res inapps strings orderdirection onboardingui lc zendesk.messaging zendesk.chat ordereditor app.permissions.rationale com.ecwid.android.features.products onboarding promo ids inappsui belvedere app.order.editor toolbar localization navigationui common theme onboarding3 designsystem dimens com.ecwid.android com.ecwid.android.feature.order.direction commonres multilingualtext app.resources ordertracking auth pager resources"
mkdir -p "$AARS" "$TARGET/aar-classes" "$TARGET/classes"
for f in "$TARGET"/aar-files/*.aar; do
  d="$AARS/$(basename "$f" .aar)"
  if [ ! -d "$d" ]; then
    mkdir -p "$d"; unzip -qo "$f" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$d" 2>/dev/null || true
    # the support library's resources stand in AndroidX core under the same names (an Android build
    # maps the one to the other); aapt v1 refuses the two sets side by side, so its classes alone are taken
    case "$(basename "$f")" in support-compat-*) rm -rf "$d/res";; esac
    # aapt v1 rejects a format on a redeclared android: attr (constraintlayout's values.xml)
    # and the newer <id name=".."/> form of an id item
    # aapt v1 does not take an "@id/x" that the same layout declares further down with "@+id/x" (intercom)
    for v in "$d"/res/layout*/*.xml; do
      [ -f "$v" ] && sed -i -E 's#"@id/#"@+id/#g' "$v"
    done
    for v in "$d"/res/values*/*.xml; do
      [ -f "$v" ] && sed -i -E -e 's/<attr format="[a-z|]+" name="(android:[A-Za-z]+)"/<attr name="\1"/' \
        -e 's#<id name="([^"]+)"/>#<item type="id" name="\1"/>#g' "$v"
    done
    # aapt v1 wants an id declared before a layout refers to it
    for v in "$d"/res/layout*/*.xml; do [ -f "$v" ] && sed -i 's#"@id/#"@+id/#g' "$v"; done
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && { unzip -qo "$j" -x 'META-INF/*' -d "$TARGET/aar-classes" 2>/dev/null || true; }
      # Kotlin finds top-level functions (commit, edit, inject, lifecycleScope...) through these
      [ -f "$j" ] && { unzip -qo "$j" 'META-INF/*.kotlin_module' -d "$TARGET/aar-classes" 2>/dev/null || true; }
    done
  fi
done
# the compile and test class path gets them through the output folder
cp -r "$TARGET/aar-classes/." "$TARGET/classes/"
args=(-S "$BASE/src/main/res")
pkgs="$APP_MODULES"
for d in "$AARS"/*/; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && args+=(-S "$d/res")
  if [ -f "$d/AndroidManifest.xml" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs="$pkgs $p"
  fi
done
pkgs=$(echo $pkgs | tr ' ' '\n' | sort -u | grep -vx 'com.myeshop.android' | paste -sd: -)
[ -d "$BASE/src/main/assets" ] && args+=(-A "$BASE/src/main/assets")
rm -rf "$TARGET/generated-sources/r"; mkdir -p "$TARGET/generated-sources/r"
aapt package -f -m --auto-add-overlay --no-version-vectors -M "$BASE/src/main/AndroidManifest.xml" "${args[@]}" \
  -I "$FRAMEWORK" -J "$TARGET/generated-sources/r" -F "$TARGET/app.ap_" --extra-packages "$pkgs"
