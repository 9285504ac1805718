set -e
mvn -q test-compile dependency:copy-dependencies
awk '/class/ { t = $5 } /0x/ { sub(/;/, ""); print "com.ralnerex.science8489:" t "/" $4 " = " $6 }' \
  src/main/java/com/ralnerex/science8489/R.java > target/ids.txt
aapt2 compile --dir src/main/res -o target/res.zip
aapt2 link -I target/dependency/android-all-*.jar --manifest src/main/AndroidManifest.xml \
  --stable-ids target/ids.txt -o target/app.ap_ target/res.zip
unzip -qod target target/dependency/monitor-*.aar classes.jar
unzip -qod target/test-classes target/classes.jar
mvn test
