#!/bin/bash
# Unpack the AARs that Maven copied to target/aars, put their classes into target/classes, compile
# app + AAR resources with Debian's aapt into target/resources.ap_ and generate R.java for the app
# package and for every AAR package (same ids everywhere).
# Usage: build/aapt.sh <project-basedir> <build-directory>     (called from maven-antrun-plugin)
set -euo pipefail
BASE=$1; OUT=$2
AARS=$OUT/aars
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk   # Debian package android-framework-res (API 29)
COMPAT=$OUT/aapt-compat/res
mkdir -p "$OUT/classes" "$OUT/generated-sources/r" "$COMPAT/values"

res_args=(); pkgs=()
for aar in "$AARS"/*.aar; do
  d=${aar%.aar}
  rm -rf "$d" && mkdir -p "$d" && unzip -qo "$aar" -d "$d"
  # classes of the AAR (+ bundled jars) go to target/classes: kotlinc, javac and surefire all see that dir
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -qo "$j" -d "$OUT/classes"; fi
  done
  # resources for API levels above framework-res.apk's 29 may name framework resources it lacks: drop them
  find "$d/res" -maxdepth 1 -type d -regextype egrep -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} + 2>/dev/null || true
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 cannot read two things modern AARs contain; patch the unpacked copy:
    #  <id name="x"/>                        -> <item type="id" name="x"/>
    #  <attr format="..." name="android:x"/> -> <attr name="android:x"/>
    #  <dimen name="x">30%</dimen>           -> <item type="dimen" format="fraction" name="x">30%</item>
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<dimen name="([^"]+)">([0-9.]+%p?)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
    res_args+=(-S "$d/res")
  fi
  # an R class is needed only for libraries whose R.txt is non-empty (their code references <pkg>.R)
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$pkg" ] && [ -s "$d/R.txt" ]; then pkgs+=("$pkg"); fi
done
rm -f "$OUT/classes/META-INF/MANIFEST.MF"

# Framework attributes newer than the API-29 framework-res.apk (e.g. android:lStar, API 31):
# <attr name="android:X"/> in a styleable becomes a local attr android_X, which keeps the R field name
# (Styleable_android_X) the library code uses; XML usages android:X="..." / <item name="android:X"> are dropped.
known=$OUT/aapt-compat/framework-attrs.txt
aapt dump resources "$FRAMEWORK" | sed -n 's#.*spec resource 0x0101[0-9a-f]* android:attr/\([A-Za-z0-9_]*\).*#\1#p' | sort -u > "$known"
unknown=$(cat "$AARS"/*/res/values*/*.xml 2>/dev/null | grep -oE '<attr name="android:[A-Za-z0-9_]+"' | sed -E 's/.*android:([A-Za-z0-9_]+)"/\1/' | sort -u | comm -23 - "$known")
{
  echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  for x in $unknown; do echo "  <attr name=\"android_$x\" format=\"reference|string|integer|float|boolean|color|dimension|fraction\"/>"; done
  echo '</resources>'
} > "$COMPAT/values/compat_attrs.xml"
for x in $unknown; do
  echo "aapt.sh: framework attribute android:$x is unknown to framework-res.apk (API 29): mapped to local attr android_$x"
  grep -rlE "android:$x\b" "$AARS"/*/res | xargs -r sed -i -E \
    -e "s#<attr name=\"android:$x\"\s*/>#<attr name=\"android_$x\"/>#g" \
    -e "s#\s+android:$x=\"[^\"]*\"##g" \
    -e "s#<item name=\"android:$x\">[^<]*</item>##g"
done

# aapt2 macros (<macro name="m">?attr/x</macro>, used as @macro/m, Material 1.6+) are unknown to aapt v1:
# substitute each use by its value and drop the definitions.
macros=$OUT/aapt-compat/macros.sed
cat "$AARS"/*/res/values*/*.xml 2>/dev/null | sed -n -E 's#.*<macro name="([A-Za-z0-9_]+)">([^<]*)</macro>.*#s|@macro/\1"|\2"|g;s|@macro/\1<|\2<|g#p' > "$macros"
if [ -s "$macros" ]; then
  echo 's#^\s*<macro name=.*</macro>\s*$##' >> "$macros"
  grep -rlE '<macro |@macro/' "$AARS"/*/res | xargs -r sed -i -E -f "$macros"
fi

# aapt v1 cannot resolve @id/x when x is declared by a later @+id/x only (aapt2 can): declare every
# id that the AARs' files create.
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  cat "$AARS"/*/res/*/*.xml 2>/dev/null | grep -oE '@\+id/[A-Za-z0-9_.]+' | sed 's#@+id/##' | sort -u | sed 's#.*#  <item type="id" name="&"/>#'
  echo '</resources>'; } > "$COMPAT/values/compat_ids.xml"

# One R class with every id, for the app package; aapt's --extra-packages would write a full copy per
# library (pitfall 7: tens of MB of R.java). Instead the app R's inner classes are left non-final and
# each library's R.<type> extends them: the JVM resolves a library's getstatic R$id.x through the
# superclass, and the app's code still sees constants.
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -S "$BASE/src/main/res" "${res_args[@]}" -S "$COMPAT" \
  -I "$FRAMEWORK" \
  -J "$OUT/generated-sources/r" \
  -F "$OUT/resources.ap_"
app=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -1)
appR=$OUT/generated-sources/r/${app//.//}/R.java
sed -i -E 's/^(\s+public static) final (class )/\1 \2/' "$appR"
types=$(sed -n -E 's/^\s+public static class ([a-z]+) \{.*/\1/p' "$appR")
for pkg in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  [ "$pkg" = "$app" ] && continue
  dir=$OUT/generated-sources/r/${pkg//.//}; mkdir -p "$dir"
  { echo "package $pkg;"; echo "public final class R {"
    for t in $types; do echo "  public static final class $t extends $app.R.$t {}"; done
    echo "}"; } > "$dir/R.java"
done
