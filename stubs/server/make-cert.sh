#!/usr/bin/env bash
# Stands in for the certificates of the servers the app fetches from: makes a self-signed
# certificate for every host name in stubs/server/hosts, kept by FileServer
# (target/stub-server.p12) and trusted by the JVM that runs the app
# (-Djavax.net.ssl.trustStore=target/stub-truststore.p12). Run by the build, from any directory.
set -e
cd "$(dirname "$0")/../.."
pass=stubpass
mkdir -p target
rm -f target/stub-server.p12 target/stub-truststore.p12 target/stub-cert.pem
san=$(grep -v '^#' stubs/server/hosts | awk '{for (i = 2; i <= NF; i++) printf "%sdns:%s", (n++ ? "," : ""), $i}')
keytool -genkeypair -alias stub -keyalg RSA -keysize 2048 -validity 3650 -dname "CN=stub-server" \
  -ext "SAN=$san" -keystore target/stub-server.p12 -storetype PKCS12 -storepass $pass -keypass $pass
keytool -exportcert -rfc -alias stub -keystore target/stub-server.p12 -storepass $pass -file target/stub-cert.pem
keytool -importcert -noprompt -alias stub -file target/stub-cert.pem \
  -keystore target/stub-truststore.p12 -storetype PKCS12 -storepass $pass
