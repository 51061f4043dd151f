// Stands in for the list MatcherMatchResult.groupValues returns, under the minifier's name O6.d_2:
// get(i) is the text of group i ("" when the group did not take part).
package O6;

import java.util.AbstractList;
import java.util.List;

public final class d_2 extends AbstractList<String> {
    private final List<String> groupValues;

    public d_2(List<String> groupValues) {
        this.groupValues = groupValues;
    }

    @Override
    public String get(int index) {
        return groupValues.get(index);
    }

    @Override
    public int size() {
        return groupValues.size();
    }
}
