// Stands in for kotlin.text.MatcherMatchResult (what Regex.find returns; not public in the Kotlin
// runtime) under the minifier's name g1.b_2: constructor (matcher, input); n = groupValues.
package g1;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

public final class b_2 {
    private final Matcher matcher;

    public b_2(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
    }

    /** groupValues: the text of every group, "" for a group that did not take part */
    public O6.d_2 n() {
        List<String> values = new ArrayList<>();
        for (int group = 0; group <= matcher.groupCount(); group++) {
            String value = matcher.group(group);
            values.add(value == null ? "" : value);
        }
        return new O6.d_2(values);
    }
}
