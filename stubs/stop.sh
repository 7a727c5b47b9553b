#!/usr/bin/env bash
# Stops the stand-in servers that stubs/start.sh started, and only those.
cd "$(dirname "$0")"
if [ -f /tmp/worktop-backend.pid ]; then
  kill "$(cat /tmp/worktop-backend.pid)" 2>/dev/null && echo "backend stopped"
  rm -f /tmp/worktop-backend.pid
fi
sh s3proxy/stop.sh
bash ejabberd/stop.sh
