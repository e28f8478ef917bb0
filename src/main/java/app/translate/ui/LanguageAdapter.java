/*
 * Shows a searchable list of languages in a RecyclerView, each row with a name and a flag image
 * loaded through Picasso. The constructor keeps two lists. The rows are bound from one, and the
 * filter searches the other, which holds the full set. A filter pass collects the names that start
 * with the typed text, ignoring case, and publishing copies those matches into the shown list and
 * redraws it. Tapping a row runs the ad flow first; when that completes, the dialog is dismissed
 * and the listener receives the chosen language.
 */
package app.translate.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.eltefen.advance.dictionay.with.definition.R;
import com.squareup.picasso.Picasso;

import app.translate.AppConfig;
import app.translate.ads.AdCallback;
import app.translate.ads.AdController;
import app.translate.listener.LanguageSelectListener;
import app.translate.model.Language;

import java.util.ArrayList;
import java.util.List;

public class LanguageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    public final Context context;
    public final List<Language> languages;
    /**
     * The full set stays separate, so typing a shorter text can bring back entries that an earlier
     * filter removed from the shown list.
     */
    public final List<Language> allLanguages = new ArrayList<>();
    public final LanguageSelectListener listener;
    public final AlertDialog dialog;

    public LanguageAdapter(Context context, List<Language> languages, LanguageSelectListener listener, AlertDialog dialog) {
        this.context =context;
        // The shown list is a copy, so a filter result can replace its contents.
        this.languages = new ArrayList<>(languages);
        allLanguages.addAll(languages);

        this.listener=listener;
        this.dialog = dialog;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new LanguageViewHolder(LayoutInflater.from(context).inflate(R.layout.flag_layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((LanguageViewHolder)holder).nameView.setText(languages.get(position).name);

        Picasso.get().load(languages.get(position).flagResId).into(((LanguageViewHolder)holder).flagView);

    }


    @Override
    public int getItemCount() {
        return languages.size();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    public final Filter filter = new Filter() {

        public List<Language> published;

        public final List<Language> matches = new ArrayList<>();
        public boolean found = false;
        @Override
        public FilterResults performFiltering(CharSequence constraint) {

            matches.clear();
            // Null or empty text restores the full set. A text of only spaces passes this check
            // but trims to "", and every name starts with "", so it also matches all.
            if (constraint != null && constraint.length() != 0) {
                // For example, " Fr" becomes "fr", which matches "French" but not "Afrikaans",
                // because only the start of the name is compared.
                String filterPattern = constraint.toString().toLowerCase().trim();

                for (Language language : allLanguages) {
                    if (language.name.toLowerCase().startsWith(filterPattern)) {
                        matches.add(language);
                        found = true;
                    }
                }
            } else
                matches.addAll(allLanguages);

            if (matches.isEmpty() && found) {
                found = false;
            }

            FilterResults results = new FilterResults();
            // The result holds a copy, so the next pass can't change it while it is published.
            results.values = new ArrayList<>(matches);

            return results;
        }

        @Override
        public void publishResults(CharSequence constraint, FilterResults filterResults) {
            // Each publish replaces the shown list's contents with the filter result.
            if (published == null) {
                // On the first publish this becomes the adapter's shown list itself, so the clear
                // and addAll below write straight into the list that the rows are bound from.
                published = languages;
            }
            published.clear();
            published.addAll((List<Language>) filterResults.values);
            // The whole contents may have changed, so every row is redrawn rather than single
            // items.
            notifyDataSetChanged();
        }

    };
    public class LanguageViewHolder extends RecyclerView.ViewHolder{
        public TextView nameView;
        public ImageView flagView;
        public RelativeLayout flagLayout;
        public LanguageViewHolder(View view){
            super(view);
            nameView = view.findViewById(R.id.text_name_id);
            flagView = view.findViewById(R.id.image);
            flagLayout = view.findViewById(R.id.flag_layout);
            // The listener is attached once, when the holder is created. The row it acts on is
            // looked up only when the ad flow completes.
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The selection is applied once the ad flow has finished
                    AdController.getInstance().show(new AdCallback() {
                        @Override
                        public void onComplete() {

                            // The dialog is dismissed even without a listener. The selection is
                            // reported and stored only when a listener exists.
                            if(dialog!=null) dialog.dismiss();
                            if (listener != null) {
                                // getAdapterPosition is read after the ad flow has finished, so it
                                // gives the row's position at that moment in the possibly
                                // refiltered list.
                                listener.onLanguageSelected(languages.get(getAdapterPosition()).name, languages.get(getAdapterPosition()).index);
                                AppConfig.selectedIndex = languages.get(getAdapterPosition()).index;
                            }
                        }
                    }, "LangSelect_count", AdController.placement);
                }
            });
        }
    }
}
