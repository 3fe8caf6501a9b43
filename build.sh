#!/bin/sh -e
# Builds the app into build/ and runs its Robolectric test.
mkdir -p build/gen build/com/android/tools && cd build
npm i -s --prefix . @capacitor/android@4.8.2
C=node_modules/@capacitor/android/capacitor/src/main M=../src/main
{ echo '<project><modelVersion>4.0.0</modelVersion><groupId>a</groupId><artifactId>a</artifactId><version>1</version><dependencies>'
printf '<dependency><groupId>%s</groupId><artifactId>%s</artifactId><version>%s</version><type>%s</type></dependency>' \
 androidx.appcompat appcompat 1.4.2 aar androidx.coordinatorlayout coordinatorlayout 1.2.0 aar \
 androidx.webkit webkit 1.4.0 aar org.apache.cordova framework 10.1.1 aar org.robolectric robolectric 4.18.1 jar \
 org.robolectric android-all 14-robolectric-10818077 jar junit junit 4.13.2 jar
echo '</dependencies></project>'; } >pom.xml
mvn -q dependency:copy-dependencies -DoutputDirectory=lib
for a in lib/*.aar; do unzip -qo $a -d ${a%.aar}; done
sed -i 's/<id /<item type="id" /' lib/*/res/values/*.xml
aapt package -f --auto-add-overlay -M $M/AndroidManifest.xml -I lib/android-all-*.jar -S $M/res -S $C/res \
 $(printf ' -S %s' lib/*/res) -A $M/assets -A $C/assets -F app.apk -m -J gen --custom-package com.getcapacitor.android \
 --extra-packages $(grep -ho 'age="[^"]*' lib/*/A*.xml | cut -c6- | paste -sd:)
CP=$(echo lib/*.jar lib/*/classes.jar | tr ' ' :)
javac -d classes -cp $CP $(find ../src $C/java gen -name '*.java')
echo android_resource_apk=$PWD/app.apk >com/android/tools/test_config.properties
java -cp .:classes:$CP org.junit.runner.JUnitCore com.solberix.app.MainActivityTest
