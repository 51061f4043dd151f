/*
 * The mutable int viewType drives every use: it caps the frames trimStackTrace keeps, is returned
 * by getViewType for any context and module, and is exported as "view_type" by toParamMap; getName
 * and getMinCount return constants.
 */
package app.ads;

import app.checks.Checks;
import app.params.ParamProvider;
import app.trace.TraceTrimmer;
import app.versions.VersionProvider;

import android.content.Context;

import java.util.HashMap;

public final class AdViewTypeSource implements TraceTrimmer, ParamProvider, VersionProvider {
    public int viewType;

    public AdViewTypeSource(int viewType) {
        this.viewType = viewType;
    }

    /**
     * Drops the middle of long traces: with 10 frames and viewType 5, tailCount is 2 and headCount
     * 3, so frames 0–2 and 8–9 are kept, the odd frame going to the head.
     */
    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] trace) {
        int length = trace.length;
        int maxFrames = this.viewType;
        if (length <= maxFrames) {
            return trace;
        }
        int tailCount = maxFrames / 2;
        int headCount = maxFrames - tailCount;
        StackTraceElement[] trimmed = new StackTraceElement[maxFrames];
        System.arraycopy(trace, 0, trimmed, 0, headCount);
        System.arraycopy(trace, trace.length - tailCount, trimmed, headCount, tailCount);
        return trimmed;
    }

    public AdViewTypeSource(int generatorId, int viewType) {

        // generatorId must be 0 or 1, and viewType's low bit must equal it: generatorId 1 accepts
        // viewType 3 but rejects 4.
        Checks.checkArgument((generatorId & 1) == generatorId, "Generator ID %d contains more than %d reserved bits", generatorId, 1);
        Checks.checkArgument((viewType & 1) == generatorId, "Cannot supply target ID from different generator ID");
        this.viewType = viewType;
    }
    @Override
    public int getViewType(Context context, String moduleId) {
        return viewType;
    }

    @Override
    public String getName() {
        return "ad_units_view";
    }

    @Override
    public int getMinCount(Context context, String moduleId, boolean forceStaging) {
        return 0;
    }

    @Override
    public HashMap toParamMap() {
        HashMap map = new HashMap();
        map.put("view_type", String.valueOf(this.viewType));
        return map;
    }

    /**
     * Leaves viewType at 0, so trimStackTrace returns an empty array for any non-empty trace.
     */
    public AdViewTypeSource() {}
}
