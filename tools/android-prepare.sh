#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied, puts their classes on the class path
# (target/classes), runs Debian's aapt v1 to make R.java (app + every library package) and
# resources.ap_ (with src/main/assets). Robolectric's test_config.properties is made by Maven
# resource filtering (src/test/resources-filtered). Needs: aapt, android-framework-res, unzip.
# Usage: android-prepare.sh <basedir> <buildDir> <appPackage>
set -euo pipefail
BASE=$1; OUT=$2; APP_PKG=$3
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAR_DIR=$OUT/aar            # the .aar files (copy-dependencies)
EXP=$OUT/aars               # one folder per AAR
CLASSES=$OUT/classes        # javac/kotlinc/surefire all see this folder
GEN=$OUT/generated-sources/r
STAMP=$OUT/aars.stamp

command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK" ] || { echo "$FRAMEWORK missing: apt-get install android-framework-res" >&2; exit 1; }

# aapt v1 (API 29, pre-aapt2 syntax) can't read some things newer AARs carry; rewrite them:
#  - res dirs for API 31+ (values-v31, color-v31, ...): dropped (at sdk 35 the base ones serve)
#  - the API-31 attribute android:lStar: in styleables it becomes a local attr android_lStar (so the
#    R field ColorStateListItem_android_lStar that library code reads still exists), elsewhere dropped
#  - <id name="x"/> shorthand: rewritten to <item type="id" name="x"/>
#  - <attr format=".." name="android:x"/> (redeclaring a framework attr): format dropped
#  - <macro name="m">v</macro> (material 1.7+): every @macro/m replaced by v, macros dropped
#  - <dimen name="x">30%</dimen>: written as <item name="x" type="dimen">30%</item>
#  - "@id/x" in layouts before its "@+id/x": made "@+id/x"
sanitize_res() {
  local res=$1
  find "$res" -maxdepth 1 -type d -regex '.*-v\(3[1-9]\|[4-9][0-9]\)\(-.*\)?$' -exec rm -rf {} +
  local xmls; xmls=$(find "$res" -name '*.xml')
  [ -n "$xmls" ] || return 0
  local macros; macros=$(mktemp)
  { grep -ho '<macro name="[^"]*">[^<]*</macro>' $xmls || true; } |
    sed -E 's#<macro name="([^"]*)">([^<]*)</macro>#s%@macro/\1([^A-Za-z0-9_.]|$)%\2\\1%g#' > "$macros"
  echo "$xmls" | xargs sed -i -E \
    -e 's#<attr name="android:lStar"[^>]*/>#<attr name="android_lStar"/>#g' -e '/<item name="android:lStar">[^<]*<\/item>/d' -e 's/ android:lStar="[^"]*"//g' \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
    -e '/<macro name="[^"]*">[^<]*<\/macro>/d' \
    -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen">\2</item>#g'
  # aapt v1 wants @+id on the first use of an id in a layout: make every layout/menu/xml use @+id
  { find "$res" -path '*/values*' -prune -o -name '*.xml' -print | xargs -r grep -l '"@id/' || true; } |
    xargs -r sed -i -e 's#"@id/#"@+id/#g'
  if [ -s "$macros" ]; then echo "$xmls" | xargs sed -i -E -f "$macros"; fi
  rm -f "$macros"
}

