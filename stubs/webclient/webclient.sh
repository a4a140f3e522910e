#!/bin/sh
# Stand-in for the outside web client program: it serves nothing, only prints the HTTP port
# from jetty.properties and waits until it is ended.
port=$(sed -n 's/^org\.webswing\.server\.http\.port=//p' jetty.properties)
echo "web client stand-in started on port ${port:-28182}"
exec sleep infinity
