#!/bin/sh
# Stops the s3proxy that start.sh started, and only that one.
if [ -f /tmp/worktop-s3/pid ] && kill "$(cat /tmp/worktop-s3/pid)" 2>/dev/null; then echo "s3proxy stopped"; fi
rm -f /tmp/worktop-s3/pid
