# Unpacks the Android libraries (AARs) into target/classes and makes R with aapt.
set -e
A=target/aar; mkdir -p target/r
for a in androidx.recyclerview:recyclerview:1.1.0 androidx.customview:customview:1.0.0 androidx.core:core:1.1.0 \
  androidx.appcompat:appcompat:1.0.2 com.airbnb.android:lottie:3.4.0 androidx.test:monitor:1.8.0; do
  mvn -q dependency:copy -Dartifact=$a:aar -DoutputDirectory=$A
done
for f in $A/*.aar; do
  d=${f%.aar}; unzip -qo $f -d $d; unzip -qo $d/classes.jar -d target/classes
  [ -d $d/res ] && S="$S -S $d/res"; P=$P:$(grep -o 'package="[^"]*' $d/AndroidManifest.xml | cut -c10-)
done
aapt package -f -m --auto-add-overlay -J target/r -F target/app.ap_ -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages ${P#:} -S src/main/res $S
