/*
 * An immutable language entry holding its display name, code, position in AppConfig.languages, and
 * flag drawable.
 */
package app.translate.model;

public class Language {
    public final String name, code;
    // the place in AppConfig.languages, and the flag's drawable
    public final int index, flagResId;

    public Language(String name, String code, int index, int flagResId) {
        this.name = name;
        this.code = code;
        this.index = index;
        this.flagResId = flagResId;
    }
}
