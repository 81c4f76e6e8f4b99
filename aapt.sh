#!/usr/bin/env bash
# Build helper run by Maven at generate-sources: unpacks the AARs that Maven copied to
# target/aar-files, puts the main ones' classes into target/classes and makes R.java and the
# resource package (target/app.ap_) with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")"
T=target
for scope in main test; do
  for aar in "$T"/aar-files/$scope/*.aar; do
    [ -e "$aar" ] || continue
    d="$T/aar/$scope/$(basename "$aar" .aar)"
    rm -rf "$d" && mkdir -p "$d" && (cd "$d" && jar xf "$OLDPWD/$aar")
  done
done
mkdir -p "$T/classes" "$T/generated-sources/aapt"
res=() pkgs=()
for d in "$T"/aar/main/*/; do
  [ -f "$d/classes.jar" ] && (cd "$T/classes" && jar xf "$OLDPWD/$d/classes.jar")
  if [ -d "$d/res" ]; then
    # aapt v1 rejects the short <id name="x"/> form
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    res+=(-S "$d/res")
    pkgs+=("$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/aapt" -F "$T/app.ap_"
