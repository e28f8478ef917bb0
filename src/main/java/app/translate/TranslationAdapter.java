/*
 * Binds a list of DictionaryWord senses into word_item rows for a RecyclerView. Each non-blank
 * section becomes its own TextView inside the row's sections layout, tinted with the theme colour
 * once one is set. The row's speak view reads the word's original text aloud through the shared
 * TextToSpeech.
 */
package app.translate;

import android.media.MediaPlayer;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.eltefen.advance.dictionay.with.definition.MainActivity;
import com.eltefen.advance.dictionay.with.definition.R;

import app.translate.model.DictionaryWord;
import dictionary.core.app.base.data.main.ThemeViewModel;

import java.util.List;

public class TranslationAdapter extends RecyclerView.Adapter<TranslationAdapter.WordViewHolder> {
    public static MediaPlayer mediaPlayer;
    public final List<DictionaryWord> words;
    public final MainActivity activity;
    public final TextToSpeech textToSpeech;
    public final ThemeViewModel viewModel;

    public TranslationAdapter(List<DictionaryWord> words, MainActivity activity, TextToSpeech textToSpeech, ThemeViewModel viewModel) {
        this.words = words;
        this.activity = activity;
        this.textToSpeech = textToSpeech;
        this.viewModel = viewModel;
    }

    @Override
    public WordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new WordViewHolder(LayoutInflater.from(activity).inflate(R.layout.word_item, parent, false));
    }

    @Override
    public void onBindViewHolder(WordViewHolder holder, int position) {
        final DictionaryWord word = words.get(position);
        // Holders are recycled, so the views added for a previous word are cleared first. Without
        // this, sections from different words would pile up in one row.
        holder.sections.removeAllViews();
        for (String section : word.sections) {
            // Null and whitespace-only sections get no view, so a sense with three filled sections
            // out of fifteen shows three lines. The text that is shown is trimmed.
            if (section == null || section.trim().isEmpty()) {
                continue;
            }
            TextView text = new TextView(activity);
            text.setText(section.trim());
            // colorData has no value until something sets one, and until then each TextView keeps
            // its default colour.
            if (viewModel != null && viewModel.colorData.getValue() != null) {
                text.setTextColor(viewModel.colorData.getValue());
            }
            holder.sections.addView(text);
        }
        holder.speak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (textToSpeech != null) {
                    // QUEUE_FLUSH drops anything still being spoken, and the original text doubles
                    // as the utterance id. Without a TextToSpeech the tap does nothing.
                    textToSpeech.speak(word.original, TextToSpeech.QUEUE_FLUSH, null, word.original);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return words.size();
    }

    public static class WordViewHolder extends RecyclerView.ViewHolder {
        public final LinearLayout sections;
        public final View speak;

        public WordViewHolder(View view) {
            super(view);
            sections = view.findViewById(R.id.sections);
            speak = view.findViewById(R.id.speak);
        }
    }
}
