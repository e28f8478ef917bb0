/*
 * Translates a text on a background thread and shows the result as dictionary entries in
 * MainActivity's list. onPreExecute shows a progress dialog. doInBackground builds a request from
 * the text and two language codes, tries the first endpoint, falls back to the second when the
 * first returns nothing, and joins the translated sentences. onPostExecute closes the dialog,
 * splits the text into entries on "@", cuts each entry into numbered sections and installs a new
 * TranslationAdapter on the activity's RecyclerView. The listener must be a MainActivity, since it
 * is cast to one.
 */
package app.translate.ui;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.eltefen.advance.dictionay.with.definition.MainActivity;

import app.translate.AppConfig;
import app.translate.TranslationAdapter;
import app.translate.listener.LanguageSelectListener;
import app.translate.model.DictionaryWord;

import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

@SuppressLint("StaticFieldLeak")
public class TranslateTask extends AsyncTask {
    public LanguageSelectListener listener;
    public ProgressDialog dialog;
    public int position;
    public TranslateTask(Activity activity, int position, LanguageSelectListener listener) {
        this.position = position;
        this.listener =listener;
        dialog = new ProgressDialog(activity);
        dialog.setMessage("Translating");
        // Neither the back key nor a tap outside closes the dialog, so it stays up until
        // onPostExecute dismisses it.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
    }

    @Override
    public Object doInBackground(Object[] objects) {
        // The task must be executed with String arguments, because the varargs array is cast to
        // String[]. Only the first argument is used.
        String[] inputs = (String[]) objects;
        AppConfig appConfig = new AppConfig();
        String text = inputs[0];
        // The target language comes from the position given at construction. The source language
        // is always the entry at the fixed index 21.
        String to = AppConfig.languages.get(position).code;
        String from = AppConfig.languages.get(21).code;
        try {
            // Each query part is URL-encoded as UTF-8 so that spaces and symbols survive the query
            // string; for example, "a b" becomes "a+b".
            String encodedTo = URLEncoder.encode(to, "UTF-8");
            String encodedFrom = URLEncoder.encode(from, "UTF-8");
            String encodedText = URLEncoder.encode(text, "UTF-8");
            StringBuilder builder = new StringBuilder();

            String url = String.format("https://translate.google.com/translate_a/single?&client=gtx&sl=%s&tl=%s&dt=t&ie=UTF-8&oe=UTF-8&q=%s", encodedFrom, encodedTo, encodedText);
            String result = appConfig.fetch(url);

            // Fall back to the second endpoint when the first returns nothing
            if (TextUtils.isEmpty(result)) {
                url = String.format("https://clients5.google.com/translate_a/t?client=dict-chrome-ex&sl=%s&tl=%s&dt=t&ie=UTF-8&oe=UTF-8&q=%s", encodedFrom, encodedTo, encodedText);
                result = appConfig.fetch(url);

                // The second endpoint replies with an object whose "sentences" array holds
                // objects. Their "trans" values are appended in order, and entries without one are
                // skipped.
                if (!TextUtils.isEmpty(result)) {
                    JSONObject json = new JSONObject(result);
                    if (json.has("sentences")) {
                        JSONArray sentences = json.getJSONArray("sentences");
                        for (int i = 0; i < sentences.length(); i++) {
                            JSONObject sentence = sentences.getJSONObject(i);
                            if (sentence != null && sentence.has("trans")) {
                                builder.append(sentence.getString("trans"));
                            }
                        }
                    }
                }
            } else {
                // The first endpoint replies with a nested array. Element 0 lists the sentences,
                // and element 0 of each sentence is its translated text. Empty values and the
                // literal text "null" are skipped.
                JSONArray array = new JSONArray(result);
                JSONArray sentences = array.getJSONArray(0);
                for (int i = 0; i < sentences.length(); i++) {
                    JSONArray sentence = sentences.getJSONArray(i);
                    String translatedSentence = sentence.getString(0);
                    if (TextUtils.isEmpty(translatedSentence) || translatedSentence.equals("null")) {
                        continue;
                    }
                    builder.append(translatedSentence);
                }
            }
            return builder.toString();
        } catch (Exception e) {

        }
        // Any exception thrown in the try, whether from the network, the JSON or the encoding,
        // ends up here as "", the same as an empty translation.
        return "";
    }



    @Override
    public void onPostExecute(Object o) {
        super.onPostExecute(o);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }

        if(listener !=null ) {
            MainActivity activity = (MainActivity) listener;
            ArrayList<DictionaryWord> myDictionary = new ArrayList<>();

            // An empty result leaves the current list and adapter untouched.
            if (!TextUtils.isEmpty((String)o)) {


                // Entries are separated by "@"; each section is followed by its index on its own line
                String strArray[] = new String[16];
                String strArr[] = ((String) o).split("@");
                // A non-empty text without "@" still replaces the adapter, but with an empty list.
                if (((String) o).contains("@")) {
                    if (strArr.length > 0) for (String s : strArr) {

                        // Example: for s = "cat\n0\ndog\n1\n#", index 0 finds "\n0\n", stores
                        // "cat\n" and leaves s as "dog\n1\n#". Index 1 then finds "\n1\n#", stores
                        // "dog\n" and empties s. Indexes 2 to 15 all get "".
                        for (int i = 0; i < 16; i++) {
                            if (s.contains("\n" + i + "\n#")) {
                                String dat = i + "\n#";
                                strArray[i] = s.replace(dat, "");
                                s = "";
                            } else if (s.contains("\n" + i + "\n")) {
                                strArray[i] = s.substring(0, s.indexOf("\n" + i + "\n") + 1);
                                int index = s.indexOf("\n" + i + "\n") + 1;
                                String dd = "" + i;
                                s = s.substring(index + dd.length() + 1);
                            } else {
                                strArray[i] = "";
                            }
                        }
                        // Slot 0 comes first, then the original text of the activity's first
                        // search result, then slots 1 to 14 in order.
                        myDictionary.add(new DictionaryWord(strArray[0],
                                activity.searchResults.get(0).original,
                                strArray[1],
                                strArray[2],
                                strArray[3],
                                strArray[4],
                                strArray[5],
                                strArray[6],
                                strArray[7],
                                strArray[8],
                                strArray[9],
                                strArray[10],
                                strArray[11],
                                strArray[12],
                                strArray[13],
                                strArray[14]));
                    }

                }

                // A new adapter is built on every successful result and replaces the previous one,
                // instead of updating it.
                activity.adapter = new TranslationAdapter(myDictionary,
                        activity,
                        activity.textToSpeech,
                        activity.viewModel);
                activity.recyclerView.setLayoutManager(new LinearLayoutManager(RecyclerView.VERTICAL, false));
                activity.recyclerView.setAdapter(activity.adapter);
            }
        }
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        if (dialog != null) {
            dialog.show();
        }
    }
}
