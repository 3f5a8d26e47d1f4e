-- Stand-in for an Openfire server's database: the tables and columns read here. Runs at each connection.
CREATE TABLE IF NOT EXISTS ofUser (username VARCHAR(64) PRIMARY KEY);
CREATE TABLE IF NOT EXISTS ofMucRoom (roomID BIGINT PRIMARY KEY, name VARCHAR(50));
CREATE TABLE IF NOT EXISTS ofMucConversationLog (roomID BIGINT, messageID BIGINT, sender VARCHAR(1024),
  logTime CHAR(15), subject VARCHAR(255), body CLOB);
