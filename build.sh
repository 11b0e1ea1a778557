set -e
mkdir -p target
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -o target/app.ap_ --manifest src/main/AndroidManifest.xml \
    -I "$(dpkg -L android-framework-res | grep 'framework-res.apk$')" \
    --emit-ids target/ids.txt target/res.zip
mvn -B test
