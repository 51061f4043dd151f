// Stands in for play-services-cast's repeat-mode reader: REPEAT_OFF 0, REPEAT_ALL 1,
// REPEAT_SINGLE 2, REPEAT_ALL_AND_SHUFFLE 3, anything else null.
package common;

public final class MediaHelpers {
    private MediaHelpers() {
    }

    public static Integer parseRepeatMode(String mode) {
        if (mode == null) {
            return null;
        }
        switch (mode) {
            case "REPEAT_OFF":
                return 0;
            case "REPEAT_ALL":
                return 1;
            case "REPEAT_SINGLE":
                return 2;
            case "REPEAT_ALL_AND_SHUFFLE":
                return 3;
            default:
                return null;
        }
    }
}
