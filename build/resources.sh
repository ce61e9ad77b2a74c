#!/usr/bin/env bash
# Unpacks the AAR / apklib libraries that Maven copied into $1/libs, puts their classes into $1/classes,
# and runs Debian's aapt over the app's and the libraries' resources: R.java for the app and each library
# package, and the resource package that Robolectric reads through com/android/tools/test_config.properties.
set -euo pipefail
T=$1
BASE=$(cd "$(dirname "$0")/.." && pwd)
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$T/classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/aars"
RES_ARGS=()
PACKAGES=()
package_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
for f in "$T"/libs/*.aar; do
    name=$(basename "$f" .aar)
    dir="$T/aars/$name"
    if [ ! -d "$dir" ] || [ "$f" -nt "$dir" ]; then
        rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$f" -d "$dir"
        # test-only libraries go to the test class path
        out="$T/classes"
        case "$name" in androidx.test.*) out="$T/test-classes" ;; esac
        if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" '*.class' -d "$out" 2>/dev/null || [ $? -eq 11 ]; fi
    fi
    case "$name" in androidx.test.*) continue ;; esac
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        RES_ARGS+=(-S "$dir/res")
        PACKAGES+=("$(package_of "$dir/AndroidManifest.xml")")
    fi
done
APKLIB="$T/apklib/pulltorefresh"
if [ ! -d "$APKLIB" ]; then
    mkdir -p "$APKLIB" && unzip -qo "$T"/libs/*pulltorefresh*.apklib -d "$APKLIB"
fi
RES_ARGS+=(-S "$APKLIB/res")
PACKAGES+=("$(package_of "$APKLIB/AndroidManifest.xml")")

EXTRA=$(IFS=:; echo "${PACKAGES[*]}")
aapt package -f -m --auto-add-overlay \
    -M "$BASE/src/main/AndroidManifest.xml" \
    -S "$BASE/src/main/res" "${RES_ARGS[@]}" \
    -I "$FRAMEWORK" \
    -J "$T/generated-sources/r" \
    -F "$T/leyi.ap_" \
    --extra-packages "$EXTRA"

mkdir -p "$T/assets"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/leyi.ap_
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$T/assets
android_custom_package=com.quavemex.leyi
EOF

# The stand-in server's TLS key pair for WeChat's OAuth host (api.weixin.qq.com) and the app's backend
# (api.example), and a trust store holding its certificate for the test JVM (javax.net.ssl.trustStore, see
# pom.xml). Made once per build dir.
TLS="$T/stub-tls"
if [ ! -f "$TLS/truststore.p12" ]; then
    rm -rf "$TLS" && mkdir -p "$TLS"
    keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=api.weixin.qq.com" \
        -ext san=dns:api.weixin.qq.com,dns:api.example -keystore "$TLS/server.p12" -storetype PKCS12 \
        -storepass changeit -keypass changeit -noprompt
    keytool -exportcert -rfc -alias stub -keystore "$TLS/server.p12" -storepass changeit -file "$TLS/server.crt"
    keytool -importcert -alias stub -file "$TLS/server.crt" -keystore "$TLS/truststore.p12" -storetype PKCS12 \
        -storepass changeit -noprompt
fi
