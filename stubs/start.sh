#!/usr/bin/env bash
# Starts the stand-in servers on 127.0.0.1: ejabberd (XMPP, stubs/ejabberd), s3proxy (S3, stubs/s3proxy, port 8443)
# and the backend stand-in for the GraphQL API and sign-in (stubs/backend, port 8910; it also connects the seed bots
# to ejabberd as the worktop_im_bot component). A server already running is left as it is.
set -e
cd "$(dirname "$0")"
bash ejabberd/start.sh
sh s3proxy/start.sh
if [ -f /tmp/worktop-backend.pid ] && kill -0 "$(cat /tmp/worktop-backend.pid)" 2>/dev/null; then
  echo "backend already running"; exit 0
fi
mvn -B -q -f backend/pom.xml package -DskipTests
EJABBERD_API=http://127.0.0.1:5280/api BOT_COMPONENT=127.0.0.1:5275 BOT_SECRET=worktop_bot_secret nohup java -jar backend/target/backend-stub-1.0.jar 8910 \
  > /tmp/worktop-backend.log 2>&1 &
echo $! > /tmp/worktop-backend.pid
for i in $(seq 120); do
  grep -q "listening on" /tmp/worktop-backend.log && { echo "backend started (http://127.0.0.1:8910)"; exit 0; }
  kill -0 "$(cat /tmp/worktop-backend.pid)" 2>/dev/null || break
  sleep 0.5
done
cat /tmp/worktop-backend.log; echo "backend did not start" >&2; exit 1
