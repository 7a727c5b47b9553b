#!/bin/sh
# Starts s3proxy (the S3 stand-in, config s3proxy.conf) on https://127.0.0.1:8443 with a certificate made here into
# /tmp/worktop-s3 (the test JVM trusts it through truststore.jks), then creates the bucket "worktop" and puts the
# seed files (seed/) in it. No-op when it already runs.
set -e
cd "$(dirname "$0")"
DIR=/tmp/worktop-s3 PASS=worktop-local
ID=${S3_ACCESS_KEY:-local-identity} KEY=${S3_SECRET_KEY:-local-credential}
if [ -f $DIR/pid ] && kill -0 "$(cat $DIR/pid)" 2>/dev/null; then echo "s3proxy already running"; exit 0; fi
rm -rf $DIR && mkdir -p $DIR
mvn -B -q dependency:copy -Dartifact=org.gaul:s3proxy:2.1.0:jar:jar-with-dependencies -DoutputDirectory=$DIR >/dev/null
keytool -genkeypair -keystore $DIR/keystore.jks -storepass $PASS -keypass $PASS -alias s3 -keyalg RSA \
  -dname CN=127.0.0.1 -ext SAN=ip:127.0.0.1 -validity 30 >/dev/null 2>&1
keytool -exportcert -rfc -keystore $DIR/keystore.jks -storepass $PASS -alias s3 -file $DIR/s3.crt >/dev/null 2>&1
keytool -importcert -noprompt -keystore $DIR/truststore.jks -storepass $PASS -alias s3 -file $DIR/s3.crt >/dev/null 2>&1
sed -e "s/=local-identity/=$ID/" -e "s/=local-credential/=$KEY/" s3proxy.conf > $DIR/s3proxy.conf
nohup java -jar $DIR/s3proxy-2.1.0-jar-with-dependencies.jar --properties $DIR/s3proxy.conf > $DIR/s3proxy.log 2>&1 &
echo $! > $DIR/pid
S3="curl -s -f --cacert $DIR/s3.crt --aws-sigv4 aws:amz:us-east-1:s3 --user $ID:$KEY -H x-amz-content-sha256:UNSIGNED-PAYLOAD"
i=0
until $S3 -X PUT https://127.0.0.1:8443/worktop -o /dev/null; do
  i=$((i + 1)); [ $i -lt 120 ] || { cat $DIR/s3proxy.log; echo "s3proxy did not start" >&2; exit 1; }
  sleep 0.5
done
cd seed
find . -type f | cut -c3- | while read -r f; do
  $S3 -H x-amz-acl:public-read -T "$f" "https://127.0.0.1:8443/worktop/$f" -o /dev/null
done
echo "s3proxy started (https://127.0.0.1:8443, bucket worktop)"