mkdir -p "$EXP" "$CLASSES" "$GEN"
# 1. unpack every AAR once
LIST=$( (cd "$AAR_DIR" && ls -l --time-style=+%s *.aar; md5sum "$0") | md5sum | cut -d" " -f1)  # redo when AARs or this script change
if [ ! -f "$STAMP" ] || [ "$(cat "$STAMP")" != "$LIST" ] || [ ! -d "$CLASSES/androidx" ]; then
  rm -rf "$EXP"; mkdir -p "$EXP"
  for aar in "$AAR_DIR"/*.aar; do
    name=$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$EXP/$name" 'classes.jar' 'libs/*' 'res/*' 'assets/*' 'AndroidManifest.xml' 'R.txt' 2>/dev/null || true
    # classes.jar + libs/*.jar go straight into target/classes (no META-INF but Kotlin module files, no module-info)
    for j in "$EXP/$name/classes.jar" "$EXP/$name"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qq -o "$j" -d "$CLASSES" -x 'META-INF/*' 2>/dev/null || true; fi
      # Kotlin finds a library's top-level functions (core-ktx's View.isVisible, ...) by its module file
      if [ -f "$j" ]; then unzip -qq -o "$j" 'META-INF/*.kotlin_module' -d "$CLASSES" 2>/dev/null || true; fi
    done
    [ -d "$EXP/$name/res" ] && sanitize_res "$EXP/$name/res"
  done
  rm -f "$CLASSES/module-info.class"
  echo "$LIST" > "$STAMP"
fi

# 2. aapt: one run makes R.java for the app and for each library package, and resources.ap_
RES_ARGS=(); PKGS=()
for d in "$EXP"/*/; do
  name=$(basename "$d")
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] || continue
  RES_ARGS+=(-S "$d/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && PKGS+=("$pkg")
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | sort -u | paste -sd: -)
SHIM=$OUT/aapt-shim-res; mkdir -p "$SHIM/values"
printf '<resources>\n  <attr name="android_lStar" format="float"/>\n</resources>\n' > "$SHIM/values/attrs.xml"
RES_ARGS+=(-S "$SHIM")
ASSETS_ARGS=(); [ -d "$BASE/src/main/assets" ] && ASSETS_ARGS=(-A "$BASE/src/main/assets")
run_aapt() {
  rm -rf "$GEN"; mkdir -p "$GEN"
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$BASE/src/main/AndroidManifest.xml" \
    -S "$BASE/src/main/res" "${RES_ARGS[@]}" \
    -I "$FRAMEWORK" "${ASSETS_ARGS[@]}" \
    --extra-packages "$EXTRA" \
    -J "$GEN" -F "$OUT/resources.ap_"
}
# 3. every symbol a library was compiled against (its R.txt) must exist in its new R.java, or its
#    code throws NoSuchFieldError. Missing values (e.g. material's API-31-only dynamic colors that
#    sanitizing dropped) get placeholder definitions in the shim and aapt runs once more.
check_symbols() {  # $1 = 1 to write stubs; prints the number still missing
  local n=0 d pkg rj
  : > "$SHIM/values/stubs.tmp"
  for d in "$EXP"/*/; do
    [ -f "$d/R.txt" ] || continue
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    rj="$GEN/$(echo "$pkg" | tr . /)/R.java"; [ -f "$rj" ] || continue
    # names defined in the new R.java, then R.txt lines whose name is not among them
    n=$((n + $(grep -oE 'int(\[\])? [A-Za-z0-9_]+ ?=' "$rj" | sed -E 's/.* ([A-Za-z0-9_]+) ?=/\1/' |
      awk -v pkg="$pkg" -v stubs="$SHIM/values/stubs.tmp" '
        NR==FNR { have[$1]=1; next }
        ($3 in have) { next }
        { t=$2; nm=$3; c++
          if (t=="color") print "  <color name=\"" nm "\">#FF808080</color>" >> stubs
          else if (t=="drawable") print "  <drawable name=\"" nm "\">#00000000</drawable>" >> stubs
          else if (t=="bool") print "  <bool name=\"" nm "\">false</bool>" >> stubs
          else if (t=="dimen") print "  <dimen name=\"" nm "\">0dp</dimen>" >> stubs
          else if (t=="integer") print "  <integer name=\"" nm "\">0</integer>" >> stubs
          else if (t=="string") print "  <string name=\"" nm "\"></string>" >> stubs
          else if (t=="attr") print "  <attr name=\"" nm "\" format=\"reference\"/>" >> stubs
          else print "WARNING: " pkg " R." t "." nm " has no value in the new R (styleable of another library version?)" > "/dev/stderr" }
        END { print c+0 }' - "$d/R.txt")))
  done
  if [ "$1" = 1 ] && [ -s "$SHIM/values/stubs.tmp" ]; then
    { echo '<resources>'; sort -u "$SHIM/values/stubs.tmp"; echo '</resources>'; } > "$SHIM/values/stubs.xml"
  fi
  rm -f "$SHIM/values/stubs.tmp"
  echo $n
}
rm -f "$SHIM/values/stubs.xml"
run_aapt
if [ "$(check_symbols 1 2>/dev/null)" != 0 ] && [ -f "$SHIM/values/stubs.xml" ]; then
  echo "aapt: $(grep -c name= "$SHIM/values/stubs.xml") library symbols lost to sanitizing or version skew: placeholders in $SHIM/values/stubs.xml"
  run_aapt
  check_symbols 0 >/dev/null
fi
echo "aapt: R.java for $APP_PKG + $(echo "$EXTRA" | tr ':' '\n' | wc -l) library packages -> $GEN, $OUT/resources.ap_"

# 4. BuildConfig for the app package, from the manifest (what the Android Gradle plugin would make)
VCODE=$(sed -n 's/.*android:versionCode="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
VNAME=$(sed -n 's/.*android:versionName="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
BC="$GEN/$(echo "$APP_PKG" | tr . /)/BuildConfig.java"
mkdir -p "$(dirname "$BC")"
cat > "$BC" <<JAVA
package $APP_PKG;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "$APP_PKG";
  public static final String BUILD_TYPE = "release";
  public static final int VERSION_CODE = ${VCODE:-1};
  public static final String VERSION_NAME = "${VNAME:-1.0}";
}
JAVA
