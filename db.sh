#!/bin/bash
# Installs (if missing) and starts MariaDB, then creates the app's database and user, who may also
# create the Inceptium IDs' own databases (inceptium_<id>).
set -e
if ! command -v mariadbd >/dev/null 2>&1; then
    apt-get update
    DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server
fi
if ! mariadb-admin ping >/dev/null 2>&1; then
    mkdir -p /run/mysqld
    chown mysql:mysql /run/mysqld
    (mysqld_safe >/dev/null 2>&1 &)
    for i in $(seq 1 60); do
        mariadb-admin ping >/dev/null 2>&1 && break
        sleep 1
    done
fi
mariadb <<'SQL'
CREATE DATABASE IF NOT EXISTS inceptium;
CREATE USER IF NOT EXISTS 'inceptium'@'localhost' IDENTIFIED BY 'inceptium';
GRANT ALL PRIVILEGES ON inceptium.* TO 'inceptium'@'localhost';
GRANT ALL PRIVILEGES ON `inceptium\_%`.* TO 'inceptium'@'localhost';
FLUSH PRIVILEGES;
SQL
