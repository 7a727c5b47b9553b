#!/bin/sh
# Stops the local stand-in XMPP server started by start.sh (only that node); no-op when it is not running.
cd "$(dirname "$0")"
CTL="ejabberdctl --ctl-config $(pwd)/ejabberdctl.cfg"
$CTL status >/dev/null 2>&1 || { echo "ejabberd not running"; exit 0; }
$CTL stop >/dev/null
$CTL stopped
echo "ejabberd stopped"
