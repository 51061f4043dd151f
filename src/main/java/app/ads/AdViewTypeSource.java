package app.ads;

import app.checks.Checks;
import app.params.ParamProvider;
import app.trace.TraceTrimmer;
import app.versions.VersionProvider;

import android.content.Context;

import java.util.HashMap;

public final class AdViewTypeSource implements TraceTrimmer, ParamProvider, VersionProvider {
    public int viewType;

    public AdViewTypeSource(int i) {
        this.viewType = i;
    }

    /**
     * This keeps at most viewType frames: the first half rounded up and the last half rounded
     * down. With viewType 5 and 20 frames, the result is frames 0–2 then 18–19.
     */
    @Override
    public StackTraceElement[] trimStackTrace(StackTraceElement[] stackTraceElementArr) {
        int length = stackTraceElementArr.length;
        int i7 = this.viewType;
        // A trace that is already short enough comes back as the same array, not a copy.
        if (length <= i7) {
            return stackTraceElementArr;
        }
        int i10 = i7 / 2;
        int i11 = i7 - i10;
        StackTraceElement[] stackTraceElementArr2 = new StackTraceElement[i7];
        System.arraycopy(stackTraceElementArr, 0, stackTraceElementArr2, 0, i11);
        System.arraycopy(stackTraceElementArr, stackTraceElementArr.length - i10, stackTraceElementArr2, i11, i10);
        return stackTraceElementArr2;
    }

    public AdViewTypeSource(int generatorId, int viewType) {

        // generatorId must fit in bit 0, so only 0 or 1 passes. viewType's low bit must then equal
        // it.
        Checks.checkArgument((generatorId & 1) == generatorId, "Generator ID %d contains more than %d reserved bits", generatorId, 1);
        Checks.checkArgument((viewType & 1) == generatorId, "Cannot supply target ID from different generator ID");
        this.viewType = viewType;
    }
    @Override
    public int getViewType(Context context, String str) {
        return viewType;
    }

    @Override
    public String getName() {
        return "ad_units_view";
    }

    @Override
    public int getMinCount(Context context, String str, boolean z7) {
        return 0;
    }

    @Override
    public HashMap toParamMap() {
        HashMap map = new HashMap();
        map.put("view_type", String.valueOf(this.viewType));
        return map;
    }

    public AdViewTypeSource() {}
}
