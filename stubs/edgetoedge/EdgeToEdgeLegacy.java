// Stands in for androidx.activity's EdgeToEdgeBase (before API 26).
package edgetoedge;

public class EdgeToEdgeLegacy extends com.bumptech.glide.d_2 {
}
