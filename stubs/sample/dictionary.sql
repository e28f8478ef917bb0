-- Sample dictionary: a few words, several senses each. SampleDictionary builds dictionary.db from it.
-- keys(word, _idref): one row a word; senses(_idref, s0 .. s14): one row a sense, s0 the part of
-- speech, s1 the meaning, s2 an example.
CREATE TABLE keys (word TEXT, _idref INTEGER);
CREATE TABLE senses (_idref INTEGER, s0 TEXT, s1 TEXT, s2 TEXT, s3 TEXT, s4 TEXT, s5 TEXT, s6 TEXT, s7 TEXT, s8 TEXT, s9 TEXT, s10 TEXT, s11 TEXT, s12 TEXT, s13 TEXT, s14 TEXT);
INSERT INTO keys VALUES ('cat', 1), ('dog', 2), ('light', 3), ('run', 4);
INSERT INTO senses (_idref, s0, s1, s2) VALUES (1, 'noun', 'a small domesticated animal with soft fur', 'the cat sat on the mat');
INSERT INTO senses (_idref, s0, s1, s2) VALUES (1, 'noun', 'any wild animal of the cat family', 'lions and tigers are big cats');
INSERT INTO senses (_idref, s0, s1, s2) VALUES (2, 'noun', 'a domesticated animal kept as a pet or for work', 'the dog barked all night');
INSERT INTO senses (_idref, s0, s1, s2) VALUES (2, 'verb', 'to follow someone closely', 'reporters dogged her steps');
INSERT INTO senses (_idref, s0, s1, s2) VALUES (3, 'noun', 'the natural agent that makes things visible', 'the light of the sun');
INSERT INTO senses (_idref, s0, s1, s2) VALUES (3, 'adjective', 'of little weight', 'a light bag');
INSERT INTO senses (_idref, s0, s1, s2) VALUES (3, 'verb', 'to set something burning', 'she lit a candle');
INSERT INTO senses (_idref, s0, s1, s2) VALUES (4, 'verb', 'to move fast on foot, as in a race of 100 metres', 'she runs every morning');
INSERT INTO senses (_idref, s0, s1, s2) VALUES (4, 'noun', 'an act of running', 'a morning run');
