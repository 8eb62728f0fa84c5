-- Builds assets/grewords.db, the word database that MainService opens (see pom.xml).
-- Every table sexbook<bookId>00 has the columns that the service's WordDatabaseHelper reads;
-- text goes in as BLOB bytes, which the helper decodes as GB2312 (plain ASCII here).
PRAGMA user_version = 1;

CREATE TABLE sexbook100(contentid integer primary key, bookid integer, contendname BLOB,
  pictureid integer, detailed BLOB, starlevel integer, starttime BLOB, duration integer, actstate integer);
CREATE TABLE sexbook1000(contentid integer primary key, bookid integer, contendname BLOB,
  pictureid integer, detailed BLOB, starlevel integer, starttime BLOB, duration integer, actstate integer);
CREATE TABLE sexbook1100(contentid integer primary key, bookid integer, contendname BLOB,
  pictureid integer, detailed BLOB, starlevel integer, starttime BLOB, duration integer, actstate integer);
CREATE TABLE sexbook1200(contentid integer primary key, bookid integer, contendname BLOB,
  pictureid integer, detailed BLOB, starlevel integer, starttime BLOB, duration integer, actstate integer);
CREATE TABLE sexbook1400(contentid integer primary key, bookid integer, contendname BLOB,
  pictureid integer, detailed BLOB, starlevel integer, starttime BLOB, duration integer, actstate integer);
CREATE TABLE sexbook1500(contentid integer primary key, bookid integer, contendname BLOB,
  pictureid integer, detailed BLOB, starlevel integer, starttime BLOB, duration integer, actstate integer);
CREATE TABLE sexbook1600(contentid integer primary key, bookid integer, contendname BLOB,
  pictureid integer, detailed BLOB, starlevel integer, starttime BLOB, duration integer, actstate integer);
CREATE TABLE sexbook1700(contentid integer primary key, bookid integer, contendname BLOB,
  pictureid integer, detailed BLOB, starlevel integer, starttime BLOB, duration integer, actstate integer);
CREATE TABLE sexbook1800(contentid integer primary key, bookid integer, contendname BLOB,
  pictureid integer, detailed BLOB, starlevel integer, starttime BLOB, duration integer, actstate integer);
CREATE TABLE sexbook1900(contentid integer primary key, bookid integer, contendname BLOB,
  pictureid integer, detailed BLOB, starlevel integer, starttime BLOB, duration integer, actstate integer);
CREATE TABLE apicture100(pictureid integer primary key, picturename BLOB, fzip BLOB);

CREATE TEMP TABLE theme(k integer primary key, word text);
INSERT INTO theme VALUES (0, 'science'), (1, 'history'), (2, 'art'), (3, 'nature'), (4, 'society');

-- the service's own tables: sexbook100 for getContentIdByBookId, apicture100 for getPictureBlob
WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 5)
INSERT INTO sexbook100 SELECT i, 10 + i, CAST('book ' || i AS BLOB), i, CAST('book detail ' || i AS BLOB), 0,
  CAST('' AS BLOB), 0, 0 FROM n;
WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 5)
INSERT INTO apicture100 SELECT i, CAST('picture ' || i AS BLOB), CAST('picture bytes ' || i AS BLOB) FROM n;

-- table 12, the words: each letter's span starts at its entry of UserManualW5.subwayIdTable,
-- and the names of a span ascend (letter + three letters counting up)
CREATE TEMP TABLE span(k integer primary key, first integer);
INSERT INTO span VALUES (0, 43540001), (1, 43540504), (2, 43540743), (3, 43541383), (4, 43541834),
  (5, 43542172), (6, 43542437), (7, 43542638), (8, 43542814), (9, 43543232), (10, 43543276),
  (11, 43543295), (12, 43543472), (13, 43543772), (14, 43543859), (15, 43544022), (16, 43544577),
  (17, 43544606), (18, 43544955), (19, 43545585), (20, 43545835), (21, 43545960), (22, 43546096),
  (23, 43546177), (24, 43546179), (25, 43546187);
