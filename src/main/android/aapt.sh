#!/bin/sh
# Expands the AndroidX AARs that Maven resolved (their classes into target/classes, test ones
# into target/test-classes) and links the app's resources with theirs: R.java and target/resources.ap_.
set -e
T=target
FW=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar/x
mkdir -p $T/aar/x $T/classes $T/test-classes $T/generated-sources/r
RES="-S src/main/res"
PKGS=""
n=0
expand() { # $1 aar, $2 where its classes go
  n=$((n + 1))
  d=$T/aar/x/$n-$(basename "$1" .aar)
  mkdir -p "$d"
  (cd "$d" && jar xf "$1")
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && (cd "$2" && jar xf "$OLDPWD/$j")
  done
  rm -rf "$2/META-INF"
}
for a in $(tr ':' '\n' < $T/aar/main.list; echo); do
  [ -n "$a" ] || continue
  expand "$a" $T/classes
  if [ -d "$d/res" ]; then
    # aapt v1 reads <item type="id"> only
    find "$d/res" -path '*values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
    RES="$RES -S $d/res"
  fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)
  [ -n "$p" ] && PKGS="$PKGS${PKGS:+:}$p"
done
for a in $(tr ':' '\n' < $T/aar/test.list; echo); do
  [ -n "$a" ] && expand "$a" $T/test-classes
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml $RES -I $FW \
  --extra-packages "$PKGS" -J $T/generated-sources/r -F $T/resources.ap_
