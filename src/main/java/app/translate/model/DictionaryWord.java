/*
 * One dictionary sense: the headword in original plus fifteen section strings, s0 to s14, kept in
 * that order.
 */
package app.translate.model;

public class DictionaryWord {
    public final String original;
    // sections 0 to 14 of one sense
    public final String[] sections;

    /**
     * original is the second argument, between s0 and s1, and is kept apart so that sections holds
     * only s0 to s14.
     */
    public DictionaryWord(String s0, String original, String s1, String s2, String s3, String s4, String s5, String s6,
                          String s7, String s8, String s9, String s10, String s11, String s12, String s13, String s14) {
        this.original = original;
        this.sections = new String[]{s0, s1, s2, s3, s4, s5, s6, s7, s8, s9, s10, s11, s12, s13, s14};
    }
}