WITH RECURSIVE n(id) AS (SELECT 43540001 UNION ALL SELECT id + 1 FROM n WHERE id < 43547515),
w(id, name) AS (SELECT id, (SELECT char(97 + k) || char(97 + (id - first) / 676 % 26)
    || char(97 + (id - first) / 26 % 26) || char(97 + (id - first) % 26)
    FROM span WHERE first <= id ORDER BY first DESC LIMIT 1) FROM n)
INSERT INTO sexbook1200 SELECT id, 12, CAST(name AS BLOB), 0, CAST('meaning of ' || name AS BLOB), 0,
  CAST('' AS BLOB), 0, 0 FROM w;

-- table 14, the topic contents; table 15, the topics
WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 145)
INSERT INTO sexbook1400 SELECT 43560000 + i, 14, CAST('Topic ' || i || ': ' || word AS BLOB), 0,
  CAST('contents ' || i AS BLOB), 0, CAST('' AS BLOB), 0, 0 FROM n JOIN theme ON k = i % 5;
WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 145)
INSERT INTO sexbook1500 SELECT 43570000 + i, 15, CAST(word || ' topic ' || i AS BLOB), 0,
  CAST('Talk about ' || word || ' for two minutes - topic ' || i || '.' AS BLOB), 0, CAST('' AS BLOB), 0, 0
  FROM n JOIN theme ON k = i % 5;

-- table 10, the writing sets; table 11, the writing entries, each pointing at its set
WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 13)
INSERT INTO sexbook1000 SELECT 43520000 + i, 10, CAST('set ' || i AS BLOB), 0,
  CAST('Writing set ' || i || ': ' || word AS BLOB), 0, CAST('' AS BLOB), 0, 0 FROM n JOIN theme ON k = i % 5;
WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 246)
INSERT INTO sexbook1100 SELECT 43530000 + i, 10, CAST('entry ' || i AS BLOB), 0,
  CAST('Entry ' || i || ' - a well-argued essay on ' || word || '.' AS BLOB), 0, CAST('' AS BLOB), 0, 0
  FROM n JOIN theme ON k = i % 5;
UPDATE sexbook1100 SET bookid = 43520001 + (contentid - 43530001) / 20;

-- table 16, the writings in two ranges; pictureid is the first question id, duration the count
WITH RECURSIVE n(i) AS (SELECT 1 UNION ALL SELECT i + 1 FROM n WHERE i < 205)
INSERT INTO sexbook1600 SELECT 43600000 + i, 16, CAST('Writing ' || i AS BLOB), 43620001 + i * 4,
  CAST('Thesis ' || i || ': the role of ' || word || ' in modern life - is it growing?' AS BLOB), 0,
  CAST('' AS BLOB), CASE WHEN i % 10 = 0 THEN 0 ELSE 1 + i % 3 END, 0
  FROM n JOIN theme ON k = i % 5 WHERE i <= 46 OR i >= 101;
INSERT INTO sexbook1700 SELECT contentid + 10000, 17, CAST('Explanation ' || (contentid % 1000) AS BLOB), 0,
  CAST('How to read writing ' || (contentid % 1000) || ' - step by step.' AS BLOB), 0, CAST('' AS BLOB), 0, 0
  FROM sexbook1600;
-- tables 18 and 19: four question items for each writing, and their keys 10000 above
WITH RECURSIVE q(j) AS (SELECT 0 UNION ALL SELECT j + 1 FROM q WHERE j < 3)
INSERT INTO sexbook1800 SELECT pictureid + j, 18, CAST('Question ' || (j + 1) || ' of writing ' || (contentid % 1000) AS BLOB),
  0, CAST('Which statement does the writer support - item ' || (j + 1) || '?' AS BLOB), 0, CAST('' AS BLOB), 0, 0
  FROM sexbook1600, q;
INSERT INTO sexbook1900 SELECT contentid + 10000, 19, CAST('Key of ' || CAST(contendname AS TEXT) AS BLOB), 0,
  CAST('Answer ' || char(65 + contentid % 4) AS BLOB), 0,
  CAST('Note ' || (contentid % 10000) || ': look for the topic sentence.' AS BLOB), 0, 0 FROM sexbook1800;
