#!/usr/bin/env bash
# Build step run by Maven (generate-sources): puts the AARs' classes on the classpath, compiles the
# app's and the libraries' resources with Debian's aapt (v1) into R classes and the resource apk that
# Robolectric reads.
# Usage: build/prepare.sh TARGET_DIR APP_PACKAGE
set -eu
target=$1 pkg=$2
top=$(pwd)
fw=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$target/classes" "$target/test-classes"

# 1. each AAR: classes into target/classes (test-only AARs too), res into a rewritten copy for aapt v1
stamp="$target/aar/.stamp"
res_args=() packages=()
if [ ! -f "$stamp" ] || [ -n "$(find "$target/aar" -name '*.aar' -newer "$stamp")" ] \
   || [ -n "$(find src/main/res src/main/AndroidManifest.xml build/prepare.sh -newer "$stamp" 2>/dev/null)" ]; then
  rebuild=1
else
  rebuild=0
fi
if [ "$rebuild" = 1 ]; then
  rm -rf "$target/aar-x" && mkdir -p "$target/aar-x"
  for aar in "$target"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    d="$target/aar-x/$name"
    mkdir -p "$d"
    unzip -q -o "$aar" 'classes.jar' 'libs/*' 'res/*' 'AndroidManifest.xml' -d "$d" 2>/dev/null || true
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && unzip -q -o "$j" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' -d "$target/classes" >/dev/null 2>&1
    done
    [ -d "$d/res" ] || continue
    # aapt v1 cannot read these: qualifiers past API 29, <macro>, inline <aapt:attr>, percent dimens
    find "$d/res" -maxdepth 1 -type d | grep -E -- '-v(3[0-9])(-|$)' | xargs -r rm -rf
    grep -rl '<aapt:attr' "$d/res" | xargs -r perl -0pi -e 's/\s*<aapt:attr\b.*?<\/aapt:attr>//gs'
    # each @macro/x reference takes the macro's value; the <macro> elements go
    find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0ne \
      'print "$1\t$2\n" while /<macro name="([^"]+)">\s*([^<]*?)\s*<\/macro>/g' > "$d/macros.tsv"
    if [ -s "$d/macros.tsv" ]; then
      grep -rl '@macro/\|<macro' "$d/res" | xargs -r perl -0pi -e '
        BEGIN { local $/ = "\n"; open my $m, "<", "'"$d/macros.tsv"'"; while (<$m>) { chomp; my ($k, $v) = split /\t/; $m{$k} = $v } }
        for my $i (1..3) { s/\@macro\/([\w.]+)/$m{$1}/g } s/\s*<macro\b.*?<\/macro>//gs;'
    fi
    find "$d/res" -path '*/values*' -name '*.xml' -print0 | xargs -0 -r perl -0pi -e '
      s/<id\s+name="([^"]+)"\s*\/>/<item type="id" name="$1"\/>/g;
      s/<dimen\s+name="([^"]+)"[^>]*>\s*(-?[0-9.]+%)\s*<\/dimen>/<item type="dimen" name="$1" format="fraction">$2<\/item>/g;
      s/<attr format="[^"]*" name="(android:[^"]+)"/<attr name="$1"/g;
      s/\s*<attr name="android:lStar"[^>]*\/>//g;
      s/\s*<item name="android:(lStar)">[^<]*<\/item>//g;
      # a declare-styleable may name the same attr twice
      s{(<declare-styleable\b.*?</declare-styleable>)}{ my $b=$1; my %s; $b =~ s/(\s*<attr\b[^>]*?\bname="([^"]+)"[^>]*?\/>)/$s{$2}++ ? "" : $1/ge; $b }gse;'
    find "$d/res" -name '*.xml' -print0 | xargs -0 -r perl -pi -e 's/\s+android:lStar="[^"]*"//g; s/"\@id\//"\@+id\//g'
    lp=$(perl -ne 'print $1 if /package="([^"]+)"/' "$d/AndroidManifest.xml")
    res_args+=(-S "$d/res")
    packages+=("$lp")
  done
  # 2. aapt: the app's res first (it wins), then every library's
  rm -rf "$target/r-src" && mkdir -p "$target/r-src"
  extra=$(printf '%s\n' "${packages[@]}" | sort -u | grep -vx "$pkg" | paste -sd: -)
  aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml -S src/main/res "${res_args[@]}" -I "$fw" \
    -J "$target/r-src" --extra-packages "$extra" -F "$target/resources.ap_"
  # androidx.core reads ColorStateListItem_android_lStar (0x01010647), which API 29's aapt cannot know
  find "$target/r-src" -name R.java -print0 | xargs -0 perl -0pi -e '
    if (s/(int\[\] ColorStateListItem = \{\s*0x010101a5, 0x0101031f, )(0x7f\w+, 0x7f\w+\s*\})/${1}0x01010647, $2/) {
      s/(ColorStateListItem_alpha = )2;/${1}3;/; s/(ColorStateListItem_lStar = )3;/${1}4;/;
      s/(\n\s*public static final int ColorStateListItem_alpha = )/\n        public static final int ColorStateListItem_android_lStar = 2;$1/;
    }'
  rm -rf "$target/r-classes" && mkdir -p "$target/r-classes"
  find "$target/r-src" -name R.java > "$target/r-src/files.txt"
  javac -nowarn -encoding UTF-8 -d "$target/r-classes" @"$target/r-src/files.txt"
  touch "$stamp"
fi
cp -r "$target/r-classes/." "$target/classes/"

# 3. Robolectric's binary resource mode reads this from the test classpath
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$top/src/main/AndroidManifest.xml
android_merged_assets=$top/src/main/assets
android_custom_package=$pkg
EOF
