/*
 * Static helpers for media screens. A shared Glide RequestOptions is built once in the static
 * initializer. Episode labels are normalized through an ordered chain of literal checks and
 * regexes. Timestamps are parsed and formatted with the device's default locale and time zone. A
 * one-shot LiveData observation wraps the caller's observer in LiveDataObserver, and a seconds
 * count is formatted as text. The methods share no mutable state: each formatter and Pattern is
 * created on every call.
 */
package app.media;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

import android.content.res.Resources;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.regex.MatchResult;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.bumptech.glide.request.RequestOptions;
import com.calledex.pakistani.drama.urdu.tvserials.netflix.prime.tamasha.R;

public abstract class AppUtils {
    // Shared image request options.
    public static final RequestOptions defaultOptions;

    static {
        // centerCrop fills the target view and crops the overflow, and the same drawable serves as
        // the placeholder while loading and as the error image when a load fails.
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.placeholder_image).error(R.drawable.placeholder_image);
        // Throws a NullPointerException during class initialization if the builder chain yielded
        // null; the string is only the error message.
        Intrinsics.checkNotNullExpressionValue(options, "RequestOptions()\n    .ce…awable.placeholder_image)");
        defaultOptions = options;
    }

    // Maps an episode label to "Episode N", "Last Episode" or "Second Last Episode"; null if nothing matches.
    public static String normalizeEpisodeTitle(String input) {
        // Throws NullPointerException for a null label. The literal checks are case-sensitive
        // (ignoreCase false), and their order matters: "Second Last" and "2nd Last" both contain
        // "Last", so they must be tested before the plain "Last" check or they would map to "Last
        // Episode".
        Intrinsics.checkNotNullParameter(input, "input");
        if (StringsKt.contains(input, "2nd Last", false)) {
            return "Second Last Episode";
        } else if (StringsKt.contains(input, "Second Last", false)) {
            return "Second Last Episode";
        } else if (StringsKt.contains(input, "Last", false)) {
            return "Last Episode";
        } else {
            // Each regex is compiled on every call and tried in turn. find(0) resets the matcher
            // and searches from the start, so the first occurrence wins: "Episode 4 Episode 5"
            // gives "Episode 4".
            Pattern pattern = Pattern.compile("Episode (\\d+)");
            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
            Matcher matcher = pattern.matcher(input);
            Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
            MatchResult episodeMatch;
            if (!matcher.find(0)) {
                episodeMatch = null;
            } else {
                episodeMatch = matcher.toMatchResult();
            }
            String result;
            if (episodeMatch != null) {
                result = "Episode " + episodeMatch.group(1);
            } else {
                result = null;
            }
            if (result != null) {
                return result;
            } else {
                // Reached only when no "Episode N" is present, so "Ep 7 - Title" becomes "Episode
                // 7". Matching is case-sensitive, so "EP 7" needs the next pattern and "ep 7"
                // matches none.
                pattern = Pattern.compile("Ep (\\d+)");
                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                matcher = pattern.matcher(input);
                Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                MatchResult epMatch;
                if (!matcher.find(0)) {
                    epMatch = null;
                } else {
                    epMatch = matcher.toMatchResult();
                }
                if (epMatch != null) {
                    result = "Episode " + epMatch.group(1);
                } else {
                    result = null;
                }
                if (result != null) {
                    return result;
                } else {
                    // "EP 12" yields "Episode 12". The output keeps the captured digits exactly,
                    // so "EP 05" becomes "Episode 05" with the leading zero intact.
                    pattern = Pattern.compile("EP (\\d+)");
                    Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                    matcher = pattern.matcher(input);
                    Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                    MatchResult upperEpMatch;
                    if (!matcher.find(0)) {
                        upperEpMatch = null;
                    } else {
                        upperEpMatch = matcher.toMatchResult();
                    }
                    if (upperEpMatch != null) {
                        result = "Episode " + upperEpMatch.group(1);
                    } else {
                        result = null;
                    }
                    if (result != null) {
                        return result;
                    } else {
                        // Accepts "Episode" followed directly by digits, or by one whitespace
                        // character and '#', so "Episode #9" or "Episode9" becomes "Episode 9".
                        pattern = Pattern.compile("Episode(?:\\s#)?(\\d+)");
                        Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                        matcher = pattern.matcher(input);
                        Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                        MatchResult numberedMatch;
                        if (!matcher.find(0)) {
                            numberedMatch = null;
                        } else {
                            numberedMatch = matcher.toMatchResult();
                        }
                        String episodeNumber;
                        if (numberedMatch != null) {
                            episodeNumber = numberedMatch.group(1);
                            return episodeNumber != null ? "Episode " + episodeNumber : null;
                        } else {
                            pattern = Pattern.compile("Episode (\\d+)(?:\\s-\\s\\d{1,2}(?:st|nd|rd|th)\\s[a-zA-Z]+\\s\\d{4})?");
                            Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                            matcher = pattern.matcher(input);
                            Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                            MatchResult datedMatch;
                            if (!matcher.find(0)) {
                                datedMatch = null;
                            } else {
                                datedMatch = matcher.toMatchResult();
                            }
                            if (datedMatch != null) {
                                episodeNumber = datedMatch.group(1);
                                return episodeNumber != null ? "Episode " + episodeNumber : null;
                            } else {
                                // Matches the literal spelling "Epispde" followed by a space and
                                // digits, mapping it to the usual "Episode N" form.
                                pattern = Pattern.compile("Epispde (\\d+)");
                                Intrinsics.checkNotNullExpressionValue(pattern, "compile(...)");
                                matcher = pattern.matcher(input);
                                Intrinsics.checkNotNullExpressionValue(matcher, "matcher(...)");
                                MatchResult typoMatch;
                                if (!matcher.find(0)) {
                                    typoMatch = null;
                                } else {
                                    typoMatch = matcher.toMatchResult();
                                }
                                String typoResult;
                                if (typoMatch != null) {
                                    episodeNumber = typoMatch.group(1);
                                    typoResult = episodeNumber != null ? "Episode " + episodeNumber : null;
                                } else {
                                    typoResult = null;
                                }

                                // Null when none of the checks matched, as for a label with no
                                // episode number such as "Trailer".
                                return typoResult != null ? typoResult : null;
                            }
                        }
                    }
                }
            }
        }
    }

    // Returns the year of the timestamp, or -1 if it can't be parsed.
    public static int parseYear(String dateString) {
        // The trailing 'Z' is matched as a literal letter rather than parsed as a zone, so the
        // time is read in the device's default time zone. The Calendar that extracts the year uses
        // that same zone.
        Intrinsics.checkNotNullParameter(dateString, "dateString");
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
        int year;
        try {
            // parse reads from the start of the string and ignores any text after the matched
            // pattern. Input that does not fit the pattern throws ParseException, which the catch
            // turns into -1, so callers must test for -1 before using the year.
            Date date = dateFormat.parse(dateString);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            year = calendar.get(Calendar.YEAR);
        } catch (Exception e) {
            year = -1;
        }
        return year;
    }

    /**
     * Formats the current moment in the device's default time zone as "yyyy-MM-dd HH:mm:ss" with
     * 24-hour hours; unlike parseYear's input, there is no 'T' separator and no trailing 'Z'.
     */
    public static String currentDateTime() {

        String formattedDate;
        formattedDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Calendar.getInstance().getTime());
        Intrinsics.checkNotNullExpressionValue(formattedDate, "dateFormat.format(currentDateTime)");
        return formattedDate;
    }

    // Observes until the first value arrives, then removes the observer.
    public static void observeOnce(LiveData liveData, Observer observer) {
        // Only the LiveData receiver is null-checked. observeForever ties the wrapper to no
        // lifecycle, so it stays registered until a value is dispatched, and a value the LiveData
        // already holds is delivered right away. Like any observeForever call, it must run on the
        // main thread.
        Intrinsics.checkNotNullParameter(liveData, "<this>");
        liveData.observeForever(new LiveDataObserver(liveData, observer));
    }

    // 4dp in pixels.
    public static int getSpacingPx() {
        // Truncates rather than rounds: a density of 2.625 gives 10.5, which is returned as 10.
        // The value comes from the system display metrics, not from an activity's resources.
        return (int) (Resources.getSystem().getDisplayMetrics().density * 4);
    }

    // Formats seconds as "Xh Ym Zs" or "Ym Zs"; "N/A" is returned unchanged.
    public static String formatDuration(String durationInSeconds) {
        // Any input containing "N/A" is returned unchanged. Other non-numeric text makes
        // parseFloat throw NumberFormatException, which is not caught here.
        if (!Intrinsics.areEqual(durationInSeconds, "N/A") && !StringsKt.contains(durationInSeconds, "N/A", false)) {
            float seconds = Float.parseFloat(durationInSeconds);
            float secondsPerHour = (float) 3600;
            float hours = seconds / secondsPerHour;
            float secondsPerMinute = (float) 60;
            // For "3725", hours is 1.03, minutes is (3725 % 3600) / 60 = 2.08 and seconds is 3725
            // % 60 = 5, giving "1h 2m 5s"; the int casts truncate each part.
            float minutes = seconds % secondsPerHour / secondsPerMinute;
            seconds %= secondsPerMinute;
            StringBuilder builder = new StringBuilder();
            // The hours part appears only from 3600 seconds up. "125.9" gives "2m 5s" because the
            // fraction of each part is dropped.
            if (hours >= 1.0F) {
                builder.append("" + (int) hours + "h " + (int) minutes + "m " + (int) seconds + 's');
            } else {
                builder.append("" + (int) minutes + "m " + (int) seconds + 's');
            }
            Intrinsics.checkNotNullExpressionValue(builder.toString(), "toString(...)");
            return builder.toString();
        } else {
            return durationInSeconds;
        }
    }
}
