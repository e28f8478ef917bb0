/*
 * A callback that receives a chosen language's name and an int index.
 */
package app.translate.listener;

public interface LanguageSelectListener {
    void onLanguageSelected(String name, int index);
}
