package app.media2;

import G6.i_2;

import O6.d_2;
import O6.m_2;

import android.content.res.Resources;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import g1.b_2;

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
        // Built once at class load, and every caller shares this options instance.
        RequestOptions options = new RequestOptions().centerCrop().placeholder(R.drawable.placeholder_image).error(R.drawable.placeholder_image);
        i_2.d(options, "RequestOptions()\n    .ce…awable.placeholder_image)");
        defaultOptions = options;
    }

    // Maps an episode label to "Episode N", "Last Episode" or "Second Last Episode"; null if nothing matches.
    public static String normalizeEpisodeTitle(String input) {
        i_2.e(input, "input");
        // The two-word phrases are tested before plain "Last" because both include that word.
        // Label words beat numbers, so "Last Episode 12" gives "Last Episode".
        if (m_2.E(input, "2nd Last")) {
            return "Second Last Episode";
        } else if (m_2.E(input, "Second Last")) {
            return "Second Last Episode";
        } else if (m_2.E(input, "Last")) {
            return "Last Episode";
        } else {
            // Patterns are case-sensitive and tried in order, and the first hit anywhere in the
            // input wins. For example, "Ep 07 of 12" gives "Episode 07" with its leading zero
            // kept.
            Pattern pattern = Pattern.compile("Episode (\\d+)");
            i_2.d(pattern, "compile(...)");
            Matcher matcher = pattern.matcher(input);
            i_2.d(matcher, "matcher(...)");
            b_2 episodeMatch;
            if (!matcher.find(0)) {
                episodeMatch = null;
            } else {
                episodeMatch = new b_2(matcher, input);
            }
            String result;
            if (episodeMatch != null) {
                result = "Episode " + (String) ((d_2) episodeMatch.n()).get(1);
            } else {
                result = null;
            }
            if (result != null) {
                return result;
            } else {
                // Kept apart from "EP" below because matching is case-sensitive. Lowercase "ep 3"
                // matches no pattern and gives null.
                pattern = Pattern.compile("Ep (\\d+)");
                i_2.d(pattern, "compile(...)");
                matcher = pattern.matcher(input);
                i_2.d(matcher, "matcher(...)");
                b_2 epMatch;
                if (!matcher.find(0)) {
                    epMatch = null;
                } else {
                    epMatch = new b_2(matcher, input);
                }
                if (epMatch != null) {
                    result = "Episode " + (String) ((d_2) epMatch.n()).get(1);
                } else {
                    result = null;
                }
                if (result != null) {
                    return result;
                } else {
                    pattern = Pattern.compile("EP (\\d+)");
                    i_2.d(pattern, "compile(...)");
                    matcher = pattern.matcher(input);
                    i_2.d(matcher, "matcher(...)");
                    b_2 upperEpMatch;
                    if (!matcher.find(0)) {
                        upperEpMatch = null;
                    } else {
                        upperEpMatch = new b_2(matcher, input);
                    }
                    if (upperEpMatch != null) {
                        result = "Episode " + (String) ((d_2) upperEpMatch.n()).get(1);
                    } else {
                        result = null;
                    }
                    if (result != null) {
                        return result;
                    } else {
                        // Also accepts "Episode #9" and "Episode9", which the first pattern
                        // rejects. Both give "Episode 9".
                        pattern = Pattern.compile("Episode(?:\\s#)?(\\d+)");
                        i_2.d(pattern, "compile(...)");
                        matcher = pattern.matcher(input);
                        i_2.d(matcher, "matcher(...)");
                        b_2 numberedMatch;
                        if (!matcher.find(0)) {
                            numberedMatch = null;
                        } else {
                            numberedMatch = new b_2(matcher, input);
                        }
                        String episodeNumber;
                        if (numberedMatch != null) {
                            episodeNumber = (String) ((d_2) numberedMatch.n()).get(1);
                            return episodeNumber != null ? "Episode " + episodeNumber : null;
                        } else {
                            pattern = Pattern.compile("Episode (\\d+)(?:\\s-\\s\\d{1,2}(?:st|nd|rd|th)\\s[a-zA-Z]+\\s\\d{4})?");
                            i_2.d(pattern, "compile(...)");
                            matcher = pattern.matcher(input);
                            i_2.d(matcher, "matcher(...)");
                            b_2 datedMatch;
                            if (!matcher.find(0)) {
                                datedMatch = null;
                            } else {
                                datedMatch = new b_2(matcher, input);
                            }
                            if (datedMatch != null) {
                                episodeNumber = (String) ((d_2) datedMatch.n()).get(1);
                                return episodeNumber != null ? "Episode " + episodeNumber : null;
                            } else {
                                // Matches the literal spelling "Epispde" and returns it as
                                // "Episode N".
                                pattern = Pattern.compile("Epispde (\\d+)");
                                i_2.d(pattern, "compile(...)");
                                matcher = pattern.matcher(input);
                                i_2.d(matcher, "matcher(...)");
                                b_2 typoMatch;
                                if (!matcher.find(0)) {
                                    typoMatch = null;
                                } else {
                                    typoMatch = new b_2(matcher, input);
                                }
                                String typoResult;
                                if (typoMatch != null) {
                                    episodeNumber = (String) ((d_2) typoMatch.n()).get(1);
                                    typoResult = episodeNumber != null ? "Episode " + episodeNumber : null;
                                } else {
                                    typoResult = null;
                                }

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
        i_2.e(dateString, "dateString");
        // The Z is matched as a literal, not a zone. Parsing and Calendar both use the default
        // zone, so the year is the one written. Lenient parsing rolls month 13 into the next year.
        DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.getDefault());
        int year;
        try {
            Date date = dateFormat.parse(dateString);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            // Field 1 is Calendar.YEAR.
            year = calendar.get(1);
        } catch (Exception e) {
            year = -1;
        }
        return year;
    }

    public static String currentDateTime() {

        String formattedDate;
        // A new formatter per call, so no SimpleDateFormat instance is shared between threads.
        // Output is local time in 24-hour form.
        formattedDate = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Calendar.getInstance().getTime());
        i_2.d(formattedDate, "dateFormat.format(currentDateTime)");
        return formattedDate;
    }

    // Observes until the first value arrives, then removes the observer.
    public static void observeOnce(LiveData liveData, Observer observer) {
        i_2.e(liveData, "<this>");
        // The wrapper passes the first value to observer and then removes itself.
        liveData.observeForever(new LiveDataObserver(liveData, observer));
    }

    // 4dp in pixels.
    public static int getSpacingPx() {
        // Uses the system display density, not the app's resources. The product is truncated, so
        // density 2.625 gives 10, not 11.
        return (int) (Resources.getSystem().getDisplayMetrics().density * 4);
    }

    // Formats seconds as "Xh Ym Zs" or "Ym Zs"; "N/A" is returned unchanged.
    public static String formatDuration(String durationInSeconds) {
        // Any other non-numeric text makes parseFloat throw NumberFormatException.
        if (!i_2.a(durationInSeconds, "N/A") && !m_2.E(durationInSeconds, "N/A")) {
            // "3725" gives "1h 2m 5s" and "125" gives "2m 5s". Fractions are truncated, so "59.9"
            // gives "0m 59s".
            float seconds = Float.parseFloat(durationInSeconds);
            float secondsPerHour = (float) 3600;
            float hours = seconds / secondsPerHour;
            float secondsPerMinute = (float) 60;
            float minutes = seconds % secondsPerHour / secondsPerMinute;
            seconds %= secondsPerMinute;
            StringBuilder builder = new StringBuilder();
            // Hours appear only from a full hour up, so "3599" gives "59m 59s".
            if (hours >= 1.0F) {
                builder.append("" + (int) hours + "h " + (int) minutes + "m " + (int) seconds + 's');
            } else {
                builder.append("" + (int) minutes + "m " + (int) seconds + 's');
            }
            i_2.d(builder.toString(), "toString(...)");
            return builder.toString();
        } else {
            return durationInSeconds;
        }
    }
}
