#!/bin/sh
# Starts the local stand-in XMPP server (Debian's ejabberd, config in this folder) as root; no-op when it already runs.
set -e
cd "$(dirname "$0")"
HERE=$(pwd)
. ./ejabberdctl.cfg
CTL="ejabberdctl --ctl-config $HERE/ejabberdctl.cfg"
if $CTL status >/dev/null 2>&1; then echo "ejabberd already running"; exit 0; fi
mkdir -p "$SPOOL_DIR" "$LOGS_DIR"
install -m 600 ejabberd.yml "$EJABBERD_CONFIG_PATH"
chown -R ejabberd:ejabberd "$RUN_DIR"
$CTL start
$CTL started
i=0
until curl -s -f -o /dev/null -X POST http://127.0.0.1:5280/api/status -d '{}'; do
  i=$((i + 1)); [ $i -lt 60 ] || { echo "ejabberd HTTP API not answering" >&2; exit 1; }
  sleep 0.5
done
echo "ejabberd started (c2s 127.0.0.1:5222, API http://127.0.0.1:5280/api, component 127.0.0.1:5275)"
