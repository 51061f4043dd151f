/*
 * Renders one list in one of two modes, chosen by the constructor and kept in viewType. Mode 0
 * shows episode rows with thumbnail, title, duration, age, calendar date and watch progress. Mode
 * 1, used by CategoryAdapter's child lists, shows playlist tiles sized from the screen. Creation
 * and binding both branch on that field, so each holder is bound only with its mode's item type:
 * Episode for 0, PlaylistYt for 1. Each bound item is serialized with Gson and handed, along with
 * the item, to a PlaylistItemClickListener.
 */
package app.dropdown;

import app.media.Episode;
import app.media.PlaylistYt;
import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import app.media.AppUtils;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.R;

public final class MixedItemAdapter extends RecyclerView.Adapter {
    /**
     * Set only to 0 or 1 by the two constructors; create and bind both fall to the tile branch for
     * anything but 0.
     */
    public final int viewType;
    public Context context;
    public ArrayList items;
    public Object tag;

    /**
     * Episode mode. Context and items are left unset here, so they must be assigned before the
     * adapter is attached.
     */
    public MixedItemAdapter() {
        super();
        this.viewType = 0;
    }

    /**
     * Playlist-tile mode. The given list is stored and read directly by bind and getItemCount.
     */
    public MixedItemAdapter(Context context, ArrayList items) {
        super();
        this.viewType = 1;
        this.tag = "ChildRecyclerViewAdapter";
        this.context = context;
        this.items = items;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // Switches on the field, not the viewType argument, so every holder this adapter creates
        // matches its mode.
        switch (this.viewType) {
            case 0: {
                // Views are looked up once here and cached in the DetailViewHolder, so binding
                // does no lookups.
                final View episodeRow = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_episode, parent, false);
                final DetailViewHolder detailViewHolder = new DetailViewHolder(episodeRow);
                final View episodeItem = episodeRow.findViewById(R.id.episode_item);
                detailViewHolder.container = (RelativeLayout)episodeItem;
                final View episodeThumbnail = episodeRow.findViewById(R.id.episode_thumbnail);
                detailViewHolder.thumbnail = (ImageView)episodeThumbnail;
                final View episodeTitle = episodeRow.findViewById(R.id.episode_title);
                detailViewHolder.titleText = (TextView)episodeTitle;
                final View episodeDuration = episodeRow.findViewById(R.id.episode_duration);
                detailViewHolder.subtitleText = (TextView)episodeDuration;
                final View episodeDetail = episodeRow.findViewById(R.id.episode_detail_text);
                detailViewHolder.detailText = (TextView)episodeDetail;
                final View episodeDate = episodeRow.findViewById(R.id.episode_date);
                detailViewHolder.genreText = (TextView)episodeDate;
                final View episodeAge = episodeRow.findViewById(R.id.episode_age);
                detailViewHolder.summaryText = (TextView)episodeAge;
                final View episodeProgress = episodeRow.findViewById(R.id.progress_bar);
                detailViewHolder.progressBar = (ProgressBar)episodeProgress;
                return detailViewHolder;
            }
            // Any mode other than 0 gets the tile layout.
            default:
            case 1: {
                final View tileView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_category_child, parent, false);
                final ThumbnailViewHolder thumbnailViewHolder = new ThumbnailViewHolder(tileView);
                final View tileLayout = tileView.findViewById(R.id.relative_layout_tile);
                thumbnailViewHolder.container = (RelativeLayout)tileLayout;
                final View tileThumbnail = tileView.findViewById(R.id.item_thumbnail);
                thumbnailViewHolder.thumbnail = (ImageView)tileThumbnail;
                final View tileTitle = tileView.findViewById(R.id.movie_title);
                thumbnailViewHolder.title = (TextView)tileTitle;
                final View tileQuality = tileView.findViewById(R.id.movie_quality);
                final TextView qualityText = (TextView)tileQuality;
                final View tileProgress = tileView.findViewById(R.id.progress_bar);
                thumbnailViewHolder.progressBar = (ProgressBar)tileProgress;
                return thumbnailViewHolder;
            }
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // An upload date that does not parse gives null. The NumberFormatException from
        // Float.parseFloat propagates out of bind.
        try {
            switch (this.viewType) {
                case 0: {
                    final DetailViewHolder detailViewHolder = (DetailViewHolder)holder;
                    // A null entry binds nothing.
                    if (this.items.get(position) != null) {
                        final Object entry = this.items.get(position);
                        final Episode episode = (Episode)entry;
                        // Only the presence of a thumbnail is checked; the image actually loaded
                        // is built from the episode's videoId.
                        if (episode.thumbnail.length() > 0) {
                            com.bumptech.glide.Glide.with(this.context).load("https://img.youtube.com/vi/" + episode.videoId + "/mq2.jpg").apply(AppUtils.defaultOptions).into(detailViewHolder.thumbnail);
                        }
                        if (episode.title.length() > 0) {
                            final String normalizedTitle = AppUtils.normalizeEpisodeTitle(episode.title);
                            detailViewHolder.titleText.setText(normalizedTitle);
                        }
                        final TextView subtitleText = detailViewHolder.subtitleText;
                        final String duration = episode.duration;
                        // A null or empty duration leaves the duration text unchanged here; the
                        // block further down sets its visibility.
                        if (duration != null && duration.length() > 0) {
                            subtitleText.setText(AppUtils.formatDuration(duration));
                        }
                        // publishedAt must be non-null. An empty value leaves both the age and the
                        // calendar date text unchanged.
                        final String uploadDate = episode.publishedAt;
                        if (uploadDate.length() > 0) {
                            String ageText;
                            // Values equal to or containing "N/A" are shown verbatim as the age
                            // text.
                            if (!Intrinsics.areEqual(uploadDate, "N/A") && !StringsKt.contains(uploadDate, "N/A", false)) {
                                // The pattern expects a timestamp ending in a literal Z, so the
                                // zone is set to UTC explicitly.
                                final SimpleDateFormat ageParser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
                                ageParser.setTimeZone(TimeZone.getTimeZone("UTC"));
                                final Date now = Calendar.getInstance().getTime();
                                final Date published = ageParser.parse(uploadDate, new ParsePosition(0));
                                if (published == null) {
                                    ageText = "Invalid date format";
                                } else {
                                    // Each unit is truncated and derived from the one before it,
                                    // with months counted as 30 days and years as 365. The
                                    // absolute difference makes future timestamps read as past.
                                    // For a 45-day gap: minutes 64800, hours 1080, days 45, months
                                    // 1, years 0, giving "1 months ago".
                                    final long minutes = Math.abs(now.getTime() - published.getTime()) / 60000L;
                                    final long hours = minutes / 60L;
                                    final long days = hours / 24L;
                                    final long months = days / 30L;
                                    final long years = days / 365L;
                                    // The largest nonzero unit wins; a gap under an hour is shown
                                    // in minutes, down to "0 minutes ago".
                                    if (years > 0L) {
                                        ageText = years + " years ago";
                                    } else if (months > 0L) {
                                        ageText = months + " months ago";
                                    } else if (days > 0L) {
                                        ageText = days + " days ago";
                                    } else if (hours > 0L) {
                                        ageText = hours + " hours ago";
                                    } else {
                                        ageText = minutes + " minutes ago";
                                    }
                                }
                            }
                            else {
                                ageText = uploadDate;
                            }
                            detailViewHolder.summaryText.setText(ageText);
                            // Placeholder values such as "N/A" cannot be parsed as a date
                            if (!Intrinsics.areEqual(uploadDate, "N/A") && !StringsKt.contains(uploadDate, "N/A", false)) {
                                // The timestamp is parsed a second time to show month name, day
                                // and year in the default locale. A value that does not parse
                                // shows an empty string.
                                final SimpleDateFormat dateParser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
                                dateParser.setTimeZone(TimeZone.getTimeZone("UTC"));
                                final Date publishedDate = dateParser.parse(uploadDate, new ParsePosition(0));
                                final String calendarDate = publishedDate == null ? "" : new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault()).format(publishedDate);
                                detailViewHolder.genreText.setText(calendarDate);
                            }
                        }

                        final View detailText = detailViewHolder.detailText;
                        final ProgressBar progressBar = detailViewHolder.progressBar;
                        // The duration text, detail text and progress bar are shown only for a
                        // numeric duration above zero. A null duration, "N/A" or zero hides all
                        // three together.
                        if (duration != null) {
                            if (!Intrinsics.areEqual(duration, "N/A") && !StringsKt.contains(duration, "N/A", false) && Float.parseFloat(duration) > 0.0) {
                                subtitleText.setVisibility(View.VISIBLE);
                                detailText.setVisibility(View.VISIBLE);
                                progressBar.setVisibility(View.VISIBLE);
                                subtitleText.setText(AppUtils.formatDuration(duration));
                                // Progress is watched time as a truncated percent of duration:
                                // watchedTime "30" with duration "120" gives 25.
                                progressBar.setProgress((int)(Float.parseFloat(episode.watchedTime) / Float.parseFloat(duration) * 100));
                            }
                            else {
                                subtitleText.setVisibility(View.GONE);
                                detailText.setVisibility(View.GONE);
                                progressBar.setVisibility(View.GONE);
                            }
                        }
                        else {
                            subtitleText.setVisibility(View.GONE);
                            detailText.setVisibility(View.GONE);
                            progressBar.setVisibility(View.GONE);
                        }
                        // The listener receives the whole episode both as the object and as Gson
                        // JSON.
                        String json = new Gson().toJson(episode);
                        detailViewHolder.container.setOnClickListener(new PlaylistItemClickListener(this, episode, json));
                    }
                    break;
                }
                default: {
                    final ThumbnailViewHolder thumbnailViewHolder = (ThumbnailViewHolder)holder;
                    final Object tileEntry = this.items.get(position);
                    final PlaylistYt playlist = (PlaylistYt)tileEntry;
                    // Three tiles fit across the display width and four and a half down its
                    // height, each less the spacing. On a 1080 by 2340 pixel display with 16 px
                    // spacing this gives 344 by 504. System resources supply the whole display's
                    // metrics.
                    final int widthSize = Resources.getSystem().getDisplayMetrics().widthPixels / 3 - AppUtils.getSpacingPx();
                    final double heightSize = Resources.getSystem().getDisplayMetrics().heightPixels / 4.5 - AppUtils.getSpacingPx();
                    thumbnailViewHolder.container.getLayoutParams().width = widthSize;
                    thumbnailViewHolder.container.getLayoutParams().height = (int)heightSize;
                    // An empty thumbnail URL or an empty name skips that load or text update.
                    if (playlist.playlistThumb.length() > 0) {
                        com.bumptech.glide.Glide.with(this.context).load(playlist.playlistThumb).apply(AppUtils.defaultOptions).into(thumbnailViewHolder.thumbnail);
                    }
                    if (playlist.playlistName.length() > 0) {
                        thumbnailViewHolder.title.setText(playlist.playlistName);
                    }
                    // Tiles in this mode never show progress.
                    thumbnailViewHolder.progressBar.setVisibility(View.GONE);
                    String json = new Gson().toJson(playlist);
                    // The trailing int is 0 here; the grid passes 2 and search passes 3.
                    thumbnailViewHolder.thumbnail.setOnClickListener(new PlaylistItemClickListener(this, json, playlist, 0));
                    break;
                }
            }
        } catch (Throwable thrown) {
            // rethrow never returns; the throw keyword only satisfies the compiler's flow
            // analysis.
            throw rethrow(thrown);
        }
    }

    public final int getItemCount() {
        // Both modes count the same list.
        switch (this.viewType) {
            case 0: {
                return this.items.size();
            }
            default:
                return this.items.size();
        }
    }
    /**
     * In tile mode the first position reports 0 and every other position reports 1.
     * onCreateViewHolder ignores this value, so it only puts the first tile's holder in a
     * recycling pool of its own.
     */
    public int getItemViewType(int position) {
            // Use the position to differentiate between layouts
            switch (this.viewType) {
                case 1:
                if (position == 0) {
                    return 0; // First layout
                } else {
                    return 1; // Second layout
                }
                // Episode mode uses the base value, which is 0 for every position.
                default:
                    // Default behavior
                    return super.getItemViewType(position);
            }

    }

    // Rethrows checked exceptions without wrapping them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no throws clause is needed, and
        // the original throwable, checked or not, is thrown unchanged.
        throw (T) thrown;
    }

}
