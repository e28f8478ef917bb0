/*
 * Supplies a ViewPager2 with banner ad pages. The id string is split once, when the adapter is
 * built. Each holder gets a new AdView, and binding gives it the id for its position, a size taken
 * from the banner layout, and an ad request.
 */
package dictionary.core.app.base.data.main;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.eltefen.advance.dictionay.with.definition.MainActivity;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import app.translate.AppConfig;

// The banner pager's pages: one AdView for each banner id.
public class BannerPagerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final MainActivity activity;
    /**
     * The string is split on "@@@", so two ids give two pages. Later changes to
     * AppConfig.bannerIds do not reach an adapter that already exists.
     */
    public final String[] ids = AppConfig.bannerIds.split("@@@");

    public BannerPagerAdapter(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new AdView(activity));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AdView adView = (AdView) holder.itemView;
        adView.setAdUnitId(ids[position]);
        // The width comes from ll_layoutBanner, or from the screen width while that layout is
        // still unmeasured.
        adView.setAdSize(AppConfig.getAdSize(activity, activity.ll_layoutBanner));
        adView.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public int getItemCount() {
        return ids.length;
    }
}
